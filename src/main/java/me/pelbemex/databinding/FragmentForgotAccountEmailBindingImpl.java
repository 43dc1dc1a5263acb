/*
 * Binds a single-input form with a next button to its view model and fragment. Bits 0x1 and 0x2 of
 * mDirtyFlags mark emissions from the show-dialog and next-enabled LiveData in slots 0 and 1, 0x4
 * the fragment, 0x8 the view model and 0x10 a full refresh. executeBindings clears them and
 * updates only the button properties their masks select. The button's enabled state follows the
 * next-enabled value, its clickability follows the negated show-dialog value, and a click goes to
 * the fragment's onClickNext.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.global.R;
import me.pelbemex.ui.account.forgot.ForgotAccountEmailFragment;
import me.pelbemex.ui.account.forgot.ForgotAccountViewModel;

public class FragmentForgotAccountEmailBindingImpl extends FragmentForgotAccountEmailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, description, input layout and edit text are found by id at slots 2 to 5; slot 1,
        // the button, and slot 0, the root, come from binding tags.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tilAccount, 4);
        sViewsWithIds.put(R.id.etAccount, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    public FragmentForgotAccountEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotAccountEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData slot.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnNext.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        nextClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x19 and 0x1a, so this one bit rebinds both button
                // properties.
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
        if (BR.fragment == variableId) {
            setFragment((ForgotAccountEmailFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ForgotAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is outside both inner masks in executeBindings, so this takes effect only when the
     * next click reads mFragment.
     */
    public void setFragment(@Nullable ForgotAccountEmailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both masks, so a new view model re-reads and re-registers both LiveData slots.
     */
    public void setVm(@Nullable ForgotAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabledNextButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabledNextButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabledNextButton, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDialog = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnabledNextButton = null;
        boolean vmIsEnabledNextButtonGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = false;
        me.pelbemex.ui.account.forgot.ForgotAccountViewModel vm = mVm;
        java.lang.Boolean vmShowDialogGetValue = null;
        java.lang.Boolean vmIsEnabledNextButtonGetValue1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue1 = null;

        // 0x1f includes the fragment's 0x4, but both inner masks miss it, so a fragment-only
        // change reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // safeUnbox turns a null showDialog value into false, so the button stays clickable
            // until the view model emits true. Example: showDialog emits true, so dirtyFlags is
            // 0x1; 0x1 & 0x19 is nonzero, so clickable becomes false and enabled is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.showDialog
                        vmShowDialog = vm.getShowDialog();
                    }
                    updateLiveDataRegistration(0, vmShowDialog);


                    if (vmShowDialog != null) {
                        // read vm.showDialog.getValue()
                        vmShowDialogGetValue = vmShowDialog.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDialog.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDialogGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showDialog.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue1;
            }
            // A null view model, LiveData or value unboxes to false, so the button starts disabled
            // until isEnabledNextButton emits true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabledNextButton
                        vmIsEnabledNextButton = vm.isEnabledNextButton();
                    }
                    updateLiveDataRegistration(1, vmIsEnabledNextButton);


                    if (vmIsEnabledNextButton != null) {
                        // read vm.isEnabledNextButton.getValue()
                        vmIsEnabledNextButtonGetValue1 = vmIsEnabledNextButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabledNextButton.getValue())
                    vmIsEnabledNextButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledNextButtonGetValue1);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnNext.setEnabled(vmIsEnabledNextButtonGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setOnClick attaches the listener and sets clickable to the negated show-dialog flag,
            // so clicks stop while that flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, this.nextClickListener, androidxDatabindingViewDataBindingSafeUnboxVmShowDialogGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.account.forgot.ForgotAccountEmailFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // A null fragment makes the click a no-op; the fragment is read once at the top of the
        // callback.
        if (fragmentJavaLangObjectNull) {



            fragment.onClickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
