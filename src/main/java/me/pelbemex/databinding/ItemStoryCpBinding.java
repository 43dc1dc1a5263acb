/*
 * Holds final references to a story card's cover image, ad label and title views, plus four
 * bindable values: first and last position flags, an ad flag and the Story. Each getter only
 * returns its stored field. Every setter is abstract, so the concrete binding decides how storing
 * a value marks its views for a rebind.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

/**
 * Stands in for the generated binding base of layout item_story_cp.
 */
public abstract class ItemStoryCpBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvStoryAd;
    public final TextView tvTitle;

    @Bindable
    protected Boolean mIsFirst;

    @Bindable
    protected Boolean mIsLast;

    @Bindable
    protected Boolean mIsStoryAd;

    @Bindable
    protected Story mItem;

    /**
     * The view arguments arrive already resolved from the inflated layout. They are stored as
     * given, after the base class records the root and the local field count.
     */
    protected ItemStoryCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover,
        TextView tvStoryAd,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvStoryAd = tvStoryAd;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsFirst(Boolean isFirst);

    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsLast(Boolean isLast);

    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsStoryAd(Boolean isStoryAd);

    public Boolean getIsStoryAd() {
        return mIsStoryAd;
    }

    public abstract void setItem(Story item);

    public Story getItem() {
        return mItem;
    }
}
