/*
 * Binds a payment discount row: a PaymentItemDto, an Integer voucher value and a Boolean last-row
 * flag arrive through setVariable or the typed setters. Each setter marks its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected values into the views. Bit 0x1 covers the item, 0x2 the voucher value, 0x4
 * isLast and 0x8 a full refresh, so each mask tested in executeBindings is one variable's bit
 * joined with 0x8. The three variable fields are read without a lock, and only the flag word is
 * guarded by synchronized(this).
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import me.pelbemex.global.R;

public class ItemPaymentDiscountItemBindingImpl extends ItemPaymentDiscountItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, which the constructor's invalidateAll replaces with 0x8;
     * executeBindings resets it to 0 after each pass, so a non-zero value means work is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout and the text view at index 3 are held here because only three views go to
     * the base constructor; index 3 receives the formatted real price.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ItemPaymentDiscountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has five slots because the bound views use indexes 0 to 4, and mapBindings
        // fills them from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDiscountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 4 and 2 go to the base constructor in its parameter order, while 0 and 3 stay
        // here; the local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag each view carried for mapping; the root then gets this binding's
        // tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVoucher.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, so the first executeBindings writes every view even if no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x8 alone already hits every mask in executeBindings, so
        // the other bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x8 from invalidateAll, counts as pending until executeBindings
        // clears the word.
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
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(me.pelbemex.model.dto.PaymentItemDto Item) {
        // Stores the value, marks bit 0x1, notifies BR.item, then asks for a rebind; the two
        // setters below repeat this with bits 0x2 and 0x4.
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
    public void setIsLast(java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit that schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.dto.PaymentItemDto item = mItem;
        java.lang.Integer voucherAdditionalValue = mVoucherAdditionalValue;
        java.lang.Boolean isLast = mIsLast;

        java.lang.String itemFormattedRealPrice = null;
        java.lang.String itemFormattedPrice = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView0Co = null;
        java.lang.String tvVoucherResourcesGetStringTvVoucherContextGetStringResPa = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        float isLastInt16Int4 = 0;
        java.lang.String itemTitle = null;
        boolean voucherAdditionalValueInt0 = false;

        // Runs for bit 0x1 or 0x8; a null item leaves all three strings null, and those nulls are
        // then written to the views.
        if ((dirtyFlags & 0x9L) != 0) {
            if(item!=null) {
                // read item.formattedRealPrice
                itemFormattedRealPrice = item.getFormattedRealPrice();
                // read item.formattedPrice
                itemFormattedPrice = item.getFormattedPrice();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // For a value of 3 the flag is true and 3 is formatted into the voucher string; a null
        // value unboxes to 0, so the flag is false while the raw null is still passed to
        // getString.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (voucherAdditionalValue) > (0)
                voucherAdditionalValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(voucherAdditionalValue)) > (0);
                // read @string/payment_voucher_additional_value
                tvVoucherResourcesGetStringTvVoucherContextGetStringResPa = tvVoucher.getResources().getString(R.string.payment_voucher_additional_value, voucherAdditionalValue);
        }
        // A null isLast unboxes to false; true yields a bottom padding of 16 and the last-row
        // background, and false yields 4 and the normal background.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isLast
                androidxDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            // mark which branch of isLast was taken
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read isLast ? 16 : 4
                isLastInt16Int4 = androidxDatabindingViewDataBindingSafeUnboxIsLast ? 16.0f : 4.0f;
                // read isLast ? @drawable/bg_discount_payment_item_last : @drawable/bg_discount_payment_item_normal
                androidxAppCompatResourcesGetDrawableMboundView0Co = androidxDatabindingViewDataBindingSafeUnboxIsLast ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_discount_payment_item_last) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_discount_payment_item_normal);
        }
        // Views are written only after all values are computed, each group under the same mask
        // that produced its values, so a group whose variable did not change keeps its earlier
        // contents.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isLastInt16Int4);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppCompatResourcesGetDrawableMboundView0Co);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The real price goes to the middle text view through setCenterLine, while the title
            // and formatted price go to tvDescription and tvPrice.
            me.pelbemex.common.BindingAdapters.setCenterLine(this.mboundView3, itemFormattedRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemFormattedPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text and visibility of the voucher line are set together, both derived from the same
            // voucher value.
            me.pelbemex.common.BindingAdapters.setHtmlText(this.tvVoucher, tvVoucherResourcesGetStringTvVoucherContextGetStringResPa);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvVoucher, voucherAdditionalValueInt0, null);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
