/*
 * Declares the binding surface of view_flow_item: the cbCategory check box plus two bindable
 * values, a top margin and a label text. Setters are abstract so the subclass can mark its dirty
 * bits and rebind; getters return the stored fields as they stand.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout view_flow_item.
 */
public abstract class ViewFlowItemBinding extends ViewDataBinding {
    public final CheckBox cbCategory;

    @Bindable
    protected Float mMarginTop;

    @Bindable
    protected String mText;

    protected ViewFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCategory = cbCategory;
    }

    public abstract void setMarginTop(Float marginTop);

    public Float getMarginTop() {
        return mMarginTop;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
