/*
 * Declares the binding for a selectable text item: a selection state, label text and click
 * listener that a concrete subclass applies to its view.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VhDymSectionChildrenBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VhDymSectionChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
