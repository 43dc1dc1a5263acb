/*
 * Account settings menu. It opens each sub-setting screen through startContainer, passing the
 * screen's class name and a localized title, and keeps the email and verification state shown in
 * the layout in step with the signed-in Firebase user. Most navigation methods are called from the
 * layout through the binding's fragment reference; the phone row is wired in code instead. On
 * every resume, the cached user values are shown at once, and then the user is reloaded and the
 * fresh values are written. This lets SettingAccountViewModel recompute whether verification is
 * still required after the user verifies elsewhere.
 */
package me.pelbemex.ui.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.databinding.FragmentSettingAccountBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.setting.unregister.UnregisterFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingAccountFragment: BaseFragment() {
  private val vm: SettingAccountViewModel by viewModel()
  
  private lateinit var binding: FragmentSettingAccountBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_account, container, false)
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The phone number row has no binding click, so it is joined here.
    view.findViewById<View>(R.id.sivPhoneSetting).setOnClickListener {
      startContainer(PhoneSettingFragment::class.java.name, getString(R.string.phone_number_setting))
    }
  }

  override fun onResume() {
    super.onResume()

    // With no signed-in user, email and isEmailVerified keep whatever values they already had.
    val firebaseUser = getFirebaseAuthInstance().currentUser ?: return
    // A null email becomes an empty string, and requiredEmailVerified treats an empty string as
    // not needing verification.
    vm.email.value = firebaseUser.email ?: ""
    vm.isEmailVerified.value = firebaseUser.isEmailVerified

    // The values are written twice, first from the cached user and then after a successful reload.
    // If the reload fails, the cached values stay in place.
    firebaseUser.reload().addOnSuccessListener {
      val firebaseUser = getFirebaseAuthInstance().currentUser ?: return@addOnSuccessListener
      vm.email.value = firebaseUser.email ?: ""
      vm.isEmailVerified.value = firebaseUser.isEmailVerified
    }
  }
  
  override fun onDestroyView() {
    super.onDestroyView()
  }
  
  /**
   * Each start method follows the same pattern: the target fragment's class name as a string plus
   * the title string for the container.
   */
  fun startEmailVerifyFragment() {
    val fullName = EmailVerifyFragment::class.java.name
    startContainer(fullName, getString(R.string.email_verify))
  }
  
  fun startUnregisterFragment() {
    val fullName = UnregisterFragment::class.java.name
    startContainer(fullName, getString(R.string.unregister))
  }

  fun startEmailSettingFragment() {
    val fullName = EmailSettingFragment::class.java.name
    startContainer(fullName, getString(R.string.email_setting))
  }

  fun startPasswordSettingFragment() {
    val fullName = PasswordSettingFragment::class.java.name
    startContainer(fullName, getString(R.string.password_setting))
  }

  fun startEmailPasswordSettingFragment() {
    val fullName = EmailPasswordSettingFragment::class.java.name
    startContainer(fullName, getString(R.string.email_password_setting))
  }

  fun startSocialConnectFragment() {
    val fullName = SocialConnectFragment::class.java.name
    startContainer(fullName, getString(R.string.social_connect))
  }

  override fun getViewModel() = vm

  override fun getScreen() = Screen.SETTING_ACCOUNT.fullName
}
