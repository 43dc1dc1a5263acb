/*
 * Fills a vertical story row from a Story and an isLast flag and wires its click listener. The
 * setters for isLast, the Story and the listener store the value, set bit 0x1, 0x2 or 0x4, notify
 * observers and request a rebind. executeBindings snapshots and clears the flags and refreshes
 * each group whose bit is set. The Story group updates the image and text views, isLast drives the
 * visibility of the slot-5 view, and the listener group sets the root row's click listener. Bit
 * 0x8 forces every group, which the constructor relies on for the first bind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for the generated binding of layout vh_dym_section_sty_vl_v1.
 */
public class VhDymSectionStyVlV1BindingImpl extends VhDymSectionStyVlV1Binding {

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
    /**
     * This plain View carries no data; only its visibility is bound, from isLast.
     */
    @NonNull
    private final android.view.View mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhDymSectionStyVlV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root row, 1 the cover, 2 the title, 3 the summary, 4 the author name
        // and 5 the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VhDymSectionStyVlV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and requests a rebind, so all views are filled even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches BR ids to setters; any other id returns false without touching state.
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.pelbemex.model.Story) variable);
        }
        else if (BR.onClickStoryListener == variableId) {
            setOnClickStoryListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // Null is accepted and reaches executeBindings as not-last, so the slot-5 adapter then
        // gets true.
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.Story Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClickStoryListener(@Nullable android.view.View.OnClickListener OnClickStoryListener) {
        this.mOnClickStoryListener = OnClickStoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickStoryListener);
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
            // Reading and zeroing the flags in one locked step keeps bits raised by setters during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        me.pelbemex.model.Story item = mItem;
        android.view.View.OnClickListener onClickStoryListener = mOnClickStoryListener;
        boolean isLastNot = false;
        me.pelbemex.model.AttachmentMetadata itemCover = null;
        java.lang.String itemCoverThumbnailRECOMMENDATION = null;
        me.pelbemex.model.UserInfo itemUser = null;
        java.lang.String itemUserNickname = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;

        // 0x9 is isLast or refresh. safeUnbox maps null to false, so null and false both give
        // isLastNot true; only an explicit true gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read !isLast
                isLastNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLast);
        }
        // 0xa is item or refresh. All four Story fields are read together and stay null when the
        // item is null. The nickname and thumbnail need their own null checks one level down.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.summary
                    itemSummary = item.getSummary();
                }
                if (itemCover != null) {
                    itemCoverThumbnailRECOMMENDATION = itemCover.getThumbnail(me.pelbemex.model.ThumbnailType.RECOMMENDATION);
                }
                if (itemUser != null) {
                    // read item.user.nickname
                    itemUserNickname = itemUser.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Cover, author, summary and title always refresh together because they share the item
            // bit.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivCover, itemCoverThumbnailRECOMMENDATION, 2.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter gets true unless isLast is true. Example: the last row passes false, and
            // every other row passes true.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView5, isLastNot, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is listener or refresh. The listener is set on the whole root row, and null
            // clears any earlier one.
            this.mboundView0.setOnClickListener(onClickStoryListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): item
        flag 2 (0x4L): onClickStoryListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
