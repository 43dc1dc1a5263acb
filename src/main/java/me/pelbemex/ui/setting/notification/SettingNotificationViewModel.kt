/*
 * Loads attribute key/value pairs from the API when created, caches them as a JSON map in
 * SharedPreferences under PREF_NOTIFICATION_SETTING, and derives isPausedPush from the global
 * pause timestamp. pausePush sends a new timestamp to the API and updates the cached map only
 * after success. isSystemPushEnabled is fed only by updateSystemPushEnabled, so it holds no value
 * until that is first called.
 */
package me.pelbemex.ui.setting.notification

import android.app.Application
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.subjects.BehaviorSubject

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.BrazeAttribute
import me.pelbemex.model.params.UpdateBrazeAttributesParams
import me.pelbemex.ui.core.BaseViewModel

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class SettingNotificationViewModel(
        application: Application,
        private val apiService: PelbemexService,
        private val pref: SharedPreferences
) : BaseViewModel(application) {

    /**
     * Set to true only after a load whose response has a result, and never reset.
     */
    val isInitialized = MutableLiveData<Boolean>()
    val isPausedPush = MutableLiveData(false)
    val isSystemPushEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * The Z is a quoted literal, not a zone, so times are formatted and parsed as UTC
     * LocalDateTime values.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    init {
        disposables.add(apiService.getBrazeAttributes().createApiSingle(context).doOnError {
            errorMessage.postValue(APIException.getErrorMessage(it, context))
        }.subscribe { response, _ ->
            val attributes = response?.body()?.result ?: return@subscribe
            // If keys repeat, toMap keeps the last value.
            val map = attributes.map { it.key to it.value }.toMap()
            if (map.containsKey("setting__push__global__paused_at")) {
                val pauseTime = LocalDateTime.parse(map["setting__push__global__paused_at"], formatter)
                val currentTime = LocalDateTime.now(ZoneOffset.UTC)
                // Paused while now is before the stored time: stored 12:30 and now 12:00 UTC gives
                // true. If the key is absent, the earlier value (false at start) stays.
                isPausedPush.postValue(currentTime.isBefore(pauseTime))
            }
            pref.edit().putString("PREF_NOTIFICATION_SETTING", Gson().toJson(map)).apply()
            isInitialized.postValue(true)
        })
    }

    fun pausePush(minute: Long) {
        // The cached map is read before the request and falls back to an empty HashMap when Gson
        // yields null.
        val settings: HashMap<String, String?> = Gson().fromJson(pref.getString("PREF_NOTIFICATION_SETTING", ""),
                object : TypeToken<HashMap<String, String?>?>() {}.type) ?: HashMap()
        // minute may be negative, which places the pause time in the past.
        val pauseTime = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(minute)
        val formattedPauseTime = pauseTime.format(formatter)
        val params = listOf(BrazeAttribute("setting__push__global__paused_at", formattedPauseTime))

        disposables.add(apiService.updateBrazeAttributes(UpdateBrazeAttributesParams(params)).createApiSingle(context).doOnError {
            errorMessage.postValue(APIException.getErrorMessage(it, context))
        }.subscribe { _, error ->
            if (error != null) return@subscribe
            settings["setting__push__global__paused_at"] = formattedPauseTime
            pref.edit().putString("PREF_NOTIFICATION_SETTING", Gson().toJson(settings)).apply()
        })
    }

    fun updateSystemPushEnabled() {
        // Reads the system-level setting each time, so the subject always holds the latest known
        // state for new subscribers.
        isSystemPushEnabled.onNext(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
