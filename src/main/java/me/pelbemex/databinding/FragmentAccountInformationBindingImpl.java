/*
 * Binds the sign-up account-information screen. The view model's birthHint LiveData feeds the
 * etBirth hint, and clicks on etBirth and on the button go to the fragment. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and applies only the affected work. Click listeners are attached on a
 * full pass only, and the fragment is looked up when a click arrives, not when it is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Stands in for the generated binding of layout fragment_account_information.
 */
public class FragmentAccountInformationBindingImpl extends FragmentAccountInformationBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views with ids at slots 3 and 4 of the bindings array, matching the RadioGroup and
        // LinearLayout casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbGender, 3);
        sViewsWithIds.put(R.id.llCategoryContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots; slots 0 to 2 hold the root, etBirth and the button, which
        // the layout binds without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the birthHint LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, leaving the tags free for other
        // use.
        this.etBirth.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 and schedules the first pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone passes the 0x7 mask
                // and forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Ids other than vm and fragment return false, so the caller can tell the variable belongs
        // to no binding here.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.signup.AccountInformationViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.account.signup.AccountInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.pelbemex.ui.account.signup.AccountInformationViewModel Vm) {
        // The field is stored before the flag is raised, so the pass that reads the 0x2 bit sees
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.account.signup.AccountInformationFragment Fragment) {
        // Sets no flag and requests no rebind: the fragment is read only at click time in
        // _internalCallbackOnClick.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot id reports no change.
                return onChangeVmBirthHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthHint, int fieldId) {
        // Only whole-value notifications mark the hint dirty; other field ids are ignored.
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
            // Copying and clearing under the lock means a change that lands during the pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.ui.account.signup.AccountInformationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirthHint = null;
        java.lang.String vmBirthHintGetValue = null;

        // Any bit triggers a re-read through vm; a bare 0x1 from a hint change still reads
        // vm.getBirthHint() again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.birthHint
                    vmBirthHint = vm.getBirthHint();
                }
                // A new LiveData replaces the observer in slot 0, and null drops it, so a swapped
                // view model stops feeding the old hint.
                updateLiveDataRegistration(0, vmBirthHint);
                if (vmBirthHint != null) {
                    vmBirthHintGetValue = vmBirthHint.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, because the listener objects never change.
            this.etBirth.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null hint from a missing vm, LiveData or value clears the hint.
            this.etBirth.setHint(vmBirthHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback1 on etBirth and id 2 from mCallback2 on the button. With no
        // fragment set, the click does nothing.
        switch(sourceId) {
            case 1: {
                me.pelbemex.ui.account.signup.AccountInformationFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickBirth();
                }
                break;
            }
            case 2: {
                me.pelbemex.ui.account.signup.AccountInformationFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickComplete();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmBirthHint
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
