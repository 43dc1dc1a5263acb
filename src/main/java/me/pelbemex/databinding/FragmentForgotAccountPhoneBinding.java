/*
 * Abstract binding base whose layout exposes no view fields and one bindable variable, a fragment;
 * the subclass implements setFragment, and getFragment returns the last value set, null before any
 * call.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.account.forgot.ForgotAccountPhoneFragment;

public abstract class FragmentForgotAccountPhoneBinding extends ViewDataBinding {
  @Bindable
  protected ForgotAccountPhoneFragment mFragment;

  protected FragmentForgotAccountPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable ForgotAccountPhoneFragment fragment);
  public ForgotAccountPhoneFragment getFragment() { return mFragment; }
}
