/*
 * Binds the social sign-up form: a nickname field with a duplicate-check button, two links to the
 * terms and privacy pages, and a sign-up button. Three Boolean LiveData from the view model,
 * registered in slots 0 to 2, drive it: one enables the duplicate-check button, showDialog
 * controls whether the sign-up button responds to taps, and one enables the sign-up button. setVm,
 * setFragment and LiveData updates through onFieldChange mark bits in mDirtyFlags. executeBindings
 * reads only the values whose masks meet those bits. Clicks return through
 * _internalCallbackOnClick, which calls the fragment for ids 1 to 3 and vm.signUp for id 4.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentSocialSignUpBindingImpl extends FragmentSocialSignUpBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by resource id and given slots 6 to 19,
        // after the six slots used by views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etNickname, 6);
        sViewsWithIds.put(R.id.tvHeadTerms, 7);
        sViewsWithIds.put(R.id.llAllowAllTerms, 8);
        sViewsWithIds.put(R.id.cbAllowAllTerms, 9);
        sViewsWithIds.put(R.id.llAllowTerms1, 10);
        sViewsWithIds.put(R.id.cbAllowTerms1, 11);
        sViewsWithIds.put(R.id.tvAllowTerms1, 12);
        sViewsWithIds.put(R.id.llAllowTerms2, 13);
        sViewsWithIds.put(R.id.cbAllowTerms2, 14);
        sViewsWithIds.put(R.id.llAllowTerms3, 15);
        sViewsWithIds.put(R.id.cbAllowTerms3, 16);
        sViewsWithIds.put(R.id.llAllowTerms4, 17);
        sViewsWithIds.put(R.id.cbAllowTerms4, 18);
        sViewsWithIds.put(R.id.tvAllowTerms4, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public FragmentSocialSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one; a smaller count would leave id-mapped views
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots used in executeBindings; bindings[2]
        // is the duplicate-check button and bindings[1] the nickname layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        this.btnCheckNicknameDuplicate.setTag(null);
        // Slots 0, 3, 4 and 5 hold the root ScrollView, the two text views that open the terms and
        // privacy pages, and the sign-up button.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tilNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback47 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback50 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback48 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here and lies in every mask, so the next pass reads all three
                // LiveData and also installs the listeners and the counter limit.
                mDirtyFlags = 0x20L;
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
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.account.signup.SocialSignUpFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.signup.SocialSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.account.signup.SocialSignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit 0x8 is in no mask tested by executeBindings; the fragment is only
            // read when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.account.signup.SocialSignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers all
            // three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 enables the duplicate-check button,
        // 1 is showDialog, 2 enables the sign-up button.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnabledNicknameDuplicateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEnabledSignUpDuplicateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabledNicknameDuplicateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledNicknameDuplicateButton, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the LiveData value; returning true asks for a rebind,
            // while other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        switch (fieldId) {
            // Sets only 0x2, which only the 0x32 branches test, so a dialog change touches only
            // whether the sign-up button is clickable.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsEnabledSignUpDuplicateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledSignUpDuplicateButton, int fieldId) {
        switch (fieldId) {
            // Sets 0x4, matched by the 0x34 branches that enable the sign-up button.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData update during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledSignUpDuplicateButton = null;
        java.lang.Boolean vmShowDialogGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledNicknameDuplicateButton = null;
        java.lang.Boolean vmIsEnabledSignUpDuplicateButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        java.lang.Boolean vmIsEnabledNicknameDuplicateButtonGetValue = null;
        boolean unboxVmIsEnabledSignUpDuplicateButtonGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue = false;
        me.pelbemex.ui.account.signup.SocialSignUpViewModel vm = mVm;
        boolean notVmShowDialogGetValue = false;

        // 0x37 combines all three branch masks; a pass whose only dirty bit is the fragment bit
        // 0x8 skips every read and sets no view at all.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: setVm leaves 0x10, and 0x10 & 0x31 is nonzero, so this branch runs along
            // with the 0x32 and 0x34 ones; a later nickname-button update leaves 0x1, which
            // matches only 0x31.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledNicknameDuplicateButton()
                        vmIsEnabledNicknameDuplicateButton = vm.isEnabledNicknameDuplicateButton();
                    }
                    // Points slot 0 at the current LiveData, or drops the observation when the
                    // view model is null, so later updates reach onFieldChange.
                    updateLiveDataRegistration(0, vmIsEnabledNicknameDuplicateButton);


                    if (vmIsEnabledNicknameDuplicateButton != null) {
                        // read vm.isEnabledNicknameDuplicateButton().getValue()
                        vmIsEnabledNicknameDuplicateButtonGetValue = vmIsEnabledNicknameDuplicateButton.getValue();
                    }
                    // read safeUnbox(vm.isEnabledNicknameDuplicateButton().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledNicknameDuplicateButtonGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.showDialog
                        vmShowDialog = vm.getShowDialog();
                    }
                    // Slot 1 follows vm.getShowDialog(), with the same switch-or-drop behaviour as
                    // slot 0.
                    updateLiveDataRegistration(1, vmShowDialog);


                    // With no view model or no value, safeUnbox gives false, so
                    // notVmShowDialogGetValue becomes true and the sign-up button stays clickable.
                    if (vmShowDialog != null) {
                        // read vm.showDialog.getValue()
                        vmShowDialogGetValue = vmShowDialog.getValue();
                    }
                    // read !(safeUnbox(vm.showDialog.getValue()))
                    notVmShowDialogGetValue = !(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledSignUpDuplicateButton()
                        vmIsEnabledSignUpDuplicateButton = vm.isEnabledSignUpDuplicateButton();
                    }
                    // Slot 2 follows vm.isEnabledSignUpDuplicateButton().
                    updateLiveDataRegistration(2, vmIsEnabledSignUpDuplicateButton);


                    // A null value unboxes to false, which leaves the sign-up button disabled.
                    if (vmIsEnabledSignUpDuplicateButton != null) {
                        // read vm.isEnabledSignUpDuplicateButton().getValue()
                        vmIsEnabledSignUpDuplicateButtonGetValue = vmIsEnabledSignUpDuplicateButton.getValue();
                    }
                    // read safeUnbox(vm.isEnabledSignUpDuplicateButton().getValue())
                    unboxVmIsEnabledSignUpDuplicateButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledSignUpDuplicateButtonGetValue);
            }
        }
        // Runs only when 0x20 is set, which only invalidateAll does; listeners and the counter
        // limit never change, so one application per full invalidation is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCheckNicknameDuplicate.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
            // Shows a character counter limit of 14 on the nickname layout.
            this.tilNickname.setCounterMaxLength(14);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 is the sign-up button; its enabled state comes from
            // isEnabledSignUpDuplicateButton, not from the nickname check.
            this.mboundView5.setEnabled(unboxVmIsEnabledSignUpDuplicateButtonGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Enables the duplicate-check button from slot 0's value, false when unset.
            this.btnCheckNicknameDuplicate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue);
        }
        // setOnClick attaches mCallback50 and sets clickability in one call, so showDialog true
        // yields false and the button ignores taps while keeping its listener.
        if ((dirtyFlags & 0x32L) != 0) {
            // sign-up button is clickable only while no dialog is shown

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback50, (notVmShowDialogGetValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; a click whose target is
        // still null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signup.SocialSignUpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.checkNicknameValidate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signup.SocialSignUpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The path passed to startWebContainer is fixed per link: the terms path for
                    // id 2, the privacy path for id 3.
                    fragment.startWebContainer("/terms-of-service");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signup.SocialSignUpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startWebContainer("/privacy-policy");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                me.pelbemex.ui.account.signup.SocialSignUpViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Sign-up calls the view model directly, so it works without a fragment being
                    // set.
                    vm.signUp();
                }
                break;
            }
        }
    }
    // callback impls
    private final  android.view.View.OnClickListener mCallback49;
    private final  android.view.View.OnClickListener mCallback47;
    /**
     * Id 4, the sign-up callback; it is attached through setOnClick so that clickability can
     * follow showDialog.
     */
    private final  android.view.View.OnClickListener mCallback50;
    private final  android.view.View.OnClickListener mCallback48;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnabledNicknameDuplicateButton
        flag 1 (0x2L): vm.showDialog
        flag 2 (0x4L): vm.isEnabledSignUpDuplicateButton
        flag 3 (0x8L): fragment
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
