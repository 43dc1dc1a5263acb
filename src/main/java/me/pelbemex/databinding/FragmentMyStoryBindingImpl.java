/*
 * Binds a layout holding a root ConstraintLayout and a RecyclerView, with no expressions and no
 * observed fields. setVm and setFragment have empty bodies, so setVariable reports true for the vm
 * and fragment ids while nothing is stored or bound. executeBindings only zeroes the dirty flags,
 * which is all a rebind does here.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentMyStoryBindingImpl extends FragmentMyStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id into slot 1; the root fills slot 0, which is why
        // mapBindings is told there are 2 slots.
        sViewsWithIds.put(R.id.rvStoryList, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyStoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is registered for observation, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set here; executeBindings tests no bit, so the value
                // just marks the binding as pending until the next pass.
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
        // Returns true for either id even though the matching setter keeps nothing; any other id
        // returns false.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.mypage.story.MyStoryViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.mypage.story.MyStoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.pelbemex.ui.mypage.story.MyStoryViewModel Vm) {
    }
    public void setFragment(@Nullable me.pelbemex.ui.mypage.story.MyStoryFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
