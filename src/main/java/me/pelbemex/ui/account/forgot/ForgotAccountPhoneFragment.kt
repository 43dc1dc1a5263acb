/*
 * Starts the phone certification screen. When that screen returns successfully with a
 * certification id, this fragment logs the event and opens the account choice screen with that id.
 * The result launcher is registered in onCreate because registerForActivityResult must be called
 * before the fragment is started. onClickPhoneValidation is reached from the layout through the
 * bound fragment and only launches the launcher.
 */
package me.pelbemex.ui.account.forgot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import me.pelbemex.common.logEvent
import me.pelbemex.databinding.FragmentForgotAccountPhoneBinding
import me.pelbemex.global.R
import me.pelbemex.ui.common.CertificationActivity
import me.pelbemex.ui.core.BaseFragment

import org.jetbrains.anko.bundleOf

class ForgotAccountPhoneFragment : BaseFragment() {

    private lateinit var binding: FragmentForgotAccountPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_account_phone, container, false)
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    private lateinit var certificationActivityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result that is not RESULT_OK, or that has no EXTRA_CERTIFICATION_ID, is dropped
        // without navigating.
        certificationActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data.let { intent ->
                    intent?.getStringExtra(CertificationActivity.EXTRA_CERTIFICATION_ID)?.let { certificationId ->
                        requireContext().logEvent("phone_certification", bundleOf(Pair("type", "find_account")))
                        // The id is passed under CERTIFICATION_ID_KEY to PhoneSignInFragment,
                        // which is shown with the choice_account title.
                        startContainer(
                            PhoneSignInFragment::class.java.name,
                            getString(R.string.choice_account),
                            bundleOf(Pair("CERTIFICATION_ID_KEY", certificationId))
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickPhoneValidation() {
        // This must run after onCreate; before that the lateinit launcher is unset, and accessing
        // it throws.
        certificationActivityResult.launch(Intent(requireActivity(), CertificationActivity::class.java))
    }
}
