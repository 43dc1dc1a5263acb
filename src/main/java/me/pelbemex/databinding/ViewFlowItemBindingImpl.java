/*
 * Binds the marginTop and text variables onto the single check box of view_flow_item. Each setter
 * stores its value, ORs one bit into mDirtyFlags (0x1 margin, 0x2 text), notifies observers and
 * requests a rebind. executeBindings later takes the flags and resets them to zero under the lock,
 * then pushes only the values whose bit, or the invalidate-all bit 0x4, was set. The constructor
 * clears the check box's tag and calls invalidateAll, so the first pass applies both values.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout view_flow_item.
 */
public class ViewFlowItemBindingImpl extends ViewFlowItemBinding {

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

    public ViewFlowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and the private constructor casts slot 0 to the check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewFlowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.cbCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4 set; both masks in
                // executeBindings (0x5 and 0x6) contain 0x4, so a full invalidation reapplies the
                // margin and the text.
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
        // An id other than marginTop or text returns false and changes nothing.
        boolean variableSet = true;
        if (BR.marginTop == variableId) {
            setMarginTop((java.lang.Float) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginTop(@Nullable java.lang.Float MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Float marginTop = mMarginTop;
        java.lang.String text = mText;
        float androidxDatabindingViewDataBindingSafeUnboxMarginTop = 0f;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null marginTop into 0f, so a cleared margin is applied as zero
                // instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxMarginTop = androidx.databinding.ViewDataBinding.safeUnbox(marginTop);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            me.pelbemex.common.BindingAdapters.setMarginTop(this.cbCategory, androidxDatabindingViewDataBindingSafeUnboxMarginTop);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbCategory, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marginTop
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
