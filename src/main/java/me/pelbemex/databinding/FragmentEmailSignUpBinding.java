/*
 * Declares the typed view handles and bindable variables for the email sign-up screen. The
 * constructor receives every laid-out view but stores only the two duplicate-check buttons and the
 * nickname input layout, so those three are the only views a caller can reach through this type.
 * The fragment and view-model references are protected fields that the concrete subclass assigns
 * in its setters, and the getters return them unchanged, so both stay null until a setter runs.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.account.signup.EmailSignUpFragment;
import me.pelbemex.ui.account.signup.EmailSignUpViewModel;

public abstract class FragmentEmailSignUpBinding extends ViewDataBinding {

    public final Button btnCheckEmailDuplicate;
    public final Button btnCheckNicknameDuplicate;
    public final TextInputLayout tilNickname;

    protected EmailSignUpFragment mFragment;
    protected EmailSignUpViewModel mVm;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observable slots the subclass tracks. The remaining views are accepted to match
     * the subclass's argument list but are not kept here.
     */
    protected FragmentEmailSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCheckEmailDuplicate, Button btnCheckNicknameDuplicate, CheckBox cbAllowAllTerms,
        CheckBox cbAllowTerms1, CheckBox cbAllowTerms2, CheckBox cbAllowTerms3,
        CheckBox cbAllowTerms4, TextInputEditText etEmail, TextInputEditText etNickname,
        TextInputEditText etPassword, TextInputEditText etPasswordConfirm,
        LinearLayout llAllowAllTerms, ConstraintLayout llAllowTerms1, LinearLayout llAllowTerms2,
        LinearLayout llAllowTerms3, ConstraintLayout llAllowTerms4, TextInputLayout tilEmail,
        TextInputLayout tilNickname, TextInputLayout tilPassword,
        TextInputLayout tilPasswordConfirm, TextView tvAllowTerms1, TextView tvAllowTerms4,
        TextView tvHeadTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckEmailDuplicate = btnCheckEmailDuplicate;
        this.btnCheckNicknameDuplicate = btnCheckNicknameDuplicate;
        this.tilNickname = tilNickname;
    }

    public abstract void setFragment(EmailSignUpFragment fragment);
    public EmailSignUpFragment getFragment() { return mFragment; }

    public abstract void setVm(EmailSignUpViewModel vm);
    public EmailSignUpViewModel getVm() { return mVm; }
}
