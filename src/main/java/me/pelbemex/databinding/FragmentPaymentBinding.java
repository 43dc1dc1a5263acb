/*
 * Declares the payment screen's binding: two public view fields plus the fragment and view model
 * variables, which FragmentPaymentBindingImpl fills through its setters. Each getter returns the
 * last value set.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.payment.PaymentFragment;
import me.pelbemex.ui.payment.PaymentViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPaymentItemContainer;

  @NonNull
  public final View vLastBorder;

  @Bindable
  protected PaymentFragment mFragment;

  @Bindable
  protected PaymentViewModel mVm;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrentItemContainer, FrameLayout flPaymentItemContainer,
      LinearLayout llBalloonContainer, View vLastBorder) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views arrive
    // already cast from the mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPaymentItemContainer = flPaymentItemContainer;
    this.vLastBorder = vLastBorder;
  }

  public abstract void setFragment(@Nullable PaymentFragment fragment);
  public PaymentFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable PaymentViewModel vm);
  public PaymentViewModel getVm() { return mVm; }
}
