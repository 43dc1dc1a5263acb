/*
 * Binds a normal payment row: the item supplies two descriptions, a formatted price and a bonus
 * flag, the voucher value drives a voucher line, and the index decides the visibility of the plain
 * View at index 1. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 item, 0x2
 * voucher, 0x4 idx) and requests a rebind, while invalidateAll sets 0x8. executeBindings snapshots
 * and clears the flags, then rewrites only the views whose mask, the variable's bit joined with
 * 0x8, is hit.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import me.pelbemex.global.R;

public class ItemPaymentNormalItemBindingImpl extends ItemPaymentNormalItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8, and every
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain View whose visibility depends only on idx.
     */
    private final android.view.View mboundView1;

    public ItemPaymentNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six bound views, using indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2, 5, 3 and 4 become tvFirstDescription, tvPrice, tvSecondDescription and
        // tvVoucher, following the base constructor's order; 0 and 1 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFirstDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSecondDescription.setTag(null);
        this.tvVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x8 is in every mask, so it alone forces
                // a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.dto.PaymentItemDto) variable);
        }
        else if (BR.voucherAdditionalValue == variableId) {
            setVoucherAdditionalValue((java.lang.Integer) variable);
        }
        else if (BR.idx == variableId) {
            setIdx((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(me.pelbemex.model.dto.PaymentItemDto Item) {
        // Stores the value, marks bit 0x1, notifies BR.item, then requests a rebind;
        // setVoucherAdditionalValue and setIdx repeat this with 0x2 and 0x4.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVoucherAdditionalValue(java.lang.Integer VoucherAdditionalValue) {
        this.mVoucherAdditionalValue = VoucherAdditionalValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voucherAdditionalValue);
        super.requestRebind();
    }
    @Override
    public void setIdx(java.lang.Integer Idx) {
        this.mIdx = Idx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.idx);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass leaves its
        // bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.dto.PaymentItemDto item = mItem;
        java.lang.Integer voucherAdditionalValue = mVoucherAdditionalValue;
        java.lang.Integer idx = mIdx;

        java.lang.String itemSecondDescription = null;
        java.lang.String itemFirstDescription = null;
        java.lang.String itemFormattedPrice = null;
        boolean itemHasBonus = false;
        java.lang.String tvVoucherResourcesGetStringTvVoucherContextGetStringResPa = null;
        boolean voucherAdditionalValueInt0 = false;
        boolean idxInt0 = false;

        // A null item leaves both descriptions and the price null and hasBonus false.
        if ((dirtyFlags & 0x9L) != 0) {
            if(item!=null) {
                // read item.secondDescription
                itemSecondDescription = item.getSecondDescription();
                // read item.firstDescription
                itemFirstDescription = item.getFirstDescription();
                // read item.formattedPrice
                itemFormattedPrice = item.getFormattedPrice();
                // read item.hasBonus()
                itemHasBonus = item.hasBonus();
            }
        }
        // A null voucher value unboxes to 0, so the voucher flag is false; a value of 2 makes it
        // true and is formatted into the voucher string.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (voucherAdditionalValue) > (0)
                voucherAdditionalValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(voucherAdditionalValue)) > (0);
                // read @string/payment_voucher_additional_value
                tvVoucherResourcesGetStringTvVoucherContextGetStringResPa = tvVoucher.getResources().getString(R.string.payment_voucher_additional_value, voucherAdditionalValue);
        }
        // An idx of 0 gives true and 1 gives false; a null idx unboxes to 0 and so also gives
        // true.
        if ((dirtyFlags & 0xcL) != 0) {
                // read idx == 0
                idxInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(idx)) == (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only this view depends on idx, so changing idx alone (flags 0x4) touches nothing
            // else.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, idxInt0, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDescription, itemFirstDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDescription, itemSecondDescription);
            // The second description's visibility follows hasBonus, not whether its text is empty.
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvSecondDescription, itemHasBonus, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            me.pelbemex.common.BindingAdapters.setHtmlText(this.tvVoucher, tvVoucherResourcesGetStringTvVoucherContextGetStringResPa);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvVoucher, voucherAdditionalValueInt0, null);
        }
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
