/*
 * Shows a section's name in its header and attaches a click listener to the tvMore view. The two
 * setters store their value, set bit 0x1 or 0x2, notify observers and request a rebind.
 * executeBindings reads the flags once and updates only the subject text, the listener or both,
 * with 0x4 forcing everything on the first pass. The info icon is located by id and receives no
 * binding.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Stands in for the generated binding of layout vh_dym_section_header.
 */
public class VhDymSectionHeaderBindingImpl extends VhDymSectionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The info icon has no expression, so it is found by id and lands in slot 3 of the
        // four-slot array, next to the root in slot 0 and the two text views.
        sViewsWithIds.put(R.id.ivInfo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhDymSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VhDymSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The info icon in slot 3 is the one captured view whose tag is not cleared.
        this.tvMore.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside both variable bits, so each mask below (0x5 and 0x6) passes
                // on it alone.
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
        // Unknown ids return false and change nothing, and a value of the wrong type throws from
        // the cast.
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.dto.SectionDto) variable);
        }
        else if (BR.onClickViewMoreListener == variableId) {
            setOnClickViewMoreListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable me.pelbemex.model.dto.SectionDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the subject text for rebinding and leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickViewMoreListener(@Nullable android.view.View.OnClickListener OnClickViewMoreListener) {
        this.mOnClickViewMoreListener = OnClickViewMoreListener;
        synchronized(this) {
            // Marks only the tvMore listener. A null value is passed straight through to
            // setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickViewMoreListener);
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
            // Taking and zeroing the flags under the lock means a setter that runs meanwhile
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.dto.SectionDto item = mItem;
        android.view.View.OnClickListener onClickViewMoreListener = mOnClickViewMoreListener;
        java.lang.String itemName = null;

        // 0x5 is item or refresh. A null item leaves the name null, and that null is still passed
        // to setText for the subject.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is listener or refresh. The listener goes on the tvMore view itself, not on the
            // whole header.
            this.tvMore.setOnClickListener(onClickViewMoreListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickViewMoreListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
