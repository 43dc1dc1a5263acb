/*
 * Declares the typed base for the story list screen binding. It exposes the RecyclerView and
 * SwipeRefreshLayout as public fields and holds the StoryListViewModel variable for the concrete
 * binding to read.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentStoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStoryList;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    // variables
    protected me.pelbemex.ui.home.storyList.StoryListViewModel mVm;

    /**
     * Both views are stored as given; _localFieldCount goes to the base class as the number of
     * observable slots.
     */
    protected FragmentStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvStoryList, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoryList = rvStoryList;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Abstract so the concrete binding decides how a new view model is applied; getVm just returns
     * mVm, which is null until assigned.
     */
    public abstract void setVm(@Nullable me.pelbemex.ui.home.storyList.StoryListViewModel Vm);
    public me.pelbemex.ui.home.storyList.StoryListViewModel getVm() { return mVm; }
}
