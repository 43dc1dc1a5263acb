/*
 * Backs the email step of account recovery. recoveryAccount sends the typed value to signRecovery
 * and publishes the returned user through recoveryUserSubject. isEnabledNextButton holds the next
 * button state, which the fragment sets.
 */
package me.pelbemex.ui.account.forgot

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.SingleSubject

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.RecoveryUser
import me.pelbemex.model.params.SignRecoveryParams
import me.pelbemex.ui.core.BaseViewModel

class ForgotAccountViewModel(
    application: Application,
    private val apiService: PelbemexService
) : BaseViewModel(application) {

    /**
     * A SingleSubject keeps one value: later onSuccess calls are ignored, and late subscribers
     * still receive the stored user.
     */
    val recoveryUserSubject: SingleSubject<RecoveryUser> = SingleSubject.create()

    val isEnabledNextButton = MutableLiveData<Boolean>()

    fun recoveryAccount(value: String) {
        // setValue has to run on the main thread, unlike the postValue calls made in the callbacks
        // below.
        showDialog.value = true

        disposables.add(
            createApiSingle(apiService.signRecovery(SignRecoveryParams(value)), this.context)
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, this.context)) }
                .subscribe { response, _ ->
                    showDialog.postValue(false)
                    val recoveryUser = response?.body()?.result
                    // If the response has no body or no result, the subject is left untouched, so
                    // no navigation happens.
                    if (recoveryUser != null) {
                        recoveryUserSubject.onSuccess(recoveryUser)
                    }
                }
        )
    }
}
