/*
 * Wires the email sign-up layout to its fragment and view model. Four Boolean LiveData values from
 * the view model are observed in slots 0–3. A value change, a new variable or a full invalidation
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings later snapshots those bits
 * to decide which views to touch. The enabled states of the email-check, nickname-check and
 * sign-up buttons follow the view model. Every click goes through one numbered callback per view
 * into _internalCallbackOnClick, which forwards to whatever fragment is set at click time. The
 * flags are only read or changed while holding the binding's lock.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentEmailSignUpBindingImpl extends FragmentEmailSignUpBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the 27-entry bindings array. Slots 0–6 are missing
     * here because those views are located by their binding tags, while slots 7–26 are views with
     * an id but no expressions. For example, R.id.etEmail lands in slot 8 and reaches the base
     * constructor as etEmail.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
        sViewsWithIds.put(R.id.tilPasswordConfirm, 11);
        sViewsWithIds.put(R.id.etPasswordConfirm, 12);
        sViewsWithIds.put(R.id.etNickname, 13);
        sViewsWithIds.put(R.id.tvHeadTerms, 14);
        sViewsWithIds.put(R.id.llAllowAllTerms, 15);
        sViewsWithIds.put(R.id.cbAllowAllTerms, 16);
        sViewsWithIds.put(R.id.llAllowTerms1, 17);
        sViewsWithIds.put(R.id.cbAllowTerms1, 18);
        sViewsWithIds.put(R.id.tvAllowTerms1, 19);
        sViewsWithIds.put(R.id.llAllowTerms2, 20);
        sViewsWithIds.put(R.id.cbAllowTerms2, 21);
        sViewsWithIds.put(R.id.llAllowTerms3, 22);
        sViewsWithIds.put(R.id.cbAllowTerms3, 23);
        sViewsWithIds.put(R.id.llAllowTerms4, 24);
        sViewsWithIds.put(R.id.cbAllowTerms4, 25);
        sViewsWithIds.put(R.id.tvAllowTerms4, 26);
    }
    /**
     * The root ScrollView plus views that carry bindings but no id, so they exist only as these
     * private fields. The text views in slots 4 and 5 open the terms and privacy pages, and slot 6
     * is the sign-up button.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.Button mboundView6;
    // ViewDataBinding mDirtyFlags - 64-bit
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 27-slot array (7 tagged views plus 20
     * id-mapped views), which the private constructor then unpacks.
     */
    public FragmentEmailSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEmailSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, and it matches the ids used by
        // updateLiveDataRegistration and onFieldChange. bindings[2] becomes tilNickname because
        // that view has an expression (the counter maximum), so it is found by tag rather than
        // through sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags after lookup frees each view's tag once mapping is done. Only the root
        // keeps a tag, set by setRootTag, so the binding can later be found from the root view.
        this.btnCheckEmailDuplicate.setTag(null);
        this.btnCheckNicknameDuplicate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tilNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Each listener carries an id that _internalCallbackOnClick switches on: 1 email check, 2
        // nickname check, 3 terms page, 4 privacy page, 5 sign-up. The listeners are created once
        // and reused on every rebind.
        mCallback5 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback1 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback4 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback3 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        // Must come after all callbacks are assigned, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. 0x40 is part of every mask
                // executeBindings tests, so it alone refreshes every view. The other bits are 0x1
                // email button LiveData, 0x2 dialog, 0x4 nickname button, 0x8 sign-up button, 0x10
                // fragment and 0x20 vm.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including a bit set by a change that
            // arrived during an earlier pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.account.signup.EmailSignUpFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.signup.EmailSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(me.pelbemex.ui.account.signup.EmailSignUpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is in none of the masks executeBindings tests, so a new fragment updates no
            // view. The click handlers read mFragment when they fire instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(me.pelbemex.ui.account.signup.EmailSignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every view mask, so a new vm re-reads all four LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls: 0 email button, 1 dialog, 2
        // nickname button, 3 sign-up button. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnabledEmailDuplicateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEnabledNicknameDuplicateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsEnabledSignUpDuplicateButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnabledEmailDuplicateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledEmailDuplicateButton, int fieldId) {
        // LiveData reports every change as BR._all, so only that id marks the bit and any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabledNicknameDuplicateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledNicknameDuplicateButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabledSignUpDuplicateButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledSignUpDuplicateButton, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock. Changes that arrive while views are being updated
            // then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledSignUpDuplicateButtonGetValue = false;
        java.lang.Boolean vmIsEnabledSignUpDuplicateButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledNicknameDuplicateButton = null;
        java.lang.Boolean vmIsEnabledNicknameDuplicateButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledEmailDuplicateButtonGetValue = false;
        java.lang.Boolean vmIsEnabledEmailDuplicateButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = false;
        me.pelbemex.ui.account.signup.EmailSignUpViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledEmailDuplicateButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        java.lang.Boolean vmShowDialogGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledSignUpDuplicateButton = null;

        // 0x6f is every bit except the fragment's 0x10. If only the fragment changed, no
        // view-model value is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when the email-button LiveData, the vm or everything changed (0x61 = 0x40 |
            // 0x20 | 0x1). Registration is refreshed each time, so a replacement vm's LiveData
            // becomes the one observed. With a null vm, null is registered and the value stays at
            // its default.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledEmailDuplicateButton()
                        vmIsEnabledEmailDuplicateButton = vm.isEnabledEmailDuplicateButton();
                    }
                    updateLiveDataRegistration(0, vmIsEnabledEmailDuplicateButton);


                    if (vmIsEnabledEmailDuplicateButton != null) {
                        // read vm.isEnabledEmailDuplicateButton().getValue()
                        vmIsEnabledEmailDuplicateButtonGetValue = vmIsEnabledEmailDuplicateButton.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledEmailDuplicateButton().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledEmailDuplicateButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledEmailDuplicateButtonGetValue);
            }
            // safeUnbox turns a null dialog value into false, and the negation is kept because the
            // sign-up button is clickable only while no dialog is shown. Example: getValue() is
            // null, so safeUnbox gives false and clickable is true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getShowDialog()
                        vmShowDialog = vm.getShowDialog();
                    }
                    updateLiveDataRegistration(1, vmShowDialog);


                    if (vmShowDialog != null) {
                        // read vm.getShowDialog().getValue()
                        vmShowDialogGetValue = vmShowDialog.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowDialog().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValue);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowDialog().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue;
            }
            // Same pattern for the nickname button's enabled state, using slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledNicknameDuplicateButton()
                        vmIsEnabledNicknameDuplicateButton = vm.isEnabledNicknameDuplicateButton();
                    }
                    updateLiveDataRegistration(2, vmIsEnabledNicknameDuplicateButton);


                    if (vmIsEnabledNicknameDuplicateButton != null) {
                        // read vm.isEnabledNicknameDuplicateButton().getValue()
                        vmIsEnabledNicknameDuplicateButtonGetValue = vmIsEnabledNicknameDuplicateButton.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledNicknameDuplicateButton().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledNicknameDuplicateButtonGetValue);
            }
            // Sign-up button enabled state in slot 3. A null LiveData or value unboxes to false
            // and leaves the button disabled.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledSignUpDuplicateButton()
                        vmIsEnabledSignUpDuplicateButton = vm.isEnabledSignUpDuplicateButton();
                    }
                    updateLiveDataRegistration(3, vmIsEnabledSignUpDuplicateButton);


                    if (vmIsEnabledSignUpDuplicateButton != null) {
                        // read vm.isEnabledSignUpDuplicateButton().getValue()
                        vmIsEnabledSignUpDuplicateButtonGetValue = vmIsEnabledSignUpDuplicateButton.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledSignUpDuplicateButton().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledSignUpDuplicateButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledSignUpDuplicateButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null vm the default false applies, so the email-check button is disabled.
            this.btnCheckEmailDuplicate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledEmailDuplicateButtonGetValue);
        }
        // The listeners and the nickname counter limit of 14 never change, so they are applied
        // only on a full invalidation (0x40), not on value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCheckEmailDuplicate.setOnClickListener(mCallback1);
            this.btnCheckNicknameDuplicate.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.tilNickname.setCounterMaxLength(14);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnCheckNicknameDuplicate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledNicknameDuplicateButtonGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnabledSignUpDuplicateButtonGetValue);
        }
        // ViewBindingAdapter.setOnClick sets both the listener and the clickable state. While
        // showDialog is true, the sign-up button stops responding to taps even when it is enabled.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback5, androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValueNot);
        }
    }
    /**
     * Dispatches the shared callbacks by their id. Each case copies mFragment into a local, so a
     * concurrent setFragment cannot clear it between the null check and the call. With no fragment
     * set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.checkNicknameValidate()
                me.pelbemex.ui.account.signup.EmailSignUpFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.checkNicknameValidate();
                }
                break;
            }
            // Id 5 is the sign-up button. It is delivered only while the button is clickable,
            // meaning the dialog flag was false or null at the last bind.
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.onClickSignUp()
                me.pelbemex.ui.account.signup.EmailSignUpFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickSignUp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.checkEmailValidate()
                me.pelbemex.ui.account.signup.EmailSignUpFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.checkEmailValidate();
                }
                break;
            }
            // Id 4 comes from mboundView5 and opens the privacy-policy path in the fragment's web
            // container.
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.startWebContainer("/privacy-policy")
                me.pelbemex.ui.core.BaseFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    java.lang.String fragmentStartWebContainerPrivacyPolicy = "/privacy-policy";

                    fragment.startWebContainer(fragmentStartWebContainerPrivacyPolicy);
                }
                break;
            }
            // Id 3 comes from mboundView4 and opens the terms-of-service path the same way.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.startWebContainer("/terms-of-service")
                me.pelbemex.ui.core.BaseFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    java.lang.String fragmentStartWebContainerTermsOfService = "/terms-of-service";

                    fragment.startWebContainer(fragmentStartWebContainerTermsOfService);
                }
                break;
            }
        }
    }
    // listener callbacks
    private final android.view.View.OnClickListener mCallback2;
    /**
     * These are final but are assigned in the constructor only after super returns. The 0x40 pass
     * that reads them is queued by invalidateAll after all five exist.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
}
