/*
 * Lists notification settings, each with an on/off radio group, and reports every user change as a
 * key and status pair to the radioClickEvent lambda. In createBinding, each row's checked changes
 * are filtered and debounced, then pushed into one shared subject. That subject delivers the pairs
 * one at a time on a background thread. All subscriptions go into one CompositeDisposable, which
 * the owner must release by calling destroy().
 */
package me.pelbemex.ui.setting.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.jakewharton.rxbinding3.widget.checkedChanges

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import me.pelbemex.databinding.ItemSettingNotificationBinding
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSetting
import me.pelbemex.model.NotificationStatus
import me.pelbemex.ui.core.DataBoundListAdapter

class SettingNotificationDetailAdapter(
    private val radioClickEvent: (key: String, status: String) -> Unit
) :
    DataBoundListAdapter<NotificationSetting, ViewDataBinding>(
        diffCallback = object : DiffUtil.ItemCallback<NotificationSetting>() {
            /**
             * Rows are matched by key, and a row is redrawn only when its enabled flag changes.
             */
            override fun areItemsTheSame(
                oldItem: NotificationSetting,
                newItem: NotificationSetting
            ): Boolean = oldItem.key == newItem.key
            override fun areContentsTheSame(
                oldItem: NotificationSetting,
                newItem: NotificationSetting
            ): Boolean = oldItem.isEnabled == newItem.isEnabled && oldItem.key == newItem.key
        }
    ) {
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val radioClickSubject: PublishSubject<Pair<String, String>> by lazy { PublishSubject.create<Pair<String, String>>() }

    init {
        val disposable = radioClickSubject
            .observeOn(Schedulers.newThread())
            .subscribe { (key, status) ->
                radioClickEvent.invoke(key, status)
                // Emissions arrive in order on a single worker thread, so this sleep spaces
                // callbacks at least 350 ms apart. For example, two rows changed together reach
                // radioClickEvent 350 ms apart. radioClickEvent therefore runs off the main
                // thread.
                Thread.sleep(350)
            }
        disposables.add(disposable)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<ItemSettingNotificationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_setting_notification,
                parent,
                false
            )
        val rgNotificationEnabled = binding.rgNotificationEnabled
        // Drops the first two emissions, among them the current value RxBinding sends on
        // subscribe. It then waits for 500 ms of quiet, so tapping On and then Off within half a
        // second sends only Off.
        val disposable = rgNotificationEnabled.checkedChanges()
            .skip(2)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { id ->
                if (id == binding.rbNotificationOn.id) NotificationStatus.ON.value else NotificationStatus.OFF.value
            }
            .subscribe { status ->
                binding.item?.key?.let {
                    radioClickSubject.onNext(Pair(it, status))
                }
            }
        disposables.add(disposable)

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // Views with any other binding type are left unbound.
        if (binding !is ItemSettingNotificationBinding) {
            return
        }
        binding.item = item
    }

    fun destroy() {
        // A disposed CompositeDisposable also disposes anything added later, so rows created after
        // this never report changes.
        disposables.dispose()
    }
}
