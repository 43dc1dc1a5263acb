/*
 * Declares the views and variables of the my-page layout that other code reads by field: nine
 * header views as public final fields, plus a MyPageFragment and a MyPageViewModel in protected
 * fields. The constructor receives every view found in the layout and passes the binding
 * component, root and local field count to ViewDataBinding. Of those views it stores only the nine
 * it exposes. Subclasses must implement setFragment and setVm, and the getters return whatever
 * those setters last stored.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import me.pelbemex.ui.common.ImageViewTopCrop;
import me.pelbemex.ui.mypage.MyPageFragment;
import me.pelbemex.ui.mypage.MyPageViewModel;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorProfile;

  @NonNull
  public final ImageViewTopCrop ivSkinProfileBg;

  @NonNull
  public final ImageView ivSkinUserPicture;

  @NonNull
  public final ConstraintLayout restriction;

  @NonNull
  public final ImageView restrictionStatus;

  @NonNull
  public final TextView restrictionStatusLabel;

  @NonNull
  public final TextView tvAuthorDescription;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Subclasses read this when a click arrives; getFragment returns it as is, so it is null until
   * setFragment runs.
   */
  protected MyPageFragment mFragment;

  protected MyPageViewModel mVm;

  /**
   * The app bar, header, count wrapper, tabs, pager, restriction arrow and restriction info views
   * are accepted but not kept. Only the nine header fields above are reachable through this type.
   * _localFieldCount is the number of observed fields that a subclass registers.
   */
  protected FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout authorInfoCountWrap, ConstraintLayout clHeader,
      ImageView ivAuthorProfile, ImageViewTopCrop ivSkinProfileBg,
      ImageView ivSkinUserPicture, ConstraintLayout restriction,
      ImageView restrictionArrow, TextView restrictionInfo,
      ImageView restrictionStatus, TextView restrictionStatusLabel, TabItem tabItem1,
      TabItem tabItem2, TabLayout tabLayout, TextView tvAuthorDescription, TextView tvAuthorName,
      TextView tvVouchers, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorProfile = ivAuthorProfile;
    this.ivSkinProfileBg = ivSkinProfileBg;
    this.ivSkinUserPicture = ivSkinUserPicture;
    this.restriction = restriction;
    this.restrictionStatus = restrictionStatus;
    this.restrictionStatusLabel = restrictionStatusLabel;
    this.tvAuthorDescription = tvAuthorDescription;
    this.tvAuthorName = tvAuthorName;
    this.tvVouchers = tvVouchers;
  }

  public abstract void setFragment(@Nullable MyPageFragment fragment);
  public MyPageFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable MyPageViewModel vm);
  public MyPageViewModel getVm() { return mVm; }
}
