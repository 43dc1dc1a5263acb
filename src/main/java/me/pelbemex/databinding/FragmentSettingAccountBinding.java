/*
 * Abstract base for the account-settings binding. It exposes two views as public final fields and
 * holds the vm and fragment in protected fields. The setters are left to
 * FragmentSettingAccountBindingImpl, while the getters here just return the stored references.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSettingAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llEmailVerifyContainer;
    @NonNull
    public final me.pelbemex.ui.setting.SettingItemView sivEmailPasswordSetting;
    protected me.pelbemex.ui.setting.account.SettingAccountViewModel mVm;
    protected me.pelbemex.ui.setting.account.SettingAccountFragment mFragment;
    /**
     * Hands localFieldCount to ViewDataBinding; the caller passes the two views already cast from
     * its bindings array.
     */
    protected FragmentSettingAccountBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llEmailVerifyContainer
        , me.pelbemex.ui.setting.SettingItemView sivEmailPasswordSetting
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llEmailVerifyContainer = llEmailVerifyContainer;
        this.sivEmailPasswordSetting = sivEmailPasswordSetting;
    }
    public abstract void setVm(@Nullable me.pelbemex.ui.setting.account.SettingAccountViewModel Vm);
    public me.pelbemex.ui.setting.account.SettingAccountViewModel getVm() { return mVm; }
    public abstract void setFragment(@Nullable me.pelbemex.ui.setting.account.SettingAccountFragment Fragment);
    public me.pelbemex.ui.setting.account.SettingAccountFragment getFragment() { return mFragment; }
}
