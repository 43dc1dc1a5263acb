/*
 * Abstract binding for the email registration guide layout. It exposes the next button as btnNext
 * and holds an EmailRegistrationGuideBottomSheetFragment variable that subclasses set and
 * getFragment returns.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.mypage.EmailRegistrationGuideBottomSheetFragment;

/**
 * Stands in for the generated binding base of layout fragment_email_registration_guide.
 */
public abstract class FragmentEmailRegistrationGuideBinding extends ViewDataBinding {
    /**
     * Fixed in the constructor and never reassigned.
     */
    public final Button btnNext;

    @Bindable
    protected EmailRegistrationGuideBottomSheetFragment mFragment;

    protected FragmentEmailRegistrationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    /**
     * Implementations are expected to assign mFragment, which getFragment returns unchanged.
     */
    public abstract void setFragment(EmailRegistrationGuideBottomSheetFragment fragment);

    public EmailRegistrationGuideBottomSheetFragment getFragment() {
        return mFragment;
    }
}
