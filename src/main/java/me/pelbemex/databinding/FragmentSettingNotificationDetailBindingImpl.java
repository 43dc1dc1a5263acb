/*
 * Binds a layout whose root is a single RecyclerView, exposed as rvNotificationSetting through the
 * parent class. It accepts the vm and fragment variables but observes nothing. Its dirty flag
 * therefore only moves between the value set by invalidateAll and zero, and executeBindings just
 * clears it.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingNotificationDetailBindingImpl extends FragmentSettingNotificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSettingNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot and given no include or id table, so the only view it
        // returns is the root RecyclerView at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // never has anything to dispatch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rvNotificationSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting all-ones value drops to 0x4 during
                // construction; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Returns true for vm and fragment even though storing them has no effect, and false for
        // any other id.
        if (BR.vm == variableId) {
            setVm((me.pelbemex.ui.setting.notification.SettingNotificationDetailViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((me.pelbemex.ui.setting.notification.SettingNotificationDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds neither variable, so the setters do nothing
    public void setVm(@Nullable me.pelbemex.ui.setting.notification.SettingNotificationDetailViewModel Vm) {
    }
    public void setFragment(@Nullable me.pelbemex.ui.setting.notification.SettingNotificationDetailFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observed object can call back, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole binding pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
