/*
 * Shows the linked social accounts and toggles each link. Tapping a linked type asks the view
 * model to disconnect it, while tapping an unlinked type starts sign-in through
 * SocialSignInManager. The manager receives the view model's socialAccessToken, and activity
 * results are forwarded to it from this fragment. It is first created in onViewCreated, where
 * initSocial runs, so the activity it needs is attached by then.
 */
package me.pelbemex.ui.setting.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import me.pelbemex.databinding.FragmentSocialConnectBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.model.SocialType
import me.pelbemex.ui.account.signin.SocialSignInManager
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialConnectFragment: BaseFragment() {
  private val vm: SocialConnectViewModel by viewModel()
  
  private lateinit var binding: FragmentSocialConnectBinding

  /**
   * Lazy creation delays requireActivity until first use. The single instance then serves
   * initSocial, sign-in and result handling.
   */
  val socialSignInManager: SocialSignInManager by lazy {
    SocialSignInManager(requireActivity(), vm.socialAccessToken)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_connect, container, false)
    binding.fragment = this
    binding.vm = vm
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    socialSignInManager.initSocial()
  }
  
  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun onClickSocialConnect(socialType: SocialType) {
    // If the connection state for this type has no value yet, the tap is ignored.
    val isConnected = (vm.getIsSocialConnected(socialType).value ?: return)

    if (isConnected) {
      vm.disconnect(socialType)
    } else {
      socialSignInManager.socialSignIn(socialType)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results are passed to the manager unfiltered, with requestCode and resultCode exactly as
    // received.
    socialSignInManager.handleActivityResult(requestCode, resultCode, data)
  }

  override fun getViewModel() = vm


  override fun getScreen() = Screen.SETTING_ACCOUNT_SNS.fullName
}
