/*
 * Screen for paying for an episode. onCreate reads the story and episode ids from the arguments
 * and hands them to the view model, which loads the purchase info this layout binds to. The view
 * hosts a PaymentItemFragment as a child, which reports back through showLastBorder and receives
 * purchase results forwarded from onActivityResult. The wait-free info dialog reads the purchase
 * info that has already been loaded.
 */
package me.pelbemex.ui.episodePayment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.pelbemex.common.convertSecond
import me.pelbemex.databinding.DialogEpisodePaymentBinding
import me.pelbemex.databinding.FragmentEpisodePaymentBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.common.ConfirmDialog
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.payment.PaymentItemFragment
import me.pelbemex.ui.payment.PaymentItemListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class EpisodePaymentFragment : BaseFragment(), PaymentItemListener {

    private lateinit var binding: FragmentEpisodePaymentBinding
    private val vm: EpisodePaymentViewModel by viewModel()

    override fun getViewModel(): EpisodePaymentViewModel = vm

    override fun getScreen(): String = Screen.PAYMENT_STORY_PAID.fullName

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the layout draw under the transparent status bar while keeping a stable layout. It
        // needs an attached activity, since activity!! throws otherwise.
        activity!!.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity!!.window.statusBarColor = Color.TRANSPARENT

        // Both ids are required: missing arguments throw, while a present bundle that lacks a key
        // yields 0 from getInt.
        val storyId = arguments?.getInt("STORY_ID_KEY")!!
        val episodeId = arguments?.getInt("EPISODE_ID_KEY")!!
        // Feeds the view model's SingleSubject, which accepts only its first value, so calling
        // this again after recreation with a retained view model does not refetch.
        vm.contentIds.onSuccess(Pair(storyId, episodeId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_episode_payment, container, false)
        binding.vm = vm
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.flPaymentItemContainer, PaymentItemFragment.newInstance())
        transaction.commit()
    }

    override fun showLastBorder(isShow: Boolean) {
        if (isShow) {
            // Called from the child payment item fragment; GONE also removes the border's space
            // from the layout.
            val lastBorderView = view!!.findViewById<View>(R.id.vLastBorder)
            lastBorderView.visibility = View.VISIBLE
        } else {
            val lastBorderView = view!!.findViewById<View>(R.id.vLastBorder)
            lastBorderView.visibility = View.GONE
        }
    }

    fun showWaitfreeInfoDialog() {
        // Does nothing until the purchase info has loaded.
        val purchaseInfo = vm.purchaseInfo.value ?: return
        ConfirmDialog(requireContext(),
                R.layout.dialog_episode_payment,
                { dialogBinding: DialogEpisodePaymentBinding ->
                    dialogBinding.waitfreeDuration = convertSecond(purchaseInfo.story.waitfreeDuration
                            ?: return@ConfirmDialog, requireContext())
                    dialogBinding.rentalDuration = convertSecond(purchaseInfo.story.rentalDuration
                            ?: return@ConfirmDialog, requireContext())
                    dialogBinding.recentEpisodeCount = purchaseInfo.story.waitfreeBlockCount
                },
                { dialog: Dialog ->
                    dialog.dismiss()
                }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // forward purchase results to the payment item fragments
        if (requestCode == 32459) {
            // Only PaymentItemFragment children get the result; other request codes go only to
            // super.
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is PaymentItemFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
