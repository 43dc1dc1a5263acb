package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout vh_loading.
 */
public abstract class VhLoadingBinding extends ViewDataBinding {
    protected VhLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
