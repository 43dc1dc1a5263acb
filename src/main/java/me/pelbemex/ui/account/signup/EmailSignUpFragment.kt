/*
 * Drives the email signup form by wiring RxBinding streams from its inputs and checkboxes into
 * subjects and LiveData on EmailSignUpViewModel. Editing the email or nickname resets its
 * validation flag, which disables signup until that check is run again. The signup button is
 * enabled only while both checks have passed and the three required terms are accepted. A
 * non-empty id token from the view model opens the account information screen and finishes this
 * activity.
 */
package me.pelbemex.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import me.pelbemex.R
import me.pelbemex.common.isPassword
import me.pelbemex.databinding.FragmentEmailSignUpBinding
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class EmailSignUpFragment : BaseFragment() {
    private val vm: EmailSignUpViewModel by viewModelByClass(EmailSignUpViewModel::class)
    private lateinit var binding: FragmentEmailSignUpBinding

    /**
     * The layout gets the view model and this fragment, and the lifecycle owner lets its LiveData
     * bindings update.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, me.pelbemex.global.R.layout.fragment_email_sign_up, container, false)
        binding.vm = vm
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first non-empty input is logged once per view model, because the flag is stored
        // there. Every edit clears the earlier validation result, and the duplicate check button
        // is enabled only while the field has text.
        disposables.add(view.findViewById<TextInputEditText>(R.id.etEmail).textChanges().map { it.isNotEmpty() }.subscribe {
            if (it && !vm.isLoggingEmailInput) {
                vm.logData.value = "sign_up_input_email" to bundleOf()
                vm.isLoggingEmailInput = true
            }
            vm.isCheckedEmailValidate.onNext(false)
            vm.isEnabledEmailDuplicateButton.value = it
        })

        disposables.add(view.findViewById<TextInputEditText>(R.id.etNickname).textChanges().map { it.isNotEmpty() }.subscribe {
            if (it && !vm.isLoggingNicknameInput) {
                vm.logData.value = "sign_up_input_nickname" to bundleOf()
                vm.isLoggingNicknameInput = true
            }
            vm.isCheckedNicknameValidate.onNext(false)
            vm.isEnabledNicknameDuplicateButton.value = it
        })

        val terms = listOf<CheckBox>(view.findViewById(R.id.cbAllowTerms1), view.findViewById(R.id.cbAllowTerms2), view.findViewById(R.id.cbAllowTerms3), view.findViewById(R.id.cbAllowTerms4))
        // The filter passes when the master is checked, or when it is unchecked while all four
        // terms are checked. Example: all four are checked and the user unchecks term 2; the code
        // below unchecks the master, 3 is not 4, so the event is dropped and terms 1, 3 and 4 stay
        // checked.
        disposables.add(view.findViewById<CheckBox>(R.id.cbAllowAllTerms).checkedChanges().filter {
            val checkedTerms = terms.filter {term ->
                term.isChecked
            }
            it || terms.size == checkedTerms.size
        }.subscribe {
            terms.forEach { term ->
                term.isChecked = it
            }
        })

        // checkedChanges emits the current state on subscribe, so this emits at once. Terms 1 to 3
        // are required, and term 4 is tracked separately as the promotion consent.
        disposables.add(Observable.combineLatest(
                view.findViewById<CheckBox>(R.id.cbAllowTerms1).checkedChanges(),
                view.findViewById<CheckBox>(R.id.cbAllowTerms2).checkedChanges(),
                view.findViewById<CheckBox>(R.id.cbAllowTerms3).checkedChanges(),
                view.findViewById<CheckBox>(R.id.cbAllowTerms4).checkedChanges()
        ) { first, second, third, fourth -> (first && second && third) to fourth }
                .subscribe {
                    vm.isCheckedAllowTerms.onNext(it.first)
                    // The master checkbox is checked only when all four terms are, including the
                    // optional one.
                    requireView().findViewById<CheckBox>(R.id.cbAllowAllTerms).isChecked = it.first && it.second
                    vm.isCheckedPromoAllowTerm.onNext(it.second)
                })

        // Nothing is emitted until each of the three sources has emitted at least once; postValue
        // lets this update from any thread.
        disposables.add(Observable.combineLatest(
                vm.isCheckedEmailValidate, vm.isCheckedNicknameValidate, vm.isCheckedAllowTerms,
                Function3<Boolean, Boolean, Boolean, Boolean> { emailValidate, nicknameValidate, allowTerm -> emailValidate && nicknameValidate && allowTerm })
                .subscribe {
                    vm.isEnabledSignUpDuplicateButton.postValue(it)
                })

        // The false values pushed by text edits are filtered out, so the dialog appears only on a
        // passed check.
        disposables.add(vm.isCheckedEmailValidate.observeOn(AndroidSchedulers.mainThread()).filter { it }.subscribe {
            showNormalDialog(getString(me.pelbemex.global.R.string.usable_email))
        })

        disposables.add(vm.isCheckedNicknameValidate.observeOn(AndroidSchedulers.mainThread()).filter { it }.subscribe {
            showNormalDialog(getString(me.pelbemex.global.R.string.usable_nickname))
        })

        // Empty tokens are ignored, so navigation starts only once a real token arrives.
        disposables.add(vm.idToken.observeOn(AndroidSchedulers.mainThread()).filter { it.isNotEmpty() }.subscribe {
            startAccountInformationFragment(it)
        })
    }

    /**
     * The text is read at click time, logged with the event, then pushed into the view model's
     * email stream.
     */
    fun checkEmailValidate() {
        val email = requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
        vm.logData.value = "sign_up_email_check" to bundleOf("email" to email)
        vm.email.onNext(email)
    }

    fun checkNicknameValidate() {
        val nickname = requireView().findViewById<TextInputEditText>(R.id.etNickname).text.toString()
        vm.logData.value = "sign_up_nickname_check" to bundleOf("nickname" to nickname)
        vm.nickname.onNext(nickname)
    }

    /**
     * Format is checked before matching, so a badly formed password reports the format message
     * even when both fields differ.
     */
    private fun checkPasswordValidate(): Boolean {
        val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
        val passwordConfirm = requireView().findViewById<TextInputEditText>(R.id.etPasswordConfirm).text.toString()
        return if (!password.isPassword()) {
            vm.errorMessage.value = getString(me.pelbemex.global.R.string.validate_password)
            false
        } else if (password != passwordConfirm) {
            vm.errorMessage.value = getString(me.pelbemex.global.R.string.no_matched_password)
            false
        } else true
    }

    /**
     * The confirm tap is logged before validation, so failed attempts are logged too; on failure
     * nothing reaches the view model.
     */
    fun onClickSignUp() {
        vm.logData.value = "sign_up_confirm" to bundleOf()
        if (!checkPasswordValidate()) return
        val password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
        vm.password.onNext(password)
        vm.signUp()
    }

    private fun startAccountInformationFragment(idToken: String) {
        // The current email value is read from the view model's subject and passed along with the
        // token to the next screen.
        startContainer(AccountInformationFragment::class.java.name, "", bundleOf(Pair("BUNDLE_KEY_ID_TOKEN", idToken), Pair("BUNDLE_KEY_EMAIL", vm.email.value)), me.pelbemex.global.R.menu.account_information, null, false)
        activity?.finish()
    }

    override fun getViewModel(): EmailSignUpViewModel = vm

    override fun getScreen(): String = Screen.LOGIN_EMAIL_SIGN_UP.fullName

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
