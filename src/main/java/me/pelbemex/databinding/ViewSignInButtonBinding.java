package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout view_sign_in_button.
 */
public abstract class ViewSignInButtonBinding extends ViewDataBinding {
    protected ViewSignInButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
