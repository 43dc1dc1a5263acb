/*
 * Abstract binding for the my-story layout. It exposes the list as rvStoryList and holds a
 * MyStoryViewModel and a MyStoryFragment that subclasses set through the abstract setters. The
 * getters return whatever was last stored.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.pelbemex.ui.mypage.story.MyStoryFragment;
import me.pelbemex.ui.mypage.story.MyStoryViewModel;

/**
 * Stands in for the generated binding base of layout fragment_my_story.
 */
public abstract class FragmentMyStoryBinding extends ViewDataBinding {
    /**
     * Fixed at construction from the view the subclass passes.
     */
    public final RecyclerView rvStoryList;

    @Bindable
    protected MyStoryViewModel mVm;

    @Bindable
    protected MyStoryFragment mFragment;

    protected FragmentMyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvStoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoryList = rvStoryList;
    }

    /**
     * Implementations assign mVm, which getVm returns.
     */
    public abstract void setVm(MyStoryViewModel vm);

    public MyStoryViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations assign mFragment, which getFragment returns.
     */
    public abstract void setFragment(MyStoryFragment fragment);

    public MyStoryFragment getFragment() {
        return mFragment;
    }
}
