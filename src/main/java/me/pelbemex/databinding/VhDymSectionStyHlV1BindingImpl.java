/*
 * Fills a ConstraintLayout with a Story's cover thumbnail, title, author nickname and original
 * marker, and puts a click listener on its root. Each setter stores its input, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs changed. The constructor has to locate all five views
 * through mapBindings before invalidateAll, which makes the first pass bind everything.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VhDymSectionStyHlV1BindingImpl extends VhDymSectionStyHlV1Binding {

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

    public VhDymSectionStyHlV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array of the inflated views; both static tables are
        // null, so no included layouts or ID-only views are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VhDymSectionStyHlV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 2 become the inherited ivCover, tvOriginal and tvTitle; slot 0 is the
        // root and slot 3 is the author text kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvAuthorName = (android.widget.TextView) bindings[3];
        this.tvAuthorName.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones dirty value with 0x4 alone;
        // every mask in executeBindings includes 0x4, so the first pass sets every view.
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

    /**
     * Bit 0x1 reaches only the root's click listener, through mask 0x5, so setting a new listener
     * leaves the text and image views untouched.
     */
    public void setOnClickStoryListener(@Nullable android.view.View.OnClickListener OnClickStoryListener) {
        this.mOnClickStoryListener = OnClickStoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickStoryListener);
        super.requestRebind();
    }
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
        // Copying and zeroing under the lock means a setter that runs mid-pass keeps its bit for
        // the next pass instead of having it wiped.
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

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves every local null or false, and those values are still sent to
                // the views below, replacing whatever an earlier story left there.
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
            // Mask 0x6 is the item bit plus the invalidate bit, so these four views refresh on
            // setItem or invalidateAll but not on a listener change.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserNickname);
            me.pelbemex.common.BindingAdapters.setVisibility(this.tvOriginal, itemIsOriginal, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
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
