/*
 * Binds the home screen: the root ConstraintLayout, three icon ImageViews, a FloatingActionButton,
 * and views found by id. A HomeViewModel drives the icons. Its voucher LiveData picks the
 * offerwall icon and its padding end, and its user LiveData picks the notification icon. Setters
 * and LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-reads only the sources whose bits are set and re-registers the LiveData observers. Four click
 * callbacks, each with its own source id, go into _internalCallbackOnClick, which dispatches on
 * that id to HomeFragment methods.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views mapped by id fill array slots 5 to 9. Slots 0 to 4 are filled from the views'
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.icLogo, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is bindings[4], and its clicks go to mCallback78, which has source id 4.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;

    // state
    private long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each tagged view and each view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for vm.voucher and slot 1 for
        // vm.user. The casts that follow pick array indices in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clearing the tags removes the binding tags that mapBindings used to place these views in
        // the array.
        this.ivMarket.setTag(null);
        this.ivNotification.setTag(null);
        this.ivOfferwall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        mCallback78 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        mCallback76 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        mCallback75 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // This swaps the initial -1 flags for the full-rebind bit, so the first pass attaches all
        // four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits mean: 0x1 voucher changed, 0x2 user changed, 0x4 fragment set, 0x8 vm
                // set, 0x10 full rebind.
                mDirtyFlags = 0x10L;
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
        // Any other id is rejected.
        if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.home.HomeFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable me.pelbemex.ui.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4. The click handlers read mFragment when
            // a click happens, so nothing has to be rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setVm(@Nullable me.pelbemex.ui.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of both mask 0x19 and mask 0x1a. A new vm therefore re-reads both
            // LiveData values and moves both observers to the new vm's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // for voucher and 1 for user.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoucher((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher>) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.lifecycle.LiveData<me.pelbemex.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVoucher(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher> VmVoucher, int fieldId) {
        // LiveData changes come in with fieldId BR._all. Marking the bit and returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<me.pelbemex.model.User> VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmVoucherGetValueNull = false;
        android.graphics.drawable.Drawable vmVoucherVmVoucherGetValueNullVmIvOfferwallAndroidDrawableIcOfferwallVmIvOfferwallContextGetDrawableIvOfferwallAndroidDrawableIcOfferwallActive = null;
        me.pelbemex.model.User vmUserGetValue = null;
        float vmIvOfferwallAndroidPaddingEnd = 0f;
        android.graphics.drawable.Drawable vmUserGetValueNullVmIvNotificationAndroidDrawableIcNotiVmIvNotificationContextGetDrawableIvNotificationAndroidDrawableIcNotiActive = null;
        androidx.lifecycle.LiveData<me.pelbemex.model.User> vmUser = null;
        me.pelbemex.model.Voucher vmVoucherGetValue = null;
        me.pelbemex.ui.home.HomeViewModel vm = mVm;
        boolean vmUserGetValueHasNewNotification = false;
        androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher> vmVoucher = null;

        // 0x1b is the union of the voucher mask 0x19 and the user mask 0x1a. It lets the pass skip
        // both reads when only the fragment bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 covers a voucher change (0x1), a new vm (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.voucher
                    vmVoucher = vm.getVoucher();
                }
                // Registering slot 0 makes later voucher changes reach onFieldChange. When vm is
                // null the value passed is null, which removes any earlier observer.
                updateLiveDataRegistration(0, vmVoucher);


                // Example: if there is no voucher value, vmVoucherGetValueNull is true, so the
                // padding end becomes 8 and the icon is ic_offerwall. If a voucher is present,
                // they become 3 and ic_offerwall_active.
                if (vmVoucher != null) {
                    // read vm.voucher.getValue()
                    vmVoucherGetValue = vmVoucher.getValue();
                }


                // read vm.voucher.getValue() == null
                vmVoucherGetValueNull = (vmVoucherGetValue) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmVoucherGetValueNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.voucher.getValue() == null ? 8f : 3f
                vmIvOfferwallAndroidPaddingEnd = ((vmVoucherGetValueNull) ? (8f) : (3f));
                // read vm.voucher.getValue() == null ? @drawable/ic_offerwall : @drawable/ic_offerwall_active
                vmVoucherVmVoucherGetValueNullVmIvOfferwallAndroidDrawableIcOfferwallVmIvOfferwallContextGetDrawableIvOfferwallAndroidDrawableIcOfferwallActive = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOfferwall.getContext(), ((vmVoucherGetValueNull) ? (R.drawable.ic_offerwall) : (R.drawable.ic_offerwall_active)));
            }
            // Mask 0x1a covers a user change (0x2), a new vm (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // This registers slot 1 so that user changes reach onFieldChange case 1. A null
                // vmUser removes the previous observer.
                updateLiveDataRegistration(1, vmUser);


                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserGetValue = vmUser.getValue();
                }


                // If vm, its user LiveData or the user value is null, the flag stays false and the
                // icon below resolves to ic_noti.
                if (vmUserGetValue != null) {
                    // read vm.user.getValue().hasNewNotification
                    vmUserGetValueHasNewNotification = vmUserGetValue.getHasNewNotification();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmUserGetValueHasNewNotification) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.user.getValue().hasNewNotification ? @drawable/ic_noti_active : @drawable/ic_noti
                vmUserGetValueNullVmIvNotificationAndroidDrawableIcNotiVmIvNotificationContextGetDrawableIvNotificationAndroidDrawableIcNotiActive = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotification.getContext(), ((vmUserGetValueHasNewNotification) ? (R.drawable.ic_noti_active) : (R.drawable.ic_noti)));
            }
        }
        // Listeners are attached only on a full rebind. The callbacks are final fields, so there
        // is no need to attach them again later.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMarket.setOnClickListener(mCallback77);
            this.ivNotification.setOnClickListener(mCallback75);
            this.ivOfferwall.setOnClickListener(mCallback76);
            this.mboundView4.setOnClickListener(mCallback78);
        }
        // The pass applies only what it computed. A voucher-only change leaves the notification
        // icon alone, and a user-only change leaves the offerwall icon alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotification, vmUserGetValueNullVmIvNotificationAndroidDrawableIcNotiVmIvNotificationContextGetDrawableIvNotificationAndroidDrawableIcNotiActive);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ivOfferwall, vmIvOfferwallAndroidPaddingEnd);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOfferwall, vmVoucherVmVoucherGetValueNullVmIvOfferwallAndroidDrawableIcOfferwallVmIvOfferwallContextGetDrawableIvOfferwallAndroidDrawableIcOfferwallActive);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.core.BaseFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The local is typed as BaseFragment, but it holds the same mFragment object,
                    // and the call passes the fixed path "/market".
                    fragment.startWebContainer("/market");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 1 is the ivNotification icon.
                    fragment.startNotificationContainer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 2 is the ivOfferwall icon, yet its click starts the payment
                    // container.
                    fragment.startPaymentContainer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                me.pelbemex.ui.home.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 4 is the floating action button, mboundView4.
                    fragment.onClickFab();
                }
                break;
            }
        }
    }
}
