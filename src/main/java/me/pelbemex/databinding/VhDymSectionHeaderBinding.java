/*
 * Declares the binding for a section header: it exposes an info ImageView and the "more" and
 * subject TextViews, with the section data and a view-more click listener as bindable values for a
 * concrete subclass.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.dto.SectionDto;

public abstract class VhDymSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubject;

  @Bindable
  protected SectionDto mItem;

  @Bindable
  protected View.OnClickListener mOnClickViewMoreListener;

  /**
   * The container layout argument is accepted but not kept; only the three views below become
   * fields.
   */
  protected VhDymSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivInfo, TextView tvMore, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvMore = tvMore;
    this.tvSubject = tvSubject;
  }
}
