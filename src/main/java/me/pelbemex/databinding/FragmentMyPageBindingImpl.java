/*
 * Fills the my-page header from MyPageViewModel and routes its clicks to MyPageFragment. Views are
 * located once through mapBindings. setVm, setFragment, invalidateAll and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the view groups whose bits are set. The LiveData values user,
 * userRestriction and hasNewVoucher are re-registered as local fields 0, 1 and 2 on each pass, so
 * their changes reach onFieldChange. Clicks on nine views go through one dispatcher that reads the
 * current fragment at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views used in no expression to their slots 20 to 28 in the bindings
     * array; views that take values or listeners fill slots 0 to 19 and are found through their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.clHeader, 21);
        sViewsWithIds.put(R.id.restrictionInfo, 22);
        sViewsWithIds.put(R.id.restrictionArrow, 23);
        sViewsWithIds.put(R.id.authorInfoCountWrap, 24);
        sViewsWithIds.put(R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.tabItem1, 26);
        sViewsWithIds.put(R.id.tabItem2, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * These private views receive bound values or click listeners but are not exposed by the base
     * class.
     */
    @NonNull
    private final android.widget.TextView tvStoryGainedTapCount;
    @NonNull
    private final android.widget.LinearLayout layoutFanCount;
    @NonNull
    private final android.widget.TextView tvFanCount;
    @NonNull
    private final android.widget.LinearLayout layoutFollowerCount;
    @NonNull
    private final android.widget.TextView tvFollowerCount;
    @NonNull
    private final android.widget.LinearLayout layoutFollowingCount;
    @NonNull
    private final android.widget.TextView tvFollowingCount;
    @NonNull
    private final android.widget.ImageView ivNewVoucher;
    @NonNull
    private final android.widget.TextView tvSettings;
    @NonNull
    private final android.widget.ImageView ivProfileOverlay;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each callback name is not the source id it is built with in the constructor;
     * for example, mCallback38 carries id 1 and mCallback46 carries id 9.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMyPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total number of slots, 0 to 28, that mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observed fields, matching registrations 0, 1 and 2 in
        // executeBindings. Each bindings index here must match the slot the layout or
        // sViewsWithIds gives that view, or the cast throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (me.pelbemex.ui.common.ImageViewTopCrop) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[26]
            , (com.google.android.material.tabs.TabItem) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Only views in slots 0 to 19 have their tags cleared after lookup; slots 20 to 28 were
        // located by id and keep their tags.
        this.ivAuthorProfile.setTag(null);
        this.ivSkinProfileBg.setTag(null);
        this.ivSkinUserPicture.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvStoryGainedTapCount = (android.widget.TextView) bindings[13];
        this.tvStoryGainedTapCount.setTag(null);
        this.layoutFanCount = (android.widget.LinearLayout) bindings[14];
        this.layoutFanCount.setTag(null);
        this.tvFanCount = (android.widget.TextView) bindings[15];
        this.tvFanCount.setTag(null);
        this.layoutFollowerCount = (android.widget.LinearLayout) bindings[16];
        this.layoutFollowerCount.setTag(null);
        this.tvFollowerCount = (android.widget.TextView) bindings[17];
        this.tvFollowerCount.setTag(null);
        this.layoutFollowingCount = (android.widget.LinearLayout) bindings[18];
        this.layoutFollowingCount.setTag(null);
        this.tvFollowingCount = (android.widget.TextView) bindings[19];
        this.tvFollowingCount.setTag(null);
        this.ivNewVoucher = (android.widget.ImageView) bindings[2];
        this.ivNewVoucher.setTag(null);
        this.tvSettings = (android.widget.TextView) bindings[3];
        this.tvSettings.setTag(null);
        this.ivProfileOverlay = (android.widget.ImageView) bindings[8];
        this.ivProfileOverlay.setTag(null);
        this.restriction.setTag(null);
        this.restrictionStatus.setTag(null);
        this.restrictionStatusLabel.setTag(null);
        this.tvAuthorDescription.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvVouchers.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback43 = new me.pelbemex.generated.callback.OnClickListener(this, 6);
        mCallback42 = new me.pelbemex.generated.callback.OnClickListener(this, 5);
        mCallback44 = new me.pelbemex.generated.callback.OnClickListener(this, 7);
        mCallback45 = new me.pelbemex.generated.callback.OnClickListener(this, 8);
        mCallback40 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback38 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        mCallback46 = new me.pelbemex.generated.callback.OnClickListener(this, 9);
        mCallback41 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        // Requests the first full bind, so values and listeners are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit: it satisfies every mask in executeBindings (0x31,
                // 0x32, 0x34 and 0x20). One pass therefore redoes all views and also attaches the
                // click listeners, which no other bit triggers. It replaces the flags instead of
                // OR-ing into them because it already covers every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts until executeBindings zeroes the flags; the field starts at all ones,
            // so a binding counts as pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.fragment and BR.vm are the ids passed to notifyPropertyChanged by setFragment and setVm.
     * An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For a known id, a value of the wrong class fails the cast with ClassCastException, while
        // null is passed through and clears that variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.mypage.MyPageFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.mypage.MyPageFragment Fragment) {
        // No block of executeBindings tests bit 0x8, so a new fragment changes no view. The click
        // dispatcher reads mFragment at click time instead, which is why the listeners never need
        // rebinding.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.mypage.MyPageViewModel Vm) {
        // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model reloads the user,
        // restriction and voucher values and re-registers all three LiveData sources. A null vm
        // leaves every source null, which binds null texts, zero counts, and false for the
        // restriction and voucher visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateLiveDataRegistration: 0 for user, 1 for
        // userRestriction and 2 for hasNewVoucher. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.dto.UserDto>) object, fieldId);
            case 1 :
                return onChangeVmUserRestriction((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Restriction>) object, fieldId);
            case 2 :
                return onChangeVmHasNewVoucher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.dto.UserDto> VmUser, int fieldId) {
        // Only a whole-object change (BR._all) dirties the user views; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRestriction(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Restriction> VmUserRestriction, int fieldId) {
        // Same rule as onChangeVmUser, with bit 0x2 selecting only the restriction row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNewVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasNewVoucher, int fieldId) {
        // Same rule again; bit 0x4 drives only the new-voucher indicator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<me.pelbemex.model.dto.UserDto> vmUser = null;
        boolean vmUserIsNull = false;
        me.pelbemex.model.AttachmentMetadata userProfileBgAttachment = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasNewVoucherGetValue = false;
        me.pelbemex.ui.mypage.MyPageViewModel vm = mVm;
        long vmUserFanCount = 0;
        long vmUserFollowingCount = 0;
        me.pelbemex.model.Restriction vmUserRestrictionGetValue = null;
        me.pelbemex.model.AttachmentMetadata userPictureAttachment = null;
        java.lang.String userPictureUrl = null;
        boolean vmUserRestrictionIsNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasNewVoucher = null;
        java.lang.String vmUserDescription = null;
        int vmUserRestrictionImage = 0;
        long vmUserStoryGainedTapCount = 0;
        androidx.lifecycle.LiveData<me.pelbemex.model.Restriction> vmUserRestriction = null;
        java.lang.String vmUserRestrictionGetStringViewGetContextJavaLangObjectNull = null;
        long vmUserFollowerCount = 0;
        java.lang.String vmUserName = null;
        me.pelbemex.model.AttachmentMetadata vmUserPicture = null;
        java.lang.String vmUserPictureThumbnail = null;
        java.lang.Integer vmUserNicknameTextColor = null;
        java.lang.String profileBgUrl = null;
        me.pelbemex.model.dto.UserDto vmUserGetValue = null;
        boolean vmUserNameColorIsNotSet = false;

        // 0x37 is the union of the bits that need view-model reads (0x1, 0x2, 0x4, 0x10 and 0x20),
        // so a pass caused only by bit 0x8 skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 means the user changed, the vm was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (vm != null) {
                            // read vm.user
                            vmUser = vm.getUser();
                        }
                        // Registration runs even when vmUser is null, so switching to a null
                        // source drops the observer on the previous LiveData.
                        updateLiveDataRegistration(0, vmUser);


                        if (vmUser != null) {
                            // read vm.user.getValue()
                            vmUserGetValue = vmUser.getValue();
                        }


                        // With no user, every count becomes 0 and every text and image source
                        // becomes null, so the header shows empty values instead of the last
                        // user's.
                        vmUserIsNull = (vmUserGetValue) == (null);
                        if (vmUserIsNull) {
                            vmUserFanCount = 0l;
                            vmUserFollowingCount = 0l;
                            vmUserFollowerCount = 0l;
                            vmUserStoryGainedTapCount = 0l;
                            vmUserPicture = null;
                            vmUserName = null;
                            userProfileBgAttachment = null;
                            userPictureAttachment = null;
                            vmUserDescription = null;
                            vmUserNicknameTextColor = null;
                        }
                        else {
                            // read vm.user.getValue().getNickname()
                            vmUserName = vmUserGetValue.getNickname();
                            // read vm.user.getValue().getFollowerCount()
                            vmUserFollowerCount = vmUserGetValue.getFollowerCount();
                            // read vm.user.getValue().getPicture()
                            vmUserPicture = vmUserGetValue.getPicture();
                            // read vm.user.getValue().getProfileBgAttachment()
                            userProfileBgAttachment = vmUserGetValue.getProfileBgAttachment();
                            // read vm.user.getValue().getFanCount()
                            vmUserFanCount = vmUserGetValue.getFanCount();
                            // read vm.user.getValue().getUserPictureAttachment()
                            userPictureAttachment = vmUserGetValue.getUserPictureAttachment();
                            // read vm.user.getValue().getFollowingCount()
                            vmUserFollowingCount = vmUserGetValue.getFollowingCount();
                            // read vm.user.getValue().getBio()
                            vmUserDescription = vmUserGetValue.getBio();
                            // read vm.user.getValue().getNicknameTextColor()
                            vmUserNicknameTextColor = vmUserGetValue.getNicknameTextColor();
                            // read vm.user.getValue().getStoryGainedTapCount()
                            vmUserStoryGainedTapCount = vmUserGetValue.getStoryGainedTapCount();
                        }

                        // Each nested object is checked on its own, so a user without a picture,
                        // background or picture attachment still binds its other fields; the
                        // missing image gets a null URL.
                        if (vmUserPicture != null) {
                            // read vm.user.getValue().getPicture().getThumbnail(USER_PROFILE)
                            vmUserPictureThumbnail = vmUserPicture.getThumbnail(me.pelbemex.model.ThumbnailType.USER_PROFILE);
                        }

                        if (userProfileBgAttachment != null) {
                            // read vm.user.getValue().getProfileBgAttachment().getAttachmentUrlWithWebp()
                            profileBgUrl = userProfileBgAttachment.getAttachmentUrlWithWebp();
                        }

                        if (userPictureAttachment != null) {
                            // read vm.user.getValue().getUserPictureAttachment().getAttachmentUrlWithWebp()
                            userPictureUrl = userPictureAttachment.getAttachmentUrlWithWebp();
                        }


                        // Records in bit 0x80 or 0x40 which color branch applies; the color itself
                        // is computed after all reads finish.
                        vmUserNameColorIsNotSet = (vmUserNicknameTextColor) == (null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(vmUserNameColorIsNotSet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // 0x32 means the restriction changed, the vm was replaced, or a full rebind was
                // requested.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (vm != null) {
                            // read vm.userRestriction
                            vmUserRestriction = vm.getUserRestriction();
                        }
                        updateLiveDataRegistration(1, vmUserRestriction);


                        if (vmUserRestriction != null) {
                            // read vm.userRestriction.getValue()
                            vmUserRestrictionGetValue = vmUserRestriction.getValue();
                        }


                        // A non-null restriction supplies the label through getString with the
                        // root view's context and the icon through getImage. A null one leaves the
                        // label null and the icon 0.
                        vmUserRestrictionIsNull = (vmUserRestrictionGetValue) == (null);

                        vmUserRestrictionGetStringViewGetContextJavaLangObjectNull = null;

                        if (vmUserRestrictionIsNull == false) {
                            // read vm.userRestriction.getValue().getString(context)
                            vmUserRestrictionGetStringViewGetContextJavaLangObjectNull = vmUserRestrictionGetValue.getString(getRoot().getContext());
                        }

                        vmUserRestrictionImage = 0;

                        if (vmUserRestrictionGetValue != null) {
                            // read vm.userRestriction.getValue().getImage()
                            vmUserRestrictionImage = vmUserRestrictionGetValue.getImage();
                        }
                }
                // 0x34 means the voucher flag changed, the vm was replaced, or a full rebind was
                // requested; a null LiveData or null value ends up as false through safeUnbox.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (vm != null) {
                            // read vm.hasNewVoucher
                            vmHasNewVoucher = vm.getHasNewVoucher();
                        }
                        updateLiveDataRegistration(2, vmHasNewVoucher);


                        if (vmHasNewVoucher != null) {
                            // read vm.hasNewVoucher.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxVmHasNewVoucherGetValue = safeUnbox(vmHasNewVoucher.getValue());
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // without a nickname color the default text color is used
            int vmUserNameColor = vmUserNameColorIsNotSet ? getColorFromResource(tvAuthorName, R.color.blackRussian) : vmUserNicknameTextColor.intValue();
            // The author picture uses the USER_PROFILE thumbnail with 24f and the default profile
            // drawable as fallback. The skin background and skin picture pass null for both, so
            // what they show for a null URL is left to bindImage.
            me.pelbemex.common.BindingAdapters.bindImage(this.ivAuthorProfile, vmUserPictureThumbnail, 24.0f, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAuthorProfile.getContext(), R.drawable.ic_default_profile));
            me.pelbemex.common.BindingAdapters.bindImage(this.ivSkinProfileBg, profileBgUrl, (java.lang.Float) null, null, (android.graphics.drawable.Drawable) null);
            me.pelbemex.common.BindingAdapters.bindImage(this.ivSkinUserPicture, userPictureUrl, (java.lang.Float) null, null, (android.graphics.drawable.Drawable) null);
            // The four counts are long values handed to simplifyNumber; a missing user shows 0 in
            // all four.
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvStoryGainedTapCount, vmUserStoryGainedTapCount);
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvFanCount, vmUserFanCount);
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvFollowerCount, vmUserFollowerCount);
            me.pelbemex.common.BindingAdapters.simplifyNumber(this.tvFollowingCount, vmUserFollowingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorDescription, vmUserDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, vmUserName);
            // Only a null nickname color falls back to the blackRussian resource; any non-null
            // Integer, such as 0xFF000000, is applied as is through intValue.
            this.tvAuthorName.setTextColor(vmUserNameColor);
        }
        // Listeners are attached only on a full rebind (bit 0x20), which invalidateAll sets during
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivAuthorProfile.setOnClickListener(mCallback40);
            this.layoutFanCount.setOnClickListener(mCallback44);
            this.layoutFollowerCount.setOnClickListener(mCallback45);
            this.layoutFollowingCount.setOnClickListener(mCallback46);
            this.tvSettings.setOnClickListener(mCallback39);
            this.ivProfileOverlay.setOnClickListener(mCallback42);
            this.restriction.setOnClickListener(mCallback43);
            this.tvAuthorName.setOnClickListener(mCallback41);
            this.tvVouchers.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only bit 0x4, 0x10 or 0x20 leads here, so user changes never touch the voucher
            // indicator.
            me.pelbemex.common.BindingAdapters.setVisibility(this.ivNewVoucher, androidxDatabindingViewDataBindingSafeUnboxVmHasNewVoucherGetValue, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The row's visibility, icon and label all come from the same restriction value; with
            // no restriction, false and icon 0 are passed.
            me.pelbemex.common.BindingAdapters.setVisibility(this.restriction, !vmUserRestrictionIsNull, null);
            me.pelbemex.common.BindingAdapters.setImage(this.restrictionStatus, vmUserRestrictionImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restrictionStatusLabel, vmUserRestrictionGetStringViewGetContextJavaLangObjectNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to fragment actions: 1 opens vouchers and 2 opens settings. 3, 4 and 5
        // open the profile from the author picture, author name and profile overlay. 6 opens
        // restriction detail, 7 fans, 8 followers and 9 following. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                // The fragment was copied to a local first, so a concurrent setFragment(null)
                // cannot clear it between the check and the call; with no fragment set, the click
                // is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickSettings();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickRestrictionDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProfile();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickFanCount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProfile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickVouchers();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickFollowerCount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProfile();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.mypage.MyPageFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickFollowingCount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
