/*
 * Hosts the email-verification screen: it inflates a data-bound layout and hands it both view
 * models and itself for binding. Once the view exists, it gives EmailVerifyViewModel an ID token
 * and an address, then starts the EmailTimeStampViewModel interval. It watches the view model's
 * sendEmail flag, and after each successful send it shows a confirmation and restarts the
 * interval.
 */
package me.pelbemex.ui.account.verify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.databinding.FragmentEmailVerifyBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.common.EmailTimeStampViewModel
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerifyFragment : BaseFragment() {

    private val emailTimeStampViewModel: EmailTimeStampViewModel by viewModel()
    private val vm: EmailVerifyViewModel by viewModel()
    private lateinit var binding: FragmentEmailVerifyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_verify, container, false)
        binding.vm = vm
        binding.emailTimeStampViewModel = emailTimeStampViewModel
        binding.fragment = this
        // Without a lifecycle owner, the LiveData used in the layout's binding expressions would
        // not refresh the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is no longer attached to a context, setup is skipped entirely.
        val context = context ?: return
        val prefs = context.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)

        // The token from the arguments wins; the saved preference is only the fallback, and one of
        // the two must be present or the !! throws.
        vm.idToken = arguments?.getString("BUNDLE_KEY_ID_TOKEN")
            ?: prefs.getString("PREFS_ID_TOKEN", null)!!
        // The email likewise comes from the arguments first, then from the signed-in Firebase
        // user, which must then have an address.
        vm.email.value = arguments?.getString("BUNDLE_KEY_EMAIL") ?: getFirebaseAuthInstance().currentUser?.email!!

        emailTimeStampViewModel.initInterval()

        // Tied to viewLifecycleOwner, so the observer goes away with the view rather than with the
        // fragment.
        vm.sendEmail.observe(viewLifecycleOwner) { sendMail ->
            if (sendMail) {
                // Only a true value reaches here; sendVerifyEmail resets the flag to false first,
                // so each completed send triggers once.
                showNormalDialog(getString(R.string.email_send_complete))
                emailTimeStampViewModel.initInterval()
            }
        }
    }

    override fun getViewModel(): EmailVerifyViewModel = vm

    override fun getScreen(): String = Screen.LOGIN_EMAIL_VERIFY.fullName

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
