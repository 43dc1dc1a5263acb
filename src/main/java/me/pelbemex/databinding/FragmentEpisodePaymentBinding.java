/*
 * Declares the view references and two bindable variables, a fragment and a view model, for an
 * episode payment layout. A concrete subclass supplies the views found in the inflated layout and
 * implements the setters that schedule a rebind. The constructor hands the binding component, root
 * and observed-field count to ViewDataBinding, then keeps each view in a public final field so
 * callers can reach the widgets directly. The getters return whatever the setters last stored,
 * which is null until a setter runs.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.episodePayment.EpisodePaymentFragment;
import me.pelbemex.ui.episodePayment.EpisodePaymentViewModel;

public abstract class FragmentEpisodePaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPaymentItemContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final TextView lackMsg;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvStoryTitle;

  @NonNull
  public final TextView tvWaitfreeDuration;

  @NonNull
  public final TextView tvWaitfreeReset;

  @NonNull
  public final View vLastBorder;

  @NonNull
  public final TextView waitfreeBlock;

  @NonNull
  public final ProgressBar waitfreeTimer;

  /**
   * Read by the subclass's click callback when a click fires; while it is null, clicks on the back
   * and waitfree info images do nothing.
   */
  @Bindable
  protected EpisodePaymentFragment mFragment;

  /**
   * Source of the purchase info and waitfree text LiveData that the subclass observes and binds
   * into these views.
   */
  @Bindable
  protected EpisodePaymentViewModel mVm;

  protected FragmentEpisodePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPaymentItemContainer, ImageView ivBack, ImageView ivStoryCover, TextView lackMsg,
      TextView tvEpisodeName, TextView tvStoryTitle, TextView tvWaitfreeDuration,
      TextView tvWaitfreeReset, View vLastBorder, TextView waitfreeBlock,
      ProgressBar waitfreeTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPaymentItemContainer = flPaymentItemContainer;
    this.ivBack = ivBack;
    this.ivStoryCover = ivStoryCover;
    this.lackMsg = lackMsg;
    this.tvEpisodeName = tvEpisodeName;
    this.tvStoryTitle = tvStoryTitle;
    this.tvWaitfreeDuration = tvWaitfreeDuration;
    this.tvWaitfreeReset = tvWaitfreeReset;
    this.vLastBorder = vLastBorder;
    this.waitfreeBlock = waitfreeBlock;
    this.waitfreeTimer = waitfreeTimer;
  }

  public abstract void setFragment(@Nullable EpisodePaymentFragment fragment);
  public EpisodePaymentFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable EpisodePaymentViewModel vm);
  public EpisodePaymentViewModel getVm() { return mVm; }
}
