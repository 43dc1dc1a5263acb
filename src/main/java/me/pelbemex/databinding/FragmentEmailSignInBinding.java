/*
 * Abstract binding for the email sign-in layout. It exposes the sign-in button, the email and
 * password EditTexts, and two text views as public final fields. It holds an EmailSignInFragment
 * and an EmailSignInViewModel that subclasses set through the abstract setters.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.account.signin.EmailSignInFragment;
import me.pelbemex.ui.account.signin.EmailSignInViewModel;

/**
 * Stands in for the generated binding base of layout fragment_email_sign_in.
 */
public abstract class FragmentEmailSignInBinding extends ViewDataBinding {
    public final Button btnSignIn;
    /**
     * etEmail and etPassword are both plain EditText, so only the constructor order keeps them
     * apart.
     */
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView tvEmailSignUp;
    public final TextView tvForgotAccount;

    @Bindable
    protected EmailSignInFragment mFragment;

    @Bindable
    protected EmailSignInViewModel mVm;

    /**
     * Each argument is assigned to the field of the same name, in alphabetical order by field
     * name. The two EditText arguments can be swapped without a compile error.
     */
    protected FragmentEmailSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSignIn,
        EditText etEmail,
        EditText etPassword,
        TextView tvEmailSignUp,
        TextView tvForgotAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvEmailSignUp = tvEmailSignUp;
        this.tvForgotAccount = tvForgotAccount;
    }

    /**
     * Implementations store the fragment in mFragment, which getFragment returns.
     */
    public abstract void setFragment(EmailSignInFragment fragment);

    public EmailSignInFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations store the view model in mVm, which getVm returns.
     */
    public abstract void setVm(EmailSignInViewModel vm);

    public EmailSignInViewModel getVm() {
        return mVm;
    }
}
