/*
 * Lets the user pick reasons for closing their account and confirm the closure. unregister() opens
 * a confirmation dialog. On confirm, it gathers the text of each checked reason box, plus the
 * free-text reason, into a list and hands it to the view model. When the view model's isUnregister
 * emits, the fragment restarts the app at SplashActivity in a fresh task.
 */
package me.pelbemex.ui.setting.unregister

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlinx.android.synthetic.main.fragment_unregister.*
import me.pelbemex.global.R
import me.pelbemex.common.showConfirmDialog
import me.pelbemex.databinding.FragmentUnregisterBinding
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.splash.SplashActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnregisterFragment : BaseFragment() {

  private lateinit var binding: FragmentUnregisterBinding
  private val vm by viewModel<UnregisterViewModel>()

  override fun getViewModel() = vm

  override fun getScreen(): String = Screen.SETTING_ACCOUNT_UNREGISTER.fullName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)

    // Any emitted value starts the restart. The observer uses the fragment's lifecycle because the
    // view does not exist yet in onCreate.
    vm.isUnregister.observe(this) {
      with (Intent(context, SplashActivity::class.java)) {
        addFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP
            or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // CLEAR_TASK combined with NEW_TASK empties the existing back stack, so the screens of the
        // closed account cannot be reached with Back.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity!!.startActivity(this)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_unregister,
      container,
      false
    )
    // Exposes this fragment and the view model to the layout's binding expressions. The
    // lifecycleOwner lets bound LiveData refresh the views.
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  fun unregister() {
    context!!.showConfirmDialog(getString(R.string.unregister), getString(R.string.unregister_confirm),
        onConfirm = { _, _ ->
          val reason = ArrayList<String>()
          if (cbUnregisterReason1.isChecked) {
            reason.add(cbUnregisterReason1.text.toString())
          }
          if (cbUnregisterReason2.isChecked) {
            reason.add(cbUnregisterReason2.text.toString())
          }
          if (cbUnregisterReason3.isChecked) {
            reason.add(cbUnregisterReason3.text.toString())
          }
          if (cbUnregisterReason4.isChecked) {
            reason.add(cbUnregisterReason4.text.toString())
          }
          if (cbUnregisterReason5.isChecked) {
            reason.add(cbUnregisterReason5.text.toString())
          }
          if (cbUnregisterReasonEtc.isChecked) {
            // The free-text reason counts only when its box is checked and the field is non-empty.
            // For example, boxes 2 and Etc checked with an empty field yield a one-element list.
            if (etEtcReason.text.isNotEmpty()) {
              reason.add(etEtcReason.text.toString())
            }
          }
          vm.unregister(reason)
        })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
