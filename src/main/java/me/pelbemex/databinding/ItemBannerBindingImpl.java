/*
 * Binds a banner item layout. The image URL chosen by item.image.getThumbnail(thumbnailType) is
 * passed to bindImage for ivBanner, along with the given radius. The three variables are plain
 * fields with no observed LiveData. Each setter marks its own bit and requests a rebind, and
 * executeBindings recomputes and pushes the image whenever any bit is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerBindingImpl extends ItemBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: the array holds only the root LinearLayout at slot 0 and ivBanner at
        // slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the init flag; it falls inside the 0xf mask, so the next pass binds the
                // image.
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
        // Accepts thumbnailType, item and radius; other ids return false, and a value of the wrong
        // class fails at the cast.
        if (BR.thumbnailType == variableId) {
            setThumbnailType((me.pelbemex.model.ThumbnailType) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Banner) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailType(@Nullable me.pelbemex.model.ThumbnailType ThumbnailType) {
        this.mThumbnailType = ThumbnailType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thumbnailType);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable me.pelbemex.model.Banner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setRadius(@Nullable java.lang.Float Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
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
        me.pelbemex.model.ThumbnailType thumbnailType = mThumbnailType;
        me.pelbemex.model.Banner item = mItem;
        java.lang.String imageImageUrl = null;
        java.lang.Float radius = mRadius;
        me.pelbemex.model.AttachmentMetadata itemImage = null;

        // Mask 0xf covers all four flags, so any single setter recomputes the URL from the current
        // mThumbnailType, mItem and mRadius. For example, setRadius(8f) alone still re-reads
        // item.image.
        if ((dirtyFlags & 0xfL) != 0) {


                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }


                // With a null item or a null image, the URL stays null and is still passed to
                // bindImage. thumbnailType may be null and is passed through as it is.
                if (itemImage != null) {
                    // read item.image.getThumbnail(thumbnailType)
                    imageImageUrl = itemImage.getThumbnail(thumbnailType);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // radius is passed as a possibly null Float, and the last two adapter arguments are
            // always null here.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivBanner, imageImageUrl, radius, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailType
        flag 1 (0x2L): item
        flag 2 (0x4L): radius
        flag 3 (0x8L): null
    flag mapping end*/
}
