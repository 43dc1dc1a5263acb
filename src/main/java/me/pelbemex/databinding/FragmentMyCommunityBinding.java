/*
 * Abstract binding for the my-community layout. It exposes the list as rvCommunityList and holds a
 * MyCommunityViewModel and a MyCommunityFragment as bindable variables. Subclasses implement the
 * setters, and the getters return the stored values.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.pelbemex.ui.mypage.community.MyCommunityFragment;
import me.pelbemex.ui.mypage.community.MyCommunityViewModel;

/**
 * Stands in for the generated binding base of layout fragment_my_community.
 */
public abstract class FragmentMyCommunityBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes.
     */
    public final RecyclerView rvCommunityList;

    @Bindable
    protected MyCommunityViewModel mVm;

    @Bindable
    protected MyCommunityFragment mFragment;

    protected FragmentMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCommunityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommunityList = rvCommunityList;
    }

    /**
     * Implementations assign mVm, which getVm returns.
     */
    public abstract void setVm(MyCommunityViewModel vm);

    public MyCommunityViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations assign mFragment, which getFragment returns.
     */
    public abstract void setFragment(MyCommunityFragment fragment);

    public MyCommunityFragment getFragment() {
        return mFragment;
    }
}
