/*
 * Binds a settings screen with two SocialConnectItemView rows: the first shows and triggers the
 * Facebook connection, the second the Google one. Setting vm or fragment ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then reads vm.getIsSocialConnected for each
 * social type, registers the returned LiveData in slot 0 for Google or slot 1 for Facebook, and
 * pushes the unboxed value into the matching row. When an observed LiveData changes, onFieldChange
 * sets that slot's bit, so the next pass refreshes only that row. Clicks return through
 * _internalCallbackOnClick, which reads mFragment at click time and calls onClickSocialConnect.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialConnectBindingImpl extends FragmentSocialConnectBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row bound to the Facebook connection state and to click callback id 1.
     */
    @NonNull
    private final me.pelbemex.ui.setting.account.SocialConnectItemView mboundView1;
    /**
     * Row bound to the Google connection state and to click callback id 2.
     */
    @NonNull
    private final me.pelbemex.ui.setting.account.SocialConnectItemView mboundView2;

    public FragmentSocialConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two rows at 1 and 2, all found by their
        // binding tags since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSocialConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the Google and Facebook LiveData observations, indexed
        // 0 and 1 to match onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.pelbemex.ui.setting.account.SocialConnectItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.pelbemex.ui.setting.account.SocialConnectItemView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback73 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, since the first binding pass installs them on the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit only invalidateAll sets. It falls inside both masks 0x19 and
                // 0x1a, so the next pass re-reads both connection states and also reinstalls the
                // click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave everything untouched and return false, so the caller learns
        // the layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.account.SocialConnectFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.account.SocialConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.setting.account.SocialConnectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit 0x4 is in none of the masks tested by executeBindings, so a new
            // fragment changes no view; clicks pick it up because they read mFragment when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.setting.account.SocialConnectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads both LiveData and moves
            // both observations to that instance's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the Google
        // LiveData, 1 for Facebook.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetIsSocialConnectedSocialTypeGOOGLE((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetIsSocialConnectedSocialTypeFACEBOOK((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetIsSocialConnectedSocialTypeGOOGLE(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetIsSocialConnectedSocialTypeGOOGLE, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how a change of the whole observed value arrives; the Google bit is
            // set and true asks for a rebind, while any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmGetIsSocialConnectedSocialTypeFACEBOOK(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetIsSocialConnectedSocialTypeFACEBOOK, int fieldId) {
        switch (fieldId) {
            // Same handling as the Google slot, but marks 0x2 so only the Facebook row is
            // refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGetIsSocialConnectedSocialTypeFACEBOOK = null;
        boolean unboxVmGetIsSocialConnectedSocialTypeGOOGLEGetValue = false;
        boolean unboxVmGetIsSocialConnectedSocialTypeFACEBOOKGetValue = false;
        java.lang.Boolean vmGetIsSocialConnectedSocialTypeFACEBOOKGetValue = null;
        me.pelbemex.ui.setting.account.SocialConnectViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGetIsSocialConnectedSocialTypeGOOGLE = null;
        java.lang.Boolean vmGetIsSocialConnectedSocialTypeGOOGLEGetValue = null;

        // 0x1b is the union of the Google mask 0x19 and the Facebook mask 0x1a; when neither
        // matches, no LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a Google LiveData update leaves dirtyFlags at 0x1; 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a is zero, so only the Google branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.getIsSocialConnected(SocialType.GOOGLE)
                        vmGetIsSocialConnectedSocialTypeGOOGLE = vm.getIsSocialConnected(me.pelbemex.model.SocialType.GOOGLE);
                    }
                    // Registration switches slot 0 to the LiveData just read, or drops the
                    // observation when it is null, so later updates reach onFieldChange.
                    updateLiveDataRegistration(0, vmGetIsSocialConnectedSocialTypeGOOGLE);


                    if (vmGetIsSocialConnectedSocialTypeGOOGLE != null) {
                        // read vm.getIsSocialConnected(SocialType.GOOGLE).getValue()
                        vmGetIsSocialConnectedSocialTypeGOOGLEGetValue = vmGetIsSocialConnectedSocialTypeGOOGLE.getValue();
                    }
                    // read safeUnbox(vm.getIsSocialConnected(SocialType.GOOGLE).getValue())
                    unboxVmGetIsSocialConnectedSocialTypeGOOGLEGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetIsSocialConnectedSocialTypeGOOGLEGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getIsSocialConnected(SocialType.FACEBOOK)
                        vmGetIsSocialConnectedSocialTypeFACEBOOK = vm.getIsSocialConnected(me.pelbemex.model.SocialType.FACEBOOK);
                    }
                    // Keeps slot 1 pointed at the current Facebook LiveData; a null vm clears it.
                    updateLiveDataRegistration(1, vmGetIsSocialConnectedSocialTypeFACEBOOK);


                    if (vmGetIsSocialConnectedSocialTypeFACEBOOK != null) {
                        // read vm.getIsSocialConnected(SocialType.FACEBOOK).getValue()
                        vmGetIsSocialConnectedSocialTypeFACEBOOKGetValue = vmGetIsSocialConnectedSocialTypeFACEBOOK.getValue();
                    }
                    // read safeUnbox(vm.getIsSocialConnected(SocialType.FACEBOOK).getValue())
                    unboxVmGetIsSocialConnectedSocialTypeFACEBOOKGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetIsSocialConnectedSocialTypeFACEBOOKGetValue);
            }
        }
        // Listeners are installed only on a full invalidation; the callback objects are final, so
        // there is nothing to refresh afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The first row displays the Facebook state, matching its click callback id 1.
            this.mboundView1.setIsConnected(unboxVmGetIsSocialConnectedSocialTypeFACEBOOKGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The second row displays the Google state, matching its click callback id 2.
            this.mboundView2.setIsConnected(unboxVmGetIsSocialConnectedSocialTypeGOOGLEGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback when it was created in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.setting.account.SocialConnectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                // A click before a fragment is set, or after it is set back to null, does nothing.
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickSocialConnect(me.pelbemex.model.SocialType.FACEBOOK);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.setting.account.SocialConnectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickSocialConnect(me.pelbemex.model.SocialType.GOOGLE);
                }
                break;
            }
        }
    }
    // callback impls
    private final  android.view.View.OnClickListener mCallback74;
    /**
     * Callback id 1, attached to the first row; mCallback74 above holds id 2 for the second row.
     */
    private final  android.view.View.OnClickListener mCallback73;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): me.pelbemex.model.SocialType.GOOGLE
        flag 1 (0x2L): me.pelbemex.model.SocialType.FACEBOOK
        flag 2 (0x4L): fragment
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
