/*
 * Shows the payment screen through data binding and adds a PaymentItemFragment child each time the
 * view model publishes a voucher and item pair. On view creation it starts the view model with an
 * optional price id from the host activity's intent. It opens the balloon payment history in a
 * separate container activity. Activity results with one specific request code are passed on to
 * the item children.
 */
package me.pelbemex.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlinx.android.synthetic.main.fragment_payment.*
import me.pelbemex.databinding.FragmentPaymentBinding
import me.pelbemex.global.R
import me.pelbemex.model.PaymentItemType
import me.pelbemex.model.Screen
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.payment.history.PaymentHistoryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment: BaseFragment(), PaymentItemListener {
    private val vm: PaymentViewModel by viewModel()
    private lateinit var binding: FragmentPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        // Exposes both the view model and this fragment to the layout's binding expressions.
        binding.vm = vm
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses add, not replace, so each emission puts another item fragment into the container.
        // The offerwall flag defaults to false when the arguments or the extra are missing.
        vm.paymentItemData.observe(viewLifecycleOwner) {
            val (voucher, item) = it

            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.flPaymentItemContainer,
                PaymentItemFragment.newInstance(
                    voucher,
                    item,
                    arguments?.getBoolean("EXTRA_FROM_OFFERWALL") ?: false
                )
            )
            transaction.commit()
        }

        // Parses the extra as an integer: "12" gives 12, while a missing or non-numeric value
        // gives null.
        val initPriceId = activity?.intent?.getStringExtra("payment_item_id")?.toIntOrNull()
        vm.initialized(initPriceId)
    }

    override fun getViewModel(): PaymentViewModel = vm

    override fun getScreen(): String = Screen.PAYMENT_PAID.fullName

    /**
     * GONE also frees the border's layout space, unlike INVISIBLE.
     */
    override fun showLastBorder(isShow: Boolean) {
        if (isShow) {
            vLastBorder.visibility = View.VISIBLE
        } else {
            vLastBorder.visibility = View.GONE
        }
    }

    /**
     * Tells ContainerActivity which fragment class to show and passes an arguments bundle with the
     * BALLOON type plus the toolbar title.
     */
    fun startPaymentHistoryFragment() {
        val bundle = Bundle()
        bundle.putString("PAYMENT_ITEM_TYPE_KEY", PaymentItemType.BALLOON.name)

        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtra(
            "EXTRA_FRAGMENT_CLASS_NAME",
            PaymentHistoryFragment::class.java.name
        )
        intent.putExtra("EXTRA_BUNDLE", bundle)
        intent.putExtra(
            "EXTRA_TOOLBAR_TITLE",
            requireContext().getString(R.string.payment_balloon_history)
        )
        requireActivity().startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward matching results to the child payment item fragments
        if (requestCode != 32459) return
        // Only PaymentItemFragment children receive the result; all other children are skipped.
        this.childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment !is PaymentItemFragment) return@forEach
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
