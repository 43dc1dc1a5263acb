/*
 * Fills a community post row with the author nickname, content, picture and like count from a
 * Community item. It also wires three click listeners and a visibility flag. Each of the five
 * setters stores its value, sets one of bits 0x1 to 0x10, notifies observers and requests a
 * rebind. executeBindings takes and clears those bits under the lock and computes only the values
 * whose bit, or the refresh bit 0x20, is set. It then writes each view group in turn. The
 * constructor resolves seven views by position and forces the first full bind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout vh_my_community_list.
 */
public class VhMyCommunityListBindingImpl extends VhMyCommunityListBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhMyCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root row (row click), 1 the nickname text and 2 the dot-click
        // view. 3 is the content text and 4 the view whose visibility follows showMore. 5 is the
        // picture, and 6 is the like count text, which also takes the like click.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VhMyCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Each captured view has its binding tag cleared, including tvContent, which the base
        // class holds.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above all five variable bits, so every mask checked in executeBindings
                // includes it.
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
        // Dispatches by BR id. An unmatched id returns false, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.dotClickListener == variableId) {
            setDotClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Community) variable);
        }
        else if (BR.likeClickListener == variableId) {
            setLikeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Like the other setters, this one stores the field first, then its bit, then sends the
        // notification and rebind request. Bit 0x1 selects only the root click listener for the
        // next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setDotClickListener(@Nullable android.view.View.OnClickListener DotClickListener) {
        this.mDotClickListener = DotClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dotClickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.Community Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 refreshes the nickname, content, picture and like count together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLikeClickListener(@Nullable android.view.View.OnClickListener LikeClickListener) {
        this.mLikeClickListener = LikeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.likeClickListener);
        super.requestRebind();
    }

    @Override
    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            // Bit 0x10 affects only the showMore visibility of slot 4.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given 0 local fields, so no observable is watched and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock. A setter call during the pass raises its
            // bit again and brings its own rebind request.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener dotClickListener = mDotClickListener;
        me.pelbemex.model.Community item = mItem;
        android.view.View.OnClickListener likeClickListener = mLikeClickListener;
        java.lang.Boolean showMore = mShowMore;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMore = false;
        me.pelbemex.model.UserInfo itemUser = null;
        java.lang.String itemUserNickname = null;
        java.lang.String itemContent = null;
        me.pelbemex.model.AttachmentMetadata itemPicture = null;
        java.lang.String itemPictureAttachmentUrlWithWebp = null;
        java.lang.String javaLangStringItemLikeCount = null;

        if ((dirtyFlags & 0x24L) != 0) {
                // With a null item, user, content, picture and like count all stay null and are
                // still pushed to the views. Otherwise the like count becomes text by string
                // concatenation; for example, 12 gives "12".
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read ("") + (item.likeCount)
                    javaLangStringItemLikeCount = ("") + (item.getLikeCount());
                }
                if (itemUser != null) {
                    // read item.user.nickname
                    itemUserNickname = itemUser.getNickname();
                }
                // The picture URL is read only when the item has a picture; otherwise bindImage
                // receives null.
                if (itemPicture != null) {
                    // read item.picture.attachmentUrlWithWebp
                    itemPictureAttachmentUrlWithWebp = itemPicture.getAttachmentUrlWithWebp();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // safeUnbox turns a null showMore into false.
                androidxDatabindingViewDataBindingSafeUnboxShowMore = androidx.databinding.ViewDataBinding.safeUnbox(showMore);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 is clickListener or refresh. The listener covers the whole row, and null
            // removes any earlier one.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is dotClickListener or refresh; this listener goes on slot 2 only.
            this.mboundView2.setOnClickListener(dotClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is likeClickListener or refresh. The listener goes on slot 6, the same view
            // that shows the like count.
            this.mboundView6.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            // The picture uses the WebP attachment URL with a fixed 4.0f argument, where the story
            // bindings pass 2.0f.
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView5, itemPictureAttachmentUrlWithWebp, 4.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringItemLikeCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is showMore or refresh. A null or false showMore passes false to the visibility
            // adapter.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxShowMore, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): dotClickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): likeClickListener
        flag 4 (0x10L): showMore
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
