/*
 * Carries one bindable Integer, the discount percentage, for a header row that has no view fields.
 * Because it is boxed it may be null; setDiscountPercentage is left to a subclass, and
 * getDiscountPercentage returns null until that runs.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout item_payment_discount_header.
 */
public abstract class ItemPaymentDiscountHeaderBinding extends ViewDataBinding {
    @Bindable
    protected Integer mDiscountPercentage;

    protected ItemPaymentDiscountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDiscountPercentage(Integer discountPercentage);

    public Integer getDiscountPercentage() {
        return mDiscountPercentage;
    }
}
