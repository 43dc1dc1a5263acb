/*
 * Supplies the home screen with the stored user, a voucher slot and the curation list. It starts
 * fetching the list as soon as it is constructed and puts it into a one-shot subject that the
 * fragment subscribes to. The voucher method writes the last-seen voucher id to preferences, and
 * the notification method writes the flag to the database.
 */
package me.pelbemex.ui.home

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.SingleSubject

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Curation
import me.pelbemex.model.User
import me.pelbemex.model.Voucher
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.core.BaseViewModel

class HomeViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val db: AppDatabase,
    private val pref: SharedPreferences,
    voucherRepository: VoucherRepository
): BaseViewModel(application) {
    val user: LiveData<User> = db.userDao().getUserToLiveData()
    val voucher = MutableLiveData<Voucher>()
    val curations = SingleSubject.create<List<Curation>>()

    init {
        initCurations()
    }

    fun initCurations() {
        disposables.add(
            apiService.getCurations().createApiSingle(context)
                .doOnError { t -> errorMessage.postValue(APIException.getErrorMessage(t, context)) }
                .subscribe { response, _ ->
                    val data = response?.body()?.result ?: return@subscribe
                    curations.onSuccess(data)
                }
        )
    }

    fun updateLastCheckVoucher() {
        voucher.value ?: return
        pref.edit().putInt("PREF_LAST_CHECK_HOME_VOUCHER_ID", voucher.value!!.id).apply()
        // Cleared so a second call does nothing until a new voucher is set.
        voucher.value = null
    }

    fun updateUserHasNewNotification(hasNewNotification: Boolean) {
        db.userDao().updateHasNewNotification(hasNewNotification)
    }
}
