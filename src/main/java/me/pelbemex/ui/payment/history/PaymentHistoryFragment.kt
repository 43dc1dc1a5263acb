/*
 * Shows the payment history for one item type in a RecyclerView. The type comes from the fragment
 * arguments and is put into the view model, whose paged list is handed to the adapter on each
 * change. The layout is data-bound to both the view model and the fragment.
 */
package me.pelbemex.ui.payment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import me.pelbemex.R
import me.pelbemex.databinding.FragmentPaymentHistoryBinding
import me.pelbemex.model.PaymentItemType
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentHistoryFragment : BaseFragment() {
    private val vm by viewModel<PaymentHistoryViewModel>();
    private val adapter by lazy { PaymentHistoryListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm.paymentHistoryItems.observe(this, { adapter.submitList(it) })
        // A missing argument falls back to COIN; a string that names no PaymentItemType makes
        // valueOf throw.
        vm.paymentItemType.value =
            arguments
                ?.getString("PAYMENT_ITEM_TYPE_KEY")
                ?.let { PaymentItemType.valueOf(it) }
            ?: PaymentItemType.COIN
    }

    private lateinit var binding: FragmentPaymentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            me.pelbemex.global.R.layout.fragment_payment_history,
            container,
            false
        )

        binding.vm = vm
        binding.fragment = this
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created lazily once and reattached each time the view is made.
        requireView().findViewById<RecyclerView>(R.id.rvHistoryList).adapter = adapter
    }

    override fun getViewModel(): PaymentHistoryViewModel {
        return vm
    }

    override fun getScreen(): String {
        return Screen.PAYMENT_BALLOON_HISTORIES.fullName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
