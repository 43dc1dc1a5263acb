/*
 * Declares the view fields and variable slots for a story card holding a cover image, an original
 * badge, an ad badge and a title. The views are fixed at construction, and the Story and three
 * Boolean flags live in the protected fields for subclasses to fill.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoryWfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvOriginal;
    @NonNull
    public final TextView tvStoryAd;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each variable is null until assigned.
     */
    protected me.pelbemex.model.Story mItem;
    protected java.lang.Boolean mIsLast;
    protected java.lang.Boolean mIsFirst;
    protected java.lang.Boolean mIsStoryAd;

    protected ItemStoryWfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , TextView tvOriginal
        , TextView tvStoryAd
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvOriginal = tvOriginal;
        this.tvStoryAd = tvStoryAd;
        this.tvTitle = tvTitle;
    }
}
