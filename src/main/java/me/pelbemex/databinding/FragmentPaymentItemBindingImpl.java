/*
 * Binds the payment item layout to a PaymentItemViewModel. A new view model, or an emission from
 * one of its three LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-registers the observers and pushes the results into the views. A click on the offerwall
 * container goes through mCallback80 to _internalCallbackOnClick, which reads the view model as it
 * stands at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.payment.PaymentItemFragment;
import me.pelbemex.ui.payment.PaymentItemViewModel;

public class FragmentPaymentItemBindingImpl extends FragmentPaymentItemBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;


  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only vShadow is found by resource id, in bindings slot 7. Slots 0 to 6 hold the views found
    // through their layout tags, which is why mapBindings is asked for eight slots.
    sViewsWithIds.put(me.pelbemex.global.R.id.vShadow, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Click listener with source id 1 that forwards to _internalCallbackOnClick. It is created once,
   * here, and attached only on a full refresh.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback80;


  // bit flags of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;

  public FragmentPaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      java.lang.Object[] bindings) {
    // Local field count 3 reserves one observer slot each for currencySymbol, voucher and
    // isInitialized, matching the cases in onFieldChange. Each cast takes a view by its bindings
    // index, for example index 4 for the offerwall container.
    super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (me.pelbemex.ui.payment.PaymentItemListView) bindings[3]
        , (me.pelbemex.ui.payment.PaymentItemListView) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (android.view.View) bindings[7]
        );
    // The tags served only to locate these views in mapBindings, so clearing them leaves each
    // view's tag free.
    this.clOfferwall.setTag(null);
    this.lvDiscountPaymentItem.setTag(null);
    this.lvNormalPaymentItem.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback80 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 currencySymbol, 0x2 voucher, 0x4 isInitialized, 0x10 vm, 0x20 full refresh.
        // 0x20 is in every mask that executeBindings tests, so replacing the field instead of
        // OR-ing it loses no pending work.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set counts as a pending pass, including the -1 the field holds before the
      // constructor's invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the fragment and vm ids; any other id changes nothing and returns
    // false. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((me.pelbemex.ui.payment.PaymentItemFragment) variable);
    }
    else if (BR.vm == variableId) {
      setVm((me.pelbemex.ui.payment.PaymentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Neither executeBindings nor the click callback reads mFragment, so this setter stores nothing
   * and marks nothing dirty.
   */
  @Override
  public void setFragment(@Nullable PaymentItemFragment Fragment) {
  }
  @Override
  public void setVm(@Nullable PaymentItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is in all three field masks, so after a new view model the next pass re-reads and
      // re-registers all three of its LiveData fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when an observed LiveData emits. localFieldId is the slot given to
    // updateLiveDataRegistration: 0 currencySymbol, 1 voucher, 2 isInitialized. A true result
    // makes the base class schedule a rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCurrencySymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmVoucher((androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher>) object, fieldId);
      case 2 :
        return onChangeVmIsInitialized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurrencySymbol(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrencySymbol, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmVoucher(androidx.lifecycle.MutableLiveData<me.pelbemex.model.Voucher> VmVoucher, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsInitialized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInitialized, int fieldId) {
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
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives while the views are
    // being updated sets fresh bits and gets its own pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCurrencySymbolGetValue = null;
    java.lang.String javaLangStringVmCurrencySymbolGetValueJavaLangString20 = null;
    boolean vmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = false;
    me.pelbemex.model.Voucher vmVoucherGetValue = null;
    int vmVoucherGetValueGetEffectValue = 0;
    androidx.lifecycle.LiveData<me.pelbemex.model.Voucher> vmVoucher = null;
    boolean javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInitialized = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCurrencySymbol = null;
    boolean javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = false;
    java.lang.Boolean vmIsInitializedGetValue1 = null;
    me.pelbemex.ui.payment.PaymentItemViewModel vm = mVm;
    // 0x37 is the union of the three field masks; when none of those bits is set, no view model
    // value is read.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

          if (vm != null) {
            // read Vm.currencySymbol
            vmCurrencySymbol = vm.getCurrencySymbol();
          }
          // Re-registering on every pass moves the observer to whatever LiveData the current view
          // model returns, or drops it when that is null, so a replaced view model stops
          // triggering rebinds.
          updateLiveDataRegistration(0, vmCurrencySymbol);


          // The value stays null if the view model, the LiveData or its value is null, and the
          // concatenation below then gives "null 0". A symbol of "$" gives "$ 0".
          if (vmCurrencySymbol != null) {
            // read Vm.currencySymbol.getValue()
            vmCurrencySymbolGetValue = vmCurrencySymbol.getValue();
          }


          // read ((Vm.currencySymbol.getValue()) + (" 0"))
          javaLangStringVmCurrencySymbolGetValueJavaLangString20 = ((vmCurrencySymbolGetValue) + (" 0"));
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (vm != null) {
            // read Vm.voucher
            vmVoucher = vm.getVoucher();
          }
          updateLiveDataRegistration(1, vmVoucher);


          if (vmVoucher != null) {
            // read Vm.voucher.getValue()
            vmVoucherGetValue = vmVoucher.getValue();
          }


          // The effect value stays 0 when the view model, the voucher LiveData or its value is
          // null, and both lists then receive that 0.
          if (vmVoucherGetValue != null) {
            // read Vm.voucher.getValue().getEffectValue()
            vmVoucherGetValueGetEffectValue = vmVoucherGetValue.getEffectValue();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (vm != null) {
            // read Vm.isInitialized
            vmIsInitialized = vm.isInitialized();
          }
          updateLiveDataRegistration(2, vmIsInitialized);


          // safeUnbox turns a null value into false, so an unset flag counts as not initialized.
          // The LinearLayout receives the unboxed value and the progress bar its negation.
          if (vmIsInitialized != null) {
            // read Vm.isInitialized.getValue()
            vmIsInitializedGetValue1 = vmIsInitialized.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInitialized.getValue())
          vmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsInitializedGetValue1);
          // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInitialized.getValue())
          javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsInitializedGetValue1);


          // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInitialized.getValue()))
          javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse);
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Runs only on a full refresh (bit 0x20); the listener object never changes, so later passes
      // skip it.
      this.clOfferwall.setOnClickListener(mCallback80);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.lvDiscountPaymentItem.setVoucherEffectValue(vmVoucherGetValueGetEffectValue);
      this.lvNormalPaymentItem.setVoucherEffectValue(vmVoucherGetValueGetEffectValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The two views always get opposite flags. For example, isInitialized true passes true for
      // the LinearLayout and false for the progress bar.
      me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView2, vmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue, null);
      me.pelbemex.common.BindingAdapters.setVisibility(this.progressBar, javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringVmCurrencySymbolGetValueJavaLangString20);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    me.pelbemex.ui.payment.PaymentItemViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // With no view model set, a click does nothing; otherwise the view model's offerwall start
    // method runs. sourceId is not checked because 1 is the only callback id here.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.startTapjoyOfferwall();
    }
  }
}
