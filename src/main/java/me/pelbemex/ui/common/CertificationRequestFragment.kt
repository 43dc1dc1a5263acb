/*
 * Starts CertificationActivity and passes the ID it returns to CertificationRequestViewModel.
 * onCreate registers the result launcher, subscribes to vm.phoneNumber and logs the opening event.
 * The layout receives this fragment as a variable so it can call onClickCertification. When the
 * view model publishes a non-null phone number, the fragment logs the event and shows a dialog
 * whose button finishes the host activity.
 */
package me.pelbemex.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import me.pelbemex.databinding.FragmentCertificationRequestBinding
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.setting.account.CertificationRequestViewModel
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class CertificationRequestFragment : BaseFragment() {

    private val vm: CertificationRequestViewModel by viewModelByClass(CertificationRequestViewModel::class)

    private lateinit var binding: FragmentCertificationRequestBinding

    private lateinit var certificationActivityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The home and up buttons are hidden only when the host is an AppCompatActivity, and
        // nothing happens if it has no action bar.
        if (activity is AppCompatActivity) {
            with(activity as AppCompatActivity) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setHomeButtonEnabled(false)
            }
        }

        // registerForActivityResult must be called during creation, before the fragment starts, or
        // AndroidX throws. That is why it is here and not in the click handler.
        certificationActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled result, missing data or a null ID (as when the page is closed) is
            // dropped silently, so only a real ID reaches updateCertification.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = it.data ?: return@registerForActivityResult

            val certificationId = intent.getStringExtra(CertificationActivity.EXTRA_CERTIFICATION_ID) ?: return@registerForActivityResult

            vm.updateCertification(certificationId)
        }

        // The fragment itself is the lifecycle owner here, not the view's, and a null phone number
        // is skipped by the safe call.
        vm.phoneNumber.observe(this) {
            it?.run {
                vm.logData.value = "phone_certification" to bundleOf("type" to "certification_request")
                showNormalDialog(
                    getString(R.string.phone_number_connected),
                    listener = { _, _ -> activity?.finish() },
                )
            }
        }

        // This runs in onCreate, so it logs again each time the fragment is recreated.
        vm.logData.value = "open_certification_request" to bundleOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentCertificationRequestBinding>(inflater, R.layout.fragment_certification_request, container, false).apply {
            // The fragment variable lets the layout bind clicks to onClickCertification, and
            // lifecycleOwner lets the layout's LiveData bindings update.
            fragment = this@CertificationRequestFragment
            lifecycleOwner = this@CertificationRequestFragment
        }
        return binding.root
    }

    /**
     * This works only after onCreate has initialised the lateinit launcher.
     */
    fun onClickCertification() {
        val intent = Intent(requireActivity(), CertificationActivity::class.java)
        certificationActivityResult.launch(intent)
    }

    override fun getViewModel(): CertificationRequestViewModel {
        return vm
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
