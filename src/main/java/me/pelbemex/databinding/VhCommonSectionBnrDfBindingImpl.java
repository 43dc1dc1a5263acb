/*
 * Binds a banner's image into one ImageView and a click listener onto the root layout, recomputing
 * only the parts whose inputs changed. Each setter sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. It then tests masks that combine
 * those bits with the full-refresh bit 0x20.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VhCommonSectionBnrDfBindingImpl extends VhCommonSectionBnrDfBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VhCommonSectionBnrDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root ConstraintLayout and index 1 is
        // the banner ImageView passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhCommonSectionBnrDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings includes, so a full
                // refresh reapplies the ratio, image and listener.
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
        // Unknown ids return false. A value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.thumbnailType == variableId) {
            setThumbnailType((me.pelbemex.model.ThumbnailType) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Banner) variable);
        }
        else if (BR.onClickBannerListener == variableId) {
            setOnClickBannerListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Float) variable);
        }
        else if (BR.ratio == variableId) {
            setRatio((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, set their bit under the lock, notify observers and request a
     * rebind. The bits are thumbnailType 0x1, item 0x2, listener 0x4, radius 0x8 and ratio 0x10.
     */
    public void setThumbnailType(@Nullable me.pelbemex.model.ThumbnailType ThumbnailType) {
        this.mThumbnailType = ThumbnailType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thumbnailType);
        super.requestRebind();
    }
    public void setItem(@Nullable me.pelbemex.model.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickBannerListener(@Nullable android.view.View.OnClickListener OnClickBannerListener) {
        this.mOnClickBannerListener = OnClickBannerListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickBannerListener);
        super.requestRebind();
    }
    public void setRadius(@Nullable java.lang.Float Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    public void setRatio(@Nullable java.lang.String Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        // Copying and then clearing inside the lock keeps a setter call made during this pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.ThumbnailType thumbnailType = mThumbnailType;
        me.pelbemex.model.Banner item = mItem;
        android.view.View.OnClickListener onClickBannerListener = mOnClickBannerListener;
        java.lang.Float radius = mRadius;
        java.lang.String ratio = mRatio;
        java.lang.String itemImageThumbThumbnailType = null;
        me.pelbemex.model.AttachmentMetadata itemImage = null;

        // Mask 0x2b covers thumbnailType, item, radius and full refresh, which are the image's
        // inputs. For example, setRadius(8f) leaves flags 0x8, so the thumbnail is re-read and
        // bindImage runs while the ratio and listener blocks are skipped.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (item != null) {
                    // read item.getImage()
                    itemImage = item.getImage();
                }

                // A null item or image leaves the thumbnail string null, and that null is still
                // passed to bindImage.
                if (itemImage != null) {
                    // read item.getImage().getThumbnail(thumbnailType)
                    itemImageThumbThumbnailType = itemImage.getThumbnail(thumbnailType);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 means the ratio changed or a full refresh is due.
            me.pelbemex.common.BindingAdapters.setConstraintDimensionRatio(this.ivBanner, ratio);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Both trailing arguments are null here, unlike the profile rows, which pass a default
            // drawable.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivBanner, itemImageThumbThumbnailType, radius, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Mask 0x24 means the listener changed or a full refresh is due. A null listener is
            // passed straight to the root layout.
            this.mboundView0.setOnClickListener(onClickBannerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailType
        flag 1 (0x2L): item
        flag 2 (0x4L): onClickBannerListener
        flag 3 (0x8L): radius
        flag 4 (0x10L): ratio
        flag 5 (0x20L): null
    flag mapping end*/
}
