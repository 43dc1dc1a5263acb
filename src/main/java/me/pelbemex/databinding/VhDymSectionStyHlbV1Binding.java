/*
 * Declares the shared part of a binding for a layout with a cover image, an original marker and a
 * title: the three view references set once in the constructor, and the two bindable inputs, a
 * Story and a click listener, that a subclass stores and binds.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VhDymSectionStyHlbV1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvOriginal;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected me.pelbemex.model.Story mItem;
    @Bindable
    protected android.view.View.OnClickListener mOnClickStoryListener;

    protected VhDymSectionStyHlbV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.TextView tvOriginal
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvOriginal = tvOriginal;
        this.tvTitle = tvTitle;
    }
}
