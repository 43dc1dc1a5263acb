/*
 * Fills one payment history row from a PaymentHistory. setItem stores the item, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the flags, reads
 * the item's label, time, quantity, description and quantity text, and writes them to the row's
 * text views. Bit 0x2 stands for a full refresh from invalidateAll, so the single mask 0x3 means
 * the whole row is recomputed whenever either bit is set. The sign of the quantity picks one color
 * for both the quantity and the type text.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import me.pelbemex.global.R;

public class ItemPaymentHistoryBindingImpl extends ItemPaymentHistoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2; the word is
     * zero after each executeBindings pass until a setter or invalidateAll marks new work.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ItemPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five bound views use indexes 0 to 4: 1, 4 and 3 go to the base constructor in its
        // parameter order, 0 is the root LinearLayout and 2 is the description text kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCreated.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a refresh rewrites every view even while
                // the item is still null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists here; any other id returns false, and a value that is not
        // a PaymentHistory throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((me.pelbemex.model.PaymentHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(me.pelbemex.model.PaymentHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter that runs during the pass
        // set a new bit that schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.pelbemex.model.PaymentHistory item = mItem;

        java.lang.String itemLabel = null;
        org.threeten.bp.OffsetDateTime itemCreatedAt = null;
        int itemQuantity = 0;
        int tvQuantityAndroidColorTomatoTvQuantityAndroidColorTealish = 0;
        int tvTypeAndroidColorTomatoTvTypeAndroidColorTealish = 0;
        java.lang.String itemDescription = null;
        java.lang.String itemQuantityText = null;
        boolean itemQuantityInt_value_0 = false;

        // With a null item every string stays null and the quantity stays 0, so the row shows
        // empty texts and the 0 > 0 test is false.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item!=null) {
                // read item.label
                itemLabel = item.getLabel();
                // read item.createdAt
                itemCreatedAt = item.getCreatedAt();
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.description
                itemDescription = item.getDescription();
                // read item.quantityText
                itemQuantityText = item.getQuantityText();
            }
                // read (item.quantity) > (0)
                itemQuantityInt_value_0 = (itemQuantity) > (0);
            // mark which branch of the quantity check was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(itemQuantityInt_value_0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Quantity 5 gives tealish for both views, while 0 or -2 gives tomato; each view
            // resolves the color through its own context, which is why the same choice is looked
            // up twice.
            if((dirtyFlags & 0x3L) != 0) {
                    // read (item.quantity) > (0) ? @color/tealish : @color/tomato
                    tvQuantityAndroidColorTomatoTvQuantityAndroidColorTealish = itemQuantityInt_value_0 ? getColorFromResource(tvQuantity, R.color.tealish) : getColorFromResource(tvQuantity, R.color.tomato);
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // read (item.quantity) > (0) ? @color/tealish : @color/tomato
                    tvTypeAndroidColorTomatoTvTypeAndroidColorTealish = itemQuantityInt_value_0 ? getColorFromResource(tvType, R.color.tealish) : getColorFromResource(tvType, R.color.tomato);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            // The creation time is formatted with the pattern HH:mm, so only the hour and minute
            // of the OffsetDateTime appear; a null time is passed on unchanged.
            me.pelbemex.common.BindingAdapters.formattedDateTime(this.tvCreated, itemCreatedAt, "HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, itemQuantityText);
            this.tvQuantity.setTextColor(tvQuantityAndroidColorTomatoTvQuantityAndroidColorTealish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemLabel);
            this.tvType.setTextColor(tvTypeAndroidColorTomatoTvTypeAndroidColorTealish);
        }
    }

    /**
     * The local field count is 0, so no observable field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
