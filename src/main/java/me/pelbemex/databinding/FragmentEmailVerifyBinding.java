/*
 * Abstract binding for the email verify layout. It exposes the confirm button, the resend
 * container and two text views. It holds three bindable variables: the fragment, an
 * EmailVerifyViewModel and an EmailTimeStampViewModel. Subclasses implement the three setters, and
 * each getter returns the last value stored.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.account.verify.EmailVerifyFragment;
import me.pelbemex.ui.account.verify.EmailVerifyViewModel;
import me.pelbemex.ui.common.EmailTimeStampViewModel;

/**
 * Stands in for the generated binding base of layout fragment_email_verify.
 */
public abstract class FragmentEmailVerifyBinding extends ViewDataBinding {
    public final Button btnConfirm;
    /**
     * Kept as a LinearLayout reference, fixed once in the constructor like the other views.
     */
    public final LinearLayout llResendContainer;
    public final TextView tvDescription;
    public final TextView tvTitle;

    @Bindable
    protected EmailVerifyFragment mFragment;

    @Bindable
    protected EmailVerifyViewModel mVm;

    /**
     * The same EmailTimeStampViewModel type is also held by the password reset binding.
     */
    @Bindable
    protected EmailTimeStampViewModel mEmailTimeStampViewModel;

    /**
     * Arguments map to the fields of the same name in alphabetical order. tvDescription and
     * tvTitle share a type, so swapping them would compile.
     */
    protected FragmentEmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        LinearLayout llResendContainer,
        TextView tvDescription,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.llResendContainer = llResendContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setFragment(EmailVerifyFragment fragment);

    public EmailVerifyFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(EmailVerifyViewModel vm);

    public EmailVerifyViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations store the value in mEmailTimeStampViewModel, which the getter returns.
     */
    public abstract void setEmailTimeStampViewModel(EmailTimeStampViewModel emailTimeStampViewModel);

    public EmailTimeStampViewModel getEmailTimeStampViewModel() {
        return mEmailTimeStampViewModel;
    }
}
