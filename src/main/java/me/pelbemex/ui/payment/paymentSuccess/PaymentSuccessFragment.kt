/*
 * Shows the payment result screen. On first creation it copies the transaction id and the
 * purchased item from the fragment arguments into the view model, then starts the balloon update.
 * The layout is bound to both the view model and the fragment, with the fragment as lifecycle
 * owner, so LiveData changes redraw the view.
 */
package me.pelbemex.ui.payment.paymentSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.pelbemex.databinding.FragmentPaymentSuccessBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.model.dto.PaymentItemDto
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class PaymentSuccessFragment : BaseFragment() {
    private val vm: PaymentSuccessViewModel by viewModelByClass(
        PaymentSuccessViewModel::class
    )

    private lateinit var binding: FragmentPaymentSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model sets isInitialized only after updatePayment has finished. A recreated
        // fragment that gets the same view model therefore skips this block and does not add the
        // purchase a second time.
        if (vm.isInitialized.value == true) return

        // Missing arguments or a missing id both give an empty string.
        vm.transactionId.value = arguments?.getString("EXTRA_TRANSACTION_ID", "") ?: ""
        // The arguments must carry a PaymentItemDto under this key; a null value fails the cast to
        // the non-null type and throws.
        val paymentItem = arguments?.getSerializable("EXTRA_PAYMENT_ITEM") as PaymentItemDto
        vm.paymentItem.value = paymentItem
        vm.updatePayment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_success,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this
        // Without a lifecycle owner, bound LiveData such as prevBalloon and totalBalloon would not
        // update the layout.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getViewModel(): PaymentSuccessViewModel {
        return vm
    }

    override fun getScreen(): String {
        return Screen.PAYMENT_RESULT.fullName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
