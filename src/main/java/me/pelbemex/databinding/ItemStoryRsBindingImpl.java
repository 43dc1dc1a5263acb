/*
 * Binds a story to a recommendation row: the cover thumbnail, title, summary, author nickname, a
 * tvBy view shown for original stories, an ad mark for story ads, and a bottom margin that is
 * dropped on the last row. Setters store the story (bit 0x1), isLast (0x2) or isStoryAd (0x4),
 * notify observers and schedule a rebind, while 0x8 marks a full refresh. executeBindings copies
 * and clears the flags under the lock, then recomputes and writes each group only when its bit or
 * 0x8 is set.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.global.R;
import me.pelbemex.model.AttachmentMetadata;
import me.pelbemex.model.Story;
import me.pelbemex.model.ThumbnailType;
import me.pelbemex.model.UserInfo;

public class ItemStoryRsBindingImpl extends ItemStoryRsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llTitle and ivBy are found by id into slots 7 and 8; slots 0 to 6 come from tagged
        // views.
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.ivBy, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Held only here; its visibility follows item.isOriginal().
     */
    private final TextView tvBy;

    public ItemStoryRsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStoryRsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: ivBy 8, ivCover 1, ivStoryAdMark 2,
        // llTitle 7, tvAuthorName 5, tvSummary 4, tvTitle 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.ivStoryAdMark.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBy = (TextView) bindings[6];
        this.tvBy.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0x9, 0xa and 0xc, so the first pass binds
                // every group.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Story) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.isStoryAd == variableId) {
            setIsStoryAd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsLast(Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setIsStoryAd(Boolean IsStoryAd) {
        this.mIsStoryAd = IsStoryAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStoryAd);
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
        Boolean isLast = mIsLast;
        Boolean isStoryAd = mIsStoryAd;

        String title = null;
        boolean original = false;
        String summary = null;
        String nickname = null;
        String coverThumbnail = null;

        if ((dirtyFlags & 0x9L) != 0) {
            UserInfo user = null;
            AttachmentMetadata cover = null;
            if (item != null) {
                user = item.getUser();
                title = item.getTitle();
                original = item.isOriginal();
                cover = item.getCover();
                summary = item.getSummary();
            }
            // A missing user or cover yields a null nickname or thumbnail instead of a dereference
            // of null.
            nickname = user != null ? user.getNickname() : null;
            coverThumbnail = cover != null ? cover.getThumbnail(ThumbnailType.RECOMMENDATION) : null;
        }

        // bottom margin: 8 unless this is the last item
        float marginBottom = 0.0F;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isLast unboxes to false, so a row whose flag was never set still gets the 8.0
            // margin; true gives 0.
            boolean last = ViewDataBinding.safeUnbox(isLast);
            if (last) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (!last) {
                marginBottom = 8.0F;
            }
        }

        boolean storyAd = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null isStoryAd unboxes to false, so the ad mark gets false.
            storyAd = ViewDataBinding.safeUnbox(isStoryAd);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Unlike the other item bindings, this one passes null for every argument after the
            // thumbnail.
            BindingAdapters.bindImage(this.ivCover, coverThumbnail, null, null, null);
            // tvBy gets item.isOriginal(), which is false for a null item.
            BindingAdapters.setVisibility(this.tvBy, original, null);
            TextViewBindingAdapter.setText(this.tvAuthorName, nickname);
            TextViewBindingAdapter.setText(this.tvSummary, summary);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisibility(this.ivStoryAdMark, storyAd, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The root margin is rewritten only when isLast or a full refresh is dirty.
            BindingAdapters.setMarginBottom(this.rootLayout, marginBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
