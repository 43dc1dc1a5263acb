/*
 * Sends the password reset request for the recovery user that PasswordResetFragment sets. On a
 * response with a body, it stores the current epoch second under PREF_KEY_SEND_EMAIL_TIMESTAMP. It
 * then sets isFinished, which the fragment observes.
 */
package me.pelbemex.ui.account.forgot

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.RecoveryUser
import me.pelbemex.model.params.SignPasswordResetParams
import me.pelbemex.ui.core.BaseViewModel

import org.threeten.bp.Instant

class PasswordResetViewModel(
    application: Application,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService
) : BaseViewModel(application) {

    val user = MutableLiveData<RecoveryUser>()

    val isFinished = MutableLiveData<Boolean>()

    fun sendPasswordResetEmail() {
        // user must be set before this call; the fragment sets it in onViewCreated. Only the
        // user's reset field goes into the request.
        val data = user.value!!
        val params = SignPasswordResetParams(
            data.reset
        )
        showDialog.value = true

        disposables.add(
            createApiSingle(apiService.signPasswordReset(params), this.context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorMessage.postValue(APIException.getErrorMessage(it, this.context))
                }
                .subscribe { response, _ ->
                    showDialog.value = false
                    // A null body returns early, so neither the timestamp nor isFinished changes.
                    response?.body() ?: return@subscribe
                    // apply updates the in-memory preferences at once, so the timestamp is stored
                    // before isFinished triggers the fragment's observer.
                    pref.edit().putLong("PREF_KEY_SEND_EMAIL_TIMESTAMP", Instant.now().epochSecond).apply()
                    isFinished.value = true
                }
        )
    }
}
