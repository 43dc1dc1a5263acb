/*
 * Implements the ranked story binding. The cover thumbnail and title come from the story, the rank
 * is shown as text, and the story-ad flag decides whether the rank or the ad label is visible.
 * Each setter sets its own dirty bit (0x1 item, 0x2 story-ad flag, 0x4 rank) and schedules a
 * rebind. executeBindings recomputes and writes only the groups whose bit, or the full-refresh bit
 * 0x8, is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.common.SquareImageView;
import me.pelbemex.model.AttachmentMetadata;
import me.pelbemex.model.Story;
import me.pelbemex.model.ThumbnailType;

public class ItemStoryRrBindingImpl extends ItemStoryRrBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all five slots are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;

    public ItemStoryRrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoryRrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the base class in the order cover, rank, story-ad label, title; slot
        // 0 is the root kept here.
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRank.setTag(null);
        this.tvStoryAd.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0x9, 0xa and 0xc, so a full refresh rewrites all
                // three groups.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Story) variable);
        }
        else if (BR.isStoryAd == variableId) {
            setIsStoryAd((Boolean) variable);
        }
        else if (BR.rank == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsStoryAd(Boolean IsStoryAd) {
        this.mIsStoryAd = IsStoryAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStoryAd);
        super.requestRebind();
    }
    public void setRank(Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Story item = mItem;
        Boolean isStoryAd = mIsStoryAd;
        Integer rank = mRank;

        String title = null;
        String coverThumbnail = null;
        boolean notStoryAd = false;
        boolean storyAd = false;
        String rankText = null;

        // Mask 0x9 means the item bit or a full refresh; a null item or a story without a cover
        // leaves the thumbnail null.
        if ((dirtyFlags & 0x9L) != 0) {
            AttachmentMetadata cover = null;
            if (item != null) {
                cover = item.getCover();
                title = item.getTitle();
            }
            if (cover != null) {
                coverThumbnail = cover.getThumbnail(ThumbnailType.RECOMMENDATION);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows the rank and hides
            // the ad label; for example, true gives storyAd=true and notStoryAd=false.
            storyAd = ViewDataBinding.safeUnbox(isStoryAd);
            notStoryAd = ViewDataBinding.safeUnbox(!storyAd);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // String concatenation turns the rank 3 into "3" and a null rank into the text null.
            rankText = "" + rank;
        }

        // Writes happen only for groups whose bits are set, so changing only the rank leaves the
        // cover and title untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImage(this.ivCover, coverThumbnail, 2.0F, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvRank, rankText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the rank is hidden for story ads
            BindingAdapters.setVisibility(this.tvRank, notStoryAd, null);
            BindingAdapters.setVisibility(this.tvStoryAd, storyAd, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
