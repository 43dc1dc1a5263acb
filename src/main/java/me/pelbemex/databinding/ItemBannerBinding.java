/*
 * Exposes the banner ImageView and three bindable variables for one banner row: the Banner item, a
 * ThumbnailType and a corner radius. A subclass implements the three setters. The getters return
 * what was stored, and each is null before its setter runs.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Banner;
import me.pelbemex.model.ThumbnailType;

/**
 * Stands in for the generated binding base of layout item_banner.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
    public final ImageView ivBanner;

    @Bindable
    protected ThumbnailType mThumbnailType;

    @Bindable
    protected Banner mItem;

    /**
     * The radius is a boxed Float and may be null, so code that reads getRadius must not unbox it
     * without a check.
     */
    @Bindable
    protected Float mRadius;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    public abstract void setThumbnailType(ThumbnailType thumbnailType);

    public ThumbnailType getThumbnailType() {
        return mThumbnailType;
    }

    public abstract void setItem(Banner item);

    public Banner getItem() {
        return mItem;
    }

    public abstract void setRadius(Float radius);

    public Float getRadius() {
        return mRadius;
    }
}
