/*
 * Declares the banner binding: it exposes the banner ImageView and five bindable values (banner,
 * corner radius, ratio text, thumbnail type and click listener) that a concrete subclass writes
 * into that view.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Banner;
import me.pelbemex.model.ThumbnailType;

public abstract class VhCommonSectionBnrDfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @Bindable
  protected Banner mItem;

  @Bindable
  protected Float mRadius;

  @Bindable
  protected String mRatio;

  @Bindable
  protected ThumbnailType mThumbnailType;

  @Bindable
  protected View.OnClickListener mOnClickBannerListener;

  /**
   * Stores only the banner image view; the root goes to the base class.
   */
  protected VhCommonSectionBnrDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }
}
