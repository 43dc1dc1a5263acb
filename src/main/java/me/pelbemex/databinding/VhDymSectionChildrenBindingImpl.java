/*
 * Binds one TextView's label, click listener and selected look, with the selection driving both
 * the text color and the bold weight. Setters mark bits 0x1 (isSelected), 0x2 (listener) and 0x4
 * (text), and invalidateAll sets 0x8. executeBindings applies only the parts whose own bit or the
 * full-refresh bit is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VhDymSectionChildrenBindingImpl extends VhDymSectionChildrenBinding {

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
    private final android.widget.TextView mboundView0;

    public VhDymSectionChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one tagged view, the root TextView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VhDymSectionChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings, so a full refresh reapplies the
                // text, listener, color and weight.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holds the color picked below. It is used only when the selection block runs.
        int tvColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String text = mText;
        boolean isSelectedBooleanUnbox = false;

        // Mask 0x9 means isSelected changed or a full refresh is due. safeUnbox maps a null
        // Boolean to false, so an unset selection is drawn as unselected.
        if ((dirtyFlags & 0x9L) != 0) {


                // read safeUnbox(isSelected)
                isSelectedBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Bits 0x20 and 0x10 record which color branch was taken, on the local copy only. No
            // later test reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBooleanUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? @color/tealish : @color/blueyGrey
                tvColor = (isSelectedBooleanUnbox) ? (getColorFromResource(mboundView0, me.pelbemex.global.R.color.tealish)) : (getColorFromResource(mboundView0, me.pelbemex.global.R.color.blueyGrey));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means the listener changed or a full refresh is due.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means the text changed or a full refresh is due.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        // For example, setIsSelected(true) leaves flags 0x1: the text turns tealish and bold,
        // while the text and listener blocks are skipped. setIsSelected(null) gives blueyGrey and
        // no bold.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setTextColor(tvColor);
            me.pelbemex.common.BindingAdapters.setBold(this.mboundView0, isSelectedBooleanUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @color/tealish : @color/blueyGrey
        flag 5 (0x20L): isSelected ? @color/tealish : @color/blueyGrey
    flag mapping end*/
}
