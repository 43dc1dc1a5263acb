/*
 * Binds a story row. The LinearLayout root gets the click listener, the ImageView gets the cover
 * thumbnail, and two TextViews get the item's title and summary. Setters set dirty bit 0x1 or 0x2,
 * notify observers and request a rebind. executeBindings snapshots the bits and derives the item
 * values only when the item bit or the invalidateAll bit 0x4 is set. It then updates just the
 * views whose masks match.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout vh_my_story_list.
 */
public class VhMyStoryListBindingImpl extends VhMyStoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhMyStoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped in layout order: the root at 0, the image at 1, the title
        // at 2 and the summary at 3. These indexes decide the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VhMyStoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass binds the listener, the image and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            // A value that is not a MyStory throws ClassCastException here, while null is
            // accepted.
            setItem((me.pelbemex.model.MyStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.MyStory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // A rebind is requested even when the same item is set again, since no equality check is
        // made.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        me.pelbemex.model.MyStory item = mItem;
        me.pelbemex.model.AttachmentMetadata itemCoverImage = null;
        java.lang.String itemCoverImageThumbnailSTORYCOVERLIST = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;

        // Item values are read only for bit 0x2 or 0x4. Otherwise they keep their null defaults,
        // which never reach a view because the same mask gates the updates below.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves cover, title and summary all null, so the row is bound with
                // null texts and a null thumbnail.
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.getCoverImage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.summary
                    itemSummary = item.getSummary();
                }
                // This is checked separately because an item may have no cover image, in which
                // case the thumbnail stays null.
                if (itemCoverImage != null) {
                    itemCoverImageThumbnailSTORYCOVERLIST = itemCoverImage.getThumbnail(me.pelbemex.model.ThumbnailType.STORY_COVER_LIST);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setClickListener the flags are 0x1. Since 0x1 & 0x5 is 1 the
            // root listener is set, and since 0x1 & 0x6 is 0 the image and texts are left
            // untouched.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image and both texts always update together, because one item bit covers all
            // three.
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView1, itemCoverImageThumbnailSTORYCOVERLIST, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSummary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
