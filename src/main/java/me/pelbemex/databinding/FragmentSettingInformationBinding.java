/*
 * Binds a layout that exposes no view fields, only a bindable fragment variable. setFragment is
 * left to a subclass, and getFragment returns whatever that subclass stored, or null before then.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.information.SettingInformationFragment;

/**
 * Stands in for the generated binding base of layout fragment_setting_information.
 */
public abstract class FragmentSettingInformationBinding extends ViewDataBinding {
    @Bindable
    protected SettingInformationFragment mFragment;

    protected FragmentSettingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(SettingInformationFragment fragment);

    public SettingInformationFragment getFragment() {
        return mFragment;
    }
}
