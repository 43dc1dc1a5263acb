/*
 * Declares the shared part of a ranked-story binding: six view references fixed at construction
 * and three bindable inputs, a Story, a rank and a click listener, that a subclass stores and
 * pushes to the views.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VhDymSectionStyRankV1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvAuthorName;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvTapCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected me.pelbemex.model.Story mItem;
    /**
     * Boxed Integer, so the rank may be null; the subclass turns it into the rank text by string
     * concatenation.
     */
    @Bindable
    protected java.lang.Integer mRank;
    /**
     * Attached to the root view whenever its own bit or the invalidate bit is dirty.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickStoryListener;

    protected VhDymSectionStyRankV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBy
        , android.widget.ImageView ivCover
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvRank
        , android.widget.TextView tvSummary
        , android.widget.TextView tvTapCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthorName = tvAuthorName;
        this.tvRank = tvRank;
        this.tvSummary = tvSummary;
        this.tvTapCount = tvTapCount;
        this.tvTitle = tvTitle;
    }
}
