/*
 * Exposes the notification settings screen: six SettingItemView rows, a SwitchCompat and a
 * ConstraintLayout, plus bindable fragment and view model variables. A subclass passes every view
 * into the constructor in a single call, in the declared order, and implements both setters. The
 * getters only return the stored fields, so they stay null until the matching setter has run.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.SettingItemView;
import me.pelbemex.ui.setting.notification.SettingNotificationFragment;
import me.pelbemex.ui.setting.notification.SettingNotificationViewModel;

/**
 * Stands in for the generated binding base of layout fragment_setting_notification.
 */
public abstract class FragmentSettingNotificationBinding extends ViewDataBinding {
    public final SettingItemView settingPelbemexPush;
    public final SettingItemView settingCommentPush;
    public final SettingItemView settingEosNoti;
    public final SettingItemView settingFollowPush;
    public final SettingItemView settingStorePush;
    public final SettingItemView settingStoryPush;
    public final SwitchCompat switchPausePush;
    /**
     * This field is typed as ConstraintLayout despite its tv prefix, so code that uses it as a
     * TextView will not compile.
     */
    public final ConstraintLayout tvGuideAlarm;

    @Bindable
    protected SettingNotificationFragment mFragment;

    @Bindable
    protected SettingNotificationViewModel mVm;

    /**
     * The eight view parameters are matched by position, so a subclass must pass them in exactly
     * this order. Swapping two SettingItemView arguments would still compile but would wire the
     * wrong rows.
     */
    protected FragmentSettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SettingItemView settingPelbemexPush,
        SettingItemView settingCommentPush,
        SettingItemView settingEosNoti,
        SettingItemView settingFollowPush,
        SettingItemView settingStorePush,
        SettingItemView settingStoryPush,
        SwitchCompat switchPausePush,
        ConstraintLayout tvGuideAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingPelbemexPush = settingPelbemexPush;
        this.settingCommentPush = settingCommentPush;
        this.settingEosNoti = settingEosNoti;
        this.settingFollowPush = settingFollowPush;
        this.settingStorePush = settingStorePush;
        this.settingStoryPush = settingStoryPush;
        this.switchPausePush = switchPausePush;
        this.tvGuideAlarm = tvGuideAlarm;
    }

    public abstract void setFragment(SettingNotificationFragment fragment);

    public SettingNotificationFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(SettingNotificationViewModel vm);

    public SettingNotificationViewModel getVm() {
        return mVm;
    }
}
