/*
 * Lets a signed-in user change their password. Three fields (current, new, confirm) are combined
 * so the confirm button is enabled only while all three pass isPassword. A click first checks that
 * the new password and its confirmation match. It then re-authenticates with the current password
 * and calls vm.update with only the new password. When vm.isAuthenticated emits, a completion
 * dialog appears whose button finishes the host activity. vm.showDialog and vm.errorMessage carry
 * the progress and error state to the bound layout.
 */
package me.pelbemex.ui.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.EmailAuthProvider
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable
import io.reactivex.functions.Function3

import me.pelbemex.R
import me.pelbemex.common.firebaseAuthInstance
import me.pelbemex.common.isPassword
import me.pelbemex.databinding.FragmentPasswordSettingBinding
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordSettingFragment : BaseFragment() {

    private lateinit var binding: FragmentPasswordSettingBinding
    private val vm: EmailPasswordSettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, me.pelbemex.global.R.layout.fragment_password_setting, container, false)
        binding.fragment = this
        binding.vm = vm
        // Lets the layout's bindings to vm LiveData follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // combineLatest emits only after all three sources have emitted. textChanges emits each
        // field's current text on subscribe, so the first check runs at once. Any later keystroke
        // re-evaluates all three, and one failing field disables the button.
        disposables.add(
            Observable.combineLatest(
                requireView().findViewById<TextInputEditText>(R.id.etPassword).textChanges(),
                requireView().findViewById<TextInputEditText>(R.id.etNewPassowrd).textChanges(),
                requireView().findViewById<TextInputEditText>(R.id.etNewPasswordConfirm).textChanges(),
                Function3<CharSequence, CharSequence, CharSequence, Boolean> { password, newPassword, newPasswordConfirm ->
                    password.toString().isPassword() && newPassword.toString().isPassword() && newPasswordConfirm.toString().isPassword()
                }
            )
                .subscribe {
                    vm.isEnabledConfirmButton.value = it
                }
        )

        // Runs for every emitted value, true or false, and shows the completion dialog; its
        // listener closes the activity.
        vm.isAuthenticated.observe(viewLifecycleOwner) {
            showNormalDialog(
                getString(me.pelbemex.global.R.string.fragment_password_setting_change_password_complete),
                listener = { _, _ -> activity?.finish() }
            )
        }
    }

    override fun getViewModel(): EmailPasswordSettingViewModel = vm

    override fun getScreen(): String = Screen.SETTING_ACCOUNT_PASSWORD.fullName

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun onClickUpdatePassword() {
        val newPassword = requireView().findViewById<TextInputEditText>(R.id.etNewPassowrd).text.toString()
        val newPasswordConfirm = requireView().findViewById<TextInputEditText>(R.id.etNewPasswordConfirm).text.toString()
        // Compared locally before any network call. For example, "secret12" against "secret1" sets
        // the mismatch error and returns without showing the progress dialog.
        if (newPassword != newPasswordConfirm) {
            vm.errorMessage.value = getString(me.pelbemex.global.R.string.no_matched_password)
            return
        }

        // Returns silently when no user is signed in or the user has no email, since the
        // credential needs both.
        val firebaseUser = firebaseAuthInstance.currentUser ?: return
        val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()

        val credential = EmailAuthProvider.getCredential(firebaseUser.email ?: return, password)
        // Resolved before the asynchronous call because getString throws once the fragment is
        // detached, and the failure callback may arrive after that.
        val invalidCurrentPasswordMessage = getString(me.pelbemex.global.R.string.invalid_current_password)
        vm.showDialog.value = true
        firebaseUser.reauthenticate(credential)
            .addOnSuccessListener {
                // Only the password argument is passed, so the success path relies on vm.update
                // defaults for the rest.
                vm.update(password = newPassword)
            }
            .addOnFailureListener {
                // Hides the progress dialog before showing the error so the message is not
                // covered.
                vm.showDialog.value = false
                vm.errorMessage.value =
                    invalidCurrentPasswordMessage
            }
    }
}
