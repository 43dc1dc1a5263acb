/*
 * Binds the notification settings layout to a SettingNotificationFragment and a
 * SettingNotificationViewModel. Two Boolean LiveData from the view model are observed as slots 0
 * and 1: isPausedPush drives the pause switch, and isInitialized chooses between the content
 * container and the progress bar. Setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings clears the bits and reapplies only the groups their masks cover. The
 * seven click listeners are attached on a full refresh and route through _internalCallbackOnClick
 * to fragment actions.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.global.R;

/**
 * Its seven click listeners report ids 1 to 7 here, and each id becomes a fragment call.
 */
public class FragmentSettingNotificationBindingImpl extends FragmentSettingNotificationBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvGuideAlarm has an id but no expression, so it takes the last slot, index 11.
        sViewsWithIds.put(R.id.tvGuideAlarm, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, isPausedPush and isInitialized; the last view passed
        // up is the tvGuideAlarm view from index 11.
        super(bindingComponent, root, 2
            , (me.pelbemex.ui.setting.SettingItemView) bindings[8]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[5]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[9]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[6]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[7]
            , (me.pelbemex.ui.setting.SettingItemView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found each view by its tag, so the tag is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.settingPelbemexPush.setTag(null);
        this.settingCommentPush.setTag(null);
        this.settingEosNoti.setTag(null);
        this.settingFollowPush.setTag(null);
        this.settingStorePush.setTag(null);
        this.settingStoryPush.setTag(null);
        this.switchPausePush.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        // Each listener's id is its field number minus 11; e.g. mCallback17 carries 6, which calls
        // startPelbemexPushFragment.
        mCallback15 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback13 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback16 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback14 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback12 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback18 = new me.pelbemex.generated.callback.OnClickListener(this, 7);
        // Sets only the full-refresh bit 0x10 over the all-ones initial value; that bit is in
        // every mask, so the first pass reads both LiveData and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than fragment and vm return false, and a value of the wrong type fails the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.notification.SettingNotificationFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.notification.SettingNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.setting.notification.SettingNotificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask, so setting the fragment alone updates no view; clicks read
            // the fragment when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable me.pelbemex.ui.setting.notification.SettingNotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model makes the next pass read and
            // register both LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateLiveDataRegistration: 0 for isPausedPush
        // and 1 for isInitialized.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPausedPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsInitialized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPausedPush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPausedPush, int fieldId) {
        // Only a whole-value change counts; it sets bit 0x1, so only the switch is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInitialized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInitialized, int fieldId) {
        // Only a whole-value change counts; it sets bit 0x2, so only the two visibility calls run
        // again.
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
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsPausedPush = false;
        java.lang.Boolean vmIsPausedPushValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPausedPush1 = null;
        boolean vmIsInitialized = false;
        java.lang.Boolean vmIsInitializedValue = null;
        boolean notVmIsInitialized = false;
        me.pelbemex.ui.setting.notification.SettingNotificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsInitialized1 = null;

        // 0x19 combines isPausedPush (0x1), vm (0x8) and full refresh (0x10). For example,
        // isPausedPush going from false to true sets 0x1; 0x1 & 0x19 is non-zero but 0x1 & 0x1a is
        // 0, so the switch is checked again and visibility is left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.isPausedPush
                    vmIsPausedPush1 = vm.isPausedPush();
                }
                // Registering again on each pass keeps slot 0 pointed at the LiveData of the
                // current vm, so one that was replaced stops driving the switch.
                updateLiveDataRegistration(0, vmIsPausedPush1);


                if (vmIsPausedPush1 != null) {
                    // read vm.isPausedPush.getValue()
                    vmIsPausedPushValue = vmIsPausedPush1.getValue();
                }


                // a missing value counts as false
                vmIsPausedPush = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPausedPushValue);
        }
        // 0x1a combines isInitialized (0x2), vm (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.isInitialized
                    vmIsInitialized1 = vm.isInitialized();
                }
                updateLiveDataRegistration(1, vmIsInitialized1);


                if (vmIsInitialized1 != null) {
                    // read vm.isInitialized.getValue()
                    vmIsInitializedValue = vmIsInitialized1.getValue();
                }


                // notVmIsInitialized is always the opposite of vmIsInitialized; a null value gives
                // false and true, so the progress bar side is chosen.
                vmIsInitialized = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInitializedValue);
                // read !vm.isInitialized.getValue()
                notVmIsInitialized = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsInitialized));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // content is shown once initialized, the progress bar until then
            BindingAdapters.setVisibility(this.mboundView1, vmIsInitialized, null);
            BindingAdapters.setVisibility(this.mboundView10, notVmIsInitialized, null);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback12);
            this.settingPelbemexPush.setOnClickListener(mCallback17);
            this.settingCommentPush.setOnClickListener(mCallback14);
            this.settingEosNoti.setOnClickListener(mCallback18);
            this.settingFollowPush.setOnClickListener(mCallback15);
            this.settingStorePush.setOnClickListener(mCallback16);
            this.settingStoryPush.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the switch from the unboxed value, which is false when the view model, LiveData
            // or value is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPausePush, vmIsPausedPush);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.notification.SettingNotificationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Ids map to actions: 1 (mboundView2) system push setting, 2 story, 3 comment, 4 follow, 5
        // store, 6 startPelbemexPushFragment, 7 startEosNotificationFragment. When no fragment is
        // set the click does nothing, and ids outside 1 to 7 match no case.
        switch(sourceId) {
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startPelbemexPushFragment();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startFollowPushFragment();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startStoryPushFragment();
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startStorePushFragment();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startCommentPushFragment();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startSystemPushSetting();
                }
                break;
            }
            case 7: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startEosNotificationFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPausedPush
        flag 1 (0x2L): vm.isInitialized
        flag 2 (0x4L): fragment
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
