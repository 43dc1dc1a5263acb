/*
 * Binds the left speech bubble: a tail View and a TextView inside a LinearLayout, driven by the
 * hasTail and text variables. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the invalidateAll bit, is set. hasTail
 * controls the tail view through the shared BindingAdapters.setVisibility helper, and text goes to
 * the TextView.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout item_speech_bubble_left.
 */
public class ItemSpeechBubbleLeftBindingImpl extends ItemSpeechBubbleLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views by binding tag and fills indices 0 to
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpeechBubbleLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpeechBubbleLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, so onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass updates both views even before
                // either setter is called.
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
        // Ids other than hasTail and text return false, and a value of the wrong type fails its
        // cast.
        if (BR.hasTail == variableId) {
            setHasTail((java.lang.Boolean) variable);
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
    public void setHasTail(@Nullable java.lang.Boolean HasTail) {
        this.mHasTail = HasTail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasTail);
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
            // The flags are taken and cleared in one locked step, so a setter called during
            // binding marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasTail = mHasTail;
        java.lang.String text = mText;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasTail = false;

        // Mask 0x5 selects the hasTail bit or invalidateAll. safeUnbox turns a null hasTail into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasTail)
                androidxDatabindingViewDataBindingSafeUnboxHasTail = androidx.databinding.ViewDataBinding.safeUnbox(hasTail);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The helper receives the unboxed flag and the string invisible; a null or false
            // hasTail passes false.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxHasTail, "invisible");
        }
        // Mask 0x6 selects the text bit or invalidateAll. For example, if only setText ran the
        // flags are 0x2: 0x2 & 0x5 is 0, so visibility is skipped, and 0x2 & 0x6 is 2, so the text
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasTail
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
