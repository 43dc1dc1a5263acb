/*
 * Keeps Braze custom attributes in step with the app, using shared-preference flags so that
 * one-off work is not repeated. The nickname is set directly on the Braze user through the SDK.
 * Push settings are migrated by reading the user's attributes from the API and, depending on
 * push_subscribe, sending an update through the API. The migration flag is set only when that
 * chain finishes without error.
 */
package me.pelbemex.ui.common

import android.app.Application
import android.content.SharedPreferences

import com.braze.Braze

import io.reactivex.Maybe

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.BrazeAttribute
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.model.params.UpdateBrazeAttributesParams
import me.pelbemex.ui.core.BaseViewModel

class BrazeViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val pref: SharedPreferences
) : BaseViewModel(application) {

    fun checkNicknameCustomAttribute(nickName: String) {
        // After the first call, the flag makes later calls do nothing; use updateNickName to
        // change the nickname again.
        if (pref.getBoolean(KEY_INITIALIZED_CUSTOM_ATTRIBUTE_NICKNAME, false)) return

        updateNickName(nickName)

        pref.edit()
            .putBoolean(KEY_INITIALIZED_CUSTOM_ATTRIBUTE_NICKNAME, true)
            .apply()
    }

    fun updateNickName(nickName: String) {
        // Silently does nothing when Braze has no current user.
        val currentUser = Braze.getInstance(context).currentUser ?: return
        currentUser.setCustomUserAttribute(KEY_CUSTOM_ATTRIBUTE_NICKNAME, nickName)
    }

    fun migrateBrazeNotification() {
        // Once the migration has completed, it never runs again.
        if (pref.getBoolean(PREFS_MIGRATE_PUSH_SETTINGS, false)) return

        val disposable = apiService.getBrazeAttributes()
            .createApiSingle(context)
            .flatMapMaybe { response ->
                val attributes = response.body()?.result
                    ?: throw Exception("No Settings")

                val attribute = attributes.firstOrNull { it.key == "push_subscribe" }

                when (attribute?.value) {
                    "opted_in" -> {
                        // Already opted in: completing empty still counts as success in doOnEvent
                        // below and sets the flag.
                        Maybe.empty()
                    }
                    "subscribed" -> {
                        val actions = listOf(
                            BrazeAttribute("push_subscribe", "opted_in")
                        )
                        apiService.updateBrazeAttributes(UpdateBrazeAttributesParams(actions))
                            .createApiSingle(context)
                            .toMaybe()
                    }
                    else -> {
                        // For a missing or unrecognised push_subscribe, every notification setting
                        // type except EOS_ETC_PROMO is set to OFF, alongside opting in and setting
                        // the paused_at attribute.
                        val pushAttributes = NotificationSettingType.values()
                            .filterNot { it == NotificationSettingType.EOS_ETC_PROMO }
                            .map {
                                BrazeAttribute(it.key, NotificationStatus.OFF.value)
                            }
                            .toTypedArray()

                        val actions = listOf(
                            BrazeAttribute("push_subscribe", "opted_in"),
                            BrazeAttribute("setting__push__global__paused_at", "2000-01-01T00:00:00.000Z"),
                            *pushAttributes
                        )
                        apiService.updateBrazeAttributes(UpdateBrazeAttributesParams(actions))
                            .createApiSingle(context)
                            .toMaybe()
                    }
                }
            }
            .doOnEvent { _, throwable ->
                if (throwable != null) {
                    errorMessage.postValue(APIException.getErrorMessage(throwable, context))
                } else {
                    pref.edit().putBoolean(PREFS_MIGRATE_PUSH_SETTINGS, true).apply()
                }
            }
            .subscribe()

        disposables.add(disposable)
    }

    companion object {
        private const val KEY_INITIALIZED_CUSTOM_ATTRIBUTE_NICKNAME = "KEY_INITIALIZED_CUSTOM_ATTRIBUTE_NICKNAME"
        const val KEY_CUSTOM_ATTRIBUTE_NICKNAME = "nickname"

        const val PREFS_MIGRATE_PUSH_SETTINGS = "PREFS_MIGRATE_PUSH_SETTINGS"
    }
}
