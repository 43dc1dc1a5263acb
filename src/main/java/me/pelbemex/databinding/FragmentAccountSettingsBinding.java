/*
 * Abstract binding base for the account settings screen that holds a view model and a fragment.
 * Subclasses implement both setters, and each getter returns the field its setter stored, null
 * until set.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment;
import me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel;

/**
 * Stands in for the generated binding base of layout fragment_account_settings.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
    @Bindable
    protected AccountSettingViewModel mVm;

    @Bindable
    protected AccountSettingFragment mFragment;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(AccountSettingViewModel vm);

    public AccountSettingViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(AccountSettingFragment fragment);

    public AccountSettingFragment getFragment() {
        return mFragment;
    }
}
