/*
 * Holds the user's notification statuses keyed by setting key and sends changes to the server as
 * Braze attributes. The map is read once from JSON in SharedPreferences at construction.
 * updateNotificationSetting sends a change and writes it into both the map and the preferences
 * only after a successful reply. The fragment reads the same map to build its rows, so the rows
 * show the last saved state.
 */
package me.pelbemex.ui.setting.notification

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFormattedDateByLocale
import me.pelbemex.global.R
import me.pelbemex.model.BrazeAttribute
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.model.params.UpdateBrazeAttributesParams
import me.pelbemex.ui.core.BaseViewModel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class SettingNotificationDetailViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val pref: SharedPreferences,
) : BaseViewModel(application) {
    val settings: HashMap<String, String?> = Gson().fromJson<HashMap<String, String?>>(
        pref.getString("PREF_NOTIFICATION_SETTING", ""),
        object : TypeToken<HashMap<String, String?>>() {}.type
    ) ?: HashMap()

    fun updateNotificationSetting(key: String, value: String) {
        // Skips a status that is already saved, such as the current option being reselected.
        if (settings[key] == value) return

        val attributes: MutableList<BrazeAttribute> = mutableListOf()
        attributes.add(BrazeAttribute(key, value))

        if (key == NotificationSettingType.EOS_ETC_PROMO.key) {
            // The promo setting also records when it changed, as a UTC timestamp with milliseconds
            // and a literal Z suffix.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val nowDateUTC = LocalDateTime.now(ZoneOffset.UTC).format(formatter)
            attributes.add(BrazeAttribute(context.getString(R.string.setting__eos__etc__promo_updated), nowDateUTC))
            if (value == NotificationStatus.ON.value) {
                // Posted before the request finishes, so this toast appears even if the update
                // then fails.
                normalToastMessage.postValue(context.getString(R.string.allow_terms_4_ok, LocalDate.now().getFormattedDateByLocale()))
            }
        }

        val disposable = apiService.updateBrazeAttributes(UpdateBrazeAttributesParams(attributes)).createApiSingle(context)
            .doOnError { e ->
                errorMessage.postValue(APIException.getErrorMessage(e, context))
            }
            .subscribe { _, error ->
                if (error != null) return@subscribe
                settings[key] = value
                pref.edit().putString("PREF_NOTIFICATION_SETTING", Gson().toJson(settings)).apply()
            }
        disposables.add(disposable)
    }
}
