/*
 * Links a phone number to the account. Tapping the certification control opens
 * CertificationActivity, and a successful result carries a certification id that is passed to
 * PhoneSettingViewModel.updateCertification. When the view is created, the current certification
 * is requested, and its phone number reaches the layout through data binding. When the view model
 * posts isUpdated, the fragment logs an event, shows a confirmation dialog and closes the hosting
 * activity once the dialog is acknowledged.
 */
package me.pelbemex.ui.setting.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import me.pelbemex.databinding.FragmentPhoneSettingBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.common.CertificationActivity
import me.pelbemex.ui.core.BaseFragment
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneSettingFragment: BaseFragment() {
  private val vm: PhoneSettingViewModel by viewModel()
  private lateinit var binding: FragmentPhoneSettingBinding

  private lateinit var certificationActivityResult: ActivityResultLauncher<Intent>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)

    // The launcher is registered in onCreate, before the fragment starts. A result that is not
    // RESULT_OK, has no data, or has no certification id extra is dropped without any message to
    // the user.
    certificationActivityResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
          val intent = it.data ?: return@registerForActivityResult
          val certificationId = intent.getStringExtra(CertificationActivity.EXTRA_CERTIFICATION_ID) ?: return@registerForActivityResult
          vm.updateCertification(certificationId)
        }
      }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_setting, container, false)
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    vm.getCertification()

    // The observer reacts to any posted value, not only true, and each post shows the dialog
    // again. The only poster shown is updateCertification, and it posts true after a successful
    // update.
    vm.isUpdated.observe(viewLifecycleOwner) {
      vm.logData.value = Pair("phone_certification", bundleOf("type" to "setting"))
      showNormalDialog(getString(R.string.phone_number_connected)) { _, _ ->
        activity?.finish()
      }
    }
  }

  /**
   * This is reached from the layout through binding.fragment. requireActivity throws if the
   * fragment is not attached.
   */
  fun onClickCertification() {
    certificationActivityResult.launch(Intent(requireActivity(), CertificationActivity::class.java))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getViewModel() = vm

  override fun getScreen() = Screen.SETTING_ACCOUNT_PHONE.fullName
}
