/*
 * Holds final references to a story row's author picture, cover, title container, and author,
 * tap-count and title text views. It also holds a bindable Story and a click listener. The getters
 * return whatever was last stored. Both setters are abstract, leaving the concrete binding to
 * record the value and schedule the view update.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

/**
 * Stands in for the generated binding base of layout item_story_list.
 */
public abstract class ItemStoryListBinding extends ViewDataBinding {
    public final ImageView ivAuthorProfile;
    public final ImageView ivCover;
    public final LinearLayout titleContainer;
    public final TextView tvAuthorName;
    public final TextView tvTapCount;
    public final TextView tvTitle;

    @Bindable
    protected Story mItem;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The view arguments come in the same alphabetical order as the fields and are stored as
     * given, with no null check.
     */
    protected ItemStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAuthorProfile,
        ImageView ivCover,
        LinearLayout titleContainer,
        TextView tvAuthorName,
        TextView tvTapCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuthorProfile = ivAuthorProfile;
        this.ivCover = ivCover;
        this.titleContainer = titleContainer;
        this.tvAuthorName = tvAuthorName;
        this.tvTapCount = tvTapCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(Story item);

    public Story getItem() {
        return mItem;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
