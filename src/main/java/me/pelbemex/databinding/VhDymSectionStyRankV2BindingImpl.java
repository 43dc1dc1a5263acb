/*
 * Binds a ranked Story into a ConstraintLayout that switches between two forms on isLast: a story
 * cell showing rank and title, or a layoutLast block. Setters set bits 0x1 for the item, 0x2 for
 * isLast, 0x4 for the rank, 0x8 for the story listener and 0x10 for the view-more listener, and
 * invalidateAll sets 0x20. executeBindings uses the unboxed isLast to pick the listener the root
 * gets and which views are flagged visible. It refreshes each group only when a bit in its mask is
 * dirty.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class VhDymSectionStyRankV2BindingImpl extends VhDymSectionStyRankV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is found by R.id.ivMore; it is handed to the superclass constructor and gets no
        // binding expression or tag clearing here.
        sViewsWithIds.put(R.id.ivMore, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutLast;

    public VhDymSectionStyRankV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VhDymSectionStyRankV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments use slots 1, 5, 3 and 4; slot 0 is the root and slot 2 is the
        // layoutLast container kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.layoutLast = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutLast.setTag(null);
        this.tvRank.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x20; masks 0x21, 0x3a, 0x22 and 0x24 all contain
        // it, so the first pass binds every view and chooses a listener.
        invalidateAll();
    }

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
        // 17: item
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        // 13: isLast
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        // 26: rank
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        // 23: onClickStoryListener
        else if (BR.onClickStoryListener == variableId) {
            setOnClickStoryListener((android.view.View.OnClickListener) variable);
        }
        // 24: onClickViewMoreListener
        else if (BR.onClickViewMoreListener == variableId) {
            setOnClickViewMoreListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable me.pelbemex.model.Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in masks 0x3a and 0x22, so a new isLast both re-picks the root listener and
     * resends the visibility flags.
     */
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setOnClickStoryListener(@Nullable android.view.View.OnClickListener OnClickStoryListener) {
        this.mOnClickStoryListener = OnClickStoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickStoryListener);
        super.requestRebind();
    }
    public void setOnClickViewMoreListener(@Nullable android.view.View.OnClickListener OnClickViewMoreListener) {
        this.mOnClickViewMoreListener = OnClickViewMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickViewMoreListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then reset under the lock, so bits that a setter sets during this pass wait for
        // the next executeBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.Story item = mItem;
        java.lang.Boolean isLast = mIsLast;
        boolean isLastBoolean = false;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        boolean notIsLastBoolean = false;
        java.lang.Integer rank = mRank;
        android.view.View.OnClickListener isLastOnClickViewMoreListenerOnClickStoryListener = null;
        android.view.View.OnClickListener onClickStoryListener = mOnClickStoryListener;
        android.view.View.OnClickListener onClickViewMoreListener = mOnClickViewMoreListener;
        java.lang.String itemTitle = null;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String tvRankJavaLangStringTvRank = null;

        // Mask 0x21 is the item plus invalidate; the title and cover thumbnail stay null when the
        // item or its cover is null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cover
                    itemCover = item.getCover();
                }


                if (itemCover != null) {
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(me.pelbemex.model.ThumbnailType.RECOMMENDATION);
                }
        }
        // Mask 0x3a groups isLast, both listeners and invalidate, since any of them can change
        // which listener the root ends up with.
        if ((dirtyFlags & 0x3aL) != 0) {



                // read isLast?.boolean
                isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
                // Bits 0x80 and 0x40 record the unboxed value only in the local copy; no mask
                // tested later includes them.
                if(isLastBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // The negated flag is computed only when isLast or invalidate is dirty, the same mask
            // under which it is later sent to tvRank and tvTitle.
            if((dirtyFlags & 0x22L) != 0) {
                // read !isLast?.boolean
                notIsLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!isLastBoolean);
            }
                // read isLast?.boolean ? onClickViewMoreListener : onClickStoryListener
                isLastOnClickViewMoreListenerOnClickStoryListener = isLastBoolean ? onClickViewMoreListener : onClickStoryListener;
        }
        // Rank text comes from concatenation, for example rank 10 gives "10" and null gives
        // "null".
        if ((dirtyFlags & 0x24L) != 0) {



                // read ("") + (rank)
                tvRankJavaLangStringTvRank = ("") + (rank);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Example: isLast true sends the view-more listener to the root, while false or null sends
        // the story listener; a change to only the listener not chosen still rebinds the root with
        // the same choice.
        if ((dirtyFlags & 0x3aL) != 0) {
            this.root.setOnClickListener(isLastOnClickViewMoreListenerOnClickStoryListener);
        }
        // layoutLast gets isLastBoolean while tvRank and tvTitle get its negation, so the two
        // forms receive opposite flags; a null isLast unboxes to false.
        if ((dirtyFlags & 0x22L) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.layoutLast, isLastBoolean, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvRank, notIsLastBoolean, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvTitle, notIsLastBoolean, null);
        }
        // tvRank's text is set apart from its visibility, so a rank change alone does not resend
        // the flags.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, tvRankJavaLangStringTvRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isLast
        flag 2 (0x4L): rank
        flag 3 (0x8L): onClickStoryListener
        flag 4 (0x10L): onClickViewMoreListener
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): isLast?.boolean is false
        flag 7 (0x80L): isLast?.boolean is true
    flag mapping end*/
}
