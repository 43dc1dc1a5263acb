/*
 * Abstract binding for the dym section layout. It exposes the EpoxyRecyclerView as rvSections and
 * holds a DymSectionFragment and a DymSectionViewModel as bindable variables. Subclasses implement
 * the two setters, and the getters return whatever was last stored.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import me.pelbemex.ui.home.DymSectionFragment;
import me.pelbemex.ui.home.DymSectionViewModel;

/**
 * Stands in for the generated binding base of layout fragment_dym_section.
 */
public abstract class FragmentDymSectionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The implementation fills it from the first and only mapped
     * view.
     */
    public final EpoxyRecyclerView rvSections;

    @Bindable
    protected DymSectionFragment mFragment;

    @Bindable
    protected DymSectionViewModel mVm;

    protected FragmentDymSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EpoxyRecyclerView rvSections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSections = rvSections;
    }

    public abstract void setFragment(DymSectionFragment fragment);

    public DymSectionFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(DymSectionViewModel vm);

    public DymSectionViewModel getVm() {
        return mVm;
    }
}
