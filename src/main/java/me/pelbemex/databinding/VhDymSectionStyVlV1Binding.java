/*
 * Holds final references to a vertical story row's cover, author name, summary and title views. It
 * also holds three bindable values: an isLast flag, the Story and a click listener. Getters return
 * the stored fields. Every setter is abstract, so the concrete binding supplies the work of
 * recording a change and scheduling its views to refresh.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

/**
 * Stands in for the generated binding base of layout vh_dym_section_sty_vl_v1.
 */
public abstract class VhDymSectionStyVlV1Binding extends ViewDataBinding {
    public final ImageView ivCover;
    public final TextView tvAuthorName;
    public final TextView tvSummary;
    public final TextView tvTitle;

    /**
     * Stored as a Boolean rather than a boolean, so null is a possible value the concrete binding
     * must handle.
     */
    @Bindable
    protected Boolean mIsLast;

    @Bindable
    protected Story mItem;

    @Bindable
    protected View.OnClickListener mOnClickStoryListener;

    protected VhDymSectionStyVlV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover,
        TextView tvAuthorName,
        TextView tvSummary,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthorName = tvAuthorName;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsLast(Boolean isLast);

    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setItem(Story item);

    public Story getItem() {
        return mItem;
    }

    public abstract void setOnClickStoryListener(View.OnClickListener onClickStoryListener);

    public View.OnClickListener getOnClickStoryListener() {
        return mOnClickStoryListener;
    }
}
