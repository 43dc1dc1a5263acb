/*
 * Declares the shared part of a ranked-story binding that can also act as a closing item: cover,
 * rank and title view references, and five bindable inputs, including an isLast flag and separate
 * listeners for opening a story and for viewing more.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VhDymSectionStyRankV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected me.pelbemex.model.Story mItem;
    /**
     * Boxed Boolean; the subclass treats null as false when it chooses the listener and the
     * visibility flags.
     */
    @Bindable
    protected java.lang.Boolean mIsLast;
    @Bindable
    protected java.lang.Integer mRank;
    @Bindable
    protected android.view.View.OnClickListener mOnClickStoryListener;
    @Bindable
    protected android.view.View.OnClickListener mOnClickViewMoreListener;

    protected VhDymSectionStyRankV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivMore
        , android.widget.TextView tvRank
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvRank = tvRank;
        this.tvTitle = tvTitle;
    }
}
