/*
 * Binds a form to an UnregisterViewModel and an UnregisterFragment. The nickname EditText and the
 * etc checkbox are two-way; the other views are one-way. Three LiveData of vm (user, nickname,
 * isEtcEnabled) are observed in slots 0 to 2. Their changes, and calls to setVm or setFragment,
 * set bits in mDirtyFlags and request a rebind. executeBindings reads only the LiveData whose
 * masks are dirty and updates the views. The button is enabled only when the typed nickname equals
 * the user's nickname, etEtcReason follows the checkbox, and a string built from the user's
 * nickname goes to tvCheckNickname. View edits flow back through the two InverseBindingListeners,
 * and a button click calls fragment.unregister().
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentUnregisterBindingImpl extends FragmentUnregisterBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 hold views with no binding expression: the reason label and five reason
        // checkboxes. Slots 0 to 5 are the views that carry bindings.
        sViewsWithIds.put(R.id.tvSelectUnregisterReason, 6);
        sViewsWithIds.put(R.id.cbUnregisterReason1, 7);
        sViewsWithIds.put(R.id.cbUnregisterReason2, 8);
        sViewsWithIds.put(R.id.cbUnregisterReason3, 9);
        sViewsWithIds.put(R.id.cbUnregisterReason4, 10);
        sViewsWithIds.put(R.id.cbUnregisterReason5, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The button at slot 5: its enabled state comes from the nickname comparison, and its click
     * goes to mCallback51.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbUnregisterReasonEtcandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etc checkbox changes and writes its state into vm.isEtcEnabled(). If vm or
        // that LiveData is null, the change is dropped and the view keeps the state the user gave
        // it.
        @Override
        public void onChange() {
            // Inverse of vm.isEtcEnabled()
            //         is vm.isEtcEnabled().setValue(((java.lang.Boolean) callbackArg_0))
            boolean callbackArg_0 = cbUnregisterReasonEtc.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isEtcEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEtcEnabled = null;
            // vm
            me.pelbemex.ui.setting.unregister.UnregisterViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsEtcEnabled = vm.isEtcEnabled();

                if (vmIsEtcEnabled != null) {
                    // setValue updates synchronously and notifies the slot-2 observer, which marks
                    // flag 0x4. The next pass then re-applies the stored value to the checkbox and
                    // to etEtcReason's enabled state.
                    vmIsEtcEnabled.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCheckNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the nickname EditText: getTextString gives the current text as a
        // String, written into vm.nickname.
        @Override
        public void onChange() {
            // Inverse of vm.nickname
            //         is vm.nickname.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckNickname);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;
            // vm
            me.pelbemex.ui.setting.unregister.UnregisterViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickname = vm.getNickname();

                if (vmNickname != null) {
                    // This update marks flag 0x2 through onChangeVmNickname, so the button's
                    // enabled state is recomputed against the user's nickname on the next pass.
                    vmNickname.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array: bound views in slots 0 to 5 and the id-mapped
        // views in 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is vm.user, 1 is vm.nickname, 2 is
        // vm.isEtcEnabled().
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cbUnregisterReasonEtc.setTag(null);
        this.etCheckNickname.setTag(null);
        this.etEtcReason.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCheckNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the init flag. It lies inside every mask tested in executeBindings
                // (0x37, 0x33, 0x31, 0x34, 0x32 and 0x20), so the next pass rebinds every view and
                // installs the listeners.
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
        // Accepts BR.fragment and BR.vm; any other id returns false, and a value of the wrong
        // class fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.unregister.UnregisterFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.unregister.UnregisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.setting.unregister.UnregisterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x8 appears in no executeBindings mask, so setting the fragment alone changes
            // no view. The click callback reads mFragment when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable me.pelbemex.ui.setting.unregister.UnregisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 lies in every value mask, so replacing vm re-reads and re-registers all
            // three LiveData and refreshes every value-driven view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot to the handler for that LiveData; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
            case 1 :
                return onChangeVmNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEtcEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below sets only its own flag, and only for a whole-value change
     * (BR._all). User is 0x1, nickname is 0x2 and isEtcEnabled is 0x4.
     */
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEtcEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEtcEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes arriving during this pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String nicknameType = null;
        java.lang.String tvCheckNicknameAndroidStringUnregisterCheckNicknameNicknameType = null;
        me.pelbemex.model.User vmUserGetValue = null;
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        java.lang.String vmNicknameGetValue = null;
        java.lang.Boolean vmIsEtcEnabledGetValue = null;
        me.pelbemex.ui.setting.unregister.UnregisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;
        boolean vmNicknameGetValueEqualsNicknameType = false;
        boolean vmIsEtcEnabledGetValueBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEtcEnabled = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x33 (user, nickname, vm, init) reads user and nickname together, because the
            // button's enabled state needs both values.
            if ((dirtyFlags & 0x33L) != 0) {




                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                // Registration replaces whatever was observed in that slot; a null LiveData clears
                // the slot.
                updateLiveDataRegistration(0, vmUser);
                updateLiveDataRegistration(1, vmNickname);


                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserGetValue = vmUser.getValue();
                }
                if (vmNickname != null) {
                    // read vm.nickname.getValue()
                    vmNicknameGetValue = vmNickname.getValue();
                }


                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getNickname()
                    nicknameType = vmUserGetValue.getNickname();
                }


                // read vm.nickname.getValue().equals(vm.user.getValue().getNickname())
                if (vmNicknameGetValue != null) {
                    // No typed nickname leaves the result false. For example, typed "abc" against
                    // a user nickname "abc" gives true. With no user, nicknameType stays null and
                    // "abc".equals(null) is false, so the button stays disabled.
                    vmNicknameGetValueEqualsNicknameType = vmNicknameGetValue.equals(nicknameType);
                }
                // Mask 0x31 leaves out the nickname bit 0x2, so typing never rebuilds the label
                // string; only user, vm or init changes do.
                if ((dirtyFlags & 0x31L) != 0) {

                    // read @string/unregister_check_nickname
                    tvCheckNicknameAndroidStringUnregisterCheckNicknameNicknameType = tvCheckNickname.getResources().getString(R.string.unregister_check_nickname, nicknameType);
                }
            }
        }
        // Mask 0x34 (isEtcEnabled, vm, init). A null view model, LiveData or value ends as false
        // through safeUnbox, so the checkbox is unchecked and etEtcReason disabled.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.isEtcEnabled()
                    vmIsEtcEnabled = vm.isEtcEnabled();
                }
                updateLiveDataRegistration(2, vmIsEtcEnabled);


                if (vmIsEtcEnabled != null) {
                    // read vm.isEtcEnabled().getValue()
                    vmIsEtcEnabledGetValue = vmIsEtcEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEtcEnabled().getValue())
                vmIsEtcEnabledGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEtcEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The checkbox and etEtcReason's enabled state take the same boolean, so the field is
            // editable exactly when the etc reason is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUnregisterReasonEtc, vmIsEtcEnabledGetValueBooleanValue);
            this.etEtcReason.setEnabled(vmIsEtcEnabledGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed once, on the init pass: no plain change listeners, only the inverse
            // listeners that write back to vm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUnregisterReasonEtc, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbUnregisterReasonEtcandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckNicknameandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback51);
        }
        // Mask 0x32 (nickname, vm, init) pushes the stored nickname into the EditText, including
        // after the user's own edit is written back.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckNickname, vmNicknameGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Mask 0x33, the same bits that computed the comparison, so the button is refreshed
            // whenever either nickname changes.
            this.mboundView5.setEnabled(vmNicknameGetValueEqualsNicknameType);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Mask 0x31: the string from getString with the user's nickname as format argument is
            // passed to setHtmlText.
            me.pelbemex.common.BindingAdapters.setHtmlText(this.tvCheckNickname, tvCheckNicknameAndroidStringUnregisterCheckNicknameNicknameType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        me.pelbemex.ui.setting.unregister.UnregisterFragment fragment = mFragment;

        // sourceId is not consulted, since the only callback created here uses id 1. With no
        // fragment set the click does nothing.
        if (fragment != null) {
            fragment.unregister();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm.nickname
        flag 2 (0x4L): vm.isEtcEnabled()
        flag 3 (0x8L): fragment
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
