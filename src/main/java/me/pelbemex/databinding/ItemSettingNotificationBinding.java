/*
 * Exposes one RadioButton and its RadioGroup for a notification setting row, plus a bindable
 * NotificationSetting item. ItemSettingNotificationBindingImpl implements setItem, stores the
 * item, and sets rbNotificationOn and a second button from the item's enabled flag. getItem
 * returns the stored item, or null before one is set.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.NotificationSetting;

/**
 * Stands in for the generated binding base of layout item_setting_notification.
 */
public abstract class ItemSettingNotificationBinding extends ViewDataBinding {
    public final RadioButton rbNotificationOn;
    public final RadioGroup rgNotificationEnabled;

    @Bindable
    protected NotificationSetting mItem;

    protected ItemSettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbNotificationOn,
        RadioGroup rgNotificationEnabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbNotificationOn = rbNotificationOn;
        this.rgNotificationEnabled = rgNotificationEnabled;
    }

    public abstract void setItem(NotificationSetting item);

    public NotificationSetting getItem() {
        return mItem;
    }
}
