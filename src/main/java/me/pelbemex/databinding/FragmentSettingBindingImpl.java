/*
 * Binds the settings screen layout to a SettingFragment and a SettingViewModel. The constructor
 * captures the mapped views, wraps seven click ids in OnClickListener objects that call back into
 * _internalCallbackOnClick, and marks everything dirty. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and reapplies only the groups those bits cover: the listeners on a full refresh, and the user
 * code text when the user LiveData, the view model or everything changes. Clicks read the fragment
 * at click time, so replacing it needs no rebind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Each of its seven click listeners reports its numeric id back here, and that id picks the
 * fragment action.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // copyUserCodeContainer and sivVersion have ids but no expressions, so they take slots 9
        // and 10 of the bindings array, after slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copyUserCodeContainer, 9);
        sViewsWithIds.put(R.id.sivVersion, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView3;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView4;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView5;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView6;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, the vm.user
        // LiveData registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[10]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings found each view by its tag, so the tag is cleared once the view is stored;
        // every captured view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView3 = (me.pelbemex.ui.setting.SettingItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.pelbemex.ui.setting.SettingItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.pelbemex.ui.setting.SettingItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.pelbemex.ui.setting.SettingItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (me.pelbemex.ui.setting.SettingItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvStartSettingPush.setTag(null);
        this.tvUserCode.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new me.pelbemex.generated.callback.OnClickListener(this, 7);
        // Each listener carries the id that _internalCallbackOnClick switches on, which is the
        // field number minus 80; e.g. mCallback85 carries 5, which opens /withdrawals.
        mCallback85 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback86 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        mCallback83 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback84 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback81 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback82 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit 0x8, replacing the all-ones initial value, so the first
        // pass attaches every listener and fills the user code.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false so the caller can tell it was ignored,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.SettingFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.setting.SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so this rebind touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable me.pelbemex.ui.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model makes the next pass read vm.user and its
            // username again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one vm.user is registered under in executeBindings.
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        // Only a whole-object change marks vm.user dirty; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        me.pelbemex.ui.setting.SettingViewModel vm = mVm;
        java.lang.String vmUserUsername = null;
        me.pelbemex.model.User vmUserValue = null;

        // 0xd combines vm.user (0x1), vm (0x4) and full refresh (0x8). For example, setVm alone
        // sets 0x4, and 0x4 & 0xd is non-zero, so the user chain is read again; setFragment alone
        // sets 0x2, and 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Observes whichever LiveData the current vm returns, so later changes to it come
                // back through onFieldChange with slot 0.
                updateLiveDataRegistration(0, vmUser);


                // Every step is null-guarded, so a missing view model, LiveData or user leaves
                // vmUserUsername null.
                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserValue = vmUser.getValue();
                }


                if (vmUserValue != null) {
                    // read vm.user.getValue().username
                    vmUserUsername = vmUserValue.getUsername();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback83);
            this.mboundView5.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback85);
            this.mboundView7.setOnClickListener(mCallback86);
            this.mboundView8.setOnClickListener(mCallback87);
            this.tvStartSettingPush.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the username into tvUserCode, or null when any link in the chain was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCode, vmUserUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.SettingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull2 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull3 = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull4 = false;



        // Ids map to actions: 1 (tvStartSettingPush) push settings, 2 account, 3 restriction
        // detail, 4 /blocked-users, 5 /withdrawals, 6 information, 7 (mboundView8) logout. Every
        // case does nothing when no fragment is set, and any other id matches no case.
        switch(sourceId) {
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment.logout();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment.startWebContainer("/withdrawals");
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment.startSettingInformationContainer();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment.startRestrictionDetailContainer();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startWebContainer("/blocked-users");
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment.startSettingPushContainer();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment.startSettingAccountContainer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
