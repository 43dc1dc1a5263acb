/*
 * Binds the episode payment layout to its view model and fragment. Setters and LiveData callbacks
 * set bits in mDirtyFlags and ask for a rebind, and executeBindings later takes the bits and
 * recomputes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 track the three observed
 * LiveData slots (waitfree duration text, reset text, purchase info), 0x8 the fragment, 0x10 the
 * view model and 0x20 a full refresh. The back and waitfree info images share one click dispatcher
 * that routes by source id to the fragment.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.generated.callback.OnClickListener;
import me.pelbemex.global.R;
import me.pelbemex.model.AttachmentMetadata;
import me.pelbemex.model.PurchaseInfo;
import me.pelbemex.model.ThumbnailType;
import me.pelbemex.ui.episodePayment.EpisodePaymentFragment;
import me.pelbemex.ui.episodePayment.EpisodePaymentViewModel;

public class FragmentEpisodePaymentBindingImpl extends FragmentEpisodePaymentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the border view and the item container are looked up by id, at slots 12 and 13;
        // mapBindings fills slots 0 to 11 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLastBorder, 12);
        sViewsWithIds.put(R.id.flPaymentItemContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Slot 10; it is bound only for its click listener, which opens the waitfree info dialog
     * through the fragment.
     */
    @NonNull
    private final android.widget.ImageView ivWaitfreeInfo;
    /**
     * Slot 6; its visibility flag follows PurchaseInfo.isWaitfree.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clWaitfree;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Dispatches through _internalCallbackOnClick with source id 2; the back listener uses id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener waitfreeInfoClickListener;

    /**
     * Scans the root for 14 views, slots 0 to 13, and forwards the array to the private
     * constructor.
     */
    public FragmentEpisodePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per LiveData slot used by
        // updateLiveDataRegistration; each cast fixes a slot's widget type, so a slot holding
        // another type throws ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivBack.setTag(null);
        this.ivStoryCover.setTag(null);
        this.lackMsg.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.ivWaitfreeInfo = (android.widget.ImageView) bindings[10];
        this.ivWaitfreeInfo.setTag(null);
        this.clWaitfree = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clWaitfree.setTag(null);
        this.tvEpisodeName.setTag(null);
        this.tvStoryTitle.setTag(null);
        this.tvWaitfreeDuration.setTag(null);
        this.tvWaitfreeReset.setTag(null);
        this.waitfreeBlock.setTag(null);
        this.waitfreeTimer.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        waitfreeInfoClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x20 is in every mask executeBindings checks (0x37, 0x31, 0x32,
     * 0x34 and 0x20), so this one bit forces every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((EpisodePaymentFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((EpisodePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in no mask in executeBindings, so a new fragment changes no view; clicks
     * pick it up by reading mFragment when they fire.
     */
    public void setFragment(@Nullable EpisodePaymentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in the masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
     * LiveData and re-registers observers on them.
     */
    public void setVm(@Nullable EpisodePaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWaitfreeDurationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWaitfreeResetText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPurchaseInfo((androidx.lifecycle.MutableLiveData<me.pelbemex.model.PurchaseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWaitfreeDurationText(androidx.lifecycle.LiveData<java.lang.String> VmWaitfreeDurationText, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the bit; any other id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitfreeResetText(androidx.lifecycle.LiveData<java.lang.String> VmWaitfreeResetText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseInfo(androidx.lifecycle.MutableLiveData<me.pelbemex.model.PurchaseInfo> VmPurchaseInfo, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false and keep those values when the view model, a LiveData
        // or its value is null, so missing data binds as empty text and zero counts.
        LiveData<String> vmWaitfreeDurationText = null;
        LiveData<PurchaseInfo> vmPurchaseInfo = null;
        LiveData<String> vmWaitfreeResetText = null;
        EpisodePaymentViewModel vm = mVm;
        PurchaseInfo vmPurchaseInfoGetValue = null;
        String vmWaitfreeDurationTextGetValue = null;
        String vmWaitfreeResetTextGetValue = null;
        int vmPurchaseInfoLeftEpisodeCount = 0;
        String vmPurchaseInfoTitle = null;
        String vmPurchaseInfoStoryTitle = null;
        PurchaseInfo.Story vmPurchaseInfoStory = null;
        boolean vmPurchaseInfoIsWaitfree = false;
        boolean vmPurchaseInfoIsWaitfreeBlocked = false;
        boolean vmPurchaseInfoIsNotWaitfreeBlocked = false;
        int vmPurchaseInfoStoryWaitfreeBlockCount = 0;
        int vmPurchaseInfoProgress = 0;
        AttachmentMetadata vmPurchaseInfoStoryCoverImage = null;
        String vmPurchaseInfoStoryCoverImageThumbnail = null;
        boolean vmPurchaseInfoLoaded = false;
        String lackMsgText = null;
        String waitfreeBlockText = null;
        boolean waitfreeTimerVisible = false;

        // 0x37 covers every bit except the fragment's 0x8, so a fragment-only change skips all
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: only the duration text emitted, so dirtyFlags is 0x1; 0x1 & 0x31 is nonzero
            // while 0x1 & 0x32 and 0x1 & 0x34 are zero, so only this block and the
            // tvWaitfreeDuration text setter run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.waitfreeDurationText
                        vmWaitfreeDurationText = vm.getWaitfreeDurationText();
                    }
                    // Re-registers slot 0 on the current LiveData, dropping the observer on any
                    // previous one; with a null view model it passes null and observes nothing.
                    updateLiveDataRegistration(0, vmWaitfreeDurationText);


                    if (vmWaitfreeDurationText != null) {
                        // read vm.waitfreeDurationText.getValue()
                        vmWaitfreeDurationTextGetValue = vmWaitfreeDurationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.waitfreeResetText
                        vmWaitfreeResetText = vm.getWaitfreeResetText();
                    }
                    updateLiveDataRegistration(1, vmWaitfreeResetText);


                    if (vmWaitfreeResetText != null) {
                        // read vm.waitfreeResetText.getValue()
                        vmWaitfreeResetTextGetValue = vmWaitfreeResetText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.purchaseInfo
                        vmPurchaseInfo = vm.getPurchaseInfo();
                    }
                    // Purchase info is slot 2, whose emissions set bit 0x4.
                    updateLiveDataRegistration(2, vmPurchaseInfo);


                    if (vmPurchaseInfo != null) {
                        // read vm.purchaseInfo.getValue()
                        vmPurchaseInfoGetValue = vmPurchaseInfo.getValue();
                    }


                    if (vmPurchaseInfoGetValue != null) {
                        // read vm.purchaseInfo.getValue().getStory()
                        vmPurchaseInfoStory = vmPurchaseInfoGetValue.getStory();

                        // read vm.purchaseInfo.getValue().getProgress()
                        vmPurchaseInfoProgress = vmPurchaseInfoGetValue.getProgress();

                        // read vm.purchaseInfo.getValue().isWaitfree()
                        vmPurchaseInfoIsWaitfree = vmPurchaseInfoGetValue.isWaitfree();

                        // read vm.purchaseInfo.getValue().isWaitfreeBlocked()
                        vmPurchaseInfoIsWaitfreeBlocked = vmPurchaseInfoGetValue.isWaitfreeBlocked();

                        // read vm.purchaseInfo.getValue().getLeftEpisodeCount()
                        vmPurchaseInfoLeftEpisodeCount = vmPurchaseInfoGetValue.getLeftEpisodeCount();

                        // read vm.purchaseInfo.getValue().getTitle()
                        vmPurchaseInfoTitle = vmPurchaseInfoGetValue.getTitle();
                    }


                    // read vm.purchaseInfo.getValue() != null
                    vmPurchaseInfoLoaded = (vmPurchaseInfoGetValue) != (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmPurchaseInfoLoaded) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // The story stays null when either the value or its story is null, leaving the
                    // cover, block count and story title at their defaults.
                    if (vmPurchaseInfoStory != null) {
                        // read vm.purchaseInfo.getValue().getStory().getCoverImage()
                        vmPurchaseInfoStoryCoverImage = vmPurchaseInfoStory.getCoverImage();

                        // read vm.purchaseInfo.getValue().getStory().getWaitfreeBlockCount()
                        vmPurchaseInfoStoryWaitfreeBlockCount = vmPurchaseInfoStory.getWaitfreeBlockCount();

                        // read vm.purchaseInfo.getValue().getStory().getTitle()
                        vmPurchaseInfoStoryTitle = vmPurchaseInfoStory.getTitle();
                    }


                    // read !vm.purchaseInfo.getValue().isWaitfreeBlocked()
                    vmPurchaseInfoIsNotWaitfreeBlocked = !vmPurchaseInfoIsWaitfreeBlocked;

                    // Formats the left-episode count into the lack message; with no purchase info
                    // the count is 0 and the message is still formatted.
                    lackMsgText = lackMsg.getResources().getString(R.string.fragment_episode_payment_lack_msg, vmPurchaseInfoLeftEpisodeCount);

                    if (vmPurchaseInfoStoryCoverImage != null) {
                        // read vm.purchaseInfo.getValue().getStory().getCoverImage().getThumbnail(ThumbnailType.PAYMENT)
                        vmPurchaseInfoStoryCoverImageThumbnail = vmPurchaseInfoStoryCoverImage.getThumbnail(ThumbnailType.PAYMENT);
                    }

                    // Same for the waitfree block count, which stays 0 when the story is absent.
                    waitfreeBlockText = waitfreeBlock.getResources().getString(R.string.waitfree_block_count_text, vmPurchaseInfoStoryWaitfreeBlockCount);
            }
        }
        // Example: loaded and not blocked gives true; not loaded gives false even though the
        // not-blocked flag defaults to true.
        if ((dirtyFlags & 0x34L) != 0) {
            // the timer is shown only once purchase info is loaded and waitfree is not blocked
            waitfreeTimerVisible = (vmPurchaseInfoLoaded) ? (vmPurchaseInfoIsNotWaitfreeBlocked) : (false);
        }

        // Listeners are attached only on a full refresh because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(backClickListener);
            this.ivWaitfreeInfo.setOnClickListener(waitfreeInfoClickListener);
        }
        // With isWaitfreeBlocked true, waitfreeBlock gets true as its visibility flag while the
        // duration, reset and timer views get false; with it false the flags flip, except that the
        // timer also needs loaded data.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.bindImage(this.ivStoryCover, vmPurchaseInfoStoryCoverImageThumbnail, null, null, null);
            BindingAdapters.setHtmlText(this.lackMsg, lackMsgText);
            BindingAdapters.setVisibility(this.clWaitfree, vmPurchaseInfoIsWaitfree, null);
            TextViewBindingAdapter.setText(this.tvEpisodeName, vmPurchaseInfoTitle);
            TextViewBindingAdapter.setText(this.tvStoryTitle, vmPurchaseInfoStoryTitle);
            BindingAdapters.setVisibility(this.tvWaitfreeDuration, vmPurchaseInfoIsNotWaitfreeBlocked, null);
            BindingAdapters.setVisibility(this.tvWaitfreeReset, vmPurchaseInfoIsNotWaitfreeBlocked, null);
            BindingAdapters.setHtmlText(this.waitfreeBlock, waitfreeBlockText);
            BindingAdapters.setVisibility(this.waitfreeBlock, vmPurchaseInfoIsWaitfreeBlocked, null);
            // Progress stays 0 when no purchase info is loaded.
            this.waitfreeTimer.setProgress(vmPurchaseInfoProgress);
            BindingAdapters.setVisibility(this.waitfreeTimer, waitfreeTimerVisible, null);
        }
        // The duration and reset texts follow their own LiveData, while their visibility follows
        // purchase info above.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitfreeDuration, vmWaitfreeDurationTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitfreeReset, vmWaitfreeResetTextGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        me.pelbemex.ui.episodePayment.EpisodePaymentFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;
        // whether fragment.onBackPressed() is to be called
        boolean fragmentJavaLangObjectNull1 = false;
        boolean fragmentJavaLangObjectNull2 = false;



        // Source id 1 comes from the back image and 2 from the waitfree info image; any other id
        // does nothing, and a null fragment makes either click a no-op.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull2) {



                    // fragment.onBackPressed()
                    fragmentJavaLangObjectNull1 = true;
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // fragment.showWaitfreeInfoDialog()
                    fragment.showWaitfreeInfoDialog();
                }
                break;
            }
        }
        // The back call runs after the switch, guarded by the flag set in case 1, and uses the
        // fragment read at the start.
        if (fragmentJavaLangObjectNull1) {
            fragment.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
