/*
 * Lets a signed-in user change their account email. Typing in the email field enables the confirm
 * button only while the text passes isEmail. A click re-authenticates with the current password
 * and then passes the new address to vm.update. The outcome comes back through vm.isAuthenticated.
 * On true the email-verify screen opens and this activity finishes. On false the fragment reads a
 * stored id token, restarts at the splash activity in a cleared task, and opens the verify screen
 * with that token and the new email.
 */
package me.pelbemex.ui.setting.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.EmailAuthProvider
import com.jakewharton.rxbinding3.widget.textChanges

import me.pelbemex.R
import me.pelbemex.common.firebaseAuthInstance
import me.pelbemex.common.isEmail
import me.pelbemex.databinding.FragmentEmailSettingBinding
import me.pelbemex.model.Screen
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.splash.SplashActivity

import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSettingFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, where the layout receives this fragment and the view model so its
     * views can call onClickUpdateEmail and bind to vm state.
     */
    private lateinit var binding: FragmentEmailSettingBinding
    private val vm: EmailPasswordSettingViewModel by viewModel()

    /**
     * Set only in the false branch of the isAuthenticated observer, just before logout reads it;
     * stays null when no token is stored under that key.
     */
    private var idToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, me.pelbemex.global.R.layout.fragment_email_setting, container, false)
        binding.fragment = this
        binding.vm = vm
        // Without a lifecycle owner, the layout's bindings to LiveData in vm would not update.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // textChanges emits the current text on subscribe, so the button state is right before any
        // typing, and every keystroke re-checks it.
        disposables.add(
            requireView().findViewById<TextInputEditText>(R.id.etEmail)
                .textChanges()
                .subscribe {
                    vm.isEnabledConfirmButton.value = it.toString().isEmail()
                }
        )

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed while the
        // fragment lives on.
        vm.isAuthenticated.observe(viewLifecycleOwner) {
            if (it) {
                startContainer(
                    EmailVerifyFragment::class.java.name,
                    getString(me.pelbemex.global.R.string.email_verify)
                )
                activity?.finish()
            } else {
                // With no attached context the observer returns early, so neither the token read
                // nor logout happens.
                val sharedPreferences = context?.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE) ?: return@observe
                idToken = sharedPreferences.getString("PREFS_ID_TOKEN", null)
                logout()
            }
        }
    }

    override fun getViewModel(): EmailPasswordSettingViewModel = vm

    override fun getScreen(): String = Screen.SETTING_ACCOUNT_EMAIL.fullName

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Returns silently when there is no current user or the user has no email. Otherwise it shows
     * the progress dialog before the asynchronous reauthentication.
     */
    fun onClickUpdateEmail() {
        val firebaseUser = firebaseAuthInstance.currentUser ?: return
        val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()

        val credential = EmailAuthProvider.getCredential(firebaseUser.email ?: return, password)
        vm.showDialog.value = true
        firebaseUser.reauthenticate(credential)
            .addOnSuccessListener {
                // The view is fetched again inside the callback because the reauthentication may
                // finish after the view is gone; then the update is skipped.
                val email = (view ?: return@addOnSuccessListener).findViewById<TextInputEditText>(R.id.etEmail).text.toString()
                vm.update(email)
            }
            .addOnFailureListener {
                vm.showDialog.value = false
                // Uses the nullable context, so a detached fragment sets a null message instead of
                // throwing.
                vm.errorMessage.value = context?.getString(me.pelbemex.global.R.string.invalid_current_password)
            }
    }

    /**
     * Clears the task and starts at SplashActivity, then opens the verify container with the id
     * token and the email field's current text as bundle extras.
     */
    private fun logout() {
        val intent = Intent(activity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        requireActivity().startActivity(intent)

        startContainer(
            EmailVerifyFragment::class.java.name,
            getString(me.pelbemex.global.R.string.email_verify),
            bundleOf(
                "BUNDLE_KEY_ID_TOKEN" to idToken,
                "BUNDLE_KEY_EMAIL" to requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString())
        )
    }
}
