/*
 * Signs a user in with email and password. The view model and this fragment are bound into the
 * layout, and the fragment subscribes to the view model's streams to decide where to go next. When
 * the view model reports that the email must be verified, it opens the verification screen with
 * the token and email. When it reports a completed sign-in, it restarts the main activity. The
 * sign-in button is enabled only while both fields have text, and login() checks the input format
 * locally before any network call is made.
 */
package me.pelbemex.ui.account.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_email_sign_in.*
import me.pelbemex.common.isEmail
import me.pelbemex.common.isPassword
import me.pelbemex.databinding.FragmentEmailSignInBinding
import me.pelbemex.model.Screen
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.account.forgot.ForgotAccountEmailFragment
import me.pelbemex.ui.account.signup.EmailSignUpFragment
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.core.BaseFragment
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSignInFragment : BaseFragment() {
    private lateinit var binding: FragmentEmailSignInBinding

    private val vm: EmailSignInViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with attachToRoot false because the fragment framework adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            me.pelbemex.global.R.layout.fragment_email_sign_in,
            container,
            false
        )

        with(binding) {
            vm = this@EmailSignInFragment.vm
            fragment = this@EmailSignInFragment
            lifecycleOwner = this@EmailSignInFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isRequiredEmailVerify is a BehaviorSubject, so it replays its last email to each new
        // subscriber. If the view is recreated after an unverified attempt, this subscription
        // fires at once and opens the verify screen again. idToken is assigned before the email is
        // emitted, so the token is normally present here.
        disposables.add(vm.isRequiredEmailVerify
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email ->
                startContainer(
                    EmailVerifyFragment::class.java.name,
                    getString(me.pelbemex.global.R.string.email_verify),
                    bundleOf(
                        Pair("BUNDLE_KEY_ID_TOKEN", vm.idToken?.token),
                        Pair("BUNDLE_KEY_EMAIL", email)
                    )
                )
            })

        // isSignIn is a SingleSubject, so it delivers its single result once, or right away to a
        // subscriber that arrives after success. The two-argument callback runs on error as well
        // as on success.
        disposables.add(vm.isSignIn
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ -> startMainActivity() })

        // RxBinding's textChanges emits the current text on subscription, so the button state is
        // set straight away. With both fields empty it starts as false, and it becomes true only
        // once each field is non-empty.
        disposables.add(Observable.combineLatest(
            etEmail.textChanges(),
            etPassword.textChanges()
        ) { email: CharSequence, password: CharSequence -> email.isNotEmpty() && password.isNotEmpty() }
            .subscribe { vm.isEnabledSignInButton.postValue(it) })

        // These fields are filled after the text subscription so that prefilled text also updates
        // the button. A passed-in email wins; an empty one falls back to the last stored email.
        val bundleEmail = arguments?.getString("BUNDLE_KEY_EMAIL")
        if (!bundleEmail.isNullOrEmpty()) {
            etEmail.setText(bundleEmail)
        } else {
            context?.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)?.also {
                val recentEmail = it.getString("PREF_RECENT_SIGN_IN_EMAIL", null)
                etEmail.setText(recentEmail)
            }
        }
    }

    fun startSignUpContainer() {
        startContainer(EmailSignUpFragment::class.java.name, getString(me.pelbemex.global.R.string.sign_up))
    }

    private fun startMainActivity() {
        Intent(activity, MainActivity::class.java).apply {
            // These flags clear the task, so pressing back from the main screen cannot return to
            // sign-in.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.let {
            activity?.startActivity(it)
            activity?.finish()
        }
    }

    fun startForgotAccountContainer() {
        startContainer(
            ForgotAccountEmailFragment::class.java.name,
            getString(me.pelbemex.global.R.string.forgot_account)
        )
    }

    /**
     * If either value fails its format check, the error is shown and vm.login is never called, so
     * no network request or progress dialog starts.
     */
    fun login() {
        with(
            Pair(
                etEmail.text.toString(),
                etPassword.text.toString()
            )
        ) {
            when {
                !first.isEmail() || !second.isPassword() -> vm.errorMessage.value =
                    getString(me.pelbemex.global.R.string.invalid_email_password)
                else -> vm.login(first, second)
            }
        }
    }

    override fun getViewModel(): EmailSignInViewModel {
        return vm
    }

    override fun getScreen(): String {
        return Screen.LOGIN_EMAIL_SIGN_IN.fullName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
