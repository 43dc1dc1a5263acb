/*
 * Connects the payment layout to a PaymentFragment and a PaymentViewModel. It shows the user's
 * balloon count as a comma-formatted number. It also shows the current voucher's name and effect
 * value in a text view whose visibility follows whether a voucher exists. Clicking the second text
 * view asks the fragment to open the payment history. Setters and the two observed LiveData fields
 * set bits in mDirtyFlags and request a rebind, and executeBindings updates only the views whose
 * bits are set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;
import me.pelbemex.ui.payment.PaymentViewModel;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs map to slots 4 to 7. These follow the root ScrollView (slot 0) and the three text
        // views (slots 1 to 3), which the constructor reads from the same array of 8.
        sViewsWithIds.put(R.id.clCurrentItemContainer, 4);
        sViewsWithIds.put(R.id.llBalloonContainer, 5);
        sViewsWithIds.put(R.id.vLastBorder, 6);
        sViewsWithIds.put(R.id.flPaymentItemContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable fields: voucher in slot 0 and user in slot 1. The four
        // ID-mapped views are handed to the base class's constructor.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so the first pass sets both
                // texts, the visibility and the click listener.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any other ID. A value of the wrong type under BR.fragment or BR.vm throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.payment.PaymentFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.payment.PaymentFragment Fragment) {
        // Bit 0x4 is in no mask, because the fragment is only read when the click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable PaymentViewModel Vm) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads voucher and user and
        // re-registers both observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.voucher and slot 1 is vm.user, as registered in executeBindings. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoucher((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher>) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVoucher(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher> VmVoucher, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during this pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringIntegerCommaFormatVmUserGetValueGetBalloon = null;
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        androidx.lifecycle.LiveData<me.pelbemex.model.Voucher> vmVoucher = null;
        java.lang.String stringPaymentVoucherVmVoucherGetValueGetNameVmVoucherGetValueGetEffectValue = null;
        boolean vmVoucherGetValueNull = false;
        me.pelbemex.model.User vmUserGetValue = null;
        int vmUserGetValueGetBalloon = 0;
        PaymentViewModel vm = mVm;
        me.pelbemex.model.Voucher vmVoucherGetValue = null;
        int vmVoucherGetValueGetEffectValue = 0;
        java.lang.String vmVoucherGetValueGetName = null;

        // 0x19 is invalidate all (0x10), vm (0x8) and vm.voucher (0x1).
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.voucher
                    vmVoucher = vm.getVoucher();
                }
                // Also runs with null, so a missing view model or LiveData releases the slot-0
                // observer.
                updateLiveDataRegistration(0, vmVoucher);

                if (vmVoucher != null) {
                    // read vm.voucher.getValue()
                    vmVoucherGetValue = vmVoucher.getValue();
                }

                // read vm.voucher.getValue() != null
                vmVoucherGetValueNull = (vmVoucherGetValue) != (null);

                // With no voucher, the name stays null and the effect value stays 0. The string
                // below is still formatted, while the visibility call receives false.
                if (vmVoucherGetValueNull) {
                    // read vm.voucher.getValue().getName()
                    vmVoucherGetValueGetName = vmVoucherGetValue.getName();
                    // read vm.voucher.getValue().getEffectValue()
                    vmVoucherGetValueGetEffectValue = vmVoucherGetValue.getEffectValue();
                }

                // Formatted through mboundView3's resources with the name and effect value as its
                // two arguments. For example, a null voucher gives payment_voucher formatted with
                // null and 0.
                stringPaymentVoucherVmVoucherGetValueGetNameVmVoucherGetValueGetEffectValue = mboundView3.getResources().getString(R.string.payment_voucher, vmVoucherGetValueGetName, java.lang.Integer.valueOf(vmVoucherGetValueGetEffectValue));
        }
        // 0x1a is invalidate all (0x10), vm (0x8) and vm.user (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                updateLiveDataRegistration(1, vmUser);

                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserGetValue = vmUser.getValue();
                }

                // A missing view model, LiveData or user leaves the count at 0, so the text shows
                // 0 formatted by integer_comma_format rather than staying empty.
                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getBalloon()
                    vmUserGetValueGetBalloon = vmUserGetValue.getBalloon();
                }

                stringIntegerCommaFormatVmUserGetValueGetBalloon = mboundView1.getResources().getString(R.string.integer_comma_format, java.lang.Integer.valueOf(vmUserGetValueGetBalloon));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringIntegerCommaFormatVmUserGetValueGetBalloon);
        }
        // mCallback3, built with this binding and id 1, never changes, so it is attached only on
        // the invalidate-all pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringPaymentVoucherVmVoucherGetValueGetNameVmVoucherGetValueGetEffectValue);
            // vmVoucherGetValueNull is true exactly when a voucher is present.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView3, vmVoucherGetValueNull, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        me.pelbemex.ui.payment.PaymentFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Nothing happens when no fragment is set. sourceId is not checked, because id 1 is
            // the only callback.
            fragment.startPaymentHistoryFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.voucher
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): fragment
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
