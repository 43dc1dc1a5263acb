/*
 * Binding base for the phone setting layout, which has no typed view fields, only a bindable
 * PhoneSettingFragment and a bindable PhoneSettingViewModel. Subclasses implement the setters, the
 * getters return the stored fields, and the constructor only passes its arguments on to
 * ViewDataBinding.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.account.PhoneSettingFragment;
import me.pelbemex.ui.setting.account.PhoneSettingViewModel;

public abstract class FragmentPhoneSettingBinding extends ViewDataBinding {
  @Bindable
  protected PhoneSettingFragment mFragment;

  @Bindable
  protected PhoneSettingViewModel mVm;

  protected FragmentPhoneSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable PhoneSettingFragment fragment);
  public PhoneSettingFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable PhoneSettingViewModel vm);
  public PhoneSettingViewModel getVm() { return mVm; }
}
