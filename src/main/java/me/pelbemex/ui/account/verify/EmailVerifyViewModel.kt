/*
 * Asks the API to send a verification email using the ID token the fragment supplies, while
 * LiveData flags drive a progress dialog and report success. A successful send also stores its
 * time in shared preferences.
 */
package me.pelbemex.ui.account.verify

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.ui.core.BaseViewModel

import org.threeten.bp.Instant

class EmailVerifyViewModel(
    application: Application,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService
) : BaseViewModel(application) {
    var idToken: String? = null
    val email = MutableLiveData<String>()
    val sendEmail = MutableLiveData<Boolean>()

    fun sendVerifyEmail() {
        // The reset makes the later true a fresh change for observers even when a previous send
        // already set it.
        sendEmail.value = false
        showDialog.value = true

        val disposable = apiService.verificationEmail("FIT $idToken")
            .createApiSingle(context)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Failures only post a message here; the subscribe callback below still runs and
                // hides the dialog.
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { _, throwable ->
                showDialog.value = false

                if (throwable == null) {
                    // Records the send time in epoch seconds, written before sendEmail turns true.
                    pref.edit()
                        .putLong("PREF_KEY_SEND_EMAIL_TIMESTAMP", Instant.now().epochSecond)
                        .apply()
                    sendEmail.value = true
                }
            }

        // The subscription is held in disposables rather than being dropped.
        disposables.add(disposable)
    }
}
