/*
 * Declares the views and the two bindable variables, a HomeViewModel and a HomeFragment, for the
 * home screen layout. A concrete subclass supplies the setters and the binding logic. The
 * constructor keeps the three ImageViews, the TabLayout and the ViewPager as public fields.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.pelbemex.ui.home.HomeFragment;
import me.pelbemex.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivOfferwall;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setVm. The getter returns whatever was last set, which may be null.
   */
  @Bindable
  protected HomeViewModel mVm;

  @Bindable
  protected HomeFragment mFragment;

  /**
   * The logo, linearLayout2 and toolbar arguments are accepted but not stored as fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLogo, ImageView ivMarket, ImageView ivNotification, ImageView ivOfferwall,
      LinearLayout linearLayout2, TabLayout tabLayout, ConstraintLayout toolbar, ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarket = ivMarket;
    this.ivNotification = ivNotification;
    this.ivOfferwall = ivOfferwall;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel Vm);
  public HomeViewModel getVm() { return mVm; }

  public abstract void setFragment(@Nullable HomeFragment Fragment);
  public HomeFragment getFragment() { return mFragment; }
}
