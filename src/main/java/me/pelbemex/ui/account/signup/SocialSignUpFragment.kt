/*
 * Drives the sign-up screen that follows a social login. It reads the social type and token from
 * the fragment arguments into the view model, then wires RxBinding streams from the nickname field
 * and the four terms checkboxes into view model subjects and LiveData. The latest nickname check
 * and required-terms state are combined to enable the sign-up button. A successful sign-up opens
 * the account information screen and finishes the activity. Every subscription is added to the
 * inherited disposables.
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
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import me.pelbemex.R
import me.pelbemex.databinding.FragmentSocialSignUpBinding
import me.pelbemex.model.Screen
import me.pelbemex.model.SocialType
import me.pelbemex.ui.core.BaseFragment
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialSignUpFragment : BaseFragment(){
    private lateinit var binding: FragmentSocialSignUpBinding
    private val vm by viewModel<SocialSignUpViewModel>()

    override fun getViewModel(): SocialSignUpViewModel = vm

    override fun getScreen(): String {
        return Screen.LOGIN_SOCIAL_SIGN_UP.fullName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding gives the layout access to vm and this fragment.
        binding = DataBindingUtil.inflate(
            inflater,
            me.pelbemex.global.R.layout.fragment_social_sign_up,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is uppercased before matching enum names. If it is missing or unknown, the
        // method returns here and none of the streams below are wired. The same happens when the
        // token is missing.
        val socialType = arguments?.getString("BUNDLE_SOCIAL_TYPE")?.let {
            SocialType.values().find { s -> s.name == it.toUpperCase() }
        } ?: return
        vm.socialType = socialType

        val socialToken = arguments?.getString("BUNDLE_SOCIAL_TOKEN") ?: return
        vm.socialToken = socialToken

        // Any edit resets the nickname check to false, so an earlier result must be redone. The
        // duplicate-check button is enabled only for non-empty text. The input event is logged
        // once per view model, guarded by isLoggingNicknameInput.
        view.findViewById<TextInputEditText>(R.id.etNickname).textChanges()
            .map { it.isNotEmpty() }
            .subscribe { isEnabled ->
                if (isEnabled && !vm.isLoggingNicknameInput) {
                    vm.logData.value = Pair("sign_up_input_nickname", bundleOf())
                    vm.isLoggingNicknameInput = true
                }
                vm.isCheckedNicknameValidate.onNext(false)
                vm.isEnabledNicknameDuplicateButton.value = isEnabled
            }.also { disposables.add(it) }

        val cbAllowTerms = arrayOf<CheckBox>(
            view.findViewById(R.id.cbAllowTerms1),
            view.findViewById(R.id.cbAllowTerms2),
            view.findViewById(R.id.cbAllowTerms3),
            view.findViewById(R.id.cbAllowTerms4)
        )

        val cbAllTerms = view.findViewById<CheckBox>(R.id.cbAllowAllTerms)

        // Apply "all terms" to every box when it is checked, or when it is unchecked while every box is checked
        cbAllTerms.checkedChanges()
            .filter {
                val cntChecked = cbAllowTerms.count { it.isChecked }
                val isAllChecked = cbAllowTerms.size == cntChecked
                it || isAllChecked
            }
            .subscribe { isChecked ->
                cbAllowTerms.forEach { it.isChecked = isChecked }
            }.also {
                disposables.add(it)
            }

        // checkedChanges emits the current state on subscribe, so this fires at once and again on
        // every box change. Only boxes 1–3 are required for sign-up. Box 4 only feeds the promo
        // flag. With 1–3 checked and 4 clear, terms count as accepted, but the all-terms box is
        // unchecked.
        Observable.combineLatest(
            view.findViewById<CheckBox>(R.id.cbAllowTerms1).checkedChanges(),
            view.findViewById<CheckBox>(R.id.cbAllowTerms2).checkedChanges(),
            view.findViewById<CheckBox>(R.id.cbAllowTerms3).checkedChanges(),
            view.findViewById<CheckBox>(R.id.cbAllowTerms4).checkedChanges(),
            Function4 { isChecked1: Boolean, isChecked2: Boolean, isChecked3: Boolean, isChecked4: Boolean ->
                vm.isCheckedAllowTerms.onNext(isChecked1 && isChecked2 && isChecked3)
                view.findViewById<CheckBox>(R.id.cbAllowAllTerms).isChecked =
                    isChecked1 && isChecked2 && isChecked3 && isChecked4

                vm.isCheckedPromoAllowTerm.onNext(isChecked4)
            }).subscribe().also {
            disposables.add(it)
        }

        // The button is enabled only while both latest values are true. postValue delivers the
        // value on the main thread.
        Observable.combineLatest(
            vm.isCheckedNicknameValidate,
            vm.isCheckedAllowTerms,
            BiFunction { isCheckedNickName: Boolean, isCheckedAllowTerms: Boolean ->
                isCheckedNickName && isCheckedAllowTerms
            }
        ).subscribe {
            vm.isEnabledSignUpDuplicateButton.postValue(it)
        }.also { disposables.add(it) }

        // The dialog appears only for true results. Resets to false from typing are filtered out.
        vm.isCheckedNicknameValidate
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe { showNormalDialog(getString(me.pelbemex.global.R.string.usable_nickname)) }
            .also { disposables.add(it) }

        vm.isSignUp
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startAccountInformationFragment() }
            .also { disposables.add(it) }
    }

    /**
     * The nickname is logged, then pushed to vm.nickname. The outcome returns through
     * isCheckedNicknameValidate.
     */
    fun checkNicknameValidate() {
        val nickName = requireView().findViewById<TextInputEditText>(R.id.etNickname).text.toString()
        vm.logData.value = Pair("sign_up_nickname_check", bundleOf("nickname" to nickName))
        vm.nickname.onNext(nickName)
    }

    private fun startAccountInformationFragment() {
        val fragmentName = AccountInformationFragment::class.java.name
        startContainer(fragmentName, "", null, me.pelbemex.global.R.menu.account_information, null, false)
        // Finishing the host activity removes the sign-up screen from the back stack after the new
        // container starts.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
