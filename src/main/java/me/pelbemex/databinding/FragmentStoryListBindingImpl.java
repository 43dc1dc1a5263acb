/*
 * Binds a story-list screen layout to a StoryListViewModel. It drives the ProgressBar's visibility
 * adapter with whether the view model's stories LiveData holds no list or an empty one. Assigning
 * vm, or a change in the observed stories LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads vm.getStories(), re-registers
 * that LiveData in observer slot 0 and pushes the result to the ProgressBar. Every read and write
 * of mDirtyFlags is guarded by synchronizing on this.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentStoryListBindingImpl extends FragmentStoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to slots in the bindings array: swipeLayout
        // to 2 and rvStoryList to 3, which the private constructor reads back. Slots 0 and 1 are
        // the root ConstraintLayout and the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.rvStoryList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentStoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array laid out as
        // described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, is vm.stories, the id
        // used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no vm is ever set; with vm null the stories value is
        // null and the ProgressBar adapter receives true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init flag. It alone satisfies the 0x7 mask in executeBindings, so
                // every binding in this class is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing, and a
        // non-StoryListViewModel value for vm fails at the cast.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.home.storyList.StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.pelbemex.ui.home.storyList.StoryListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks vm replaced, which makes the next pass look up and observe the new
            // view model's stories LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the stories LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeVmStories((androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.Story>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStories(androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.Story>> VmStories, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; returning true signals that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaUtilListVmStoriesIsEmpty = false;
        androidx.paging.PagedList<me.pelbemex.model.Story> vmStoriesGetValue = null;
        me.pelbemex.ui.home.storyList.StoryListViewModel vm = mVm;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<me.pelbemex.model.Story>> vmStories = null;
        boolean vmStoriesGetValueNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.stories
                    vmStories = vm.getStories();
                }
                // Re-registers slot 0 on every pass; passing null when vm or its stories is null
                // drops the earlier observation, so replacing vm moves observation to the new
                // LiveData.
                updateLiveDataRegistration(0, vmStories);


                if (vmStories != null) {
                    // read vm.stories.getValue()
                    vmStoriesGetValue = vmStories.getValue();
                }


                // read (vm.stories.getValue()) == (null)
                vmStoriesGetValueNull = (vmStoriesGetValue) == (null);
            // Picks flag 0x10 when the value is null and 0x8 otherwise, so isEmpty() is only
            // reached for a non-null list.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmStoriesGetValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if ((dirtyFlags & 0x8L) != 0) {

                        if (vmStoriesGetValue != null) {
                            // read vm.stories.getValue().isEmpty()
                            javaUtilListVmStoriesIsEmpty = vmStoriesGetValue.isEmpty();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boolean is value-null ? true : isEmpty. With vm null or no value it is true,
            // with an empty PagedList true, and with a list of 20 stories false.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, vmStoriesGetValueNull ? true : javaUtilListVmStoriesIsEmpty, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stories
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.stories.getValue() != null
        flag 4 (0x10L): vm.stories.getValue() == null
    flag mapping end*/
}
