/*
 * Backs the settings screen with the stored user as database LiveData and a one-shot logout
 * signal. `logout()` clears account data through `resetAccount` and then completes `isLogout`,
 * which the fragment observes in order to restart.
 */
package me.pelbemex.ui.setting

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import io.reactivex.subjects.CompletableSubject

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.resetAccount
import me.pelbemex.model.User
import me.pelbemex.ui.core.BaseViewModel

class SettingViewModel(
        application: Application,
        db: AppDatabase,
        private val apiService: PelbemexService,
        private val pref: SharedPreferences
) : BaseViewModel(application) {

    val user: LiveData<User> = db.userDao().getUserToLiveData()

    /**
     * It can complete only once, and later `onComplete` calls have no effect.
     */
    val isLogout: CompletableSubject = CompletableSubject.create()

    fun logout() {
        showDialog.value = true
        showDialog.value = false
        resetAccount(context, pref)
        isLogout.onComplete()
    }
}
