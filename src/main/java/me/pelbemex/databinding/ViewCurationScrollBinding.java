/*
 * Exposes the inner LinearLayout as the public final field scrollContainer, assigned once in the
 * constructor so callers reach it without a lookup. No bindable variables are declared.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout view_curation_scroll.
 */
public abstract class ViewCurationScrollBinding extends ViewDataBinding {
    public final LinearLayout scrollContainer;

    protected ViewCurationScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = scrollContainer;
    }
}
