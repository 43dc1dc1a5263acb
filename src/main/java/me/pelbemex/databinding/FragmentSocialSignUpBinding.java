/*
 * Declares the typed base for the social sign-up screen binding. It exposes the nickname
 * duplicate-check button and the nickname TextInputLayout as public fields. It also holds the
 * fragment and view model variables that the concrete binding reads when binding views and
 * handling clicks.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSocialSignUpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckNicknameDuplicate;
    @NonNull
    public final TextInputLayout tilNickname;
    // variables
    protected me.pelbemex.ui.account.signup.SocialSignUpFragment mFragment;
    protected me.pelbemex.ui.account.signup.SocialSignUpViewModel mVm;

    /**
     * Receives every view found in the layout, but only btnCheckNicknameDuplicate and tilNickname
     * are kept on the object; the checkboxes, term rows and text views are not stored here.
     */
    protected FragmentSocialSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCheckNicknameDuplicate, CheckBox cbAllowAllTerms, CheckBox cbAllowTerms1, CheckBox cbAllowTerms2
        , CheckBox cbAllowTerms3, CheckBox cbAllowTerms4, TextInputEditText etNickname, LinearLayout llAllowAllTerms
        , ConstraintLayout llAllowTerms1, LinearLayout llAllowTerms2, LinearLayout llAllowTerms3
        , ConstraintLayout llAllowTerms4, TextInputLayout tilNickname, TextView tvAllowTerms1, TextView tvAllowTerms4
        , TextView tvHeadTerms) {
        // _localFieldCount tells the base class how many observed objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckNicknameDuplicate = btnCheckNicknameDuplicate;
        this.tilNickname = tilNickname;
    }

    /**
     * The concrete setter stores the value, marks it dirty and requests a rebind, so assigning
     * mFragment directly would skip that bookkeeping.
     */
    public abstract void setFragment(@Nullable me.pelbemex.ui.account.signup.SocialSignUpFragment Fragment);
    /**
     * Returns whatever was last set, or null before any call.
     */
    public me.pelbemex.ui.account.signup.SocialSignUpFragment getFragment() { return mFragment; }
    public abstract void setVm(@Nullable me.pelbemex.ui.account.signup.SocialSignUpViewModel Vm);
    public me.pelbemex.ui.account.signup.SocialSignUpViewModel getVm() { return mVm; }
}
