/*
 * Lets the user change their nickname. The view model is seeded from the "EXTRA_NICKNAME"
 * argument, and the accountSettingSubmit menu item starts validation and the update. When
 * isUpdated delivers true, the fragment shows a toast and passes the new nickname to the Braze
 * view model and to the view model's userProperty. It then closes the host activity and hides the
 * keyboard.
 */
package me.pelbemex.ui.mypage.accountSetting.nicknameChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import me.pelbemex.common.hideKeyboard
import me.pelbemex.databinding.FragmentNicknameChangeBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.common.BrazeViewModel
import me.pelbemex.ui.core.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NicknameChangeFragment : BaseFragment() {
    private lateinit var binding: FragmentNicknameChangeBinding
    private val vm: NicknameChangeViewModel by viewModel()
    /**
     * A second view model, used here only to forward the changed nickname after a successful
     * update.
     */
    private val brazeViewModel: BrazeViewModel by viewModel()

    override fun getViewModel(): NicknameChangeViewModel {
        return vm
    }

    override fun getScreen(): String {
        return Screen.PROFILE_NICKNAME.fullName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that clicks on the submit menu item reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nickname_change,
            container,
            false
        )
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the value becomes null, and updateNickname then returns
        // without validating or sending anything.
        vm.nickname.value = arguments?.getString("EXTRA_NICKNAME")
        vm.isUpdated.observe(this, Observer {
            it ?: return@Observer

            // braze ユーザープロパティ更新
            val nickname = vm.nickname.value ?: return@Observer
            Toast.makeText(context, getString(R.string.changed_nickname), Toast.LENGTH_SHORT).show()
            brazeViewModel.updateNickName(nickname)
            vm.userProperty.value = Pair("nickname", nickname)

            activity?.finish()
            hideKeyboard(activity!!)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.accountSettingSubmit -> {
            // The update runs asynchronously, so this returns before the outcome is known; success
            // is handled by the isUpdated observer above.
            vm.updateNickname()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun clearText() {
        vm.nickname.value = ""
    }
}
