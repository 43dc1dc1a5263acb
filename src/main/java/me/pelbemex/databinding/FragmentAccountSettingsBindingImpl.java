/*
 * Connects the account settings layout to an AccountSettingViewModel and an
 * AccountSettingFragment. It shows the user's profile thumbnail, nickname and bio, and sends taps
 * on three views to three fragment methods. Changes are tracked as bits in mDirtyFlags: setters
 * and the user LiveData observer set bits and ask for a rebind, and executeBindings later takes
 * and clears the mask under a lock and updates only the views those bits cover. The fragment is
 * read only when a click arrives, so setting it sets no bit and causes no rebind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Stands in for the generated binding of layout fragment_account_settings.
 */
public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings returns just the six tagged
        // views, at indexes 0 to 5, which the private constructor casts in that order.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its own source id (1, 2 or 3), and _internalCallbackOnClick switches
     * on that id to pick the fragment method.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must match the number of bound views cast from the array below; a smaller
        // count would leave later indexes unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared here: slot 0 holds the user LiveData registered
        // in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared once the view has been found and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which reads the user and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x4. That bit falls inside
                // mask 0x7, so the user chain is read again, and it is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller can tell the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the property change is announced before the
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment Fragment) {
        // Only stored: no dirty bit is set. A new fragment is used from the next tap onward.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the user LiveData; any other slot reports no change.
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored.
        if (fieldId == me.pelbemex.BR._all) {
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
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that arrives during the
            // bind sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel vm = mVm;
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        me.pelbemex.model.User vmUserGetValue = null;
        me.pelbemex.model.AttachmentMetadata vmUserPicture = null;
        java.lang.String vmUserPictureThumbnail = null;
        java.lang.String vmUserNickname = null;
        java.lang.String vmUserBio = null;

        // Any of bits 0x1, 0x2 and 0x4 triggers a fresh read of vm, then user, then value, then
        // picture. A null at any step leaves the later values null. For example, if the vm is set
        // but the LiveData holds no user, the thumbnail, nickname and bio all stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Runs even when vmUser is null, so slot 0 always follows the current view model's
                // LiveData, or none.
                updateLiveDataRegistration(0, vmUser);
                if (vmUser != null) {
                    vmUserGetValue = vmUser.getValue();
                }
                if (vmUserGetValue != null) {
                    vmUserPicture = vmUserGetValue.getPicture();
                    vmUserNickname = vmUserGetValue.getNickname();
                    vmUserBio = vmUserGetValue.getBio();
                }
                if (vmUserPicture != null) {
                    // The thumbnail is requested in the USER_PROFILE variant.
                    vmUserPictureThumbnail = vmUserPicture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The default profile drawable is resolved from the image view's context on every pass
            // and given to bindImage together with the thumbnail, which may be null.
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView1, vmUserPictureThumbnail, 40.0f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserBio);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidation. A change to the vm or the user
            // alone does not attach them again.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time. If it is null, the tap is ignored. An unknown source
        // id does nothing.
        switch(sourceId) {
            case 1: {
                me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setProfileImage();
                }
                break;
            }
            case 2: {
                me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.startNicknameChangeFragment();
                }
                break;
            }
            case 3: {
                me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.startIntroduceChangeFragment();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmUser
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
