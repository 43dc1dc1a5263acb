/*
 * Binds the account-settings screen to a SettingAccountViewModel and turns six clicks into
 * navigation calls on a SettingAccountFragment. The setters and LiveData callbacks only mark bits
 * in mDirtyFlags. executeBindings later takes and clears those bits and re-reads
 * requiredEmailVerified and email when their own bit, the vm bit or the full-invalidate bit is
 * set, registering them under local ids 0 and 1. From those two values it feeds visibility flags
 * to five views and text to one. Each click is dispatched by source id and reaches the fragment
 * only if one is set at that moment.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so each of the six listeners built in the constructor calls
 * back into _internalCallbackOnClick with its own source id, 1 to 6.
 */
public class FragmentSettingAccountBindingImpl extends FragmentSettingAccountBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is passed to mapBindings; every slot it fills, 0 to 8, holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView6;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView7;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    public FragmentSettingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover every cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, local ids 0 and 1. Slot 1 becomes
        // llEmailVerifyContainer and slot 3 becomes sivEmailPasswordSetting.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[3]
            );
        this.llEmailVerifyContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.pelbemex.ui.setting.SettingItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (me.pelbemex.ui.setting.SettingItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.pelbemex.ui.setting.SettingItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.sivEmailPasswordSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback92 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback90 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback95 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        mCallback93 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback91 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Runs after all six callbacks exist, since the pass it starts attaches every one of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 alone. Masks 0x19, 0x1a and 0x10 all contain it, so the next
     * pass re-reads both LiveData and rewrites every visibility flag, the text and all six
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the fragment bit 0x4, which no view update
     * depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 6 = fragment, 41 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than fragment or vm and leaves the binding unchanged. A
        // value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.account.SettingAccountFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.account.SettingAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks, so the rebind requested here changes no view. Each click
     * case reads mFragment afresh, which is how a new fragment takes effect.
     */
    @Override
    public void setFragment(@Nullable me.pelbemex.ui.setting.account.SettingAccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x19 and 0x1a, so the next pass reads both LiveData from the new vm and
     * moves their observers to it. A null vm drops both observers and the views get the values for
     * null data.
     */
    @Override
    public void setVm(@Nullable me.pelbemex.ui.setting.account.SettingAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
     * requiredEmailVerified and 1 is email. The casts depend on that order, and any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequiredEmailVerified((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeVmRequiredEmailVerified(androidx.lifecycle.LiveData<Boolean> VmRequiredEmailVerified, int fieldId) {
        // Only a whole-value change sets bit 0x1 and returns true, which reruns just the 0x19
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // Sets bit 0x2, which reruns only the 0x1a branch: email is re-read, and the three
        // visibility flags and one text that depend on it are rewritten.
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
        // Reading and clearing the bits under one lock means a change arriving mid-pass sets new
        // bits for the next pass instead of being lost. Example: email alone changed, so the flags
        // are 0x2. 0x2 & 0x1a is nonzero but 0x2 & 0x19 is zero, so requiredEmailVerified is not
        // re-read and its two views are untouched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.ui.setting.account.SettingAccountViewModel vm = mVm;
        androidx.lifecycle.LiveData<Boolean> vmRequiredEmailVerified = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmail = null;
        Boolean vmRequiredEmailVerifiedGetValue = null;
        boolean vmRequiredEmailVerifiedGetValueGetBoolean = false;
        boolean vmRequiredEmailVerifiedNotBoolean = false;
        java.lang.String vmEmailGetValue = null;
        boolean vmEmailGetValueIsEmpty = false;
        boolean vmEmailNotEmpty = false;

        if ((dirtyFlags & 0x1bL) != 0) {
                // A null value unboxes to false, so llEmailVerifyContainer is passed false and
                // mboundView2 is passed true.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.requiredEmailVerified
                        vmRequiredEmailVerified = vm.getRequiredEmailVerified();
                    }
                    // Called with null too, so the observer on a previous vm's LiveData is
                    // released.
                    updateLiveDataRegistration(0, vmRequiredEmailVerified);
                    if(vmRequiredEmailVerified != null) {
                        // read vm.requiredEmailVerified.getValue()
                        vmRequiredEmailVerifiedGetValue = vmRequiredEmailVerified.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.requiredEmailVerified.getValue())
                    vmRequiredEmailVerifiedGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmRequiredEmailVerifiedGetValue);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.requiredEmailVerified.getValue())
                    vmRequiredEmailVerifiedNotBoolean = ! vmRequiredEmailVerifiedGetValueGetBoolean;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    // Registered under id 1 even when null, for the same reason as id 0 above.
                    updateLiveDataRegistration(1, vmEmail);
                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
                    // a missing e-mail counts as not empty
                    if(vmEmailGetValue != null) {
                        // read vm.email.getValue().isEmpty()
                        vmEmailGetValueIsEmpty = vmEmailGetValue.isEmpty();
                    }
                    // read !vm.email.getValue().isEmpty()
                    vmEmailNotEmpty = !vmEmailGetValueIsEmpty;
                }
        }
        // Only a full invalidate carries 0x10, so the six listeners are attached on the first pass
        // and narrower passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llEmailVerifyContainer.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView6.setOnClickListener(mCallback93);
            this.mboundView7.setOnClickListener(mCallback94);
            this.mboundView8.setOnClickListener(mCallback95);
            this.sivEmailPasswordSetting.setOnClickListener(mCallback91);
        }
        // Both views get their flag from the same value, one negated, so exactly one of them is
        // passed true.
        if ((dirtyFlags & 0x19L) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.llEmailVerifyContainer, vmRequiredEmailVerifiedGetValueGetBoolean, (String) null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, vmRequiredEmailVerifiedNotBoolean, (String) null);
        }
        // For a non-null email the flags split. "" makes isEmpty true, so sivEmailPasswordSetting
        // is passed true and mboundView4 and mboundView6 false; "x" gives the reverse. A null
        // email passes false to sivEmailPasswordSetting and true to the other two, while
        // mboundView5 gets null text.
        if ((dirtyFlags & 0x1aL) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView4, vmEmailNotEmpty, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEmailGetValue);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView6, vmEmailNotEmpty, (String) null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.sivEmailPasswordSetting, vmEmailGetValueIsEmpty, (String) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local and calls the matching navigation method only
        // when it is non-null. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            // Source 5 is mboundView7, which has a listener but no bound visibility.
            case 5: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startSocialConnectFragment();
                }
                break;
            }
            // Source 3 is mboundView4, which is passed vmEmailNotEmpty as its visibility flag.
            case 3: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startEmailSettingFragment();
                }
                break;
            }
            // Source 1 is llEmailVerifyContainer, which is passed the requiredEmailVerified flag.
            case 1: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startEmailVerifyFragment();
                }
                break;
            }
            // Source 6 is mboundView8, which also has a listener but no bound visibility.
            case 6: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startUnregisterFragment();
                }
                break;
            }
            // Source 4 is mboundView6, which is passed the same flag as mboundView4.
            case 4: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startPasswordSettingFragment();
                }
                break;
            }
            // Source 2 is sivEmailPasswordSetting, which is passed the email's isEmpty flag.
            case 2: {
                // fragment
                me.pelbemex.ui.setting.account.SettingAccountFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startEmailPasswordSettingFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.requiredEmailVerified
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): fragment
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
