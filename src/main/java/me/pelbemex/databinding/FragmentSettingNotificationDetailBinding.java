/*
 * Exposes the RecyclerView of the notification detail screen and holds bindable view model and
 * fragment variables. The view is fixed at construction. The two variables are written only
 * through the abstract setters a subclass supplies, and both getters return null until then.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.pelbemex.ui.setting.notification.SettingNotificationDetailFragment;
import me.pelbemex.ui.setting.notification.SettingNotificationDetailViewModel;

/**
 * Stands in for the generated binding base of layout fragment_setting_notification_detail.
 */
public abstract class FragmentSettingNotificationDetailBinding extends ViewDataBinding {
    public final RecyclerView rvNotificationSetting;

    @Bindable
    protected SettingNotificationDetailViewModel mVm;

    @Bindable
    protected SettingNotificationDetailFragment mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of the
     * observable fields that the layout listens to.
     */
    protected FragmentSettingNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvNotificationSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotificationSetting = rvNotificationSetting;
    }

    public abstract void setVm(SettingNotificationDetailViewModel vm);

    public SettingNotificationDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setFragment(SettingNotificationDetailFragment fragment);

    public SettingNotificationDetailFragment getFragment() {
        return mFragment;
    }
}
