/*
 * Collects an email, a password and its confirmation, and enables the confirm button only while
 * all three fields are well formed. On confirm it hands the update to
 * EmailPasswordSettingViewModel. The layout is inflated through data binding with both this
 * fragment and the view model bound, which lets it reach onClickConfirm and the view model's
 * LiveData. Once the view model posts to isAuthenticated, the email verification screen is opened
 * and the hosting activity is finished.
 */
package me.pelbemex.ui.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.functions.Function3
import kotlinx.android.synthetic.main.fragment_email_password_setting.*
import me.pelbemex.common.isEmail
import me.pelbemex.common.isPassword
import me.pelbemex.databinding.FragmentEmailPasswordSettingBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailPasswordSettingFragment : BaseFragment() {
  private val vm by viewModel<EmailPasswordSettingViewModel>()
  private lateinit var binding: FragmentEmailPasswordSettingBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_email_password_setting, container, false
    )
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This re-evaluates on every change to any of the three fields. combineLatest emits only after
    // each field has emitted once, which textChanges does on subscription with the current text.
    // Only the format of each value is checked here, not whether the passwords match.
    disposables.add(Observable.combineLatest(
        etEmail.textChanges(),
        etPassword.textChanges(),
        etPasswordConfirm.textChanges(),
        Function3 { email: CharSequence, password: CharSequence, passwordConfirmation: CharSequence ->
          email.toString().isEmail() && password.toString().isPassword() &&
              passwordConfirmation.toString().isPassword()
        }).subscribe { vm.isEnabledConfirmButton.value = it })
    // The observer ignores the posted value, so the next screen opens whether true or false was
    // posted.
    vm.isAuthenticated.observe(viewLifecycleOwner, {
      startContainer(
          EmailVerifyFragment::class.java.name,
          getString(R.string.email_verify)
      )
      activity?.finish()
    })
  }

  fun onClickConfirm() {
    val email = etEmail.text.toString()
    val password = etPassword.text.toString()
    val passwordConfirm = etPasswordConfirm.text.toString()
    // Matching passwords are checked only here, on click. A mismatch is reported through the view
    // model's error message and no update is sent.
    if (password != passwordConfirm) {
      vm.errorMessage.value = getString(R.string.no_matched_password)
      return
    }
    // Both values are non-null, so the view model updates the email first and the password
    // afterwards.
    vm.update(email, password)
  }

  override fun getViewModel(): EmailPasswordSettingViewModel {
    return vm
  }

  override fun getScreen(): String {
    return Screen.SETTING_ACCOUNT_EMAIL_PASSWORD.fullName
  }
}
