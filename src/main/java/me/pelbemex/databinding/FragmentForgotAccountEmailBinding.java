/*
 * Declares the next button and account text input plus fragment and view model variables for a
 * single-input form. A subclass supplies the views and implements the setters. The getters return
 * the last stored values, which are null before any setter runs.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.account.forgot.ForgotAccountEmailFragment;
import me.pelbemex.ui.account.forgot.ForgotAccountViewModel;

public abstract class FragmentForgotAccountEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText etAccount;

  /**
   * Read when the next button is clicked; clicks are ignored while it is null.
   */
  @Bindable
  protected ForgotAccountEmailFragment mFragment;

  /**
   * Supplies the LiveData that controls whether the next button is enabled and clickable.
   */
  @Bindable
  protected ForgotAccountViewModel mVm;

  protected FragmentForgotAccountEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextInputEditText etAccount,
      TextInputLayout tilAccount, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAccount = etAccount;
  }

  public abstract void setFragment(@Nullable ForgotAccountEmailFragment fragment);
  public ForgotAccountEmailFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable ForgotAccountViewModel vm);
  public ForgotAccountViewModel getVm() { return mVm; }
}
