/*
 * Binds a section block. The subject TextView shows the Section's name, and the hasChildren
 * Boolean is handed with the HorizontalScrollView to BindingAdapters.setVisibility. Setters set
 * bit 0x1 or 0x2 under the lock, notify observers and request a rebind. executeBindings snapshots
 * and clears the bits, computes only the values whose bit or the invalidateAll bit 0x4 is set, and
 * then applies them. Neither variable affects the other's view.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout view_curation_section.
 */
public class ViewCurationSectionBindingImpl extends ViewCurationSectionBinding {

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
    private final android.widget.HorizontalScrollView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCurationSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root at 0, the subject text at 1 and the scroll view
        // at 2. Index 1 goes to the base class as tvSubject.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCurationSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.HorizontalScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // The flags become 0x4, so the first pass calls both the visibility adapter and the
        // subject text update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hasChildren == variableId) {
            // The Boolean cast accepts null, while a value that is not a Boolean throws
            // ClassCastException.
            setHasChildren((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasChildren(@Nullable java.lang.Boolean HasChildren) {
        this.mHasChildren = HasChildren;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasChildren);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.Section Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside a Section never trigger a rebind;
        // only a new setItem call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasChildren = mHasChildren;
        me.pelbemex.model.Section item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasChildren = false;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset hasChildren is handled
                // like false instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxHasChildren = androidx.databinding.ViewDataBinding.safeUnbox(hasChildren);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null, and that null is what the subject text
                // receives.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setHasChildren(true) alone the flags are 0x1. Since 0x1 & 0x5 is 1
            // this runs with true, and since 0x1 & 0x6 is 0 the subject text is not touched.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxHasChildren, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasChildren
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
