/*
 * Binds a layout of a title, a body text and a button to a view model's phone-number LiveData, and
 * sends button clicks to a fragment. Setters and the observed LiveData each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, picks wording based on whether the number is null, and writes all three texts together.
 * The button's listener is attached only on a full invalidation and reaches the fragment through
 * _internalCallbackOnClick.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPhoneSettingBindingImpl extends FragmentPhoneSettingBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback54;

    public FragmentPhoneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views (indices 0 to 3) of the root into an array; with no includes
        // and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which holds the phone-number LiveData registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies both the 0xd text mask and the
                // 0x8 listener mask, so every binding is redone.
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
            setFragment((me.pelbemex.ui.setting.account.PhoneSettingFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.account.PhoneSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so a new fragment rebinds no view; the click
     * handler picks up the new mFragment on the next click.
     */
    public void setFragment(@Nullable me.pelbemex.ui.setting.account.PhoneSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xd mask, so a new view model re-reads its phoneNumber and rewrites
     * all three texts.
     */
    public void setVm(@Nullable me.pelbemex.ui.setting.account.PhoneSettingViewModel Vm) {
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
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark bit 0x1; returning true lets the base class
     * schedule the rebind.
     */
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmPhoneNumberGetValue = null;
        me.pelbemex.ui.setting.account.PhoneSettingViewModel vm = mVm;
        boolean vmPhoneNumberGetValueIsNull = false;
        java.lang.String buttonText = null;
        java.lang.String titleText = null;
        java.lang.String bodyText = null;

        // 0xd covers bits 0x1 (number changed), 0x4 (new view model) and 0x8 (invalidate all), any
        // of which can change the texts.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                // Re-registers slot 0 on the current LiveData; with a null view model this passes
                // null, so any earlier LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }


                // read vm.phoneNumber.getValue() == null
                vmPhoneNumberGetValueIsNull = (vmPhoneNumberGetValue) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmPhoneNumberGetValueIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // no number yet: ask for validation, otherwise offer a change
                buttonText = this.mboundView3.getResources().getString((vmPhoneNumberGetValueIsNull) ? (me.pelbemex.global.R.string.do_validation) : (me.pelbemex.global.R.string.do_change));
                // Example: with a value present, the title becomes phone_number_change and the
                // button do_change; with null they become phone_number_validation and
                // do_validation.
                titleText = ((vmPhoneNumberGetValueIsNull) ? (this.mboundView1.getResources().getString(me.pelbemex.global.R.string.phone_number_validation)) : (this.mboundView1.getResources().getString(me.pelbemex.global.R.string.phone_number_change)));
        }
        // flag 0x40 is only set while a phone number is known
        if ((dirtyFlags & 0x40L) != 0) {
            // The known number string is passed as the format argument of phone_setting_body2.
            bodyText = this.mboundView2.getResources().getString(me.pelbemex.global.R.string.phone_setting_body2, vmPhoneNumberGetValue);
        }
        // When no text bit is set, bodyText is reset to null, but it is not written then, because
        // the setText calls share the same 0xd guard.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmPhoneNumberGetValueIsNull) {
                bodyText = this.mboundView2.getResources().getString(me.pelbemex.global.R.string.phone_setting_body1);
            }
        }
        else {
            bodyText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonText);
        }
        // The constructor's first pass attaches the listener, and later partial rebinds leave it
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback54);
        }
    }

    /**
     * Reads mFragment into a local at click time; a click before a fragment is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.account.PhoneSettingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onClickCertification();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
