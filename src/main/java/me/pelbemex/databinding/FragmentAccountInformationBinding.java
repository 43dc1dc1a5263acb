/*
 * Declares typed handles to an account-information sign-up form: a birth-date EditText, a category
 * container and a gender RadioGroup. It also declares two bindable variables, the view model and
 * the fragment. The generated subclass implements their setters, and the getters return whatever
 * was last set, which may be null.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.account.signup.AccountInformationFragment;
import me.pelbemex.ui.account.signup.AccountInformationViewModel;

public abstract class FragmentAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBirth;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final RadioGroup rbGender;

  @Bindable
  protected AccountInformationViewModel mVm;

  @Bindable
  protected AccountInformationFragment mFragment;

  /**
   * The three views arrive already located and cast, and each is stored exactly once.
   */
  protected FragmentAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBirth, LinearLayout llCategoryContainer,
      RadioGroup rbGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirth = etBirth;
    this.llCategoryContainer = llCategoryContainer;
    this.rbGender = rbGender;
  }

  /**
   * Abstract, so that setting the value also marks the binding for a rebind in the subclass.
   */
  public abstract void setVm(@Nullable AccountInformationViewModel vm);
  public AccountInformationViewModel getVm() { return mVm; }

  public abstract void setFragment(@Nullable AccountInformationFragment fragment);
  public AccountInformationFragment getFragment() { return mFragment; }
}
