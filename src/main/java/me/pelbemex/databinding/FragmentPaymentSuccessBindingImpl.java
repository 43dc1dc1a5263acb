/*
 * Binds the payment success layout to a PaymentSuccessViewModel and a PaymentSuccessFragment. Five
 * LiveData fields of the view model each own an observer slot and a dirty bit: the total and
 * previous balloon counts, the initialization flag, the transaction id and the purchased item.
 * Emissions and the variable setters set bits and request a rebind, and executeBindings takes and
 * clears the bits, re-reads only the affected values and writes them into the text views and a
 * container. A click on the confirm button goes through mCallback37 and finishes the host
 * activity, using the fragment stored at click time.
 */
package me.pelbemex.databinding;

import me.pelbemex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessFragment;
import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding implements me.pelbemex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;


  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(me.pelbemex.global.R.id.backgroundBlackRussian, 8);
    sViewsWithIds.put(me.pelbemex.global.R.id.backgroundWhite, 9);
    sViewsWithIds.put(me.pelbemex.global.R.id.successWrap, 10);
    sViewsWithIds.put(me.pelbemex.global.R.id.ivFinish, 11);
    sViewsWithIds.put(me.pelbemex.global.R.id.tvFinish, 12);
    sViewsWithIds.put(me.pelbemex.global.R.id.tvThankYou, 13);
    sViewsWithIds.put(me.pelbemex.global.R.id.paymentWrap, 14);
    sViewsWithIds.put(me.pelbemex.global.R.id.tvPaymentItemLabel, 15);
    sViewsWithIds.put(me.pelbemex.global.R.id.tvPaymentPriceLabel, 16);
    sViewsWithIds.put(me.pelbemex.global.R.id.paymentBalloonWrap, 17);
    sViewsWithIds.put(me.pelbemex.global.R.id.borderPaymentBalloon, 18);
    sViewsWithIds.put(me.pelbemex.global.R.id.tvAfterBalloonLabel, 19);
    // The views found by resource id take slots 8 to 20, and slots 0 to 7 hold the views found
    // through their layout tags, so mapBindings is asked for 21 slots.
    sViewsWithIds.put(me.pelbemex.global.R.id.tvBeforeBalloonLabel, 20);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView7;

  /**
   * Click listener with source id 1 that forwards to _internalCallbackOnClick; it is attached only
   * on a full refresh.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback37;


  // bit flags of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;

  public FragmentPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      java.lang.Object[] bindings) {
    // Local field count 5 gives one observer slot per LiveData, matching the cases in
    // onFieldChange. Each cast takes a view by its bindings index, in the order of the base
    // constructor's parameters; for example, index 2 is the button and index 1 the payment id
    // text.
    super(bindingComponent, root, 5, (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[18]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        );
    // The tags served only to locate these views during mapBindings, so clearing them leaves each
    // view's tag free.
    this.btnPaymentSuccess.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.tvAfterBalloon.setTag(null);
    this.tvBeforeBalloon.setTag(null);
    this.tvPaymentId.setTag(null);
    this.tvPaymentItem.setTag(null);
    this.tvPaymentPrice.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback37 = new me.pelbemex.generated.callback.OnClickListener(this, 1);
    // The first pass runs with bit 0x80, which also attaches the button's click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 totalBalloon, 0x2 isInitialized, 0x4 transactionId, 0x8 paymentItem, 0x10
        // prevBalloon, 0x20 fragment, 0x40 vm, 0x80 full refresh. 0x80 is in every block's mask,
        // so overwriting the field loses no pending work.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set counts as pending, including the initial -1 before the constructor's
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the fragment and vm ids are accepted; any other id returns false and changes nothing,
    // and a value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessFragment) variable);
    }
    else if (BR.vm == variableId) {
      setVm((me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable PaymentSuccessFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // No block in executeBindings tests 0x20, because the fragment is read only when the button
      // is clicked. Setting it marks the bit and requests a rebind, but that pass recomputes
      // nothing.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable PaymentSuccessViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x40 is in all five field masks, so after a new view model the next pass re-reads and
      // re-registers all five LiveData fields.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 totalBalloon, 1
    // isInitialized, 2 transactionId, 3 paymentItem, 4 prevBalloon. A true result makes the base
    // class schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTotalBalloon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmIsInitialized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmTransactionId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmPaymentItem((androidx.lifecycle.MutableLiveData<me.pelbemex.model.dto.PaymentItemDto>) object, fieldId);
      case 4 :
        return onChangeVmPrevBalloon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTotalBalloon(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalBalloon, int fieldId) {
    // LiveData emissions are reported with BR._all, the only id that marks a field dirty here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsInitialized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInitialized, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTransactionId(androidx.lifecycle.MutableLiveData<java.lang.String> VmTransactionId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPaymentItem(androidx.lifecycle.MutableLiveData<me.pelbemex.model.dto.PaymentItemDto> VmPaymentItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPrevBalloon(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPrevBalloon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock lets a change that lands during this pass set
    // new bits for a later pass rather than be lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<me.pelbemex.model.dto.PaymentItemDto> vmPaymentItem = null;
    boolean javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Integer> vmPrevBalloon = null;
    java.lang.Boolean vmIsInitializedGetValue = null;
    me.pelbemex.model.dto.PaymentItemDto vmPaymentItemGetValue = null;
    java.lang.Integer vmPrevBalloonGetValue = null;
    java.lang.String tvAfterBalloonResourcesGetStringCountVmPrevBalloonGetValue = null;
    me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel vm = mVm;
    androidx.lifecycle.LiveData<java.lang.Integer> vmTotalBalloon = null;
    java.lang.String vmPaymentItemGetValueGetFormattedPrice = null;
    java.lang.String vmPaymentItemGetValueGetTitle = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInitialized = null;
    java.lang.String vmTransactionIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmTransactionId = null;
    java.lang.Integer vmTotalBalloonGetValue = null;
    java.lang.String tvBeforeBalloonResourcesGetStringTotalCountVmTotalBalloonGetValue = null;
    boolean javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse = false;

    // 0xdf is every bit except 0x20, the fragment bit, so a fragment change on its own reads no
    // view model data.
    if ((dirtyFlags & 0xdfL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

          if (vm != null) {
            // read Vm.totalBalloon
            vmTotalBalloon = vm.getTotalBalloon();
          }
          // Re-registering on every pass moves the observer to the LiveData the current view model
          // returns, or drops it when that is null, so a replaced view model no longer triggers
          // rebinds.
          updateLiveDataRegistration(0, vmTotalBalloon);


          // tvBeforeBalloon shows the total balloon count. The Integer goes to the total_count
          // format string unchanged, so a null view model, LiveData or value passes null as the
          // argument.
          if (vmTotalBalloon != null) {
            // read Vm.totalBalloon.getValue()
            vmTotalBalloonGetValue = vmTotalBalloon.getValue();
          }


          // read tvBeforeBalloon.getResources().getString(R.string.total_count, Vm.totalBalloon.getValue())
          tvBeforeBalloonResourcesGetStringTotalCountVmTotalBalloonGetValue = this.tvBeforeBalloon.getResources().getString(me.pelbemex.global.R.string.total_count, vmTotalBalloonGetValue);
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (vm != null) {
            // read Vm.isInitialized
            vmIsInitialized = vm.isInitialized();
          }
          updateLiveDataRegistration(1, vmIsInitialized);


          // A null value unboxes to false, and only the negation is used below. The container at
          // bindings index 7 therefore receives true while the flag is false or unset, and false
          // once it becomes true.
          if (vmIsInitialized != null) {
            // read Vm.isInitialized.getValue()
            vmIsInitializedGetValue = vmIsInitialized.getValue();
          }


          // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInitialized.getValue())
          javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsInitializedGetValue);


          // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(Vm.isInitialized.getValue()))
          javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanTrueVmIsInitializedGetValueSafeUnboxBoolean3BooleanFalse);
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (vm != null) {
            // read Vm.transactionId
            vmTransactionId = vm.getTransactionId();
          }
          updateLiveDataRegistration(2, vmTransactionId);


          // The transaction id string is shown unchanged; if any link in the chain is null, the
          // text adapter receives null.
          if (vmTransactionId != null) {
            // read Vm.transactionId.getValue()
            vmTransactionIdGetValue = vmTransactionId.getValue();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (vm != null) {
            // read Vm.paymentItem
            vmPaymentItem = vm.getPaymentItem();
          }
          updateLiveDataRegistration(3, vmPaymentItem);


          if (vmPaymentItem != null) {
            // read Vm.paymentItem.getValue()
            vmPaymentItemGetValue = vmPaymentItem.getValue();
          }


          // With no item, the title and the formatted price both stay null. Both come from the
          // same PaymentItemDto value and share bit 0x8.
          if (vmPaymentItemGetValue != null) {
            // read Vm.paymentItem.getValue().getFormattedPrice()
            vmPaymentItemGetValueGetFormattedPrice = vmPaymentItemGetValue.getFormattedPrice();
            // read Vm.paymentItem.getValue().getTitle()
            vmPaymentItemGetValueGetTitle = vmPaymentItemGetValue.getTitle();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (vm != null) {
            // read Vm.prevBalloon
            vmPrevBalloon = vm.getPrevBalloon();
          }
          updateLiveDataRegistration(4, vmPrevBalloon);


          // tvAfterBalloon shows the previous balloon count through the count format string, and
          // it also passes null when no value is available.
          if (vmPrevBalloon != null) {
            // read Vm.prevBalloon.getValue()
            vmPrevBalloonGetValue = vmPrevBalloon.getValue();
          }


          // read tvAfterBalloon.getResources().getString(R.string.count, Vm.prevBalloon.getValue())
          tvAfterBalloonResourcesGetStringCountVmPrevBalloonGetValue = this.tvAfterBalloon.getResources().getString(me.pelbemex.global.R.string.count, vmPrevBalloonGetValue);
      }
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // Only a full refresh attaches the listener, and the listener never changes afterwards.
      this.btnPaymentSuccess.setOnClickListener(mCallback37);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // For example, isInitialized null or false passes true here, and isInitialized true passes
      // false.
      me.pelbemex.common.BindingAdapters.setVisibility(this.mboundView7, javaLangBooleanVmIsInitializedGetValueSafeUnboxVmIsInitializedGetValue, null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterBalloon, tvAfterBalloonResourcesGetStringCountVmPrevBalloonGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeforeBalloon, tvBeforeBalloonResourcesGetStringTotalCountVmTotalBalloonGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentId, vmTransactionIdGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentItem, vmPaymentItemGetValueGetTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentPrice, vmPaymentItemGetValueGetFormattedPrice);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment
    me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment.getActivity() != null
    boolean fragmentGetActivityJavaLangObjectNull = false;
    // fragment.getActivity()
    androidx.fragment.app.FragmentActivity fragmentGetActivity = null;



    // With no fragment, or a fragment whose getActivity() returns null because it is not attached,
    // the click does nothing. sourceId is not checked because 1 is the only callback id here.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




        fragmentGetActivity = fragment.getActivity();

        fragmentGetActivityJavaLangObjectNull = (fragmentGetActivity) != (null);
        if (fragmentGetActivityJavaLangObjectNull) {
            // fragment.getActivity().finish()
            fragmentGetActivity.finish();
        }
    }
  }
}
