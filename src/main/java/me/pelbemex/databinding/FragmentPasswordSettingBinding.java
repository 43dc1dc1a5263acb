/*
 * Abstract binding for the password setting layout. It exposes the confirm button, the current
 * password field, the new password and new password confirmation fields, their three input
 * layouts, and a title and description as public final views. It holds a PasswordSettingFragment
 * and the EmailPasswordSettingViewModel type shared with the email and email-password setting
 * bindings. Views are set once in the constructor, and the variables change only through the
 * abstract setters.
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
import me.pelbemex.ui.setting.account.PasswordSettingFragment;

/**
 * Stands in for the generated binding base of layout fragment_password_setting.
 */
public abstract class FragmentPasswordSettingBinding extends ViewDataBinding {
    public final Button btnConfirm;
    /**
     * The three TextInputEditText fields share a type, so only the constructor order ties each one
     * to its view.
     */
    public final TextInputEditText etNewPassowrd;
    public final TextInputEditText etNewPasswordConfirm;
    public final TextInputEditText etPassword;
    public final TextInputLayout tilNewPassword;
    public final TextInputLayout tilNewPasswordConfirm;
    public final TextInputLayout tilPassword;
    public final TextView tvDescription;
    public final TextView tvTitle;

    @Bindable
    protected PasswordSettingFragment mFragment;

    /**
     * Typed as EmailPasswordSettingViewModel, the same type the email and email-password setting
     * bindings hold.
     */
    @Bindable
    protected EmailPasswordSettingViewModel mVm;

    /**
     * Arguments follow alphabetical order by field name: etNewPassowrd, etNewPasswordConfirm, then
     * etPassword, with the layouts in the same order. Swapping two of the same type compiles but
     * binds the wrong view.
     */
    protected FragmentPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        TextInputEditText etNewPassowrd,
        TextInputEditText etNewPasswordConfirm,
        TextInputEditText etPassword,
        TextInputLayout tilNewPassword,
        TextInputLayout tilNewPasswordConfirm,
        TextInputLayout tilPassword,
        TextView tvDescription,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etNewPassowrd = etNewPassowrd;
        this.etNewPasswordConfirm = etNewPasswordConfirm;
        this.etPassword = etPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilNewPasswordConfirm = tilNewPasswordConfirm;
        this.tilPassword = tilPassword;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations assign mFragment, which getFragment returns.
     */
    public abstract void setFragment(PasswordSettingFragment fragment);

    public PasswordSettingFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations assign mVm, which getVm returns.
     */
    public abstract void setVm(EmailPasswordSettingViewModel vm);

    public EmailPasswordSettingViewModel getVm() {
        return mVm;
    }
}
