/*
 * Collects an account identifier, asks the view model to look up the matching recovery user, and
 * opens the password reset screen once the lookup succeeds. The layout is bound to both the view
 * model and this fragment, so the next button calls onClickNext through data binding. Typed text
 * sets isEnabledNextButton, and the found user comes back through the view model's
 * recoveryUserSubject. Both subscriptions are made in onViewCreated, after onCreateView has
 * created the binding they read.
 */
package me.pelbemex.ui.account.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.databinding.FragmentForgotAccountEmailBinding
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseFragment

import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class ForgotAccountEmailFragment : BaseFragment() {

    private lateinit var binding: FragmentForgotAccountEmailBinding

    private val vm: ForgotAccountViewModel by viewModelByClass(ForgotAccountViewModel::class)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_account_email,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this
        // Setting a lifecycle owner lets bound LiveData, such as isEnabledNextButton, update the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables.add(
            binding.etAccount.textChanges()
                .map { it.length > 0 }
                .subscribe {
                    vm.isEnabledNextButton.value = it
                }
        )

        disposables.add(
            vm.recoveryUserSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { recoveryUser, _ ->
                    startContainer(
                        PasswordResetFragment::class.java.name,
                        getString(R.string.password_reset),
                        bundleOf(Pair("BUNDLE_KEY_RECOVERY_USER", recoveryUser))
                    )
                    // The user goes under BUNDLE_KEY_RECOVERY_USER, the key PasswordResetFragment
                    // reads, and then the hosting activity is closed.
                    activity?.finish()
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onClickNext() {
        vm.recoveryAccount(binding.etAccount.text.toString())
    }

    override fun getViewModel(): ForgotAccountViewModel {
        return vm
    }
}
