/*
 * Abstract binding for the password reset layout. It exposes the send-email button, the profile
 * image and three text views for the email, nickname and sign type. It holds a
 * PasswordResetFragment, a PasswordResetViewModel and an EmailTimeStampViewModel as bindable
 * variables. Views are fixed at construction, and variables change only through the abstract
 * setters.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.account.forgot.PasswordResetFragment;
import me.pelbemex.ui.account.forgot.PasswordResetViewModel;
import me.pelbemex.ui.common.EmailTimeStampViewModel;

/**
 * Stands in for the generated binding base of layout fragment_password_reset.
 */
public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
    public final Button btnSendEmail;
    public final ImageView ivProfile;
    /**
     * tvEmail, tvNickname and tvSignType are all TextViews, so only the constructor order decides
     * which view each field refers to.
     */
    public final TextView tvEmail;
    public final TextView tvNickname;
    public final TextView tvSignType;

    @Bindable
    protected PasswordResetFragment mFragment;

    @Bindable
    protected PasswordResetViewModel mVm;

    /**
     * The same EmailTimeStampViewModel type is also held by the email verify binding.
     */
    @Bindable
    protected EmailTimeStampViewModel mEmailTimeStampViewModel;

    /**
     * Parameters follow alphabetical order by field name and are stored one to one. Swapping any
     * of the three TextView arguments still compiles.
     */
    protected FragmentPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSendEmail,
        ImageView ivProfile,
        TextView tvEmail,
        TextView tvNickname,
        TextView tvSignType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendEmail = btnSendEmail;
        this.ivProfile = ivProfile;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
        this.tvSignType = tvSignType;
    }

    /**
     * Implementations assign mFragment, which getFragment returns.
     */
    public abstract void setFragment(PasswordResetFragment fragment);

    public PasswordResetFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(PasswordResetViewModel vm);

    public PasswordResetViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations assign mEmailTimeStampViewModel, which its getter returns.
     */
    public abstract void setEmailTimeStampViewModel(EmailTimeStampViewModel emailTimeStampViewModel);

    public EmailTimeStampViewModel getEmailTimeStampViewModel() {
        return mEmailTimeStampViewModel;
    }
}
