/*
 * Exposes the three TextViews of one payment history row and a bindable PaymentHistory item. The
 * views are fixed at construction. setItem belongs to a subclass, and getItem returns the last
 * item it stored, or null if none has been set.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.PaymentHistory;

/**
 * Stands in for the generated binding base of layout item_payment_history.
 */
public abstract class ItemPaymentHistoryBinding extends ViewDataBinding {
    public final TextView tvCreated;
    public final TextView tvQuantity;
    public final TextView tvType;

    @Bindable
    protected PaymentHistory mItem;

    protected ItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCreated,
        TextView tvQuantity,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreated = tvCreated;
        this.tvQuantity = tvQuantity;
        this.tvType = tvType;
    }

    public abstract void setItem(PaymentHistory item);

    public PaymentHistory getItem() {
        return mItem;
    }
}
