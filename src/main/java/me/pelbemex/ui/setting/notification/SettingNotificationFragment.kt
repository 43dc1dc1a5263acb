/*
 * Runs the notification settings screen. It inflates a data-bound layout tied to this fragment and
 * its view model, and disables the push controls while the system has the app's notifications
 * turned off. Its public start functions open per-category detail screens or the system
 * notification settings. The system push state flows from onResume through
 * vm.updateSystemPushEnabled into the isSystemPushEnabled subject, which onViewCreated observes.
 * The pause switch either opens a bottom sheet that picks a pause length for vm.pausePush, or
 * clears the pause by sending a negative length.
 */
package me.pelbemex.ui.setting.notification

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.databinding.FragmentSettingNotificationBinding
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment

import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingNotificationFragment : BaseFragment() {

    private val vm by viewModel<SettingNotificationViewModel>()
    private lateinit var binding: FragmentSettingNotificationBinding

    override fun getScreen(): String? = Screen.SETTING_NOTIFICATION.fullName
    override fun getViewModel() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for options menu callbacks from its host.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_notification, container, false)
        binding.fragment = this
        binding.vm = vm
        // Without a lifecycle owner, LiveData values bound in the layout would not be observed, so
        // views bound to the view model would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views may only be touched on the main thread, so emissions are moved there first. With
        // notifications off, the guide text shows and the six push rows stop taking clicks, but
        // they are not hidden.
        disposables.add(vm.isSystemPushEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe { isSystemPushEnabled ->
            binding.tvGuideAlarm.visibility = if (isSystemPushEnabled) View.GONE else View.VISIBLE
            binding.switchPausePush.isClickable = isSystemPushEnabled
            binding.settingStoryPush.isClickable = isSystemPushEnabled
            binding.settingCommentPush.isClickable = isSystemPushEnabled
            binding.settingFollowPush.isClickable = isSystemPushEnabled
            binding.settingStorePush.isClickable = isSystemPushEnabled
            binding.settingPelbemexPush.isClickable = isSystemPushEnabled
        })

        // checkedChanges emits the current state on subscribe, and skipping it stops that first
        // value from opening the sheet or clearing the pause.
        disposables.add(binding.switchPausePush.checkedChanges().skipInitialValue().subscribe {
            // When isPausedPush is already true, turning the switch on does nothing, so a switch
            // that reflects an existing pause does not reopen the sheet.
            if (it && vm.isPausedPush.value != true) openPushPause()
            if (!it) {
                vm.isPausedPush.postValue(false)
                // Sending -10 stores a pause time ten minutes in the past (now 12:00 UTC gives
                // 11:50), so the view model's isBefore check reads it as not paused.
                vm.pausePush(-10)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the system settings screen refreshes the
        // clickable state and the guide text.
        vm.updateSystemPushEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openPushPause() = PushPauseBottomSheetFragment(object : PushPauseBottomSheetFragment.DialogCallback {
        override fun pausePush(minute: Long) {
            vm.pausePush(minute)
        }
        override fun unCheckSwitch() {
            // Setting the switch back off fires the checkedChanges handler with false, which also
            // posts isPausedPush false and calls pausePush(-10).
            binding.switchPausePush.isChecked = false
        }
    }).show(childFragmentManager, null)

    /**
     * Each start function opens SettingNotificationDetailFragment through startContainer with a
     * title and a list of NotificationSettingType names (enum names, not ordinals) under the key
     * BUNDLE_NOTIFICATION_SETTING.
     */
    fun startStoryPushFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.story_push), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.MY_STORY.name,
                    NotificationSettingType.CHEER.name,
                    NotificationSettingType.STORY_AD.name,
                    NotificationSettingType.NEW_EPISODE.name,
                    NotificationSettingType.WAITFREE.name
            )
            ))

    fun startCommentPushFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.comment_or_like_push), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.NEW_COMMENT.name,
                    NotificationSettingType.NEW_REPLY.name,
                    NotificationSettingType.COMMENT_LIKE.name
            )))

    fun startFollowPushFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.follow_push), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.FOLLOW.name,
                    NotificationSettingType.NEW_COMMUNITY.name
            )))

    fun startStorePushFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.store_push), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.ITEM_EXPIRE.name
            )))

    fun startPelbemexPushFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.pelbemex_push), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.RECOMMENDATION.name,
                    NotificationSettingType.NEW_ORIGINAL.name,
                    NotificationSettingType.EVENT.name,
                    NotificationSettingType.ETC.name
            )))

    fun startEosNotificationFragment() = startContainer(SettingNotificationDetailFragment::class.java.name,
            getString(R.string.eos), bundleOf("BUNDLE_NOTIFICATION_SETTING" to
            listOf(
                    NotificationSettingType.EOS_ETC_PROMO.name
            )))

    fun startSystemPushSetting() {
        val intent = Intent()
        // activity!! throws if the fragment is not attached when this runs.
        val packageName = this@SettingNotificationFragment.activity!!.getPackageName()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                when {
                    // From Android O, the app notification settings screen takes the package
                    // through Settings.EXTRA_APP_PACKAGE.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> intent.putExtra(Settings.EXTRA_APP_PACKAGE,
                            packageName)
                    else -> {
                        // Between Lollipop and O, the same screen takes the package and uid as the
                        // app_package and app_uid extras.
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", context!!.applicationInfo.uid)
                    }
                }
            }
            else -> {
                // Below Lollipop, the app details screen is opened instead, with the package
                // passed as a package: URI.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:$packageName")
            }
        }
        startActivity(intent)
    }
}
