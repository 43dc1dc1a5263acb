/*
 * Loads the accounts for a recovery certification and signs in as one of them. signIn chains
 * several steps, each waiting on the previous one: a custom-token sign-in, a forced ID token
 * refresh, saving the token and checking the device, and fetching the current user from the API.
 * After that it stores the user locally, reports analytics and sets a preference. The returned
 * Completable does nothing until it is subscribed, except that it raises showDialog straight away.
 * Any failure in the chain clears the saved token, hides the dialog and posts an error message.
 */
package me.pelbemex.ui.account.forgot

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.collections.emptyList
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.common.removeIdTokenToPref
import me.pelbemex.common.saveIdTokenToPref
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.model.RecoveryCertificationUser
import me.pelbemex.model.User
import me.pelbemex.model.params.SignRecoveryCertificationParams
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.core.BaseViewModel
import retrofit2.Response

class PhoneSignInViewModel(
    application: Application,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService,
    private val deviceService: DeviceService
) : BaseViewModel(application) {

    /**
     * Observed by the fragment. It receives an empty list when the response has no users.
     */
    val users = MutableLiveData<List<RecoveryCertificationUser>>()

    fun loadRecoveryCertificationUsers(certificationId: String) {
        val disposable = apiService.signRecoverCertification(SignRecoveryCertificationParams(certificationId))
            .createApiSingle(context)
            .doOnError {
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { response, _ ->
                users.postValue(response?.body()?.result?.users ?: emptyList())
            }

        disposables.add(disposable)
    }

    fun signIn(rcUser: RecoveryCertificationUser): Completable {
        // This uses setValue, so signIn must be called on the main thread. The dialog appears
        // before anything subscribes.
        showDialog.value = true

        val completable = Single.create<FirebaseUser> { emitter ->
            getFirebaseAuthInstance().signInWithCustomToken(rcUser.customToken)
                .addOnSuccessListener {
                    // Bridges the Task callbacks into a Single. The Firebase user is then passed
                    // on for a forced ID token refresh, getIdToken(true).
                    emitter.onSuccess(it.user ?: return@addOnSuccessListener)
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }.flatMap { firebaseUser ->
            Single.create<GetTokenResult?> { emitter ->
                firebaseUser.getIdToken(true)
                    .addOnSuccessListener { emitter.onSuccess(it) }
                    .addOnFailureListener { emitter.onError(it) }
            }
        }.flatMapCompletable { token ->
            saveIdTokenToPref(pref, token)
            // The fresh token is saved first. andThen only subscribes to the me() request after
            // checkDevice's Completable completes.
            deviceService.checkDevice()
        }.andThen(apiService.me()
            .createApiSingle(context)
        )
            .flatMap { response ->
                Single.create<User> { emitter ->
                    val user = response.body()?.result

                    if (user == null) {
                        // A response without a result is turned into an error, so it reaches the
                        // cleanup in doOnError.
                        emitter.onError(NotFoundCurrentUserException(context))
                        return@create
                    }

                    emitter.onSuccess(user)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                // observeOn switches to the main thread before this block because the LiveData
                // fields below are set with .value, which requires the main thread.
                AppDatabase.getDatabase(context).userDao().insertUser(it)
                // Each setValue is dispatched at once to active observers, so both pairs are
                // delivered rather than the second replacing the first.
                userProperty.value = Pair("pelbemex_uid", it.id.toString())
                userProperty.value = Pair("nickname", it.nickname)

                val bundle = Bundle()
                bundle.putString("method", "phone")
                logData.value = Pair("login", bundle)

                // The API user id, as a string, identifies the user to the attribution and
                // messaging SDKs.
                Airbridge.getCurrentUser().id = it.id.toString()
                Airbridge.trackEvent(StandardEventCategory.SIGN_IN, "phone")

                Braze.getInstance(context).changeUser(it.id.toString())
                Braze.getInstance(context).logCustomEvent(
                    "log_in", BrazeProperties().apply {
                        addProperty("method", "phone")
                    }
                )

                pref.edit()
                    .putBoolean("PREF_KEY_IS_PHONE_LOGIN", true)
                    .apply()
                Completable.complete()
            }.doOnError{
                // Errors can come from any step and from background threads, hence postValue. The
                // token is removed so that no token saved earlier is left behind.
                removeIdTokenToPref(pref)
                showDialog.postValue(false)
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }

        return completable
    }
}
