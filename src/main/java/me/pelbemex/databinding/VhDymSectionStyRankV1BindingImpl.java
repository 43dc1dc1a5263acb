/*
 * Fills a ConstraintLayout with a ranked Story: cover thumbnail, original marker, title, summary,
 * author nickname, a simplified tap count and the rank number, with a click listener on the root.
 * Setters set bits 0x1 for the item, 0x2 for the rank and 0x4 for the listener, then request a
 * rebind. executeBindings tests each view group against a mask of its own bit plus the invalidate
 * bit 0x8. The constructor must map all nine slots before invalidateAll queues the first full
 * pass.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class VhDymSectionStyRankV1BindingImpl extends VhDymSectionStyRankV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers R.id.ivBy for slot 8, so mapBindings also collects that view, which has no
        // binding expression here; its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBy, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView tvOriginal;

    public VhDymSectionStyRankV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, bound views at 1 to 7, and the ID-registered view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VhDymSectionStyRankV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass is 8, 1, 7, 3, 5, 6, 4; slot 2 is the original marker,
        // kept as a private field in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvOriginal = (android.widget.TextView) bindings[2];
        this.tvOriginal.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvRank.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTapCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, replacing the all-ones initializer; masks 0xa, 0x9 and 0xc all
        // include 0x8, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: item
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        // 26: rank
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        // 23: onClickStoryListener
        else if (BR.onClickStoryListener == variableId) {
            setOnClickStoryListener((android.view.View.OnClickListener) variable);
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
     * Bit 0x2 touches only tvRank, via mask 0xa, so changing the rank leaves the story views
     * alone.
     */
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setOnClickStoryListener(@Nullable android.view.View.OnClickListener OnClickStoryListener) {
        this.mOnClickStoryListener = OnClickStoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickStoryListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps the bits from setters that run during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRankJavaLangStringTvRank = null;
        java.lang.Integer rank = mRank;
        me.pelbemex.model.Story item = mItem;
        android.view.View.OnClickListener onClickStoryListener = mOnClickStoryListener;
        int itemTapCount = 0;
        boolean itemIsOriginal = false;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        me.pelbemex.model.UserInfo itemUser = null;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String itemUserNickname = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;

        // Concatenation turns the boxed rank into text: rank 3 gives "3", and a null rank gives
        // the four characters null rather than an exception.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ("") + (rank)
                tvRankJavaLangStringTvRank = ("") + (rank);
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // The six story properties are read only when item is non-null; otherwise the tap
                // count stays 0, the flag false and the strings null, and those defaults are still
                // bound.
                if (item != null) {
                    // read item.tapCount
                    itemTapCount = item.getTapCount();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isOriginal
                    itemIsOriginal = item.isOriginal();
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.summary
                    itemSummary = item.getSummary();
                }


                if (itemUser != null) {
                    // read item.user.nickname
                    itemUserNickname = itemUser.getNickname();
                }
                if (itemCover != null) {
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(me.pelbemex.model.ThumbnailType.RECOMMENDATION);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvOriginal, itemIsOriginal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, itemSummary);
            // The tap count goes through simplifyNumber rather than setText; with a null item it
            // receives 0.
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvTapCount, itemTapCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Mask 0xc is the listener plus invalidate, so a listener change rebinds only the root's
        // click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.root.setOnClickListener(onClickStoryListener);
        }
        // Uses the string built under the same 0xa mask above, so it is never the null default
        // when this runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, tvRankJavaLangStringTvRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rank
        flag 2 (0x4L): onClickStoryListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
