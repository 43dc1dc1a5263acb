/*
 * Fills a ConstraintLayout with a Story's cover thumbnail, loaded with corner type TOP, plus its
 * title, author nickname and original marker, and puts a click listener on the root. Setters
 * record changes as bits in mDirtyFlags, 0x1 for the listener and 0x2 for the item, and request a
 * rebind. executeBindings consumes the bits and refreshes only the affected views. mapBindings
 * must supply the five views before the constructor's invalidateAll queues a full first pass.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VhDymSectionStyHlbV1BindingImpl extends VhDymSectionStyHlbV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView tvAuthorName;

    public VhDymSectionStyHlbV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array from mapBindings holds the root at 0, then cover, title, author and
        // original marker at 1 through 4; with null static tables, no view is looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VhDymSectionStyHlbV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared, after which setRootTag attaches this binding to the
        // root.
        this.ivCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvAuthorName = (android.widget.TextView) bindings[3];
        this.tvAuthorName.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, overriding the all-ones initializer; masks 0x6 and 0x5 both
        // contain 0x4, so nothing is skipped on the first pass.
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
        // 23: onClickStoryListener
        if (BR.onClickStoryListener == variableId) {
            setOnClickStoryListener((android.view.View.OnClickListener) variable);
        }
        // 17: item
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickStoryListener(@Nullable android.view.View.OnClickListener OnClickStoryListener) {
        this.mOnClickStoryListener = OnClickStoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickStoryListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0x6, so a new item refreshes the image, author, original marker and title
     * but not the root's click listener.
     */
    public void setItem(@Nullable me.pelbemex.model.Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Snapshot, then reset: bits that a setter sets after this lock is released survive for
        // the next executeBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickStoryListener = mOnClickStoryListener;
        me.pelbemex.model.Story item = mItem;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        me.pelbemex.model.UserInfo itemUser = null;
        boolean itemIsOriginal = false;
        java.lang.String itemUserNickname = null;
        java.lang.String itemTitle = null;

        // Each step guards against null, so a story without a cover gives a null thumbnail string
        // and one without a user gives a null nickname.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isOriginal
                    itemIsOriginal = item.isOriginal();
                }


                if (itemCover != null) {
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(me.pelbemex.model.ThumbnailType.RECOMMENDATION);
                }
                if (itemUser != null) {
                    // read item.user.nickname
                    itemUserNickname = itemUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes corner type TOP to bindImage together with the thumbnail, 2.0f and a trailing
            // null; the thumbnail may be null when the story or its cover is absent.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, me.pelbemex.common.glideTransformations.RoundedCornersTransformation.CornerType.TOP, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserNickname);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvOriginal, itemIsOriginal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Mask 0x5 is the listener bit plus the invalidate bit; a null listener is passed straight
        // to setOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setOnClickListener(onClickStoryListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickStoryListener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
