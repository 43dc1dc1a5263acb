/*
 * Binds an email sign-in screen to its view model and fragment. The sign-in button's enabled state
 * follows isEnabledSignInButton, its clickability follows the negation of showDialog, and it calls
 * login when clicked. The sign-up and forgot-account text views call startSignUpContainer and
 * startForgotAccountContainer. The two LiveData values are observed and re-read only when their
 * bits, the vm bit or the full-invalidation bit are set. The text-view listeners depend on
 * nothing, so only a full invalidation attaches them.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.ui.account.signin.EmailSignInFragment;
import me.pelbemex.ui.account.signin.EmailSignInViewModel;

public class FragmentEmailSignInBindingImpl extends FragmentEmailSignInBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two edit texts are found by id, in slots 4 and 5; slots 0 to 3 (root, button
        // and two text views) are found by tag.
        sViewsWithIds.put(me.pelbemex.global.R.id.etEmail, 4);
        sViewsWithIds.put(me.pelbemex.global.R.id.etPassword, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Each listener carries its own source id (28 has 1, 29 has 2, 30 has 3), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indexes 0 to 5; the 2 passed next is the number of observed LiveData
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmailSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the four tag-found views; the id-mapped edit texts keep theirs.
        this.btnSignIn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmailSignUp.setTag(null);
        this.tvForgotAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Id 2 is attached to tvEmailSignUp and id 3 to tvForgotAccount in executeBindings; id 1
        // goes to the sign-in button.
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        // This sets flag 0x10 so the first pass reads both LiveData values and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one bit that reaches every branch of executeBindings, including the
                // text-view listener block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than fragment and vm; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((EmailSignInFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((EmailSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EmailSignInFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is tested by no mask, so the rebind leaves the views alone; the three click
            // branches read mFragment when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable EmailSignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in both 0x19 and 0x1a, so the next pass re-reads and re-registers both
            // LiveData fields from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is showDialog and 1 is isEnabledSignInButton; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledSignInButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        // A BR._all notification marks bit 0x1; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabledSignInButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledSignInButton, int fieldId) {
        // Same rule for bit 0x2.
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
        synchronized(this) {
            // Flags are taken and reset together under the lock, so a setter racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsEnabledSignInButtonGetValue = null;
        boolean vmShowDialogGetValueBoolean0 = false;
        boolean vmIsEnabledSignInButtonGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabledSignInButton = null;
        boolean dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1 = false;
        java.lang.Boolean vmShowDialogGetValueBoolean0GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDialog = null;
        me.pelbemex.ui.account.signin.EmailSignInViewModel vm = mVm;

        // 0x1b is every bit except 0x4, so a fragment-only change skips the LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for 0x1, 0x8 or 0x10. For example, when only showDialog changes, this block
            // runs, the enabled block below does not, and the text-view listeners are not
            // reattached.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showDialog
                    vmShowDialog = vm.getShowDialog();
                }
                // Keeps id 0 observing the current showDialog LiveData; null removes the
                // registration.
                updateLiveDataRegistration(0, vmShowDialog);


                // If this stays null, safeUnbox gives false and the negation leaves the sign-in
                // button clickable.
                if (vmShowDialog != null) {
                    // read vm.showDialog.getValue()
                    vmShowDialogGetValueBoolean0GetValue = vmShowDialog.getValue();
                }


                // read !(vm.showDialog.getValue())
                vmShowDialogGetValueBoolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0GetValue));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(vm.showDialog.getValue()))
                dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValueBoolean0);
            }
            // Runs for 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isEnabledSignInButton
                    vmIsEnabledSignInButton = vm.isEnabledSignInButton();
                }
                // Keeps id 1 observing the current isEnabledSignInButton LiveData; null removes
                // it.
                updateLiveDataRegistration(1, vmIsEnabledSignInButton);


                // A missing view model or value unboxes to false, so the sign-in button is
                // disabled.
                if (vmIsEnabledSignInButton != null) {
                    // read vm.isEnabledSignInButton.getValue()
                    vmIsEnabledSignInButtonGetValue = vmIsEnabledSignInButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledSignInButton.getValue())
                vmIsEnabledSignInButtonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledSignInButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSignIn.setEnabled(vmIsEnabledSignInButtonGetValueBoolean);
        }
        // The listener is re-set together with the clickable value whenever showDialog is re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            // the button is clickable only while no dialog is shown
            ViewBindingAdapter.setOnClick(this.btnSignIn, mCallback28, dialogsAndroidViewViewDataBindingSafeUnboxVmShowDialogGetValueBoolean1);
        }
        // The text-view listeners depend on no variable, so they are attached only on full
        // invalidation and stay attached after that.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvEmailSignUp.setOnClickListener(mCallback29);
            this.tvForgotAccount.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mFragment at click time and skips the call if it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signin.EmailSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.startForgotAccountContainer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signin.EmailSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.startSignUpContainer();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.account.signin.EmailSignInFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.login();
                }
                break;
            }
        }
    }
        /*flag mapping
            flag 0 (0x1L): vm.showDialog
            flag 1 (0x2L): vm.isEnabledSignInButton
            flag 2 (0x4L): fragment
            flag 3 (0x8L): vm
            flag 4 (0x10L): null
        flag mapping end*/
}
