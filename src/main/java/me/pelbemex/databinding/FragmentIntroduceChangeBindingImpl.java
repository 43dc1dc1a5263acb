/*
 * Binds a text field to the Introduce MutableLiveData of an IntroduceChangeViewModel in both
 * directions. Model to view: a LiveData change sets bit 0x1, and executeBindings writes the value
 * into etIntroduce. View to model: a text watcher calls etIntroduceandroidTextAttrChanged, which
 * writes the typed string back into the same LiveData. A clear button routes its click through
 * mCallback62 to the fragment's clearText.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentIntroduceChangeBindingImpl extends FragmentIntroduceChangeBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tilIntroduce is found by id into slot 3. Slots 0 to 2 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tilIntroduce, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIntroduceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on each text change. It copies the field's current string into vm.Introduce,
        // the reverse direction of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.Introduce.getValue()
            //         is vm.Introduce.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntroduce);
            // localize variables for thread safety
            // vm
            me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.Introduce
            androidx.lifecycle.MutableLiveData<java.lang.String> vmIntroduce = null;
            // vm.Introduce != null
            boolean vmIntroduceJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its Introduce LiveData is null, the typed text is not stored anywhere.
            if (vmJavaLangObjectNull) {



                // read vm.Introduce
                vmIntroduce = vm.getIntroduce();

                vmIntroduceJavaLangObjectNull = (vmIntroduce) != (null);
                if (vmIntroduceJavaLangObjectNull) {


                    // setValue notifies the observer registered in slot 0, which marks bit 0x1 and
                    // triggers a rebind. TextViewBindingAdapter.setText skips writing text that is
                    // already equal, so this round trip does not keep rewriting the field.
                    vmIntroduce.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;
    public FragmentIntroduceChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root 0, etIntroduce 1, btnClearText 2 and tilIntroduce 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIntroduceChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable local field, slot 0, is vm.Introduce.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.btnClearText.setTag(null);
        this.etIntroduce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // This turns the initial -1 flags into the full-rebind bit, so the first pass attaches the
        // click listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits mean: 0x1 Introduce changed, 0x2 vm set, 0x4 fragment set, 0x8 full
                // rebind.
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
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xb. A new vm therefore re-reads Introduce and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFragment(@Nullable me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests. The click handler reads mFragment
            // when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntroduce, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true asks the base class to rebind.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntroduceGetValue = null;
        me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel vm = mVm;
        // vm.Introduce
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIntroduce = null;

        // Mask 0xb covers an Introduce change, a new vm or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.Introduce
                    vmIntroduce = vm.getIntroduce();
                }
                // This registers slot 0 so that Introduce changes reach onFieldChange. A null
                // value removes the old observer.
                updateLiveDataRegistration(0, vmIntroduce);


                if (vmIntroduce != null) {
                    // read vm.Introduce.getValue()
                    vmIntroduceGetValue = vmIntroduce.getValue();
                }
        }
        // The watcher is installed only on a full rebind. Only its after-change hook is set, and
        // it leads to the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClearText.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntroduce, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroduceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If vm or Introduce is null, the value written is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduce, vmIntroduceGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, clicking the clear button does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.clearText();
        }
    }
}
