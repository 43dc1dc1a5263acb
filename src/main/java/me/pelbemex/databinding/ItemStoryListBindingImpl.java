/*
 * Binds one Story to a list row: the cover and author profile thumbnails, title, summary, author
 * nickname, tap count, the sale, new and up badges, and a background colour that depends on
 * whether the story is read and up. Setters store the story or click listener, set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and writes only the affected values into the views. Bit 0x1 stands for the item, 0x2 for
 * the click listener and 0x4 for a full refresh, and every flag read or write happens under the
 * instance lock.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.pelbemex.common.BindingAdapters;
import me.pelbemex.global.R;
import me.pelbemex.model.AttachmentMetadata;
import me.pelbemex.model.SaleType;
import me.pelbemex.model.Story;
import me.pelbemex.model.ThumbnailType;
import me.pelbemex.model.UserInfo;

public class ItemStoryListBindingImpl extends ItemStoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; titleContainer is placed in slot 10 of the
     * array that mapBindings fills, and the other slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Badge and summary views are held only by this class and are written only in executeBindings.
     */
    private final android.widget.ImageView ivSale;
    private final android.widget.ImageView ivNew;
    private final android.widget.ImageView ivUp;
    private final android.widget.TextView tvSummary;

    public ItemStoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the layout's views into an 11-slot array, indices 0 to 10, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 7, 1, 10, 8, 9 and 5 in its parameter order, so any change
        // to the layout's indices must be matched here or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers that mapBindings used to find each view.
        this.ivAuthorProfile.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSale = (android.widget.ImageView) bindings[2];
        this.ivSale.setTag(null);
        this.ivNew = (android.widget.ImageView) bindings[3];
        this.ivNew.setTag(null);
        this.ivUp = (android.widget.ImageView) bindings[4];
        this.ivUp.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[6];
        this.tvSummary.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvTapCount.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-refresh bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used by executeBindings (0x5 and 0x6), so one
                // pass rewrites the item views and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a setter after the last pass, means the views
            // are stale.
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
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Story Item) {
        // Marks only the item bit, so the next pass rebinds the item views and leaves the click
        // listener alone unless its own bit is also set.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Setting the listener triggers only the 0x6 block, so the item's views are not
        // recomputed.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so field changes never
     * cause a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter that runs during the
        // pass sets bits for a new pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Story item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;

        // With a null item every value keeps these defaults: null texts, false badge flags, a tap
        // count of 0 and a white background.
        boolean isNew = false;
        int tapCount = 0;
        boolean read = false;
        String summary = null;
        boolean onSale = false;
        String nickname = null;
        String coverThumbnail = null;
        String profileThumbnail = null;
        String title = null;
        boolean up = false;

        if ((dirtyFlags & 0x5L) != 0) {
            UserInfo user = null;
            SaleType saleType = null;
            AttachmentMetadata cover = null;
            if (item != null) {
                isNew = item.isNew();
                tapCount = item.getTapCount();
                user = item.getUser();
                title = item.getTitle();
                saleType = item.getSaleType();
                read = item.isRead();
                cover = item.getCover();
                up = item.isUp();
                summary = item.getSummary();
            }

            // Bit 0x40 records that the story is read, and the next block only computes
            // highlighted from up when that bit is set.
            if (read) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // A null saleType is unequal to WF, so the sale badge gets false.
            onSale = saleType == SaleType.WF;
            AttachmentMetadata picture = null;
            if (user != null) {
                nickname = user.getNickname();
                picture = user.getPicture();
            }
            // Each thumbnail stays null when its source is null; for example, a story without a
            // user gives no nickname and no profile thumbnail.
            if (cover != null) {
                coverThumbnail = cover.getThumbnail(ThumbnailType.STORY_COVER_LIST);
            }
            if (picture != null) {
                profileThumbnail = picture.getThumbnail(ThumbnailType.USER_PROFILE_STORY_LIST);
            }
        }

        // highlighted when the story is read and not up
        boolean highlighted = false;
        if ((dirtyFlags & 0x40L) != 0) {
            highlighted = !up;
        }
        int readColorItemDrawableColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: read=true and up=false sets 0x40, highlighted becomes true and the row gets
            // iceBlue; read=false always ends in white.
            if (!read) {
                highlighted = false;
            }
            if (highlighted) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (highlighted) {
                readColorItemDrawableColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.iceBlue);
            } else {
                readColorItemDrawableColor = ViewDataBinding.getColorFromResource(rootLayout, android.R.color.white);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Only the profile image passes a fallback drawable, ic_default_profile_list, as the
            // last argument; the cover passes null there.
            BindingAdapters.bindImage(this.ivAuthorProfile, profileThumbnail, 5.5F, null,
                    AppCompatResources.getDrawable(this.ivAuthorProfile.getContext(), R.drawable.ic_default_profile_list));
            BindingAdapters.bindImage(this.ivCover, coverThumbnail, 2.0F, null, null);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(readColorItemDrawableColor));
            BindingAdapters.setVisibility(this.ivSale, onSale, null);
            BindingAdapters.setVisibility(this.ivNew, isNew, null);
            BindingAdapters.setVisibility(this.ivUp, up, null);
            TextViewBindingAdapter.setText(this.tvSummary, summary);
            TextViewBindingAdapter.setText(this.tvAuthorName, nickname);
            // The raw count goes to simplifyNumber instead of being set as text directly.
            BindingAdapters.simplifyNumber(this.tvTapCount, tapCount);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed through too, which removes any earlier listener from the
            // row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
