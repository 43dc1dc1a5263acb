/*
 * Declares the base binding for the recommendation layout. It exposes four views that the subclass
 * looks up, and holds the view model and fragment as bindable variables whose setters the
 * generated subclass implements.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.common.MeasuredViewPager;
import me.pelbemex.ui.home.recommendation.RecommendationFragment;
import me.pelbemex.ui.home.recommendation.RecommendationViewModel;
import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyRightContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MeasuredViewPager viewPager;

  @NonNull
  public final FrameLayout viewPagerContainer;

  /**
   * Protected so the generated subclass can assign it; getVm returns whatever was last stored,
   * which may be null.
   */
  @Bindable
  protected RecommendationViewModel mVm;

  @Bindable
  protected RecommendationFragment mFragment;

  /**
   * Receives views already looked up and cast by the subclass, and passes the local field count on
   * to ViewDataBinding.
   */
  protected FragmentRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout copyRightContainer, CircleIndicator indicator, NestedScrollView scrollView,
      LinearLayout termLayout, MeasuredViewPager viewPager, FrameLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRightContainer = copyRightContainer;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  public abstract void setVm(@Nullable RecommendationViewModel vm);
  public RecommendationViewModel getVm() { return mVm; }

  public abstract void setFragment(@Nullable RecommendationFragment fragment);
  /**
   * Returns the stored field directly, even while a rebind is still pending.
   */
  public RecommendationFragment getFragment() { return mFragment; }
}
