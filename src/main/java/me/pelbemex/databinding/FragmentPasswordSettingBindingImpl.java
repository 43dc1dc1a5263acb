/*
 * Connects the password-setting layout to a PasswordSettingFragment and an
 * EmailPasswordSettingViewModel. Setting either variable, or a change in one of the two observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits and updates only the views they affect. The confirm button's enabled state follows
 * isEnabledConfirmButton, and its clickability is the inverse of showDialog. A click reaches the
 * fragment through _internalCallbackOnClick. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentPasswordSettingBindingImpl extends FragmentPasswordSettingBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 to 9 of the array that mapBindings fills. Slot 0 (the root
        // ScrollView) and slot 1 (the confirm button) are not listed here, yet they are read from
        // the same array of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tilPassword, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.tilNewPassword, 6);
        sViewsWithIds.put(R.id.etNewPassowrd, 7);
        sViewsWithIds.put(R.id.tilNewPasswordConfirm, 8);
        sViewsWithIds.put(R.id.etNewPasswordConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks: the LiveData slots 0 and 1
        // that executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with just the invalidate-all bit and schedules the
        // first executeBindings, which then refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is in both masks, 0x19 and 0x1a, so it alone
                // makes every expression be recomputed.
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
     * Returns false for any ID this layout does not declare. A value of the wrong type under
     * BR.fragment or BR.vm throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.account.PasswordSettingFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.setting.account.PasswordSettingFragment Fragment) {
        // Bit 0x4 is in neither mask of executeBindings, because the fragment is only read when a
        // click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel Vm) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads showDialog and
        // isEnabledConfirmButton and moves both observers to its LiveData instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is showDialog and 1 is
        // isEnabledConfirmButton. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledConfirmButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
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
    private boolean onChangeVmIsEnabledConfirmButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledConfirmButton, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = false;
        java.lang.Boolean vmShowDialogGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledConfirmButtonGetValue = false;
        java.lang.Boolean vmIsEnabledConfirmButtonGetValue = null;
        me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledConfirmButton = null;

        // 0x19 is invalidate all (0x10), vm (0x8) and vm.showDialog (0x1).
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showDialog
                    vmShowDialog = vm.getShowDialog();
                }
                // Also called with null, so a missing view model or LiveData releases the slot-0
                // observer.
                updateLiveDataRegistration(0, vmShowDialog);

                // A null value unboxes to false before it is negated. So null or false gives
                // clickable true, and only true gives clickable false.
                if (vmShowDialog != null) {
                    // read vm.showDialog.getValue()
                    vmShowDialogGetValue = vmShowDialog.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!vm.showDialog.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValue)));
        }
        // 0x1a is invalidate all (0x10), vm (0x8) and vm.isEnabledConfirmButton (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isEnabledConfirmButton
                    vmIsEnabledConfirmButton = vm.isEnabledConfirmButton();
                }
                updateLiveDataRegistration(1, vmIsEnabledConfirmButton);

                // A missing view model, LiveData or value leaves the button disabled, because
                // safeUnbox of null is false.
                if (vmIsEnabledConfirmButton != null) {
                    // read vm.isEnabledConfirmButton.getValue()
                    vmIsEnabledConfirmButtonGetValue = vmIsEnabledConfirmButton.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledConfirmButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledConfirmButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledConfirmButtonGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledConfirmButtonGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Attaches mCallback1 and makes the button clickable only while showDialog is not
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnConfirm, mCallback1, androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        me.pelbemex.ui.setting.account.PasswordSettingFragment fragment = mFragment;

        // With no fragment set, the click is dropped. sourceId is not checked, because mCallback1
        // with id 1 is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onClickUpdatePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDialog
        flag 1 (0x2L): vm.isEnabledConfirmButton
        flag 2 (0x4L): fragment
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
