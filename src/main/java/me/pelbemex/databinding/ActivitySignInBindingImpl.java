/*
 * Binds the sign-in layout to a SignInViewModel and a SignInActivity. The setters, the LiveData
 * callbacks and invalidateAll each set bits in mDirtyFlags: 0x1 for an isAnimating change, 0x2 for
 * an isFirstOpen change, 0x4 for the view model, 0x8 for the activity and 0x10 for a full
 * invalidate. executeBindings takes a snapshot of those bits and re-reads only the LiveData values
 * that are affected. It registers them as observed fields 0 and 1 and then sets the visibility of
 * the login container, the image and the speech-bubble list. Four click listeners send their
 * source ids 1 to 4 into _internalCallbackOnClick, which calls into the current activity.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions, so they are located by id at indices 8 to 11,
        // after the seven bound views and the root.
        sViewsWithIds.put(R.id.tvSocialLogin, 8);
        sViewsWithIds.put(R.id.tvRecentSignInFacebook, 9);
        sViewsWithIds.put(R.id.tvRecentSignInGoogle, 10);
        sViewsWithIds.put(R.id.tvRecentSignInEmail, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when the view model does not report a first open, as the opposite of
     * rvSpeechBubble.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 views in total, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: isAnimating is index 0 and isFirstOpen is index 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that was used to locate each bound view once that view has been found.
        this.llEmailLogin.setTag(null);
        this.llFacebookLogin.setTag(null);
        this.llGoogleLogin.setTag(null);
        this.loginContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSpeechBubble.setTag(null);
        this.tvForgotAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new me.pelbemex.generated.callback.OnClickListener(this, 3);
        // Source id 1 leads to Facebook sign-in.
        mCallback33 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
        // Source id 4 leads to the forgot-account screen.
        mCallback36 = new me.pelbemex.generated.callback.OnClickListener(this, 4);
        // Source id 2 leads to Google sign-in.
        mCallback34 = new me.pelbemex.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every later mask includes 0x10. For example, 0x10 & 0x15
                // = 0x10, so all bindings rerun.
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
        // Returns false for any id other than vm or activity.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.account.signin.SignInViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((me.pelbemex.ui.account.signin.SignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.pelbemex.ui.account.signin.SignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both 0x15 and 0x16, so a new view model causes both LiveData
            // values to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActivity(@Nullable me.pelbemex.ui.account.signin.SignInActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, so a new activity changes no views; the
            // click handler reads mActivity when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAnimating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsFirstOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAnimating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAnimating, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the LiveData value changed. Returning true after marking bit
            // 0x1 tells the base class that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsFirstOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFirstOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 limits the next run to the isFirstOpen-driven views.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this run sets
        // fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAnimating = null;
        java.lang.Boolean vmIsAnimatingGetValue = null;
        me.pelbemex.ui.account.signin.SignInViewModel vm = mVm;
        java.lang.Boolean vmIsFirstOpenGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFirstOpen = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxVmIsAnimatingGetValue = false;

        // 0x17 covers the isAnimating, isFirstOpen, view model and invalidate bits, which are
        // everything that needs a LiveData read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 = 0x1 | 0x4 | 0x10, so only a change to isAnimating, the view model or a full
            // invalidate re-reads isAnimating.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read vm.isAnimating()
                    vmIsAnimating = (vm != null) ? vm.isAnimating() : null;
                    // Moves observation to the current LiveData, or to none when vm is null, so
                    // later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmIsAnimating);


                    // read vm.isAnimating().getValue()
                    vmIsAnimatingGetValue = (vmIsAnimating != null) ? vmIsAnimating.getValue() : null;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isAnimating().getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxVmIsAnimatingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsAnimatingGetValue);
            }
                // 0x16 = 0x2 | 0x4 | 0x10, the same pattern applied to isFirstOpen.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read vm.isFirstOpen()
                        vmIsFirstOpen = (vm != null) ? vm.isFirstOpen() : null;
                        updateLiveDataRegistration(1, vmIsFirstOpen);


                        // read vm.isFirstOpen().getValue()
                        vmIsFirstOpenGetValue = (vmIsFirstOpen != null) ? vmIsFirstOpen.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFirstOpen().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFirstOpenGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isFirstOpen().getValue())
                        notAndroidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue;
                }
        }
        // The listeners are attached only on a full invalidate, because they never depend on a
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llEmailLogin.setOnClickListener(mCallback35);
            this.llFacebookLogin.setOnClickListener(mCallback33);
            this.llGoogleLogin.setOnClickListener(mCallback34);
            this.tvForgotAccount.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The login container is shown while the view model is not animating. A null vm or a
            // null value unboxes to false, so the container is shown. This call passes "invisible"
            // as the third argument where the other two calls pass null.
            me.pelbemex.common.BindingAdapters.setVisibility(this.loginContainer, notAndroidxDatabindingViewDataBindingSafeUnboxVmIsAnimatingGetValue, "invisible");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The image and the speech-bubble list take opposite values. For example, a null
            // isFirstOpen unboxes to false, which shows the image and hides the list.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, notAndroidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue, null);
            me.pelbemex.common.BindingAdapters.setVisibility(this.rvSpeechBubble, androidxDatabindingViewDataBindingSafeUnboxVmIsFirstOpenGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        me.pelbemex.ui.account.signin.SignInActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.getSocialSignInManager()
        me.pelbemex.ui.account.signin.SocialSignInManager activityGetSocialSignInManager = null;
        // socialSignInManager != null
        boolean socialSignInManagerJavaLangObjectNull = false;



        // Each case checks for null before each call, so a click with no activity or no social
        // sign-in manager does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Fetched at click time, so a manager that the activity replaces later is
                    // still used.
                    activityGetSocialSignInManager = activity.getSocialSignInManager();
                    // socialSignInManager != null
                    socialSignInManagerJavaLangObjectNull = (activityGetSocialSignInManager) != (null);
                    if (socialSignInManagerJavaLangObjectNull) {




                        activityGetSocialSignInManager.socialSignIn(me.pelbemex.model.SocialType.FACEBOOK);
                    }
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // activity.getSocialSignInManager()
                    activityGetSocialSignInManager = activity.getSocialSignInManager();
                    // socialSignInManager != null
                    socialSignInManagerJavaLangObjectNull = (activityGetSocialSignInManager) != (null);
                    if (socialSignInManagerJavaLangObjectNull) {




                        activityGetSocialSignInManager.socialSignIn(me.pelbemex.model.SocialType.GOOGLE);
                    }
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Email and forgot-account clicks go to the activity directly, not through the
                    // social sign-in manager.
                    activity.startEmailSignInContainer();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.startForgotAccountContainer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
