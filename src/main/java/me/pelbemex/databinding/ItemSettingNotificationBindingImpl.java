/*
 * Binds one notification setting row by mapping the layout's six views into an array and writing
 * the item's title, content, content visibility and enabled state into them. setItem and
 * invalidateAll record a dirty bit under the object's lock and ask ViewDataBinding for a rebind.
 * executeBindings later takes and clears the bits, reads the item once and pushes all five values.
 * The two radio buttons always receive opposite checked states.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.pelbemex.global.R;

/**
 * Stands in for the generated binding of layout item_setting_notification.
 */
public class ItemSettingNotificationBindingImpl extends ItemSettingNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rgNotificationEnabled is found by its id and placed at index 5. The other views are
        // located by their binding tags at indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgNotificationEnabled, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes rbNotificationOn and index 5 the RadioGroup in the base class. The zero
        // means no observable fields are tracked, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rbNotificationOn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed, so it replaces any earlier bits. Because
                // 0x2 still passes the 0x3 test in executeBindings, a full rebind follows.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is recognised, and any other id returns false. A value that is not a
        // NotificationSetting fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.NotificationSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable me.pelbemex.model.NotificationSetting Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and zeroing the flags in one locked step means that a setItem arriving
            // during binding sets a fresh bit for another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        me.pelbemex.model.NotificationSetting item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        boolean itemContentJavaLangObjectNull = false;
        boolean itemIsEnabled = false;

        // Mask 0x3 covers both the item bit and the invalidateAll bit. With a null item, title and
        // content stay null, isEnabled stays false and the content-present flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.isEnabled
                    itemIsEnabled = item.isEnabled();
                }
                // read item.content != null
                itemContentJavaLangObjectNull = (itemContent) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, itemContentJavaLangObjectNull, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotificationOn, itemIsEnabled);
            // For example, isEnabled true checks rbNotificationOn and unchecks mboundView4. A null
            // item leaves isEnabled false, so mboundView4 ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, !itemIsEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
