/*
 * Exposes the layout's LinearLayout as the public final field container, assigned once in the
 * constructor so callers reach it directly. No bindable variables are declared.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout view_curation_normal.
 */
public abstract class ViewCurationNormalBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected ViewCurationNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
