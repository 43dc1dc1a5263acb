/*
 * Holds the typed view handles and the view model variable for the payment item screen's layout.
 * The views are an offerwall container, a discount and a normal payment item list, a progress bar
 * and a shadow view. Subclasses implement both setters, and the getters return the stored fields
 * as they are.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.payment.PaymentItemFragment;
import me.pelbemex.ui.payment.PaymentItemListView;
import me.pelbemex.ui.payment.PaymentItemViewModel;

public abstract class FragmentPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOfferwall;

  @NonNull
  public final PaymentItemListView lvDiscountPaymentItem;

  @NonNull
  public final PaymentItemListView lvNormalPaymentItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View vShadow;

  @Bindable
  protected PaymentItemViewModel mVm;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
   * then keeps the views the subclass has already located, with no null checks.
   */
  protected FragmentPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOfferwall, PaymentItemListView lvDiscountPaymentItem,
      PaymentItemListView lvNormalPaymentItem, ProgressBar progressBar, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferwall = clOfferwall;
    this.lvDiscountPaymentItem = lvDiscountPaymentItem;
    this.lvNormalPaymentItem = lvNormalPaymentItem;
    this.progressBar = progressBar;
    this.vShadow = vShadow;
  }

  public abstract void setFragment(@Nullable PaymentItemFragment fragment);
  protected PaymentItemFragment mFragment;
  public PaymentItemFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable PaymentItemViewModel vm);
  public PaymentItemViewModel getVm() { return mVm; }
}
