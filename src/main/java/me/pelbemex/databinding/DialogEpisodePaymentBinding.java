/*
 * Abstract binding base with two TextViews and three bindable values for the episode payment
 * dialog. Subclasses implement the setters, and the getters return the field each setter stored.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout dialog_episode_payment.
 */
public abstract class DialogEpisodePaymentBinding extends ViewDataBinding {
    public final TextView headers;
    public final TextView tvConfirm;

    @Bindable
    protected String mWaitfreeDuration;

    /**
     * A boxed Integer, so the count can be null when no value was set.
     */
    @Bindable
    protected Integer mRecentEpisodeCount;

    @Bindable
    protected String mRentalDuration;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
     * subclass tracks.
     */
    protected DialogEpisodePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headers,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headers = headers;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setWaitfreeDuration(String waitfreeDuration);

    public String getWaitfreeDuration() {
        return mWaitfreeDuration;
    }

    public abstract void setRecentEpisodeCount(Integer recentEpisodeCount);

    public Integer getRecentEpisodeCount() {
        return mRecentEpisodeCount;
    }

    public abstract void setRentalDuration(String rentalDuration);

    public String getRentalDuration() {
        return mRentalDuration;
    }
}
