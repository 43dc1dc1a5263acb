/*
 * Shows the notification settings whose type names arrive as a string list in the fragment
 * arguments, each with its on/off state from the view model. Rows are built once in onViewCreated
 * and handed to the adapter. Row changes flow from the adapter's callback to
 * vm.updateNotificationSetting, which sends and stores them. The adapter's subscriptions are
 * released in onDestroy.
 */
package me.pelbemex.ui.setting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import me.pelbemex.databinding.FragmentSettingNotificationDetailBinding
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSetting
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.ui.core.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingNotificationDetailFragment : BaseFragment() {
    override fun getViewModel(): SettingNotificationDetailViewModel = vm
    val vm: SettingNotificationDetailViewModel by viewModel()
    private lateinit var binding: FragmentSettingNotificationDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_notification_detail, container, false)
        binding.fragment = this
        binding.vm = vm
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Lazy, so one adapter lives as long as the fragment, even across view recreation.
     */
    private val adapter by lazy {
        SettingNotificationDetailAdapter(
            radioClickEvent = { key, status ->
                vm.updateNotificationSetting(key, status)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Names are uppercased and matched to NotificationSettingType constant names, and unknown
        // names are dropped. For example, ["eos_etc_promo", "foo"] yields only EOS_ETC_PROMO.
        // Without the argument the method returns and no adapter is attached.
        val notificationSettings = arguments?.getStringArrayList("BUNDLE_NOTIFICATION_SETTING")?.toTypedArray()?.map { type ->
            NotificationSettingType.values().firstOrNull {
                it.name == type?.toUpperCase()
            }
        }?.filterNotNull() ?: return

        val settings = notificationSettings.map { notificationType ->
            NotificationSetting(
                (vm.settings[notificationType.key] ?: notificationType.defaultNotificationStatus) == NotificationStatus.ON.value,
                notificationType.key,
                notificationType.getTitle(context ?: return),
                notificationType.getContent(context ?: return)
            )
        }
        adapter.submitList(settings)
        binding.rvNotificationSetting.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.destroy()
    }
}
