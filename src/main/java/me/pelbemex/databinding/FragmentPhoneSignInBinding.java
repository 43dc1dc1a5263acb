/*
 * Declares the base binding for the phone sign-in layout. It holds the recovery-users
 * RecyclerView, which has no binding expression, and two bindable variables, and leaves their
 * setters to the generated subclass.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.pelbemex.ui.account.forgot.PhoneSignInFragment;
import me.pelbemex.ui.account.forgot.PhoneSignInViewModel;

public abstract class FragmentPhoneSignInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecoveryCertificationUsers;

  @Bindable
  protected PhoneSignInFragment mFragment;

  @Bindable
  protected PhoneSignInViewModel mVm;

  protected FragmentPhoneSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecoveryCertificationUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView arrives already looked up and cast by the subclass from its mapped view
    // array.
    this.rvRecoveryCertificationUsers = rvRecoveryCertificationUsers;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind; the getters return
   * the stored fields.
   */
  public abstract void setFragment(@Nullable PhoneSignInFragment fragment);
  public PhoneSignInFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable PhoneSignInViewModel vm);
  public PhoneSignInViewModel getVm() { return mVm; }
}
