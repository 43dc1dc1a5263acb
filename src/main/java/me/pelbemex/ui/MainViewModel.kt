/*
 * Backs the main screen: it exposes the stored user as LiveData, a back-press subject, and flags
 * and ids kept in SharedPreferences, and it fires two server registrations whose failures surface
 * through errorMessage.
 */
package me.pelbemex.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import io.reactivex.subjects.BehaviorSubject

import java.util.Locale
import java.util.TimeZone

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.resetAccount
import me.pelbemex.model.User
import me.pelbemex.model.params.UserMei18nParams
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.core.BaseViewModel

class MainViewModel(
    application: Application,
    db: AppDatabase,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService,
    private val deviceService: DeviceService
) : BaseViewModel(application) {

    init {
        System.currentTimeMillis()
    }

    /**
     * Read from the local database's user DAO rather than fetched from the network here.
     */
    val user: LiveData<User> = db.userDao().getUserToLiveData()

    @Suppress("SpellCheckingInspection")
    val backButtonSubject = BehaviorSubject.createDefault<Long>(0)

    fun isShowAdPopup() = pref.getBoolean("PREF_KEY_IS_SHOW_AD_POPUP", false);
    fun isPhoneLogin() = pref.getBoolean("PREF_KEY_IS_PHONE_LOGIN", false);
    fun updateIsShowAdPopup(isShowAdPopup: Boolean) { pref.edit().putBoolean("PREF_KEY_IS_SHOW_AD_POPUP", isShowAdPopup).apply() }
    fun updateIsPhoneLogin(isPhoneLogin: Boolean) { pref.edit().putBoolean("PREF_KEY_IS_PHONE_LOGIN", isPhoneLogin).apply() }

    /**
     * Both ids return -1 when the key is absent, including right after the matching delete call
     * below.
     */
    fun getAbDpStoryId(): Int = pref.getInt("PREF_KEY_AB_DP_STORY_ID", -1)
    fun getAbDpEpisodeId(): Int = pref.getInt("PREF_KEY_AB_DP_EPISODE_ID", -1)
    fun deleteAbDpStoryId() { pref.edit().remove("PREF_KEY_AB_DP_STORY_ID").apply() }
    fun deleteAbDpEpisodeId() { pref.edit().remove("PREF_KEY_AB_DP_EPISODE_ID").apply() }

    /**
     * On failure the account is reset and a readable message is posted via errorMessage; postValue
     * lets this run off the main thread.
     */
    @SuppressLint("CheckResult")
    fun registerDevice() {
        deviceService.registerDevice()
            .doOnError {
                resetAccount(context, pref)
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe()
    }

    @SuppressLint("CheckResult")
    fun registerI18n() {
        // Sends the default locale and time zone id, for example ko_KR and Asia/Seoul; the
        // subscription is kept in disposables.
        val locale = Locale.getDefault().toString()
        val tz = TimeZone.getDefault().id
        disposables.add(
            createApiSingle(apiService.registerI18n(UserMei18nParams(locale, tz)), context).subscribe()
        )
    }

}
