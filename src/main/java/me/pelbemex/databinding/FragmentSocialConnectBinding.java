/*
 * Holds bindable fragment and view model variables for the social connect screen and exposes no
 * views as fields. The constructor forwards everything to ViewDataBinding. The setters are
 * abstract, so the fields change only through a subclass, and each getter returns null until its
 * setter has been called.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.account.SocialConnectFragment;
import me.pelbemex.ui.setting.account.SocialConnectViewModel;

/**
 * Stands in for the generated binding base of layout fragment_social_connect.
 */
public abstract class FragmentSocialConnectBinding extends ViewDataBinding {
    @Bindable
    protected SocialConnectFragment mFragment;

    @Bindable
    protected SocialConnectViewModel mVm;

    protected FragmentSocialConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(SocialConnectFragment fragment);

    public SocialConnectFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(SocialConnectViewModel vm);

    public SocialConnectViewModel getVm() {
        return mVm;
    }
}
