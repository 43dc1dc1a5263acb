/*
 * Abstract binding base for a layout with a tab layout, two tab items and a view pager; its
 * constructor only hands the binding component, root and field count to ViewDataBinding and keeps
 * no view references.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentForgotAccountBinding extends ViewDataBinding {
  protected FragmentForgotAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TabItem tabItemEmail, @NonNull TabItem tabItemPhone, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
