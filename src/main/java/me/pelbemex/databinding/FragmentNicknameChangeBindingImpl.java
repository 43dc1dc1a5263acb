/*
 * Binds the nickname-change layout to a NicknameChangeFragment and a NicknameChangeViewModel.
 * Setting either variable, or a change in the view model's nickname LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views that depend on them. Text typed into etNickname flows back through an
 * inverse listener into the same LiveData. A tap on btnClearText goes through a numbered click
 * callback to the fragment's clearText.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentNicknameChangeBindingImpl extends FragmentNicknameChangeBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // we initialize all bindings in the constructor, so add the @NonNull annotation
    @NonNull
    private final android.view.View.OnClickListener mCallback96;

    public FragmentNicknameChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching the casts in the private constructor: 0 is the root
        // ConstraintLayout, 1 tilNickname, 2 etNickname and 3 btnClearText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNicknameChangeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the nickname LiveData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tag each view carried so that mapBindings could find it.
        this.btnClearText.setTag(null);
        this.etNickname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilNickname.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback96 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the click listener, text watcher and
        // counter limit as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing it in; that bit passes both the
                // 0xd and 0x8 masks, so one pass re-reads the nickname and re-installs the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind has been requested but has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 requests a rebind, but executeBindings reads no view value from it; the fragment is
     * consulted only when the clear button is tapped.
     */
    public void setFragment(@Nullable me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xd mask, so the next pass fetches the new view model's nickname
     * LiveData and moves the field-0 observation onto it.
     */
    public void setVm(@Nullable me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local field id changes; returning true records the
     * change so that a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname, int fieldId) {
        // Only the catch-all property id counts as a change here, and that id is what a LiveData
        // value change reports.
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
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNicknameGet = null;
        me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning the nickname value changed, vm was replaced, or a full
        // rebind is due; a change of fragment alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                }
                // Re-registers field 0 on the current LiveData, or drops the observation when vm
                // or its nickname is null; in that case vmNicknameGet stays null and etNickname is
                // given null text.
                updateLiveDataRegistration(0, vmNickname);


                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This wiring happens only on the full pass: a click listener, a text watcher that
            // feeds the inverse listener, and a counter limit of 14 on the text input layout.
            this.btnClearText.setOnClickListener(mCallback96);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            this.tilNickname.setCounterMaxLength(14);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // After typing, this writes back the value the inverse listener just stored. The
            // adapter compares it with the current text and skips an unchanged string, so the edit
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, vmNicknameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id this binding creates.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // A tap while no fragment is set does nothing.
            fragment.clearText();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on each edit of etNickname and pushes the current text into
        // vm.nickname on the main thread, as setValue requires. That write then reaches
        // onFieldChange as bit 0x1 and triggers a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;
            // vm
            me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel vm = mVm;
            // vm.nickname.set((java.lang.String) callbackArg_0)
            boolean vmNicknameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // With no vm or no nickname LiveData, the typed text stays only in the view.
            if (vmJavaLangObjectNull) {


                vmNickname = vm.getNickname();

                vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                if (vmNicknameJavaLangObjectNull) {




                    vmNickname.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nickname
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
