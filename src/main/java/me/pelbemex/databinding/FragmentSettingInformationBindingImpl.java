/*
 * Binds the settings information layout to a SettingInformationFragment and turns six item views
 * into buttons. The constructor maps seven views, builds six OnClickListener objects that carry
 * ids 1 to 6, and requests a full refresh. executeBindings attaches the listeners only when the
 * full-refresh bit 0x2 is set. Each click reads the current fragment and calls the matching
 * action, so the fragment can be set or replaced after binding without reattaching anything.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingInformationBindingImpl extends FragmentSettingInformationBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id outside the bound ones, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView1;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView2;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView3;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView4;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView5;
    @NonNull
    private final me.pelbemex.ui.setting.SettingItemView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentSettingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root ScrollView at 0 and the six item views at
        // 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout observes no fields, so the count is 0 and onFieldChange never has work.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings found the view by its tag, so the tag is cleared here; the same is done for
        // each item view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.pelbemex.ui.setting.SettingItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.pelbemex.ui.setting.SettingItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.pelbemex.ui.setting.SettingItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.pelbemex.ui.setting.SettingItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.pelbemex.ui.setting.SettingItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (me.pelbemex.ui.setting.SettingItemView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        // Each listener's id is its field number minus 21; e.g. mCallback25 carries 4, which opens
        // /terms-of-service.
        mCallback25 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback26 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback23 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback24 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback22 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 over the all-ones initial value, so the first pass attaches all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // fragment is the only variable this layout declares; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.information.SettingInformationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.setting.information.SettingInformationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view, and clicks
            // pick up the new fragment on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item views 1 to 6 get listener ids 1 to 6 in order.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.information.SettingInformationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Ids map to actions: 1 /notices, 2 help, 3 inquiry, 4 /terms-of-service, 5
        // /privacy-policy, 6 open source licenses. When no fragment is set the click does nothing,
        // and ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startOpenSourceLicense();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startWebContainer("/terms-of-service");
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startWebContainer("/privacy-policy");
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startHelp();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startInquiry();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startWebContainer("/notices");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
