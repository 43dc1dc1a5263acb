/*
 * Abstract binding for a payment discount item row. It holds three TextViews and the variables
 * item, voucherAdditionalValue and isLast; the getters are here and the setters are left to a
 * subclass. The constructor passes the observed-field count up and stores the views.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.dto.PaymentItemDto;

public abstract class ItemPaymentDiscountItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvVoucher;
    /**
     * Written by the subclass's setters; each getter returns the last value set, or null if none
     * was set.
     */
    protected PaymentItemDto mItem;
    protected Integer mVoucherAdditionalValue;
    protected Boolean mIsLast;

    protected ItemPaymentDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDescription, TextView tvPrice, TextView tvVoucher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvVoucher = tvVoucher;
    }

    public abstract void setItem(@Nullable PaymentItemDto Item);
    public PaymentItemDto getItem() { return mItem; }

    public abstract void setVoucherAdditionalValue(@Nullable Integer VoucherAdditionalValue);
    public Integer getVoucherAdditionalValue() { return mVoucherAdditionalValue; }

    public abstract void setIsLast(@Nullable Boolean IsLast);
    public Boolean getIsLast() { return mIsLast; }
}
