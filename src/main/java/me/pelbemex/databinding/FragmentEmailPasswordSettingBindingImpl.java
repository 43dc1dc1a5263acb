/*
 * Binds an email-and-password settings screen to its view model and fragment. The confirm button's
 * enabled state follows the view model's isEnabledConfirmButton LiveData, its clickability follows
 * the negation of showDialog, and a click calls onClickConfirm on the fragment. Setters and
 * LiveData change handlers only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and updates only the views whose inputs
 * changed. LiveData changes reach this binding only once a lifecycle owner has been set on it.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment;
import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel;

public class FragmentEmailPasswordSettingBindingImpl extends FragmentEmailPasswordSettingBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by resource id rather than by tag go to these fixed slots of the bindings
        // array; slot 0 is the root ScrollView and slot 1 the confirm button, both found by their
        // tags.
        sViewsWithIds.put(me.pelbemex.global.R.id.tvTitle, 2);
        sViewsWithIds.put(me.pelbemex.global.R.id.tvDescription, 3);
        sViewsWithIds.put(me.pelbemex.global.R.id.tilEmail, 4);
        sViewsWithIds.put(me.pelbemex.global.R.id.etEmail, 5);
        sViewsWithIds.put(me.pelbemex.global.R.id.tilPassword, 6);
        sViewsWithIds.put(me.pelbemex.global.R.id.etPassword, 7);
        sViewsWithIds.put(me.pelbemex.global.R.id.tilPasswordConfirm, 8);
        sViewsWithIds.put(me.pelbemex.global.R.id.etPasswordConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the indexes 0 through 9 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by tag have their tags cleared; the id-mapped text fields keep
        // theirs. setRootTag then ties the root to this binding.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // This sets only flag 0x10, which is in every mask in executeBindings, so the first pass
        // reads both LiveData values and wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included child bindings, the local flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((EmailPasswordSettingFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((EmailPasswordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EmailPasswordSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x4 is in no mask in executeBindings, so this rebind changes no view; the
            // fragment is read only when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable EmailPasswordSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // both LiveData objects and move both observer registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is showDialog and 1 is isEnabledConfirmButton, the ids given to
        // updateLiveDataRegistration; returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledConfirmButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; any other field id returns false and
        // leaves the flags as they were.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set by a setter during this pass
            // stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowDialogGetValueBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        boolean vmIsEnabledConfirmButtonGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledConfirmButton = null;
        java.lang.Boolean vmIsEnabledConfirmButtonGetValue = null;
        boolean dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1 = false;
        java.lang.Boolean vmShowDialogGetValueBoolean0GetValue = null;
        me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel vm = mVm;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, so a pass caused only by setFragment (0x4)
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers showDialog, vm and full invalidation. For example, a showDialog change
            // sets 0x1, which passes here but fails the 0x1a test below, so the enabled value is
            // not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showDialog
                    vmShowDialog = vm.getShowDialog();
                }
                // This observes the current showDialog LiveData under local id 0 and replaces any
                // earlier registration; passing null drops it.
                updateLiveDataRegistration(0, vmShowDialog);


                // With no view model or no value set, this stays null. safeUnbox turns null into
                // false, so the negation yields true and the button stays clickable.
                if (vmShowDialog != null) {
                    // read vm.showDialog.getValue()
                    vmShowDialogGetValueBoolean0GetValue = vmShowDialog.getValue();
                }


                // read !(vm.showDialog.getValue())
                vmShowDialogGetValueBoolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0GetValue));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(vm.showDialog.getValue()))
                dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0);
            }
            // 0x1a covers isEnabledConfirmButton, vm and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isEnabledConfirmButton
                    vmIsEnabledConfirmButton = vm.isEnabledConfirmButton();
                }
                updateLiveDataRegistration(1, vmIsEnabledConfirmButton);


                // A null here also unboxes to false. So with no view model the button ends up
                // disabled even though the branch above left it clickable.
                if (vmIsEnabledConfirmButton != null) {
                    // read vm.isEnabledConfirmButton.getValue()
                    vmIsEnabledConfirmButtonGetValue = vmIsEnabledConfirmButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledConfirmButton.getValue())
                vmIsEnabledConfirmButtonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledConfirmButtonGetValue);
            }
        }
        // Each view update reuses the mask of its read above, so a view is touched only when its
        // input was re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnConfirm.setEnabled(vmIsEnabledConfirmButtonGetValueBoolean);
        }
        // setOnClick attaches the listener and then sets clickable to the negated showDialog
        // value, so the listener stays attached even while clicks are turned off.
        if ((dirtyFlags & 0x19L) != 0) {

            // the button is clickable only while no dialog is shown
            ViewBindingAdapter.setOnClick(this.btnConfirm, mCallback64, dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        me.pelbemex.ui.setting.account.EmailPasswordSettingFragment fragment = mFragment;



        // mFragment is read at click time, so a click before setFragment, or after it is set to
        // null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClickConfirm();
        }
    }
        /*flag mapping
            flag 0 (0x1L): vm.showDialog
            flag 1 (0x2L): vm.isEnabledConfirmButton
            flag 2 (0x4L): fragment
            flag 3 (0x8L): vm
            flag 4 (0x10L): null
        flag mapping end*/
}
