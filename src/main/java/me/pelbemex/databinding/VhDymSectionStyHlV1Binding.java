/*
 * Declares the binding for a story item: it exposes a cover ImageView and title and original
 * TextViews, with the story and its click listener as bindable values for a concrete subclass.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

public abstract class VhDymSectionStyHlV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Story mItem;

  @Bindable
  protected View.OnClickListener mOnClickStoryListener;

  /**
   * The three views arrive already found and are only stored here.
   */
  protected VhDymSectionStyHlV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvOriginal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvOriginal = tvOriginal;
    this.tvTitle = tvTitle;
  }
}
