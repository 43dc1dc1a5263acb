/*
 * Abstract binding for the email setting layout. It exposes the confirm button, the email and
 * password fields, their input layouts, and the title and description as public final views. It
 * also holds an EmailSettingFragment and the EmailPasswordSettingViewModel type that the email and
 * password setting binding uses too. Views are fixed at construction, and the variables change
 * only through the abstract setters.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel;
import me.pelbemex.ui.setting.account.EmailSettingFragment;

/**
 * Stands in for the generated binding base of layout fragment_email_setting.
 */
public abstract class FragmentEmailSettingBinding extends ViewDataBinding {
    public final Button btnConfirm;
    /**
     * etEmail and etPassword share a type, so their constructor order alone decides which view
     * each field holds.
     */
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextView tvDescription;
    public final TextView tvTitle;

    @Bindable
    protected EmailSettingFragment mFragment;

    /**
     * Typed as EmailPasswordSettingViewModel, not a view model of its own, so the screens that use
     * this type share its API.
     */
    @Bindable
    protected EmailPasswordSettingViewModel mVm;

    /**
     * Parameters are in alphabetical order by field name and are stored one to one. Swapping two
     * of the same type compiles but points a field at the wrong view.
     */
    protected FragmentEmailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        TextInputEditText etEmail,
        TextInputEditText etPassword,
        TextInputLayout tilEmail,
        TextInputLayout tilPassword,
        TextView tvDescription,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the fragment, and getFragment returns the last value stored.
     */
    public abstract void setFragment(EmailSettingFragment fragment);

    public EmailSettingFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(EmailPasswordSettingViewModel vm);

    public EmailPasswordSettingViewModel getVm() {
        return mVm;
    }
}
