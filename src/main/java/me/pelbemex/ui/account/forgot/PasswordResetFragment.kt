/*
 * Shows the password reset step for a user passed in the arguments and lets that user request a
 * reset email. A send timestamp view model is bound alongside. onViewCreated copies the
 * RecoveryUser into PasswordResetViewModel.user, which sendPasswordResetEmail reads later. It then
 * watches isFinished to confirm the send and restart the interval. initInterval runs once when the
 * view is built and again after each completed send.
 */
package me.pelbemex.ui.account.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import java.security.InvalidParameterException

import me.pelbemex.databinding.FragmentPasswordResetBinding
import me.pelbemex.global.R
import me.pelbemex.model.RecoveryUser
import me.pelbemex.model.Screen
import me.pelbemex.ui.common.EmailTimeStampViewModel
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class PasswordResetFragment : BaseFragment() {

    private lateinit var binding: FragmentPasswordResetBinding

    private val emailTimeStampViewModel: EmailTimeStampViewModel by viewModelByClass(EmailTimeStampViewModel::class)

    private val vm: PasswordResetViewModel by viewModelByClass(PasswordResetViewModel::class)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_password_reset,
            container,
            false
        )
        binding.vm = vm
        binding.emailTimeStampViewModel = emailTimeStampViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ForgotAccountEmailFragment puts the user under this key. A value of any other type
        // throws InvalidParameterException. A missing value returns before the observer and the
        // first interval are set up.
        when (val recoveryUser = arguments?.get("BUNDLE_KEY_RECOVERY_USER")) {
            is RecoveryUser ->
                vm.user.value = recoveryUser
            null ->
                return
            else ->
                throw InvalidParameterException()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        vm.isFinished.observe(
            viewLifecycleOwner, Observer {
                showNormalDialog(
                    getString(R.string.email_send_complete)
                )
                // Restarts the interval after the view model has saved the new send timestamp.
                emailTimeStampViewModel.initInterval()
            }
        )
        emailTimeStampViewModel.initInterval()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the fullName of LOGIN_EMAIL_PASSWORD_RESET as this screen's name.
     */
    override fun getScreen(): String {
        return Screen.LOGIN_EMAIL_PASSWORD_RESET.fullName
    }

    override fun getViewModel(): PasswordResetViewModel {
        return vm
    }
}
