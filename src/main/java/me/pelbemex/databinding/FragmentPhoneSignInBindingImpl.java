/*
 * Binds the phone sign-in layout to a view model's LiveData list of recovery users. Depending on
 * the list, it shows a progress bar, an empty state with a button, or a result section with a
 * count text. Setting the view model, a change in the observed list, or a full invalidation each
 * set a dirty bit and request a rebind. executeBindings reads the list once, derives null, empty
 * and non-empty states, and updates visibilities and text together. Button clicks come back
 * through _internalCallbackOnClick, which finishes the fragment's activity.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPhoneSignInBindingImpl extends FragmentPhoneSignInBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has an id but no binding expression, so it is found by id and placed at
        // index 6, after the tagged views 0 to 5; hence mapBindings is sized 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.pelbemex.global.R.id.rvRecoveryCertificationUsers, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback18;

    public FragmentPhoneSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (slot 0, the users LiveData); the RecyclerView at index 6 is
        // handed to the base class rather than kept in a private field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0xd mask for texts and visibilities and the 0x8
                // mask for the listener.
                mDirtyFlags = 0x8L;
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
            setFragment((me.pelbemex.ui.account.forgot.PhoneSignInFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.forgot.PhoneSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.account.forgot.PhoneSignInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the fragment is only read when the
            // button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.account.forgot.PhoneSignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsers((androidx.lifecycle.MutableLiveData<java.util.List<me.pelbemex.model.RecoveryCertificationUser>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark bit 0x1; returning true tells the base class to schedule a
     * rebind.
     */
    private boolean onChangeVmUsers(androidx.lifecycle.MutableLiveData<java.util.List<me.pelbemex.model.RecoveryCertificationUser>> VmUsers, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<me.pelbemex.model.RecoveryCertificationUser>> vmUsers = null;
        int vmUsersSize = 0;
        java.util.List<me.pelbemex.model.RecoveryCertificationUser> vmUsersGetValue = null;
        boolean vmUsersNotNull = false;
        boolean vmUsersIsNull = false;
        boolean vmUsersIsEmpty = false;
        boolean vmUsersNotEmpty = false;
        boolean emptyVisible = false;
        boolean listVisible = false;
        java.lang.String findAccountText = null;
        me.pelbemex.ui.account.forgot.PhoneSignInViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.users
                    vmUsers = vm.getUsers();
                }
                // Observes the current users LiveData in slot 0; a null view model passes null,
                // which stops observing any earlier LiveData.
                updateLiveDataRegistration(0, vmUsers);


                if (vmUsers != null) {
                    // read vm.users.getValue()
                    vmUsersGetValue = vmUsers.getValue();
                }


                // A null list leaves the size at 0, so the count text is still formatted, with 0.
                if (vmUsersGetValue != null) {
                    // read vm.users.getValue().size()
                    vmUsersSize = vmUsersGetValue.size();
                }
                vmUsersNotNull = vmUsersGetValue != null;
                vmUsersIsNull = vmUsersGetValue == null;
                // The local bits record the branch: 0x10 and 0x40 for a null list, 0x20 and 0x80
                // for a loaded one. Only the loaded bits gate the isEmpty read below, so isEmpty
                // is never called on null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmUsersNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                findAccountText = this.mboundView4.getResources().getString(me.pelbemex.global.R.string.find_account, vmUsersSize);
        }
        // flags 0x20 and 0x80 are only set once the user list has loaded
        if ((dirtyFlags & 0xa0L) != 0) {

                if (vmUsersGetValue != null) {
                    // read vm.users.getValue().isEmpty()
                    vmUsersIsEmpty = vmUsersGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    vmUsersNotEmpty = !vmUsersIsEmpty;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Both flags stay false while the list is null, so neither the empty state nor the
                // result section is shown during loading.
                emptyVisible = vmUsersNotNull ? vmUsersIsEmpty : false;
                listVisible = vmUsersNotNull ? vmUsersNotEmpty : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked cases: a null list gives views 1, 2 and 3 false and the progress bar true. An
            // empty list gives views 1 and 2 true, and view 3 and the progress bar false. Three
            // users give view 3 true, the count text formatted with 3, and the others false.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, emptyVisible, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, emptyVisible, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView3, listVisible, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, findAccountText);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView5, vmUsersIsNull, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, such as the constructor's first pass.
            this.mboundView1.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.account.forgot.PhoneSignInFragment fragment = mFragment;
        // fragment.getActivity()
        androidx.fragment.app.FragmentActivity fragmentGetActivity = null;

        if (fragment != null) {
            fragmentGetActivity = fragment.getActivity();
            if (fragmentGetActivity != null) {
                fragmentGetActivity.finish();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
