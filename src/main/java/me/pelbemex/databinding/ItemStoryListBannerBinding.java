/*
 * Holds final references to a ViewPager and its CircleIndicator and declares no bindable
 * variables. Callers therefore reach the two views directly through these fields.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Stands in for the generated binding base of layout item_story_list_banner.
 */
public abstract class ItemStoryListBannerBinding extends ViewDataBinding {
    public final CircleIndicator indicator;
    public final ViewPager viewPager;

    protected ItemStoryListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleIndicator indicator,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
