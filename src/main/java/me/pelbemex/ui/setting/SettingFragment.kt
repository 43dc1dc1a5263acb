/*
 * Drives the settings screen: it inflates a data-bound layout and gives that layout the view
 * model, this fragment as `fragment`, and a lifecycle owner. Two Rx subscriptions are kept in the
 * `disposables` held by BaseFragment. The first copies the shown user code when its row is
 * clicked. The second restarts the app at SplashActivity once the view model signals logout.
 * Logout runs in order: `logout()` asks for confirmation, the positive button calls `vm.logout()`,
 * that completes `isLogout`, and the subscription then launches the splash screen. The navigation
 * methods pass a fragment class name and title to `startContainer`, or a path to
 * `startWebContainer`.
 */
package me.pelbemex.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.common.showConfirmDialog
import me.pelbemex.databinding.FragmentSettingBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.setting.account.SettingAccountFragment
import me.pelbemex.ui.setting.information.SettingInformationFragment
import me.pelbemex.ui.setting.notification.SettingNotificationFragment
import me.pelbemex.ui.splash.SplashActivity

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class SettingFragment : BaseFragment() {

    private lateinit var binding: FragmentSettingBinding
    /**
     * Resolved through Koin by class, and also handed to BaseFragment through `getViewModel()`.
     */
    private val vm: SettingViewModel by viewModelByClass(SettingViewModel::class)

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
                R.layout.fragment_setting,
                container,
                false
        )

        binding.vm = vm
        binding.fragment = this
        // LiveData used in binding expressions only refreshes the views once a lifecycle owner is
        // set.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables.add(
                requireView().findViewById<LinearLayout>(me.pelbemex.R.id.copyUserCodeContainer).clicks()
                        .subscribe {
                            // The code is read back from the TextView, so whatever the layout
                            // currently displays is what gets copied.
                            val text = requireView().findViewById<TextView>(me.pelbemex.R.id.tvUserCode).text
                            copyText("userCode", text)
                            showNormalDialog(
                                    getString(R.string.setting_dialog_body_copy_user_code),
                                    getString(R.string.setting_dialog_title_copy_user_code)
                            )
                        }
        )

        requireView().findViewById<SettingItemView>(me.pelbemex.R.id.sivVersion).setRightText("1.2.1")

        // A CompletableSubject delivers a single completion, and a subscriber attached after it
        // has completed is notified at once. Completion arrives on the thread that called
        // `logout()`, so it is moved to the main thread before the activity is started.
        disposables.add(
                vm.isLogout.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val intent = Intent(activity, SplashActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK wipes the existing task, so Back
                            // cannot return to the logged-out screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            requireActivity().startActivity(intent)
                        }
        )
    }

    /**
     * Only the positive button leads to logout, and cancelling changes nothing.
     */
    fun logout() {
        showConfirmDialog(
                requireContext(),
                getString(R.string.logout),
                getString(R.string.confirm_logout),
                positiveFunc = { _, _ ->
                    vm.logout()
                }
        )
    }

    fun startSettingAccountContainer() {
        startContainer(
                SettingAccountFragment::class.java.name,
                getString(R.string.setting_title_account)
        )
    }

    /**
     * Before opening the web page, an "open_page" event is set on `vm.logData`, carrying a bundle
     * with the page's path and title.
     */
    fun startRestrictionDetailContainer() {
        val url = "/restrictions"
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("name", getString(R.string.setting_title_restriction))
        vm.logData.value = Pair("open_page", bundle)
        startWebContainer(url)
    }

    fun startSettingInformationContainer() {
        startContainer(
                SettingInformationFragment::class.java.name,
                getString(R.string.setting_title_info)
        )
    }

    fun startSettingPushContainer() {
        startContainer(
                SettingNotificationFragment::class.java.name,
                getString(R.string.setting_title_alarm)
        )
    }

    /**
     * The label goes with the clip, and the clip replaces the current primary clip.
     */
    private fun copyText(label: String, data: CharSequence) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, data))
    }

    override fun getViewModel(): SettingViewModel = vm
    /**
     * Identifies this screen to BaseFragment by the fullName of Screen.SETTING.
     */
    override fun getScreen(): String = Screen.SETTING.fullName
}
