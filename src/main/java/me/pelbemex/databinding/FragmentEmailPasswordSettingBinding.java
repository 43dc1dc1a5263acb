/*
 * Abstract binding for the email and password setting layout. It exposes the confirm button, three
 * input fields with their three input layouts, and a title and description as public final view
 * references, along with a fragment and an EmailPasswordSettingViewModel. The view references are
 * fixed in the constructor. The two variables change only through the abstract setters, which
 * subclasses implement.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment;
import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel;

/**
 * Stands in for the generated binding base of layout fragment_email_password_setting.
 */
public abstract class FragmentEmailPasswordSettingBinding extends ViewDataBinding {
    public final Button btnConfirm;
    /**
     * The three TextInputEditText fields share a type, so only the order of constructor arguments
     * decides which view each one holds.
     */
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPasswordConfirm;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilPasswordConfirm;
    public final TextView tvDescription;
    public final TextView tvTitle;

    @Bindable
    protected EmailPasswordSettingFragment mFragment;

    @Bindable
    protected EmailPasswordSettingViewModel mVm;

    /**
     * Arguments are stored in the order they are declared, which is alphabetical by field name. A
     * subclass that swaps two arguments of the same type, such as etPassword and
     * etPasswordConfirm, still compiles but binds the wrong views.
     */
    protected FragmentEmailPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        TextInputEditText etEmail,
        TextInputEditText etPassword,
        TextInputEditText etPasswordConfirm,
        TextInputLayout tilEmail,
        TextInputLayout tilPassword,
        TextInputLayout tilPasswordConfirm,
        TextView tvDescription,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tilPasswordConfirm = tilPasswordConfirm;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the fragment in mFragment, which getFragment returns.
     */
    public abstract void setFragment(EmailPasswordSettingFragment fragment);

    public EmailPasswordSettingFragment getFragment() {
        return mFragment;
    }

    /**
     * The same view model type is used by the email setting and password setting bindings.
     */
    public abstract void setVm(EmailPasswordSettingViewModel vm);

    public EmailPasswordSettingViewModel getVm() {
        return mVm;
    }
}
