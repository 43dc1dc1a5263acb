/*
 * Binds two optional users and their ranks into a row of two tappable slots and forwards each tap
 * to the item click listener of a CurationSectionView. Each setter records one dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, hides any slot whose user is
 * null, loads profile thumbnails with a default drawable, and formats the ranks. Click listeners
 * are attached only on a full refresh and read the current user and view at tap time, so later
 * changes to either need no rebind.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.ThumbnailType;

/**
 * Implements the callback class's Listener interface so that each OnClickListener can hand its
 * source id back to _internalCallbackOnClick.
 */
public class ItemUserUrNormalBindingImpl extends ItemUserUrNormalBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through its slot index, and none is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits are 0x1 user2, 0x2 rank1, 0x4 user1, 0x8 view, 0x10 rank2 and 0x20 full refresh. No
     * mask in executeBindings tests 0x8, because the view is read only when a slot is tapped.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Source id 1 routes to the first user's slot, while mCallback98 uses id 2 for the second.
     */
    private final android.view.View.OnClickListener mCallback97;

    public ItemUserUrNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are 0 root, then 1 to 4 for the first user's container, picture, rank and
        // nickname, then 5 to 8 for the same views of the second user.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserUrNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.clUser4Container.setTag(null);
        this.clUser5Container.setTag(null);
        this.ivPicture1.setTag(null);
        this.ivPicture2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname1.setTag(null);
        this.tvNickname2.setTag(null);
        this.tvRank1.setTag(null);
        this.tvRank2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before the first binding pass, which attaches them under bit
        // 0x20.
        mCallback97 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask below, including the plain 0x20 test that attaches
                // the click listeners.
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
        // Unknown ids return false. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.user2 == variableId) {
            setUser2((me.pelbemex.model.UserInfo) variable);
        }
        else if (BR.rank1 == variableId) {
            setRank1((java.lang.Integer) variable);
        }
        else if (BR.user1 == variableId) {
            setUser1((me.pelbemex.model.UserInfo) variable);
        }
        else if (BR.view == variableId) {
            setView((me.pelbemex.ui.home.recommendation.CurationSectionView) variable);
        }
        else if (BR.rank2 == variableId) {
            setRank2((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser2(@Nullable me.pelbemex.model.UserInfo User2) {
        this.mUser2 = User2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user2);
        super.requestRebind();
    }
    public void setRank1(@Nullable java.lang.Integer Rank1) {
        this.mRank1 = Rank1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank1);
        super.requestRebind();
    }
    public void setUser1(@Nullable me.pelbemex.model.UserInfo User1) {
        this.mUser1 = User1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public void setView(@Nullable me.pelbemex.ui.home.recommendation.CurationSectionView View) {
        this.mView = View;
        synchronized(this) {
            // The rebind this requests updates no view, since no binding reads 0x8. Taps pick up
            // the new view directly from the field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setRank2(@Nullable java.lang.Integer Rank2) {
        this.mRank2 = Rank2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rank2);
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
            // Clearing the flags under the lock lets setters called during binding queue a new
            // pass.
            mDirtyFlags = 0;
        }
        me.pelbemex.model.UserInfo user2 = mUser2;
        java.lang.Integer rank1 = mRank1;
        me.pelbemex.model.UserInfo user1 = mUser1;
        java.lang.Integer rank2 = mRank2;
        int androidxDatabindingViewDataBindingSafeUnboxRank2 = 0;
        me.pelbemex.model.AttachmentMetadata user1Picture = null;
        int androidxDatabindingViewDataBindingSafeUnboxRank1 = 0;
        boolean userUser1BooleanFalse = false;
        java.lang.String userUser1NicknameJavaLangString = null;
        java.lang.String userUser2NicknameJavaLangString = null;
        me.pelbemex.model.AttachmentMetadata user2Picture = null;
        boolean userUser2BooleanFalse = false;
        java.lang.String user1PictureThumbnailUSERPROFILE = null;
        java.lang.String user2PictureThumbnailUSERPROFILE = null;

        // Runs when user2 changed or a full refresh is pending. The non-null test drives the
        // second slot's visibility, and the guarded reads leave the nickname and thumbnail null
        // when the user or its picture is missing.
        if ((dirtyFlags & 0x21L) != 0) {

                // read user2 != null
                userUser2BooleanFalse = (user2) != (null);

                if (user2 != null) {
                    // read user2.picture
                    user2Picture = user2.getPicture();
                    // read user2.nickname
                    userUser2NicknameJavaLangString = user2.getNickname();
                }

                if (user2Picture != null) {
                    // read user2.picture.getThumbnail(ThumbnailType.USER_PROFILE)
                    user2PictureThumbnailUSERPROFILE = user2Picture.getThumbnail(ThumbnailType.USER_PROFILE);
                }
        }
        // Runs when rank1 changed or a full refresh is pending. safeUnbox turns a null rank into
        // 0, which is what simplifyNumber receives.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(rank1)
                androidxDatabindingViewDataBindingSafeUnboxRank1 = androidx.databinding.ViewDataBinding.safeUnbox(rank1);
        }
        // Runs when user1 changed or a full refresh is pending, with the same null handling as
        // user2.
        if ((dirtyFlags & 0x24L) != 0) {

                // read user1 != null
                userUser1BooleanFalse = (user1) != (null);

                if (user1 != null) {
                    // read user1.nickname
                    userUser1NicknameJavaLangString = user1.getNickname();
                    // read user1.picture
                    user1Picture = user1.getPicture();
                }

                if (user1Picture != null) {
                    // read user1.picture.getThumbnail(ThumbnailType.USER_PROFILE)
                    user1PictureThumbnailUSERPROFILE = user1Picture.getThumbnail(ThumbnailType.USER_PROFILE);
                }
        }
        // Runs when rank2 changed or a full refresh is pending. A null rank2 becomes 0.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(rank2)
                androidxDatabindingViewDataBindingSafeUnboxRank2 = androidx.databinding.ViewDataBinding.safeUnbox(rank2);
        }
        // Listeners are attached only when the full-refresh bit is present. They then stay on the
        // containers and need no later update.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clUser4Container.setOnClickListener(mCallback97);
            this.clUser5Container.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The first container's visibility follows whether user1 exists. A row with only a
            // first user gets true for this slot and false for the second.
            me.pelbemex.common.BindingAdapters.setVisibility(this.clUser4Container, userUser1BooleanFalse, null);
            // The ic_default_profile drawable is passed alongside the thumbnail url, which is null
            // when the user or its picture is missing.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivPicture1, user1PictureThumbnailUSERPROFILE, 14f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPicture1.getContext(), me.pelbemex.global.R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname1, userUser1NicknameJavaLangString);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            me.pelbemex.common.BindingAdapters.setVisibility(this.clUser5Container, userUser2BooleanFalse, null);
            me.pelbemex.common.BindingAdapters.bindImage(this.ivPicture2, user2PictureThumbnailUSERPROFILE, 14f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPicture2.getContext(), me.pelbemex.global.R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname2, userUser2NicknameJavaLangString);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvRank1, androidxDatabindingViewDataBindingSafeUnboxRank1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvRank2, androidxDatabindingViewDataBindingSafeUnboxRank2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the slot: 1 for the first user's container and 2 for the second.
        // User and view come from the fields at tap time, not from the last binding pass.
        switch(sourceId) {
            case 2: {
                // user2
                me.pelbemex.model.UserInfo user2 = mUser2;
                // view
                me.pelbemex.ui.home.recommendation.CurationSectionView view = mView;

                // A tap does nothing unless the view, its itemClickListener and this slot's user
                // are all non-null.
                if ((view) != (null)) {

                        // view.itemClickListener
                        kotlin.jvm.functions.Function3<me.pelbemex.ui.home.recommendation.CurationSectionView, java.lang.Integer, java.lang.Integer, kotlin.Unit> viewItemClickListener = view.getItemClickListener();

                    // The listener receives the section view, the user's id and a fixed -1.
                    // Tapping the second slot with user id 42 calls invoke(view, 42, -1).
                    if (((viewItemClickListener) != (null)) && ((user2) != (null))) {

                            // view.itemClickListener.invoke(view, user2.id, -1)
                            viewItemClickListener.invoke(view, user2.getId(), -1);
                    }
                }
                break;
            }
            case 1: {
                // user1
                me.pelbemex.model.UserInfo user1 = mUser1;
                // view
                me.pelbemex.ui.home.recommendation.CurationSectionView view = mView;

                // Same guard as the second slot, applied to user1.
                if ((view) != (null)) {

                        // view.itemClickListener
                        kotlin.jvm.functions.Function3<me.pelbemex.ui.home.recommendation.CurationSectionView, java.lang.Integer, java.lang.Integer, kotlin.Unit> viewItemClickListener = view.getItemClickListener();

                    if (((viewItemClickListener) != (null)) && ((user1) != (null))) {

                            // view.itemClickListener.invoke(view, user1.id, -1)
                            viewItemClickListener.invoke(view, user1.getId(), -1);
                    }
                }
                break;
            }
        }
    }
}
