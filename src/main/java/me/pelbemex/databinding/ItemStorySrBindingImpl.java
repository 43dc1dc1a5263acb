/*
 * Binds a Story, an Integer rank and a Boolean ad flag onto a ten-slot item layout holding a cover
 * image, a badge text, a title, the author, a summary, a tap count and a rank. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose input bit, or the full-refresh
 * bit 0x8, is set. Every Story read is null-guarded, so a null item leaves the text views null and
 * the tap count at 0.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;
import me.pelbemex.model.ThumbnailType;

public class ItemStorySrBindingImpl extends ItemStorySrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBy has an id but no binding expression, so mapBindings places it by id into slot 9,
        // and that slot is passed to the superclass as its second ImageView.
        sViewsWithIds.put(R.id.ivBy, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks item, 0x2 rank, 0x4 isStoryAd and 0x8 a full refresh. Starting with every bit
     * set makes the first pass bind everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStorySrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a ten-slot array, indices 0 through 9,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStorySrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, before the root receives
        // the binding's own tag.
        this.ivBoost.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvRank.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTapCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches every mask in
                // executeBindings (0x9, 0xa and 0xc).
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
        // Returns false for any id this layout does not declare. A value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        else if (BR.rank == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (BR.isStoryAd == variableId) {
            setIsStoryAd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable me.pelbemex.model.Story Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps the bits other setters set since the last pass, so several changes
            // merge into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setIsStoryAd(@Nullable java.lang.Boolean IsStoryAd) {
        this.mIsStoryAd = IsStoryAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStoryAd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears it under the lock, so a setter running during binding
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int itemTapCount = 0;
        java.lang.String userNickname = null;
        me.pelbemex.model.Story item = mItem;
        java.lang.String itemTitle = null;
        boolean itemIsOriginal = false;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String itemSummary = null;
        java.lang.Integer rank = mRank;
        java.lang.Boolean isStoryAd = mIsStoryAd;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStoryAdBoxedFalse = false;
        me.pelbemex.model.UserInfo itemUser = null;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        java.lang.String stringValueOfRank = null;

        // Mask 0x9 means the item changed or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {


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


                // itemUser and itemCover stay null when item is null, so these guards also cover a
                // missing item.
                if (itemUser != null) {
                    // read item.user.nickname
                    userNickname = itemUser.getNickname();
                }
                if (itemCover != null) {
                    // read item.cover.getThumbnail(ThumbnailType.RECOMMENDATION)
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(ThumbnailType.RECOMMENDATION);
                }
        }
        // Mask 0xa means rank changed or a full refresh is pending. String concatenation turns
        // rank 3 into "3" and a null rank into the text "null".
        if ((dirtyFlags & 0xaL) != 0) {

                // read "" + rank
                stringValueOfRank = "" + rank;
        }
        // Mask 0xc means isStoryAd changed or a full refresh is pending. safeUnbox maps null to
        // false, so a null flag yields false here and true for its negation, which drives tvRank.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(isStoryAd)
                androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = androidx.databinding.ViewDataBinding.safeUnbox(isStoryAd);
            // read !safeUnbox(isStoryAd)
            androidxDatabindingViewDataBindingSafeUnboxIsStoryAdBoxedFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsStoryAd));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.pelbemex.common.BindingAdapters.setVisibility(this.ivBoost, androidxDatabindingViewDataBindingSafeUnboxIsStoryAd, null);
            // ivBoost follows the ad flag and tvRank follows its opposite, so for any flag value
            // exactly one of the two receives true. Only the tvRank call passes "invisible" as its
            // third argument.
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvRank, androidxDatabindingViewDataBindingSafeUnboxIsStoryAdBoxedFalse, "invisible");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2f, null, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, itemIsOriginal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, itemSummary);
            // tapCount stays 0 when item is null.
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvTapCount, itemTapCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, stringValueOfRank);
        }
    }
}
