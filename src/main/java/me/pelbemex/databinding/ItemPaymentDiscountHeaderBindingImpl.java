/*
 * Binds a discount header row: its TextView shows discountPercentage formatted through the
 * percentage_format string resource. It has one plain variable and no observed fields. Its setter
 * marks flag 0x1 and requests a rebind, and executeBindings rebuilds the text from the resource
 * when that flag or the init flag is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class ItemPaymentDiscountHeaderBindingImpl extends ItemPaymentDiscountHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: the array holds only the root ConstraintLayout at slot 0 and the
        // TextView at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPaymentDiscountHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDiscountHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass, and there are zero observed fields; the TextView
        // is kept only in the private mboundView1.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the init flag, inside the 0x3 mask, so the first pass sets the text even
                // before any percentage is assigned.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.discountPercentage is accepted; a non-Integer value fails at the cast.
        if (BR.discountPercentage == variableId) {
            setDiscountPercentage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountPercentage(@Nullable java.lang.Integer DiscountPercentage) {
        this.mDiscountPercentage = DiscountPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discountPercentage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer discountPercentage = mDiscountPercentage;
        java.lang.String mboundView1AndroidStringPercentageFormatDiscountPercentage = null;

        // Mask 0x3. The Integer is passed as the format argument to getString; for example,
        // setDiscountPercentage(15) sets 0x1, and the next pass rebuilds the text with 15.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read @string/percentage_format
                    mboundView1AndroidStringPercentageFormatDiscountPercentage = mboundView1.getResources().getString(R.string.percentage_format, discountPercentage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the formatting above, so the text is only replaced when
            // it was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPercentageFormatDiscountPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountPercentage
        flag 1 (0x2L): null
    flag mapping end*/
}
