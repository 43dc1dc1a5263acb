package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Implements OnClickListener.Listener so the listener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class FragmentRecommendationBindingImpl extends FragmentRecommendationBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four views that have no binding expression in slots 6 to 9 of the bindings array,
        // after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerContainer, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.sectionContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback63;

    public FragmentRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, indices 0 to 9, which covers every index used in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (me.pelbemex.common.MeasuredViewPager) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.copyRightContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback63, because the first pass, started with only the
        // 0x20 bit set, is where that listener gets attached.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing it in. Every mask tested in executeBindings
     * (0x31, 0x32, 0x34, 0x20) contains 0x20, so the next pass re-reads all LiveData and rewrites
     * every view and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the fragment bit 0x8, which no view update
     * depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 6 = fragment, 41 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fragment or vm, and then nothing changes. A value of
        // the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.home.recommendation.RecommendationFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.home.recommendation.RecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks in executeBindings, so the rebind requested here changes no
     * view. A new fragment still takes effect because the click handler reads mFragment every time
     * it runs.
     */
    @Override
    public void setFragment(@Nullable me.pelbemex.ui.home.recommendation.RecommendationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so the next pass reads all three LiveData from
     * the new vm and moves their observers to it. With a null vm, all three observers are dropped
     * and the views receive null or false.
     */
    @Override
    public void setVm(@Nullable me.pelbemex.ui.home.recommendation.RecommendationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The local id is the index passed to updateLiveDataRegistration: 0 is curation, 1
     * corporateVisibility, 2 corporate. The casts depend on that order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCuration((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Curation>) object, fieldId);
            case 1 :
                return onChangeVmCorporateVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCorporate((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Corporate>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeVmCuration(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Curation> VmCuration, int fieldId) {
        // Only a whole-value change sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the 0x32 branch reruns: the visibility of mboundView4 is redone, but
     * its text is not.
     */
    private boolean onChangeVmCorporateVisibility(androidx.lifecycle.MutableLiveData<Boolean> VmCorporateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so only the 0x34 branch reruns, rewriting both text views while the curation
     * and visibility views are left as they are.
     */
    private boolean onChangeVmCorporate(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Corporate> VmCorporate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped. Example: curation alone
        // changed, so the flags are 0x1. 0x1 & 0x31 is nonzero while 0x32 and 0x34 miss, so only
        // the progress bar and the scroll view are touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.ui.home.recommendation.RecommendationViewModel vm = mVm;
        androidx.lifecycle.LiveData<me.pelbemex.model.Curation> vmCuration = null;
        androidx.lifecycle.LiveData<Boolean> vmCorporateVisibility = null;
        androidx.lifecycle.LiveData<me.pelbemex.model.Corporate> vmCorporate = null;
        me.pelbemex.model.Curation vmCurationGetValue = null;
        me.pelbemex.model.Corporate vmCorporateGetValue = null;
        Boolean vmCorporateVisibilityGetValue = null;
        boolean vmCorporateVisibilityGetValueGetBoolean = false;
        boolean vmCurationGetValueNull = false;
        boolean vmCurationGetValueNotNull = false;
        java.lang.String vmCorporateContent = null;
        java.lang.String vmCorporateCopyright = null;

        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.curation
                        vmCuration = vm.getCuration();
                    }
                    // Called even when vmCuration is null, so the observer on a previous vm's
                    // LiveData is released.
                    updateLiveDataRegistration(0, vmCuration);
                    if (vmCuration != null) {
                        // read vm.curation.getValue()
                        vmCurationGetValue = vmCuration.getValue();
                    }
                    // the progress bar shows until a curation has arrived, the content after that
                    vmCurationGetValueNull = vmCurationGetValue == null;
                    vmCurationGetValueNotNull = vmCurationGetValue != null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.corporateVisibility
                        vmCorporateVisibility = vm.getCorporateVisibility();
                    }
                    updateLiveDataRegistration(1, vmCorporateVisibility);
                    if (vmCorporateVisibility != null) {
                        // read vm.corporateVisibility.getValue()
                        vmCorporateVisibilityGetValue = vmCorporateVisibility.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset value is passed on as
                    // false instead of throwing.
                    vmCorporateVisibilityGetValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCorporateVisibilityGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.corporate
                        vmCorporate = vm.getCorporate();
                    }
                    updateLiveDataRegistration(2, vmCorporate);
                    if (vmCorporate != null) {
                        // read vm.corporate.getValue()
                        vmCorporateGetValue = vmCorporate.getValue();
                    }
                    if (vmCorporateGetValue != null) {
                        // read vm.corporate.getValue().content
                        vmCorporateContent = vmCorporateGetValue.getContent();
                        // read vm.corporate.getValue().copyright
                        vmCorporateCopyright = vmCorporateGetValue.getCopyright();
                    }
                }
        }
        // Only a full invalidate carries 0x20, so the listener is attached on the first pass and
        // narrower passes leave it alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.copyRightContainer.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, vmCurationGetValueNull, (String) null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.scrollView, vmCurationGetValueNotNull, (String) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCorporateContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCorporateCopyright);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView4 takes its text from corporate and its visibility flag from
            // corporateVisibility, under separate masks, so either one can change without redoing
            // the other.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView4, vmCorporateVisibilityGetValueGetBoolean, (String) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.home.recommendation.RecommendationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because mCallback63 is the only listener routed here. A click
        // that arrives while no fragment is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.switchCorporateVisibility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.curation
        flag 1 (0x2L): vm.corporateVisibility
        flag 2 (0x4L): vm.corporate
        flag 3 (0x8L): fragment
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
