/*
 * Binds the dym section layout, whose only mapped view is the EpoxyRecyclerView. It accepts a
 * fragment and a view model but binds no expressions to views. The one dirty bit, 0x1, only
 * records that a bind is pending until executeBindings clears it.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout fragment_dym_section.
 */
public class FragmentDymSectionBindingImpl extends FragmentDymSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDymSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 becomes rvSections.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDymSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[0]
            );
        // Clears the recycler view's tag once it has been found.
        this.rvSections.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings returns true until the next
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            setFragment((me.pelbemex.ui.home.DymSectionFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.home.DymSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable me.pelbemex.ui.home.DymSectionFragment Fragment) {
        // Stores the fragment without setting a flag or requesting a rebind. Nothing in this class
        // reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setVm(@Nullable me.pelbemex.ui.home.DymSectionViewModel Vm) {
        // Stores the view model with no flag and no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the mask. No view is updated afterwards, so a pass only resets the pending
            // state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
