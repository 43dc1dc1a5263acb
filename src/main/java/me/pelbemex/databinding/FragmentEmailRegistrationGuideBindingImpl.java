/*
 * Wires a bottom-sheet guide's two click targets to its fragment: the button calls
 * onClickEmailRegister and the text view in slot 2 calls onClickLater. Nothing is observed and no
 * view state depends on data. executeBindings therefore only attaches the two listeners when the
 * full-invalidation flag 0x2 is set, which invalidateAll does in the constructor. The fragment is
 * looked up at click time, so setFragment needs no view update.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.ui.mypage.EmailRegistrationGuideBottomSheetFragment;

public class FragmentEmailRegistrationGuideBindingImpl extends FragmentEmailRegistrationGuideBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the three slots only from tagged views: 0 is the root, 1
     * the button and 2 the text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback55;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailRegistrationGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmailRegistrationGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.fragment returns false; a wrongly typed value fails at the cast.
        if (BR.fragment == variableId) {
            setFragment((EmailRegistrationGuideBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable EmailRegistrationGuideBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings, so the rebind this requests changes no
            // view; clicks read mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        switch (localFieldId) {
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

        // Listeners are attached only on a full invalidation and then stay in place; a later
        // setFragment sets only 0x1 and does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fragment when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.mypage.EmailRegistrationGuideBottomSheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickLater();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                me.pelbemex.ui.mypage.EmailRegistrationGuideBottomSheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickEmailRegister();
                }
                break;
            }
        }
    }
        /*flag mapping
            flag 0 (0x1L): fragment
            flag 1 (0x2L): null
        flag mapping end*/
}
