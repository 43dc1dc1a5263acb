/*
 * Fills three HTML paragraphs of an episode payment dialog from three variables: a waitfree
 * duration, a rental duration and a recent episode count. Each setter stores its value, sets its
 * own dirty bit (0x1, 0x2 or 0x4) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings rebuilds only the paragraphs whose input bits, or the invalidate bit, are set.
 * It formats each string resource with its value and passes the result to setHtmlText. The third
 * paragraph is visible only when the count is above zero.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.global.R;

public class DialogEpisodePaymentBindingImpl extends DialogEpisodePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The headers and confirm views have no expressions, so they are located by id at indices
        // 4 and 5.
        sViewsWithIds.put(R.id.headers, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogEpisodePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views in total, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEpisodePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because all three variables are plain values and not LiveData, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in the masks 0x9, 0xa and 0xc, so all three paragraphs are
                // rebuilt.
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
        // Returns false for any id other than the three duration and count variables.
        if (BR.waitfreeDuration == variableId) {
            setWaitfreeDuration((java.lang.String) variable);
        }
        else if (BR.recentEpisodeCount == variableId) {
            setRecentEpisodeCount((java.lang.Integer) variable);
        }
        else if (BR.rentalDuration == variableId) {
            setRentalDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitfreeDuration(@Nullable java.lang.String WaitfreeDuration) {
        this.mWaitfreeDuration = WaitfreeDuration;
        synchronized(this) {
            // Bit 0x1 only affects the first paragraph, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.waitfreeDuration);
        super.requestRebind();
    }
    public void setRecentEpisodeCount(@Nullable java.lang.Integer RecentEpisodeCount) {
        this.mRecentEpisodeCount = RecentEpisodeCount;
        synchronized(this) {
            // Bit 0x2 affects the third paragraph's text and its visibility, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recentEpisodeCount);
        super.requestRebind();
    }
    public void setRentalDuration(@Nullable java.lang.String RentalDuration) {
        this.mRentalDuration = RentalDuration;
        synchronized(this) {
            // Bit 0x4 only affects the second paragraph, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rentalDuration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this run sets
        // bits for the next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waitfreeDuration = mWaitfreeDuration;
        int androidxDatabindingViewDataBindingSafeUnboxRecentEpisodeCount = 0;
        java.lang.Integer recentEpisodeCount = mRecentEpisodeCount;
        java.lang.String rentalDuration = mRentalDuration;
        boolean safeUnboxRecentEpisodeCountGt0 = false;
        java.lang.String mboundView1DialogEpisodePaymentBody1 = null;
        java.lang.String mboundView2DialogEpisodePaymentBody2 = null;
        java.lang.String mboundView3DialogEpisodePaymentBody3 = null;

        // 0x9 = waitfree bit 0x1 | invalidate 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // read @string/dialog_episode_payment_body1 with waitfreeDuration
                mboundView1DialogEpisodePaymentBody1 = mboundView1.getResources().getString(R.string.dialog_episode_payment_body1, waitfreeDuration);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(recentEpisodeCount)
                androidxDatabindingViewDataBindingSafeUnboxRecentEpisodeCount = androidx.databinding.ViewDataBinding.safeUnbox(recentEpisodeCount);
                // read @string/dialog_episode_payment_body3 with recentEpisodeCount
                mboundView3DialogEpisodePaymentBody3 = mboundView3.getResources().getString(R.string.dialog_episode_payment_body3, recentEpisodeCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(recentEpisodeCount) > 0
                safeUnboxRecentEpisodeCountGt0 = (androidxDatabindingViewDataBindingSafeUnboxRecentEpisodeCount) > (0);
        }
        // 0xc = rental bit 0x4 | invalidate 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // read @string/dialog_episode_payment_body2 with rentalDuration
                mboundView2DialogEpisodePaymentBody2 = mboundView2.getResources().getString(R.string.dialog_episode_payment_body2, rentalDuration);
        }
        // Strings are built first and applied afterward, using the same masks, so a paragraph is
        // written only when its own inputs changed.
        if ((dirtyFlags & 0x9L) != 0) {

            me.pelbemex.common.BindingAdapters.setHtmlText(this.mboundView1, mboundView1DialogEpisodePaymentBody1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.pelbemex.common.BindingAdapters.setHtmlText(this.mboundView2, mboundView2DialogEpisodePaymentBody2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            me.pelbemex.common.BindingAdapters.setHtmlText(this.mboundView3, mboundView3DialogEpisodePaymentBody3);
            // Text is set even when the paragraph is hidden, so it is already up to date if the
            // count becomes positive.
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView3, safeUnboxRecentEpisodeCountGt0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
