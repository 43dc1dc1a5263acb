/*
 * Binds a recovery certification user row. setItem and setSignInClickListener store their value,
 * set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags. Mask 0x5 rewrites the profile image, follower
 * count and nickname from the item, and mask 0x6 attaches the listener to the text view at index
 * 4, so changing only the listener leaves the image and texts untouched.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import me.pelbemex.global.R;

public class ItemRecoveryCertificationUserBindingImpl extends ItemRecoveryCertificationUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x4; each executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView4;

    public ItemRecoveryCertificationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecoveryCertificationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is ivProfile, 3 is tvFollowerCount and 2 is tvNickname, in the base
        // constructor's order; 0 is the root and 4 is the clickable text kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x5 and 0x6, so a full refresh rewrites every view and
                // reattaches the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.RecoveryCertificationUser) variable);
        }
        else if (BR.signInClickListener == variableId) {
            setSignInClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(me.pelbemex.model.RecoveryCertificationUser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSignInClickListener(android.view.View.OnClickListener SignInClickListener) {
        this.mSignInClickListener = SignInClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signInClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set by a concurrent setter for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.RecoveryCertificationUser item = mItem;
        android.view.View.OnClickListener signInClickListener = mSignInClickListener;

        java.lang.String itemFormattedFollowerCount = null;
        int itemFollowerCount = 0;
        me.pelbemex.model.AttachmentMetadata itemPicture = null;
        java.lang.String itemNickname = null;
        java.lang.String itemPictureGetThumbnailThumbnailTypeUSER_PROFILE = null;

        // A null item leaves the count at 0 and the picture and nickname null, yet the follower
        // string is still formatted, so the row shows the string for 0 followers.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item!=null) {
                // read item.followerCount
                itemFollowerCount = item.getFollowerCount();
                // read item.picture
                itemPicture = item.getPicture();
                // read item.nickname
                itemNickname = item.getNickname();
            }
                // read @string/follower_count
                itemFormattedFollowerCount = tvFollowerCount.getResources().getString(R.string.follower_count, java.lang.Integer.valueOf(itemFollowerCount));
            // Without a picture the thumbnail value stays null, and bindImage receives that null
            // alongside the default profile drawable.
            if((itemPicture)!=null) {
                    // read item.picture.getThumbnail(ThumbnailType.USER_PROFILE)
                    itemPictureGetThumbnailThumbnailTypeUSER_PROFILE = itemPicture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The 16f value is passed unchanged on every pass, and the default drawable is looked
            // up again whenever bit 0x1 or 0x4 is set.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivProfile, itemPictureGetThumbnailThumbnailTypeUSER_PROFILE, (float) 16f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowerCount, itemFormattedFollowerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears any earlier click handler from this view.
            this.mboundView4.setOnClickListener(signInClickListener);
        }
    }

    /**
     * The local field count is 0, so no field change can occur.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
