/*
 * Shows the purchasable payment items and drives the billing flow through PaymentItemViewModel.
 * onCreate copies the arguments packed by newInstance into the view model, which then loads either
 * the full item list or one given item and sets up Tapjoy. Once the view model reports it is
 * initialized, the items are split into a normal list and a discount list, and a click on any row
 * starts billing. LiveData shows and hides two progress dialogs, while Rx streams from the view
 * model finish the activity or, after a consumed purchase, open the success screen.
 */
package me.pelbemex.ui.payment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.tapjoy.Tapjoy
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_payment_item.*
import me.pelbemex.databinding.FragmentPaymentItemBinding
import me.pelbemex.global.R
import me.pelbemex.model.PaymentItem
import me.pelbemex.model.Voucher
import me.pelbemex.model.dto.PaymentItemDto
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentItemFragment : BaseFragment() {
    private val vm: PaymentItemViewModel by viewModel()
    private lateinit var binding: FragmentPaymentItemBinding

    /**
     * Non-cancelable dialog with no title, driven only by tjPlacementWaiting; lazy, so it is built
     * on first use, after the fragment has a context.
     */
    private val tjProgressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setCancelable(false)
            setMessage(getString(R.string.please_wait))

        }
    }

    /**
     * Payment dialog driven by showProgress; it cannot be cancelled, so it stays up until the view
     * model sets showProgress to false.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setCancelable(false)
            setTitle(getString(R.string.payment_progress))
            setMessage(getString(R.string.please_wait))

        }
    }

    /**
     * Shared by both list views; if the fragment is not attached to an activity, the click is
     * ignored and billing is not launched.
     */
    private val onItemClickListener: (PaymentItemDto) -> Unit = { paymentItemDto ->
        activity?.let { vm.launchBillingFlow(it, paymentItemDto) }
    }

    companion object {

        /**
         * The keys written here are the same keys read back in onCreate; a null paymentItem makes
         * onCreate load the whole item list instead of a single item.
         */
        fun newInstance(
            voucher: Voucher? = null,
            paymentItem: PaymentItem? = null,
            fromOfferwall: Boolean = false,
        ): PaymentItemFragment {
            return PaymentItemFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable("EXTRA_FROM_OFFERWALL", fromOfferwall)
                    putParcelable("EXTRA_VOUCHER", voucher)
                    putSerializable("EXTRA_PAYMENT_ITEM", paymentItem)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.voucher.value = arguments?.getParcelable("EXTRA_VOUCHER")
        vm.fromOfferwall.value = arguments?.getBoolean("EXTRA_FROM_OFFERWALL", false)
        (arguments?.getSerializable("EXTRA_PAYMENT_ITEM") as PaymentItem?).also {
            if (it == null) vm.initPaymentItems()
            else vm.initPaymentItem(activity ?: return, it)
        }
        Tapjoy.setActivity(activity)
        vm.initTapjoy()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentPaymentItemBinding>(
            inflater,
            R.layout.fragment_payment_item,
            container,
            false
        ).apply {
            // Hands the view model and the fragment to the layout's bindings; lifecycleOwner lets
            // LiveData used in the layout update the views.
            vm = this@PaymentItemFragment.vm
            fragment = this@PaymentItemFragment
            lifecycleOwner = this@PaymentItemFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.showProgress.observe(viewLifecycleOwner) {
            // Checking isShowing keeps repeated true or false values from showing the dialog twice
            // or dismissing one that is not showing.
            if (it && !progressDialog.isShowing) progressDialog.show()
            else if (!it && progressDialog.isShowing) progressDialog.dismiss()
        }



        // The item lists are built only when this becomes true; a false value is ignored.
        vm.isInitialized.observe(viewLifecycleOwner) { isInitialized ->
            if (!isInitialized) return@observe
            initItems()
        }

        // Rx callbacks are moved to the main thread because they touch the activity; the
        // subscription is kept in the fragment's disposables.
        vm.isFinished
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.finish()
            }.also { disposables.add(it) }


        vm.isConsumed
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                vm.showProgress.value = false
            }
            .subscribe { purchase ->
                vm.showProgress.value = false
                // A consumed purchase needs a selected item; if there is none, the subscriber
                // throws instead of opening the success screen.
                val paymentItem = vm.selectedPaymentItem
                    ?: throw Exception("No selected payment items")
                Bundle().apply {
                    putString("EXTRA_TRANSACTION_ID", purchase.orderId)
                    putSerializable("EXTRA_PAYMENT_ITEM", paymentItem)
                }.also { bundle ->
                    if (vm.fromOfferwall.value == true) {
                        Intent(activity, ContainerActivity::class.java).apply {
                            putExtra("EXTRA_FRAGMENT_CLASS_NAME", PaymentFragment::class.java.name)
                            putExtra("EXTRA_BUNDLE", bundleOf("EXTRA_FROM_OFFERWALL" to true))
                            putExtra(
                                "EXTRA_TOOLBAR_TITLE",
                                getString(R.string.payment)
                            )
                            putExtra("EXTRA_BORDER_VISIBILITY", false)
                        }.also(::startActivity)
                    }
                    Intent(activity, ContainerActivity::class.java)
                        .apply {
                            putExtra("EXTRA_BUNDLE", bundle)
                            putExtra("EXTRA_BORDER_VISIBILITY", false)
                            putExtra(
                                "EXTRA_FRAGMENT_CLASS_NAME",
                                PaymentSuccessFragment::class.java.name
                            )
                        }.also { activity?.startActivity(it) }
                    // This fragment's activity is closed once the follow-up screens are started.
                    activity?.finish()
                }
            }.also { disposables.add(it) }

        // The Tapjoy dialog is shown on true and dismissed on false, but only if it is already
        // showing.
        vm.tjPlacementWaiting.observe(viewLifecycleOwner) {
            if(!it){
                if(tjProgressDialog.isShowing){
                    tjProgressDialog.dismiss()
                }
            } else {
                tjProgressDialog.show()
            }
        }


    }

    /**
     * Does nothing until paymentItems has a value; each item goes to exactly one of the two lists
     * by its isDiscount flag.
     */
    private fun initItems() {
        val items = vm.paymentItems.value ?: return
        val normalItems = ArrayList<PaymentItemDto>()
        val discountItems = ArrayList<PaymentItemDto>()

        items.forEach { paymentItemDto ->
            if (paymentItemDto.isDiscount) discountItems.add(paymentItemDto)
            else normalItems.add(paymentItemDto)
        }

        lvNormalPaymentItem.apply {
            setItems(normalItems)
            this.onItemClickListener = this@PaymentItemFragment.onItemClickListener
        }

        lvDiscountPaymentItem.apply {
            setItems(discountItems)
            this.onItemClickListener = this@PaymentItemFragment.onItemClickListener
        }

        // With no discount items the discount list hides itself, so a parent implementing
        // PaymentItemListener is told to hide its last border.
        if (discountItems.isEmpty() && parentFragment is PaymentItemListener) {
            (parentFragment as PaymentItemListener).showLastBorder(false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            32459 -> {

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getViewModel(): PaymentItemViewModel = vm
}
