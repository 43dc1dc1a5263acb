/*
 * Binds isConnected to the row's switch and name to its text view in view_social_connect_item.
 * Each setter stores its value, ORs its bit into mDirtyFlags (0x1 connected, 0x2 name), notifies
 * observers and requests a rebind. executeBindings then clears the flags under the lock and pushes
 * each value whose bit, or the invalidate-all bit 0x4, was set. The constructor takes the three
 * views mapBindings found, clears their tags and calls invalidateAll, so both values reach the
 * views on the first pass.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout view_social_connect_item.
 */
public class ViewSocialConnectItemBindingImpl extends ViewSocialConnectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSocialConnectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 the root layout, 1 the name text view and 2 the switch,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSocialConnectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x4 alone; both masks in executeBindings contain
                // 0x4, so a full invalidation rewrites the switch and the text.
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
        if (BR.isConnected == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isConnected);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are swapped out under the lock, a setter that runs mid-pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.String name = mName;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsConnected = false;

        // For example, after setIsConnected alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the
        // switch updates, while 0x1 & 0x6 is zero, so the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null isConnected unboxes to false, which leaves the switch unchecked.
                androidxDatabindingViewDataBindingSafeUnboxIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(isConnected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsConnected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isConnected
        flag 1 (0x2L): name
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
