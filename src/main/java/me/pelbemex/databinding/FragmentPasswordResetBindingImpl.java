/*
 * Binds the password-reset layout to a PasswordResetViewModel and an EmailTimeStampViewModel and
 * observes three LiveData values: the recovery user (field 0), the resend countdown text (field 1)
 * and the dialog flag (field 2). Setters and LiveData changes set bits in mDirtyFlags, and
 * executeBindings groups those bits with masks so each view is rewritten only when something it
 * reads has changed. The send button's label, enabled state and clickability combine the user's
 * email, the countdown and the dialog state. A tap on the button calls the view model's
 * sendPasswordResetEmail.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentPasswordResetBindingImpl extends FragmentPasswordResetBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;

    // we initialize all bindings in the constructor, so add the @NonNull annotation
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    public FragmentPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Slot 0 is the root and slot 2 is the countdown TextView, both
        // kept here; the other five are cast and handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields, ids 0 to 2, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSendEmail.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSignType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Starts from bit 0x40, so the first pass runs every block whose mask includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of the 0x77, 0x73, 0x51, 0x54 and 0x62 masks, so a full rebind
                // reaches every view. It is not part of 0x100, which the pass sets itself when an
                // email exists.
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

    /**
     * Returns false for any id other than fragment, vm and emailTimeStampViewModel, and a value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.account.forgot.PasswordResetFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.forgot.PasswordResetViewModel) variable);
        }
        else if (BR.emailTimeStampViewModel == variableId) {
            setEmailTimeStampViewModel((me.pelbemex.ui.common.EmailTimeStampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.account.forgot.PasswordResetFragment Fragment) {
        // no binding expression reads the fragment
    }
    /**
     * Bit 0x10 makes the next pass re-read both vm.user and vm.showDialog and move their
     * observations to the new view model.
     */
    @Override
    public void setVm(@Nullable me.pelbemex.ui.account.forgot.PasswordResetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 re-reads the countdown LiveData and, through mask 0x73, also recomputes the send
     * button's enabled state, which depends on the countdown.
     */
    @Override
    public void setEmailTimeStampViewModel(@Nullable me.pelbemex.ui.common.EmailTimeStampViewModel EmailTimeStampViewModel) {
        this.mEmailTimeStampViewModel = EmailTimeStampViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emailTimeStampViewModel);
        super.requestRebind();
    }

    /**
     * Maps each observed local field id to its dirty bit: 0 (user) to 0x1, 1 (countdown) to 0x2,
     * and 2 (dialog flag) to 0x4. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<me.pelbemex.model.RecoveryUser>) object, fieldId);
            case 1 :
                return onChangeEmailTimeStampViewModelLeftEmailResendTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<me.pelbemex.model.RecoveryUser> VmUser, int fieldId) {
        // Only the catch-all property id is treated as a change, in this handler and in the two
        // that follow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailTimeStampViewModelLeftEmailResendTime(androidx.lifecycle.LiveData<java.lang.String> EmailTimeStampViewModelLeftEmailResendTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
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
        // Taking the snapshot and clearing it together keeps any change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.ui.account.forgot.PasswordResetViewModel vm = mVm;
        me.pelbemex.ui.common.EmailTimeStampViewModel emailTimeStampViewModel = mEmailTimeStampViewModel;
        androidx.lifecycle.LiveData<me.pelbemex.model.RecoveryUser> vmUser = null;
        me.pelbemex.model.RecoveryUser vmUserGet = null;
        java.lang.String vmUserGetSignProvidersText = null;
        java.lang.String signTypeText = null;
        me.pelbemex.model.AttachmentMetadata vmUserGetPicture = null;
        java.lang.String vmUserGetPictureGetThumbnail = null;
        java.lang.String vmUserGetNickname = null;
        java.lang.String vmUserGetEmail = null;
        boolean vmUserGetEmailJavaLangObjectNull = false;
        java.lang.String sendEmailText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        java.lang.Boolean vmShowDialogGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet1 = false;
        androidx.lifecycle.LiveData<java.lang.String> emailTimeStampViewModelLeftEmailResendTime = null;
        java.lang.String emailTimeStampViewModelLeftEmailResendTimeGet = null;
        boolean emailTimeStampViewModelLeftEmailResendTimeGetJavaLangObjectNull = false;
        boolean emailTimeStampViewModelLeftEmailResendTimeGetNull = false;
        boolean sendEmailEnabled = false;

        // 0x77 covers the input bits 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40; the inner masks decide
        // what is actually read.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x73 means the user, the countdown, vm, emailTimeStampViewModel or a full pass
            // changed. The countdown bits are included because the enabled state built at the end
            // also needs the user's email.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    updateLiveDataRegistration(0, vmUser);


                    if (vmUser != null) {
                        // read vm.user.get()
                        vmUserGet = vmUser.getValue();
                    }
                    // 0x51 means the user, vm or a full pass changed; a countdown tick alone (0x2)
                    // does not rebuild the profile texts or image.
                    if ((dirtyFlags & 0x51L) != 0) {

                            if (vmUserGet != null) {
                                // read vm.user.get().getSignProvidersText(context)
                                vmUserGetSignProvidersText = vmUserGet.getSignProvidersText(getRoot().getContext());
                                // read vm.user.get().getNickname()
                                vmUserGetNickname = vmUserGet.getNickname();
                                // read vm.user.get().getPicture()
                                vmUserGetPicture = vmUserGet.getPicture();
                            }

                            // read @string/sign_providers
                            signTypeText = tvSignType.getResources().getString(R.string.sign_providers, vmUserGetSignProvidersText);
                            // With no user or no picture, the thumbnail URL stays null and
                            // bindImage receives null, with the default profile drawable as its
                            // last argument.
                            if (vmUserGetPicture != null) {
                                // read vm.user.get().getPicture().getThumbnail(ThumbnailType.USER_PROFILE)
                                vmUserGetPictureGetThumbnail = vmUserGetPicture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
                            }
                    }
                    if (vmUserGet != null) {
                        // read vm.user.get().getEmail()
                        vmUserGetEmail = vmUserGet.getEmail();
                    }
                    // read vm.user.get().email != null
                    vmUserGetEmailJavaLangObjectNull = (vmUserGetEmail) != (null);
                    // Records which branch of the enabled-state conditional applies: 0x100 when an
                    // email exists, which later triggers the countdown null check, and 0x80 when
                    // none does.
                    if ((dirtyFlags & 0x73L) != 0) {
                        if (vmUserGetEmailJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // For the label, a null email selects the not-linked string and any non-null
                    // email selects the reset-by-email string.
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (vmUserGetEmail == null) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                        // read vm.user.get().email == null ? @string/not_linked_email : @string/password_reset_by_email
                        sendEmailText = ((vmUserGetEmail == null) ? (btnSendEmail.getResources().getString(R.string.not_linked_email)) : (btnSendEmail.getResources().getString(R.string.password_reset_by_email)));
                    }
            }
            // 0x54 means the dialog flag, vm or a full pass changed.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.showDialog
                        vmShowDialog = vm.getShowDialog();
                    }
                    updateLiveDataRegistration(2, vmShowDialog);


                    if (vmShowDialog != null) {
                        // read vm.showDialog.get()
                        vmShowDialogGet = vmShowDialog.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing flag counts as no
                    // dialog. The negation below makes the button clickable exactly when no dialog
                    // is showing.
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showDialog.get())
                androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet));
            }
        }
        // 0x62 means the countdown, emailTimeStampViewModel or a full pass changed; the value
        // drives the countdown TextView's text and its visibility.
        if ((dirtyFlags & 0x62L) != 0) {

                if (emailTimeStampViewModel != null) {
                    // read emailTimeStampViewModel.leftEmailResendTime
                    emailTimeStampViewModelLeftEmailResendTime = emailTimeStampViewModel.getLeftEmailResendTime();
                }
                updateLiveDataRegistration(1, emailTimeStampViewModelLeftEmailResendTime);


                if (emailTimeStampViewModelLeftEmailResendTime != null) {
                    // read emailTimeStampViewModel.leftEmailResendTime.get()
                    emailTimeStampViewModelLeftEmailResendTimeGet = emailTimeStampViewModelLeftEmailResendTime.getValue();
                }
                // read emailTimeStampViewModel.leftEmailResendTime.get() != null
                emailTimeStampViewModelLeftEmailResendTimeGetJavaLangObjectNull = (emailTimeStampViewModelLeftEmailResendTimeGet) != (null);
        }
        // This block runs only when the user has an email, and it repeats the field-1 registration
        // on the same LiveData. Example: with an email set and a countdown of "0:30", the null
        // check gives false, so the button stays disabled until the countdown value becomes null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (emailTimeStampViewModel != null) {
                    // read emailTimeStampViewModel.leftEmailResendTime
                    emailTimeStampViewModelLeftEmailResendTime = emailTimeStampViewModel.getLeftEmailResendTime();
                }
                updateLiveDataRegistration(1, emailTimeStampViewModelLeftEmailResendTime);


                if (emailTimeStampViewModelLeftEmailResendTime != null) {
                    // read emailTimeStampViewModel.leftEmailResendTime.get()
                    emailTimeStampViewModelLeftEmailResendTimeGet = emailTimeStampViewModelLeftEmailResendTime.getValue();
                }
                // read emailTimeStampViewModel.leftEmailResendTime.get() == null
                emailTimeStampViewModelLeftEmailResendTimeGetNull = (emailTimeStampViewModelLeftEmailResendTimeGet) == (null);
        }
        // The button is enabled only when an email is linked and no countdown is pending; with a
        // null email the result is false whatever the countdown holds.
        if ((dirtyFlags & 0x73L) != 0) {
            // read vm.user.get().email != null ? emailTimeStampViewModel.leftEmailResendTime.get() == null : false
            sendEmailEnabled = ((vmUserGetEmailJavaLangObjectNull) ? (emailTimeStampViewModelLeftEmailResendTimeGetNull) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x73L) != 0) {

            this.btnSendEmail.setEnabled(sendEmailEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The label, profile image, email, nickname and sign-type texts change only with the
            // user, vm or a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendEmail, sendEmailText);
            me.pelbemex.common.BindingAdapters.bindImage(this.ivProfile, vmUserGetPictureGetThumbnail, 18.0F, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfile.getContext(), R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, vmUserGetEmail);
            // tvEmail's visibility adapter receives whether an email exists.
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvEmail, vmUserGetEmailJavaLangObjectNull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUserGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignType, signTypeText);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // setOnClick installs mCallback61 and sets clickability to the negated dialog flag, so
            // taps are refused while a dialog is showing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSendEmail, mCallback61, androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emailTimeStampViewModelLeftEmailResendTimeGet);
            // Visibility here depends on whether the countdown value is non-null.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, emailTimeStampViewModelLeftEmailResendTimeGetJavaLangObjectNull, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.pelbemex.ui.account.forgot.PasswordResetViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id created; with no vm, a tap
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.sendPasswordResetEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): emailTimeStampViewModel.leftEmailResendTime
        flag 2 (0x4L): vm.showDialog
        flag 4 (0x10L): vm
        flag 5 (0x20L): emailTimeStampViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.user.get().email != null ? emailTimeStampViewModel.leftEmailResendTime.get() == null : false
        flag 8 (0x100L): vm.user.get().email != null ? emailTimeStampViewModel.leftEmailResendTime.get() == null : false
        flag 9 (0x200L): vm.user.get().email == null ? @string/not_linked_email : @string/password_reset_by_email
        flag 10 (0x400L): vm.user.get().email == null ? @string/not_linked_email : @string/password_reset_by_email
    flag mapping end*/
}
