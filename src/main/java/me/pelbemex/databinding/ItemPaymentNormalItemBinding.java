/*
 * Declares the views and variables of a normal payment row binding. The constructor fixes the four
 * text views once. The item, voucher value and index live in protected fields that only a
 * subclass's setters write and that the getters read back.
 */
package me.pelbemex.databinding;

public abstract class ItemPaymentNormalItemBinding extends androidx.databinding.ViewDataBinding {
     protected me.pelbemex.model.dto.PaymentItemDto mItem;
     protected java.lang.Integer mVoucherAdditionalValue;
     protected java.lang.Integer mIdx;
    public final android.widget.TextView tvFirstDescription;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSecondDescription;
    public final android.widget.TextView tvVoucher;
    protected ItemPaymentNormalItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvFirstDescription
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSecondDescription
        , android.widget.TextView tvVoucher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstDescription = tvFirstDescription;
        this.tvPrice = tvPrice;
        this.tvSecondDescription = tvSecondDescription;
        this.tvVoucher = tvVoucher;
    }
    /**
     * Setters are abstract so a subclass can record which variable changed before rebinding; each
     * getter returns the last stored value, which is null until set.
     */
    public abstract void setItem(me.pelbemex.model.dto.PaymentItemDto item);
    public me.pelbemex.model.dto.PaymentItemDto getItem() { return mItem; }
    public abstract void setVoucherAdditionalValue(java.lang.Integer voucherAdditionalValue);
    public java.lang.Integer getVoucherAdditionalValue() { return mVoucherAdditionalValue; }
    public abstract void setIdx(java.lang.Integer idx);
    public java.lang.Integer getIdx() { return mIdx; }
}
