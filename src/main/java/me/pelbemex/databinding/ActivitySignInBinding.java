/*
 * Declares typed handles to the views of a sign-in screen: three login buttons, the login
 * container, a speech-bubble list and four text views. It also declares two bindable variables,
 * the activity and the view model. The generated subclass implements both setters, and its
 * bindings read these variables. The getters return whatever was last set, which may be null.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelbemex.ui.account.signin.SignInActivity;
import me.pelbemex.ui.account.signin.SignInViewModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmailLogin;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final EpoxyRecyclerView rvSpeechBubble;

  @NonNull
  public final TextView tvForgotAccount;

  @NonNull
  public final TextView tvRecentSignInEmail;

  @NonNull
  public final TextView tvRecentSignInFacebook;

  @NonNull
  public final TextView tvRecentSignInGoogle;

  /**
   * Read by the click handlers at click time to start social sign-in, email sign-in or account
   * recovery.
   */
  @Bindable
  protected SignInActivity mActivity;

  /**
   * Supplies the isAnimating and isFirstOpen LiveData values that drive which views are visible.
   */
  @Bindable
  protected SignInViewModel mVm;

  /**
   * Receives each view already located and cast by the generated subclass.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmailLogin, LinearLayout llFacebookLogin, LinearLayout llGoogleLogin,
      ConstraintLayout loginContainer, EpoxyRecyclerView rvSpeechBubble, TextView tvForgotAccount,
      TextView tvRecentSignInEmail, TextView tvRecentSignInFacebook,
      TextView tvRecentSignInGoogle, TextView tvSocialLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmailLogin = llEmailLogin;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.loginContainer = loginContainer;
    this.rvSpeechBubble = rvSpeechBubble;
    this.tvForgotAccount = tvForgotAccount;
    this.tvRecentSignInEmail = tvRecentSignInEmail;
    this.tvRecentSignInFacebook = tvRecentSignInFacebook;
    this.tvRecentSignInGoogle = tvRecentSignInGoogle;
  }

  /**
   * The implementation marks the activity as changed and requests a rebind.
   */
  public abstract void setActivity(@Nullable SignInActivity activity);
  public SignInActivity getActivity() { return mActivity; }

  /**
   * The implementation marks the view model as changed, so both LiveData values are re-read on the
   * next run.
   */
  public abstract void setVm(@Nullable SignInViewModel vm);
  public SignInViewModel getVm() { return mVm; }
}
