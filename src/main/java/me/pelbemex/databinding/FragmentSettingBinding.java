/*
 * Gives the setting screen typed access to a user-code container, a user-code TextView and two
 * SettingItemView rows, plus bindable fragment and view model variables. The views arrive once
 * through the constructor and then stay fixed. The fragment and view model are set through the
 * abstract setters in a subclass and read back through plain getters, which return null until they
 * are set.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.SettingFragment;
import me.pelbemex.ui.setting.SettingItemView;
import me.pelbemex.ui.setting.SettingViewModel;

/**
 * Stands in for the generated binding base of layout fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    public final LinearLayout copyUserCodeContainer;
    public final SettingItemView sivVersion;
    /**
     * This field is typed as SettingItemView, the same type as sivVersion, whatever its prefix
     * suggests.
     */
    public final SettingItemView tvStartSettingPush;
    public final TextView tvUserCode;

    @Bindable
    protected SettingFragment mFragment;

    @Bindable
    protected SettingViewModel mVm;

    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout copyUserCodeContainer,
        SettingItemView sivVersion,
        SettingItemView tvStartSettingPush,
        TextView tvUserCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyUserCodeContainer = copyUserCodeContainer;
        this.sivVersion = sivVersion;
        this.tvStartSettingPush = tvStartSettingPush;
        this.tvUserCode = tvUserCode;
    }

    public abstract void setFragment(SettingFragment fragment);

    public SettingFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(SettingViewModel vm);

    public SettingViewModel getVm() {
        return mVm;
    }
}
