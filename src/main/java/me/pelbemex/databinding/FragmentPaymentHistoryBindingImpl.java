/*
 * Connects the payment history layout to a PaymentHistoryViewModel by observing four LiveData
 * fields: the user, the paged history items, the payment item type and an initialized flag. A
 * progress bar is flagged visible until the model reports initialized. After that, either an
 * empty-state text view or the history RecyclerView is flagged, depending on whether the paged
 * list is empty. Setting the view model, or a LiveData change, sets a bit in mDirtyFlags and
 * requests a rebind. During the pass, executeBindings also adds local bits 0x80 to 0x400 to decide
 * whether the items are read at all.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentPaymentHistoryBindingImpl extends FragmentPaymentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID: each of the 6 slots is a bound view read by index in the
        // constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields occupy slots 0 to 3: user, paymentHistoryItems, paymentItemType
        // and isInitialized.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // rvHistoryList, the one view the base class exposes, has its tag cleared like the private
        // views above.
        this.rvHistoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask below (0x61, 0x64, 0x6a and 0x68), so the first
                // pass computes every view.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment and BR.vm both return true, and any other ID returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.payment.history.PaymentHistoryFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.payment.history.PaymentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.payment.history.PaymentHistoryFragment Fragment) {
        // no binding expression of this layout reads the fragment
    }
    public void setVm(@Nullable me.pelbemex.ui.payment.history.PaymentHistoryViewModel Vm) {
        // Bit 0x20 is in every mask, so a new view model re-reads all four LiveData fields and
        // re-registers their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is user, 1 is paymentHistoryItems, 2
        // is paymentItemType and 3 is isInitialized. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
            case 1 :
                return onChangeVmPaymentHistoryItems((androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.PaymentHistory>>) object, fieldId);
            case 2 :
                return onChangeVmPaymentItemType((androidx.lifecycle.MutableLiveData<me.pelbemex.model.PaymentItemType>) object, fieldId);
            case 3 :
                return onChangeVmIsInitialized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        // In this and the next three handlers, only a whole-value change (BR._all) counts;
        // returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentHistoryItems(androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.PaymentHistory>> VmPaymentHistoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentItemType(androidx.lifecycle.MutableLiveData<me.pelbemex.model.PaymentItemType> VmPaymentItemType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInitialized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInitialized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy is later extended with bits 0x80 to 0x400, which never reach mDirtyFlags
        // and so last for this pass only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInitialized = null;
        java.lang.Boolean vmIsInitializedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValueNot = false;
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        me.pelbemex.model.User vmUserGetValue = null;
        int vmUserGetValueGetBalloon = 0;
        java.lang.String stringIntegerCommaFormatVmUserGetValueGetBalloon = null;
        me.pelbemex.ui.payment.history.PaymentHistoryViewModel vm = mVm;
        androidx.lifecycle.LiveData<me.pelbemex.model.PaymentItemType> vmPaymentItemType = null;
        me.pelbemex.model.PaymentItemType vmPaymentItemTypeGetValue = null;
        java.lang.String vmPaymentItemTypeGetValueGetText = null;
        java.lang.String stringPaymentHistoryMyGoodsVmPaymentItemTypeGetValueGetText = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.PaymentHistory>> vmPaymentHistoryItems = null;
        androidx.paging.PagedList<me.pelbemex.model.PaymentHistory> vmPaymentHistoryItemsGetValue = null;
        boolean vmPaymentHistoryItemsGetValueIsEmpty = false;
        boolean vmPaymentHistoryItemsGetValueIsEmptyNot = false;
        boolean vmIsInitializedVmPaymentHistoryItemsGetValueIsEmpty = false;
        boolean vmIsInitializedVmPaymentHistoryItemsGetValueIsEmptyNot = false;

        // 0x61 is invalidate all (0x40), vm (0x20) and vm.user (0x1).
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                updateLiveDataRegistration(0, vmUser);

                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserGetValue = vmUser.getValue();
                }

                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getBalloon()
                    vmUserGetValueGetBalloon = vmUserGetValue.getBalloon();
                }

                // With no user, the balloon count stays 0 and is still formatted by
                // integer_comma_format.
                stringIntegerCommaFormatVmUserGetValueGetBalloon = mboundView2.getResources().getString(R.string.integer_comma_format, java.lang.Integer.valueOf(vmUserGetValueGetBalloon));
        }
        // 0x64 is invalidate all (0x40), vm (0x20) and vm.paymentItemType (0x4).
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.paymentItemType
                    vmPaymentItemType = vm.getPaymentItemType();
                }
                updateLiveDataRegistration(2, vmPaymentItemType);

                if (vmPaymentItemType != null) {
                    // read vm.paymentItemType.getValue()
                    vmPaymentItemTypeGetValue = vmPaymentItemType.getValue();
                }

                // getText needs a Context, which is taken from the root view. A null item type
                // leaves the argument null when payment_history_my_goods is formatted.
                if (vmPaymentItemTypeGetValue != null) {
                    // read vm.paymentItemType.getValue().getText(getRoot().getContext())
                    vmPaymentItemTypeGetValueGetText = vmPaymentItemTypeGetValue.getText(getRoot().getContext());
                }

                stringPaymentHistoryMyGoodsVmPaymentItemTypeGetValueGetText = mboundView1.getResources().getString(R.string.payment_history_my_goods, vmPaymentItemTypeGetValueGetText);
        }
        // 0x6a is invalidate all (0x40), vm (0x20), vm.isInitialized (0x8) and
        // vm.paymentHistoryItems (0x2), because the empty-state text and the list depend on both
        // fields.
        if ((dirtyFlags & 0x6aL) != 0) {

                if (vm != null) {
                    // read vm.isInitialized
                    vmIsInitialized = vm.isInitialized();
                }
                updateLiveDataRegistration(3, vmIsInitialized);

                if (vmIsInitialized != null) {
                    // read vm.isInitialized.getValue()
                    vmIsInitializedGetValue = vmIsInitialized.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isInitialized.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInitializedGetValue);
                // the history items are only read once the view model is initialized
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValue) {
                        // Bits 0x100 and 0x400 record the initialized branch. Mask 0x500 below
                        // then reads the items, and 0x100 also computes the negated emptiness.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        // Bits 0x80 and 0x200 record the not-initialized branch. No block tests
                        // them, so the items are neither read nor re-registered, and both
                        // emptiness flags keep their false defaults.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

            // 0x68 leaves out 0x2, so a change to the items alone does not touch the progress bar.
            // For example, isInitialized null unboxes to false, which makes the progress bar's
            // flag true.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!vm.isInitialized.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValue));
            }
        }
        // Reached only when isInitialized is true in this pass. Slot 1 is registered here, so the
        // items start being observed only after initialization.
        if ((dirtyFlags & 0x500L) != 0) {

                    if (vm != null) {
                        // read vm.paymentHistoryItems
                        vmPaymentHistoryItems = vm.getPaymentHistoryItems();
                    }
                    updateLiveDataRegistration(1, vmPaymentHistoryItems);

                    if (vmPaymentHistoryItems != null) {
                        // read vm.paymentHistoryItems.getValue()
                        vmPaymentHistoryItemsGetValue = vmPaymentHistoryItems.getValue();
                    }

                    // A null list keeps isEmpty false, so after initialization the list's flag
                    // becomes true and the empty-state text's flag false.
                    if (vmPaymentHistoryItemsGetValue != null) {
                        // read vm.paymentHistoryItems.getValue().isEmpty()
                        vmPaymentHistoryItemsGetValueIsEmpty = vmPaymentHistoryItemsGetValue.isEmpty();
                    }

                if ((dirtyFlags & 0x100L) != 0) {
                    // read !vm.paymentHistoryItems.getValue().isEmpty()
                    vmPaymentHistoryItemsGetValueIsEmptyNot = !vmPaymentHistoryItemsGetValueIsEmpty;
                }
        }
        // Unless initialized, both flags stay false, so the text and the list both receive false
        // while loading. For example, once initialized, an empty list gives text true and list
        // false, while a list of 3 items gives text false and list true.
        if ((dirtyFlags & 0x6aL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValue) {
                    vmIsInitializedVmPaymentHistoryItemsGetValueIsEmpty = vmPaymentHistoryItemsGetValueIsEmpty;
                    vmIsInitializedVmPaymentHistoryItemsGetValueIsEmptyNot = vmPaymentHistoryItemsGetValueIsEmptyNot;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringPaymentHistoryMyGoodsVmPaymentItemTypeGetValueGetText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringIntegerCommaFormatVmUserGetValueGetBalloon);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView3 is the ProgressBar; it receives true while isInitialized is not true.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmIsInitializedGetValueNot, null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView4, vmIsInitializedVmPaymentHistoryItemsGetValueIsEmpty, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.rvHistoryList, vmIsInitializedVmPaymentHistoryItemsGetValueIsEmptyNot, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm.paymentHistoryItems
        flag 2 (0x4L): vm.paymentItemType
        flag 3 (0x8L): vm.isInitialized
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !vm.isInitialized.getValue()
        flag 8 (0x100L): vm.isInitialized.getValue()
        flag 9 (0x200L): !vm.isInitialized.getValue()
        flag 10 (0x400L): vm.isInitialized.getValue()
    flag mapping end*/
}
