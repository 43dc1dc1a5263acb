/*
 * Binds a Story plus isFirst, isLast and isStoryAd flags onto a six-slot card with a cover image,
 * a title, the author nickname, an original badge and an ad badge. It also sets the root's start
 * and end margins from the two position flags. Setters record a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, then recomputes and applies only the groups whose
 * input bit, or the full-refresh bit 0x10, is set. Null Story parts and null flags fall back to
 * null text, to false, or to the smaller margin.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.ThumbnailType;

public class ItemStoryWfBindingImpl extends ItemStoryWfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone: each view in the layout carries a binding expression and
        // is reached by its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits are 0x1 item, 0x2 isLast, 0x4 isFirst, 0x8 isStoryAd and 0x10 full refresh. Every bit
     * is set at the start, so the first pass binds everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStoryWfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 cover, 2 title, 3 nickname text, 4 original badge and 5 ad
        // badge, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoryWfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nickname view has no public field, so it is kept privately from slot 3.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvStoryAd.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies each mask in executeBindings (0x11, 0x12, 0x14 and 0x18),
                // so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A known id casts its value, and the cast throws if the type
        // differs.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Each setter sets only its own bit, so a later change to isLast updates only the end
            // margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    public void setIsStoryAd(@Nullable java.lang.Boolean IsStoryAd) {
        this.mIsStoryAd = IsStoryAd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags under the lock lets a setter called mid-pass queue
            // another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        me.pelbemex.model.Story item = mItem;
        java.lang.Boolean isLast = mIsLast;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isStoryAd = mIsStoryAd;
        boolean isOriginal = false;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String userNickname = null;
        java.lang.String itemTitle = null;
        me.pelbemex.model.UserInfo itemUser = null;
        float isLastSafeUnboxIsLast16f8f = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirst = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = false;
        float isFirstSafeUnboxIsFirst16f0f = 0;

        // Runs when the item changed or a full refresh is pending. Every Story read is guarded, so
        // a null item leaves the title, nickname and image url null and the badge flag false.
        if ((dirtyFlags & 0x11L) != 0) {


                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isOriginal
                    isOriginal = item.isOriginal();
                    // read item.cover
                    itemCover = item.getCover();
                }


                if (itemUser != null) {
                    // read item.user.nickname
                    userNickname = itemUser.getNickname();
                }
                if (itemCover != null) {
                    // read item.cover.getThumbnail(ThumbnailType.RECOMMENDATION)
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(ThumbnailType.RECOMMENDATION);
                }
        }
        // Runs when isLast changed or a full refresh is pending. safeUnbox turns null into false,
        // so the last card gets a 16f end margin and every other card, including one with a null
        // flag, gets 8f.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isLast)
                androidxDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isLast) ? 16f : 8f
                isLastSafeUnboxIsLast16f8f = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (16.0f) : (8.0f));
        }
        // Runs when isFirst changed or a full refresh is pending. The first card gets a 16f start
        // margin and the others 0f, with null counted as not first. A lone card with both flags
        // true gets 16f on each side.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isFirst)
                androidxDatabindingViewDataBindingSafeUnboxIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(isFirst);
            if ((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isFirst) ? 16f : 0f
                isFirstSafeUnboxIsFirst16f0f = ((androidxDatabindingViewDataBindingSafeUnboxIsFirst) ? (16.0f) : (0.0f));
        }
        // Runs when isStoryAd changed or a full refresh is pending. A null flag becomes false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isStoryAd)
                androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = androidx.databinding.ViewDataBinding.safeUnbox(isStoryAd);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvOriginal, isOriginal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Start and end margins sit in separate blocks, so a change to one position flag
            // leaves the other margin untouched.
            me.pelbemex.common.BindingAdapters.setMarginStart(this.mboundView0, isFirstSafeUnboxIsFirst16f0f);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            me.pelbemex.common.BindingAdapters.setMarginEnd(this.mboundView0, isLastSafeUnboxIsLast16f8f);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.pelbemex.common.BindingAdapters.setVisibility(this.tvStoryAd, androidxDatabindingViewDataBindingSafeUnboxIsStoryAd, null);
        }
    }
}
