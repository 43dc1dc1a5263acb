/*
 * Pushes four bindable values into a story card's views. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock. It then recomputes only the view groups whose own bit, or the
 * full-refresh bit 0x10, is set. The constructor resolves the four views by position from the
 * inflated tree and forces a full first bind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout item_story_cp.
 */
public class ItemStoryCpBindingImpl extends ItemStoryCpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every entry in the bindings array is
        // found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStoryCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 the cover, 2 the title and 3 the ad
        // label, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoryCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its binding tag cleared. The root is then tagged with this
        // binding so the binding can be found from the view later.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStoryAd.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set. Each group in executeBindings is tested against its
                // own bit OR 0x10, so this one bit makes every group run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still lags behind its value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps BR ids to the typed setters. An unknown id leaves all state untouched and returns
        // false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.isStoryAd == variableId) {
            setIsStoryAd((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        // Null is accepted here and later counts as false when it is unboxed.
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    public void setIsStoryAd(@Nullable java.lang.Boolean IsStoryAd) {
        this.mIsStoryAd = IsStoryAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStoryAd);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset in one locked step. A setter called during this pass
        // then raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isLast = mIsLast;
        java.lang.Boolean isStoryAd = mIsStoryAd;
        me.pelbemex.model.Story item = mItem;
        float isFirstInt16Int0 = 0f;
        float isLastInt16Int8 = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = false;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        java.lang.String itemTitle = null;

        // 0x11 is isFirst (0x1) or the refresh bit. Example: isFirst true gives a start margin of
        // 16, while false or null gives 0.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isFirst ? 16 : 0
                isFirstInt16Int0 = androidx.databinding.ViewDataBinding.safeUnbox(isFirst) ? 16f : 0f;
        }
        // isLast true gives an end value of 16, otherwise 8. A middle card therefore gets 0 at the
        // start and 8 at the end.
        if ((dirtyFlags & 0x12L) != 0) {
                // read isLast ? 16 : 8
                isLastInt16Int8 = androidx.databinding.ViewDataBinding.safeUnbox(isLast) ? 16f : 8f;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsStoryAd = androidx.databinding.ViewDataBinding.safeUnbox(isStoryAd);
        }
        // A null item leaves cover and title null, and a null cover leaves the thumbnail null.
        // Those nulls are still handed to the view adapters below.
        if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if (itemCover != null) {
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(me.pelbemex.model.ThumbnailType.RECOMMENDATION);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Views are written only after every value is computed. Both margin adapters target
            // the root layout.
            me.pelbemex.common.BindingAdapters.setMarginStart(this.mboundView0, isFirstInt16Int0);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            me.pelbemex.common.BindingAdapters.setMarginEnd(this.mboundView0, isLastInt16Int8);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvStoryAd, androidxDatabindingViewDataBindingSafeUnboxIsStoryAd, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover uses the RECOMMENDATION thumbnail with a fixed 2.0f argument. Image and
            // title always refresh together because both depend on the item bit.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isFirst
        flag 1 (0x2L): isLast
        flag 2 (0x4L): isStoryAd
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
