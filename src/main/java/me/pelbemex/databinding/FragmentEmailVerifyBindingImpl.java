/*
 * Binds the email verification layout to its fragment, its view model and a resend-timer view
 * model. Three LiveData values are observed in slots 0–2: the remaining resend time, the dialog
 * flag and the email address. executeBindings derives the description text, the countdown text and
 * its visibility, the color of the resend label, and whether the resend container accepts taps.
 * Two numbered callbacks route the confirm button to finishing the activity and the resend
 * container to vm.sendVerifyEmail, each reading the current variables at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentEmailVerifyBindingImpl extends FragmentEmailVerifyBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view has an id and no expressions, so it alone is mapped by id (slot 6).
        // Slots 0–5 come from binding tags.
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    /**
     * The root layout and two text views that have bindings but no id. Slot 4's color and slot 5's
     * text and visibility follow the resend time.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // ViewDataBinding mDirtyFlags - 64-bit
    private long mDirtyFlags = -1L;

    public FragmentEmailVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six tagged views plus tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches onFieldChange. bindings[2], [3] and
        // [1] become btnConfirm, llResendContainer and tvDescription, the fields used below.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.llResendContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Id 1 is the confirm button and id 2 the resend container, matching the cases in
        // _internalCallbackOnClick.
        mCallback31 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests. Bits: 0x1 resend time, 0x2
                // dialog, 0x4 email, 0x8 fragment, 0x10 vm, 0x20 timer view model. Bits 0x80–0x400
                // are set only on the local copy during a pass.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.account.verify.EmailVerifyFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.verify.EmailVerifyViewModel) variable);
        }
        else if (BR.emailTimeStampViewModel == variableId) {
            setEmailTimeStampViewModel((me.pelbemex.ui.common.EmailTimeStampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(me.pelbemex.ui.account.verify.EmailVerifyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is in none of the masks executeBindings tests, so a new fragment updates no
            // view. The confirm click reads mFragment itself.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(me.pelbemex.ui.account.verify.EmailVerifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in the description mask (0x54) and the resend mask (0x73) but not the color
            // mask (0x61), which depends only on the timer view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setEmailTimeStampViewModel(me.pelbemex.ui.common.EmailTimeStampViewModel EmailTimeStampViewModel) {
        this.mEmailTimeStampViewModel = EmailTimeStampViewModel;
        synchronized(this) {
            // 0x20 refreshes everything derived from the resend time: its text, visibility, color
            // and the resend container's clickability.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emailTimeStampViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateLiveDataRegistration: 0 resend time, 1 dialog, 2 email. Only
        // BR._all changes set a bit, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailTimeStampViewModelLeftEmailResendTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailTimeStampViewModelLeftEmailResendTime(androidx.lifecycle.LiveData<java.lang.String> EmailTimeStampViewModelLeftEmailResendTime, int fieldId) {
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
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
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
            // Copy and clear under the lock, so changes during the pass set new bits and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String emailTimeStampViewModelLeftEmailResendTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> emailTimeStampViewModelLeftEmailResendTime = null;
        java.lang.String tvDescriptionResourcesGetStringEmailVerifyDescriptionVmEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        java.lang.Boolean vmShowDialogGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGetValue = null;
        boolean emailTimeStampViewModelLeftEmailResendTimeGetValueNotNull = false;
        boolean emailTimeStampViewModelLeftEmailResendTimeGetValueNull = false;
        int emailTimeStampViewModelLeftEmailResendTimeGetValueNullTealishVeryLightPink4 = 0;
        boolean emailTimeStampViewModelLeftEmailResendTimeGetValueNullNotVmShowDialog = false;
        me.pelbemex.ui.account.verify.EmailVerifyViewModel vm = mVm;
        me.pelbemex.ui.common.EmailTimeStampViewModel emailTimeStampViewModel = mEmailTimeStampViewModel;

        // Re-read when the email, the vm or everything changes. The email value, which may be
        // null, is the format argument of the email_verify_description string.
        if ((dirtyFlags & 0x54L) != 0) {



                if (vm != null) {
                    // read vm.getEmail()
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(2, vmEmail);


                if (vmEmail != null) {
                    // read vm.getEmail().getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }


                // read @string/email_verify_description
                tvDescriptionResourcesGetStringEmailVerifyDescriptionVmEmail = tvDescription.getResources().getString(R.string.email_verify_description, vmEmailGetValue);
        }
        // 0x73 covers the resend time, dialog, vm, timer view model and full pass. The null test
        // on the resend time drives everything after it: null sets local bit 0x100 and a non-null
        // value sets 0x80.
        if ((dirtyFlags & 0x73L) != 0) {

                if (emailTimeStampViewModel != null) {
                    // read emailTimeStampViewModel.getLeftEmailResendTime()
                    emailTimeStampViewModelLeftEmailResendTime = emailTimeStampViewModel.getLeftEmailResendTime();
                }
                updateLiveDataRegistration(0, emailTimeStampViewModelLeftEmailResendTime);


                if (emailTimeStampViewModelLeftEmailResendTime != null) {
                    // read emailTimeStampViewModel.getLeftEmailResendTime().getValue()
                    emailTimeStampViewModelLeftEmailResendTimeGetValue = emailTimeStampViewModelLeftEmailResendTime.getValue();
                }

                // read (emailTimeStampViewModel.getLeftEmailResendTime().getValue()) == (null)
                emailTimeStampViewModelLeftEmailResendTimeGetValueNull = (emailTimeStampViewModelLeftEmailResendTimeGetValue) == (null);
            if (emailTimeStampViewModelLeftEmailResendTimeGetValueNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Color and countdown depend only on the timer (0x61). A non-null time gives NotNull
            // true and veryLightPink4, while a null time gives tealish and NotNull false.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read (emailTimeStampViewModel.getLeftEmailResendTime().getValue()) != (null)
                    emailTimeStampViewModelLeftEmailResendTimeGetValueNotNull = (emailTimeStampViewModelLeftEmailResendTimeGetValue) != (null);
                if (emailTimeStampViewModelLeftEmailResendTimeGetValueNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                    // read ((emailTimeStampViewModel.getLeftEmailResendTime().getValue()) == (null)) ? @color/tealish : @color/veryLightPink4
                    emailTimeStampViewModelLeftEmailResendTimeGetValueNullTealishVeryLightPink4 = getColorFromResource(mboundView4, emailTimeStampViewModelLeftEmailResendTimeGetValueNull ? R.color.tealish : R.color.veryLightPink4);
            }
        }
        // the dialog state is only read while no resend time is shown
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached only when 0x100 was set above. While a resend time is present, the
                // dialog LiveData is neither read nor re-registered in this pass.
                if (vm != null) {
                    // read vm.getShowDialog()
                    vmShowDialog = vm.getShowDialog();
                }
                updateLiveDataRegistration(1, vmShowDialog);


                if (vmShowDialog != null) {
                    // read vm.getShowDialog().getValue()
                    vmShowDialogGetValue = vmShowDialog.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowDialog().getValue())
                emailTimeStampViewModelLeftEmailResendTimeGetValueNullNotVmShowDialog = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValue);
        }
        // The resend container is clickable only when the resend time is null and no dialog is
        // shown, so the flag is forced false when a time exists. Example: time null and showDialog
        // null gives safeUnbox false, so clickable is true.
        if ((dirtyFlags & 0x73L) == 0 || !emailTimeStampViewModelLeftEmailResendTimeGetValueNull) {
                emailTimeStampViewModelLeftEmailResendTimeGetValueNullNotVmShowDialog = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // setOnClick also sets clickable, so the resend container ignores taps while a
            // countdown or the dialog is showing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llResendContainer, mCallback32, emailTimeStampViewModelLeftEmailResendTimeGetValueNullNotVmShowDialog);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setTextColor(emailTimeStampViewModelLeftEmailResendTimeGetValueNullTealishVeryLightPink4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, emailTimeStampViewModelLeftEmailResendTimeGetValue);
            // Whether a countdown value exists is handed to the app's own visibility adapter for
            // the countdown text.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView5, emailTimeStampViewModelLeftEmailResendTimeGetValueNotNull, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionResourcesGetStringEmailVerifyDescriptionVmEmail);
        }
    }
    /**
     * Each case copies the variable it needs into a local before the null check, so a concurrent
     * setter cannot clear it mid-call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Resend container: asks the view model to send the verification mail again. With no
            // vm set, the tap is dropped.
            case 2: {
                // localize variables for thread safety
                // vm
                me.pelbemex.ui.account.verify.EmailVerifyViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.sendVerifyEmail()



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.sendVerifyEmail();
                }
                break;
            }
            // Confirm button: finishes the hosting activity only when both the fragment and its
            // activity exist. Once getActivity() returns null, the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.account.verify.EmailVerifyFragment fragment = mFragment;
                // fragment.getActivity()
                android.app.Activity fragmentGetActivity = null;
                // fragment.getActivity() != null
                boolean fragmentGetActivityJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentGetActivity = fragment.getActivity();

                    fragmentGetActivityJavaLangObjectNull = (fragmentGetActivity) != (null);
                    if (fragmentGetActivityJavaLangObjectNull) {



                        fragmentGetActivity.finish();
                    }
                }
                break;
            }
        }
    }
    // listener callbacks
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Assigned in the constructor before invalidateAll queues the 0x40 pass that attaches it to
     * btnConfirm.
     */
    private final android.view.View.OnClickListener mCallback31;
}
