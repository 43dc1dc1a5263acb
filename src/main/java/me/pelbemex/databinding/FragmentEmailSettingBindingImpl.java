/*
 * Binds an email-change settings screen to a fragment and to the same view model type the
 * email-password screen uses. The confirm button is enabled by isEnabledConfirmButton, clickable
 * while showDialog is not true, and a click calls onClickUpdateEmail. Changes are recorded as bits
 * in mDirtyFlags under the object lock. executeBindings consumes them in one pass and re-reads a
 * LiveData only when its own bit, the vm bit or the full-invalidation bit is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel;
import me.pelbemex.ui.setting.account.EmailSettingFragment;

public class FragmentEmailSettingBindingImpl extends FragmentEmailSettingBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views fill slots 2 to 7; slot 0 (root) and slot 1 (confirm button) are found
        // by tag.
        sViewsWithIds.put(me.pelbemex.global.R.id.tvTitle, 2);
        sViewsWithIds.put(me.pelbemex.global.R.id.tvDescription, 3);
        sViewsWithIds.put(me.pelbemex.global.R.id.tilEmail, 4);
        sViewsWithIds.put(me.pelbemex.global.R.id.etEmail, 5);
        sViewsWithIds.put(me.pelbemex.global.R.id.tilPassword, 6);
        sViewsWithIds.put(me.pelbemex.global.R.id.etPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The third argument, 2, is the count of observed local fields; the eight-slot array from
     * mapBindings is cast slot by slot into the base fields.
     */
    private FragmentEmailSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the tag-found views; setRootTag associates the root with this
        // binding.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is included in 0x1b, 0x19 and 0x1a, so after invalidation every read
                // and view update runs once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any flag is still set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((EmailSettingFragment) variable);
        }
        else if (BR.vm == variableId) {
            // The vm setter takes the shared view model type, so the variable must be that type or
            // the cast throws.
            setVm((EmailPasswordSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EmailSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; setting the fragment only matters when the
            // next click reads mFragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable EmailPasswordSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 reaches both read blocks, so swapping view models re-registers both
            // observers on the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registrations in executeBindings; an unknown id returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledConfirmButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; other ids return false with
        // no flag change.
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
            // Taking and clearing the flags inside the lock keeps updates made during this pass
            // from being dropped.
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

        // With only bit 0x4 set, none of the reads below run and the views keep their state.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, if only isEnabledConfirmButton changed (0x2), this test fails,
            // showDialog is not re-read and the button's clickability stays as it was.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showDialog
                    vmShowDialog = vm.getShowDialog();
                }
                // Registers under id 0 and replaces the previous target; a null LiveData leaves
                // nothing observed for that id.
                updateLiveDataRegistration(0, vmShowDialog);


                // A null LiveData or value unboxes to false, so the computed clickable value
                // becomes true.
                if (vmShowDialog != null) {
                    // read vm.showDialog.getValue()
                    vmShowDialogGetValueBoolean0GetValue = vmShowDialog.getValue();
                }


                // read !(vm.showDialog.getValue())
                vmShowDialogGetValueBoolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0GetValue));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(vm.showDialog.getValue()))
                dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0);
            }
            // Runs for 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isEnabledConfirmButton
                    vmIsEnabledConfirmButton = vm.isEnabledConfirmButton();
                }
                // Registers under id 1 and replaces the previous target; a null LiveData removes
                // the observer.
                updateLiveDataRegistration(1, vmIsEnabledConfirmButton);


                // A null value unboxes to false and disables the button.
                if (vmIsEnabledConfirmButton != null) {
                    // read vm.isEnabledConfirmButton.getValue()
                    vmIsEnabledConfirmButtonGetValue = vmIsEnabledConfirmButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledConfirmButton.getValue())
                vmIsEnabledConfirmButtonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledConfirmButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnConfirm.setEnabled(vmIsEnabledConfirmButtonGetValueBoolean);
        }
        // Runs for showDialog, vm or full invalidation; the listener is set again each time
        // alongside the new clickable value.
        if ((dirtyFlags & 0x19L) != 0) {

            // the button is clickable only while no dialog is shown
            ViewBindingAdapter.setOnClick(this.btnConfirm, mCallback58, dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.account.EmailSettingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The click is ignored while mFragment is null.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClickUpdateEmail();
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
