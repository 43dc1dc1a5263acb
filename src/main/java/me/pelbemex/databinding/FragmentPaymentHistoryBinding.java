/*
 * Holds the RecyclerView of the payment history screen and two bindable variables, the screen's
 * fragment and its view model. A subclass passes the list view into the constructor and implements
 * both setters. The getters only read back what those setters stored, so each returns null until
 * its setter has run.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.pelbemex.ui.payment.history.PaymentHistoryFragment;
import me.pelbemex.ui.payment.history.PaymentHistoryViewModel;

/**
 * Stands in for the generated binding base of layout fragment_payment_history.
 */
public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
    public final RecyclerView rvHistoryList;

    @Bindable
    protected PaymentHistoryFragment mFragment;

    @Bindable
    protected PaymentHistoryViewModel mVm;

    protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistoryList = rvHistoryList;
    }

    public abstract void setFragment(PaymentHistoryFragment fragment);

    public PaymentHistoryFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(PaymentHistoryViewModel vm);

    public PaymentHistoryViewModel getVm() {
        return mVm;
    }
}
