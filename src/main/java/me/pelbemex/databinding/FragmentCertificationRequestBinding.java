/*
 * Abstract binding for the certification request layout that holds its one fragment variable.
 * Subclasses supply setFragment, and getFragment returns whatever was last stored.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.common.CertificationRequestFragment;

/**
 * Stands in for the generated binding base of layout fragment_certification_request.
 */
public abstract class FragmentCertificationRequestBinding extends ViewDataBinding {
    @Bindable
    protected CertificationRequestFragment mFragment;

    protected FragmentCertificationRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(CertificationRequestFragment fragment);

    public CertificationRequestFragment getFragment() {
        return mFragment;
    }
}
