/*
 * Binds a story's cover to a tile that shows only a cover image, alongside an ivMore view that has
 * no binding. setItem marks bit 0x1 and schedules a rebind, and invalidateAll marks the
 * full-refresh bit 0x2. executeBindings takes and clears the flags under the lock and, when either
 * bit is set, loads the story's RECOMMENDATION cover thumbnail into ivCover.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.common.SquareImageView;
import me.pelbemex.global.R;
import me.pelbemex.model.AttachmentMetadata;
import me.pelbemex.model.Story;
import me.pelbemex.model.ThumbnailType;

public class ItemStoryRrMoreBindingImpl extends ItemStoryRrMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivMore has an id but no binding expression, so it is placed in slot 2 by id; slots 0 and
        // 1 come from tagged views.
        sViewsWithIds.put(R.id.ivMore, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ItemStoryRrMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoryRrMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover and slot 2 the ivMore image; the root in slot 0 is kept in this
        // class.
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask, so the first pass loads the cover.
                mDirtyFlags = 0x2L;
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
            setItem((Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Story item = mItem;

        String coverThumbnail = null;

        // A null item, or a story whose cover is null, leaves coverThumbnail null, and that null
        // is still passed to bindImage.
        if ((dirtyFlags & 0x3L) != 0) {
            AttachmentMetadata cover = null;
            if (item != null) {
                cover = item.getCover();
            }
            if (cover != null) {
                coverThumbnail = cover.getThumbnail(ThumbnailType.RECOMMENDATION);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.ivCover, coverThumbnail, 2.0F, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
