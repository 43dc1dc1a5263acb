/*
 * Binds up to three users' profile pictures and nicknames into three clickable rows of one item
 * layout, and forwards row clicks to a listener held by the bound section view. Each setter stores
 * a value, marks its dirty bit and schedules a rebind. executeBindings later reads and clears
 * those bits under the object lock and refreshes only the rows whose user changed. The three click
 * listeners share one callback method, which uses each listener's source id to pick user1, user2
 * or user3 and reads the section view at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener contract so that each row listener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ItemUserUrRankBindingImpl extends ItemUserUrRankBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings finds views only through their layout tags, with
     * no included layouts and no id-only views.
     */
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
    /**
     * The user1 row uses views 1 to 3, user2 views 4 to 6 and user3 views 7 to 9. Each row is a
     * container LinearLayout, its avatar ImageView and its nickname TextView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The listeners are final and created once. mCallback19, mCallback20 and mCallback21 carry
     * source ids 1, 2 and 3 and go on the rows of user1, user2 and user3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings collects the 10 tagged views of root into an array of 10 slots, which the
     * private constructor casts by index.
     */
    public ItemUserUrRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserUrRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared after it is captured, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback19 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback20 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        // Called last, so the first binding pass sees every view and listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value during
                // construction. Only bit 0x10 is set, and every block in executeBindings tests a
                // mask containing 0x10, so a full refresh redraws all rows and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.user2 == variableId) {
            setUser2((me.pelbemex.model.UserInfo) variable);
        }
        else if (BR.user3 == variableId) {
            setUser3((me.pelbemex.model.UserInfo) variable);
        }
        else if (BR.user1 == variableId) {
            setUser1((me.pelbemex.model.UserInfo) variable);
        }
        else if (BR.view == variableId) {
            setView((me.pelbemex.ui.home.recommendation.CurationSectionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * observers, then request a rebind. The later pass therefore sees both the value and its bit.
     * Null is allowed and hides that row on the next pass.
     */
    public void setUser2(@Nullable me.pelbemex.model.UserInfo User2) {
        this.mUser2 = User2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user2);
        super.requestRebind();
    }
    public void setUser3(@Nullable me.pelbemex.model.UserInfo User3) {
        this.mUser3 = User3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user3);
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
    /**
     * Bit 0x8 is not tested in executeBindings. The section view is used only by the click
     * callbacks, which read mView when a click happens.
     */
    public void setView(@Nullable me.pelbemex.ui.home.recommendation.CurationSectionView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields (count 0), so there is no field change to
     * react to.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        // Because the flags are copied and cleared inside the lock, a setter called during this
        // pass sets a fresh bit that the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.UserInfo user2 = mUser2;
        me.pelbemex.model.UserInfo user3 = mUser3;
        java.lang.String user3PictureThumbUserProfile = null;
        java.lang.String user3Nickname = null;
        me.pelbemex.model.UserInfo user1 = mUser1;
        java.lang.String user1PictureThumbUserProfile = null;
        java.lang.String user1Nickname = null;
        boolean flagUser1 = false;
        me.pelbemex.model.AttachmentMetadata user1Picture = null;
        me.pelbemex.model.AttachmentMetadata user2Picture = null;
        java.lang.String user2Nickname = null;
        java.lang.String user2PictureThumbUserProfile = null;
        boolean flagUser2 = false;
        me.pelbemex.model.AttachmentMetadata user3Picture = null;
        boolean flagUser3 = false;

        // Mask 0x11 is user2's bit 0x1 or the full-refresh bit 0x10. For example, after only
        // setUser2 the flags are 0x1, so this block and its matching view block run while the
        // user1 and user3 blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // read user2 != null
            flagUser2 = (user2) != (null);
            if (flagUser2) {

                    // read user2.getPicture()
                    user2Picture = user2.getPicture();
                    // read user2.getNickname()
                    user2Nickname = user2.getNickname();
            }
            // With a null user2, the picture stays null, so the thumbnail, nickname and visibility
            // flag keep their null or false defaults.
            if (user2Picture != null) {
                // read user2.getPicture().getThumbnail(ThumbnailType.USER_PROFILE)
                user2PictureThumbUserProfile = user2Picture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
            }
        }
        // Mask 0x12 is user3's bit 0x2 or the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {
            // read user3 != null
            flagUser3 = (user3) != (null);
            if (flagUser3) {

                    // read user3.getNickname()
                    user3Nickname = user3.getNickname();
                    // read user3.getPicture()
                    user3Picture = user3.getPicture();
            }
            if (user3Picture != null) {
                // read user3.getPicture().getThumbnail(ThumbnailType.USER_PROFILE)
                user3PictureThumbUserProfile = user3Picture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
            }
        }
        // Mask 0x14 is user1's bit 0x4 or the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {
            // read user1 != null
            flagUser1 = (user1) != (null);
            if (flagUser1) {

                    // read user1.getNickname()
                    user1Nickname = user1.getNickname();
                    // read user1.getPicture()
                    user1Picture = user1.getPicture();
            }
            if (user1Picture != null) {
                // read user1.getPicture().getThumbnail(ThumbnailType.USER_PROFILE)
                user1PictureThumbUserProfile = user1Picture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because the listeners are final and never change after
            // construction.
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The row is visible only when user1 is non-null. The avatar gets the profile-size
            // thumbnail, a radius of 18 and the default profile drawable as the last argument.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView1, flagUser1, null);
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView2, user1PictureThumbUserProfile, 18.0f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), me.pelbemex.global.R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, user1Nickname);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Same bindings for user2, on views 4 to 6.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView4, flagUser2, null);
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView5, user2PictureThumbUserProfile, 18.0f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), me.pelbemex.global.R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, user2Nickname);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Same bindings for user3, on views 7 to 9.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView7, flagUser3, null);
            me.pelbemex.common.BindingAdapters.bindImage(this.mboundView8, user3PictureThumbUserProfile, 18.0f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), me.pelbemex.global.R.drawable.ic_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, user3Nickname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for user1's row, 2 for user2's and 3 for user3's. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // user1
                me.pelbemex.model.UserInfo user1 = mUser1;
                // view
                me.pelbemex.ui.home.recommendation.CurationSectionView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.getItemClickListener()
                kotlin.jvm.functions.Function3<me.pelbemex.ui.home.recommendation.CurationSectionView, java.lang.Integer, java.lang.Integer, kotlin.Unit> viewItemClickListener = null;
                // view.getItemClickListener() != null
                boolean viewItemClickListenerJavaLangObjectNull = false;
                // user1 != null
                boolean user1JavaLangObjectNull = false;


                // The listener fires only when the section view, its item click listener and the
                // user are all non-null. Otherwise the click is dropped. All values are read from
                // the fields at click time, not from the last binding pass.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewItemClickListener = view.getItemClickListener();

                    viewItemClickListenerJavaLangObjectNull = (viewItemClickListener) != (null);
                    if (viewItemClickListenerJavaLangObjectNull) {


                        user1JavaLangObjectNull = (user1) != (null);
                        if (user1JavaLangObjectNull) {




                            // Passes the section view, the user's id and -1 as the third argument.
                            viewItemClickListener.invoke(view, user1.getId(), -1);
                        }
                    }
                }
                break;
            }
            // Same path as case 1, for user2.
            case 2: {
                // user2
                me.pelbemex.model.UserInfo user2 = mUser2;
                // view
                me.pelbemex.ui.home.recommendation.CurationSectionView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.getItemClickListener()
                kotlin.jvm.functions.Function3<me.pelbemex.ui.home.recommendation.CurationSectionView, java.lang.Integer, java.lang.Integer, kotlin.Unit> viewItemClickListener = null;
                // view.getItemClickListener() != null
                boolean viewItemClickListenerJavaLangObjectNull = false;
                // user2 != null
                boolean user2JavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewItemClickListener = view.getItemClickListener();

                    viewItemClickListenerJavaLangObjectNull = (viewItemClickListener) != (null);
                    if (viewItemClickListenerJavaLangObjectNull) {


                        user2JavaLangObjectNull = (user2) != (null);
                        if (user2JavaLangObjectNull) {




                            viewItemClickListener.invoke(view, user2.getId(), -1);
                        }
                    }
                }
                break;
            }
            // Same path as case 1, for user3.
            case 3: {
                // user3
                me.pelbemex.model.UserInfo user3 = mUser3;
                // view
                me.pelbemex.ui.home.recommendation.CurationSectionView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.getItemClickListener()
                kotlin.jvm.functions.Function3<me.pelbemex.ui.home.recommendation.CurationSectionView, java.lang.Integer, java.lang.Integer, kotlin.Unit> viewItemClickListener = null;
                // view.getItemClickListener() != null
                boolean viewItemClickListenerJavaLangObjectNull = false;
                // user3 != null
                boolean user3JavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewItemClickListener = view.getItemClickListener();

                    viewItemClickListenerJavaLangObjectNull = (viewItemClickListener) != (null);
                    if (viewItemClickListenerJavaLangObjectNull) {


                        user3JavaLangObjectNull = (user3) != (null);
                        if (user3JavaLangObjectNull) {




                            viewItemClickListener.invoke(view, user3.getId(), -1);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user2
        flag 1 (0x2L): user3
        flag 2 (0x4L): user1
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
