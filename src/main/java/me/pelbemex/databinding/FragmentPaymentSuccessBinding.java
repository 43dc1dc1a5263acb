/*
 * Holds the typed view handles and the two bindable variables, a PaymentSuccessFragment and a
 * PaymentSuccessViewModel, for the payment success layout. The constructor is handed nineteen
 * views but keeps only nine as public fields: the two backgrounds, the balloon border, the confirm
 * button and the five text views that receive bound values. Subclasses implement the setters, and
 * the getters return the stored fields.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessFragment;
import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundBlackRussian;

  @NonNull
  public final View backgroundWhite;

  @NonNull
  public final View borderPaymentBalloon;

  @NonNull
  public final Button btnPaymentSuccess;

  @NonNull
  public final TextView tvAfterBalloon;

  @NonNull
  public final TextView tvBeforeBalloon;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentItem;

  @NonNull
  public final TextView tvPaymentPrice;

  @Bindable
  protected PaymentSuccessFragment mFragment;

  @Bindable
  protected PaymentSuccessViewModel mVm;

  /**
   * A subclass must pass the views in exactly this order. ivFinish, the wrappers, the label views,
   * tvFinish and tvThankYou are accepted but kept in no field, so they have no typed handle here.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundBlackRussian, View backgroundWhite,
      View borderPaymentBalloon, Button btnPaymentSuccess, ImageView ivFinish,
      ConstraintLayout paymentBalloonWrap, ConstraintLayout paymentWrap, LinearLayout successWrap,
      TextView tvAfterBalloon, TextView tvAfterBalloonLabel, TextView tvBeforeBalloon,
      TextView tvBeforeBalloonLabel, TextView tvFinish, TextView tvPaymentId,
      TextView tvPaymentItem, TextView tvPaymentItemLabel, TextView tvPaymentPrice,
      TextView tvPaymentPriceLabel, TextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBlackRussian = backgroundBlackRussian;
    this.backgroundWhite = backgroundWhite;
    this.borderPaymentBalloon = borderPaymentBalloon;
    this.btnPaymentSuccess = btnPaymentSuccess;
    this.tvAfterBalloon = tvAfterBalloon;
    this.tvBeforeBalloon = tvBeforeBalloon;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentItem = tvPaymentItem;
    this.tvPaymentPrice = tvPaymentPrice;
  }

  public abstract void setFragment(@Nullable PaymentSuccessFragment fragment);
  public PaymentSuccessFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable PaymentSuccessViewModel vm);
  public PaymentSuccessViewModel getVm() { return mVm; }
}
