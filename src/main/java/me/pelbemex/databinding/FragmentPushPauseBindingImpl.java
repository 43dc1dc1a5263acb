/*
 * Binds a layout of five duration labels and a cancel label to a fragment, with no view model or
 * observed data. Only a full invalidation does view work: executeBindings then formats each
 * duration label from an hour or minute string and attaches one click listener per label. Each
 * listener carries a source id. _internalCallbackOnClick maps that id either to a pausePush value
 * or, for the cancel label, to unCheckSwitch, calling the fragment as read at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPushPauseBindingImpl extends FragmentPushPauseBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback30;

    public FragmentPushPauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: the root layout at index 0 and six labels at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPushPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, since nothing here is LiveData. Array indices map
        // to labels as 1 = 15 min, 2 = 1 h, 3 = 2 h, 4 = 4 h, 5 = 8 h and 6 = cancel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.lvPushBottomSheet.setTag(null);
        this.tvPausePush120.setTag(null);
        this.tvPausePush15.setTag(null);
        this.tvPausePush240.setTag(null);
        this.tvPausePush480.setTag(null);
        this.tvPausePush60.setTag(null);
        this.tvPausePushCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        mCallback33 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback34 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback31 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback32 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback30 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it is what makes a
                // pass set the texts and listeners.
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
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.notification.PushPauseBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 leads to a rebind pass that changes no view, since the listeners already exist and
     * read mFragment when clicked.
     */
    public void setFragment(@Nullable me.pelbemex.ui.setting.notification.PushPauseBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pauseText = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: the 2-hour label is formatted from the hour string with 2, and its click
            // passes 120, which is that count in minutes; the other labels follow the same
            // pairing.
            pauseText = this.tvPausePush120.getResources().getString(me.pelbemex.global.R.string.hour, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPausePush120, pauseText);
            pauseText = this.tvPausePush15.getResources().getString(me.pelbemex.global.R.string.minute, 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPausePush15, pauseText);
            pauseText = this.tvPausePush240.getResources().getString(me.pelbemex.global.R.string.hour, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPausePush240, pauseText);
            pauseText = this.tvPausePush480.getResources().getString(me.pelbemex.global.R.string.hour, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPausePush480, pauseText);
            pauseText = this.tvPausePush60.getResources().getString(me.pelbemex.global.R.string.hour, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPausePush60, pauseText);
            this.tvPausePush120.setOnClickListener(mCallback33);
            this.tvPausePush15.setOnClickListener(mCallback31);
            this.tvPausePush240.setOnClickListener(mCallback34);
            this.tvPausePush480.setOnClickListener(mCallback30);
            this.tvPausePush60.setOnClickListener(mCallback32);
            this.tvPausePushCancel.setOnClickListener(mCallback35);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.setting.notification.PushPauseBottomSheetFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // An id outside 1 to 6 matches no case and does nothing; each case skips the call when no
        // fragment is set.
        switch(sourceId) {
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.pausePush(120L);
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.pausePush(240L);
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.pausePush(15L);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.pausePush(60L);
                }
                break;
            }
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.pausePush(480L);
                }
                break;
            }
            case 6: {
                // fragment != null
                fragmentJavaLangObjectNull = fragment != null;
                if (fragmentJavaLangObjectNull) {


                    fragment.unCheckSwitch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
