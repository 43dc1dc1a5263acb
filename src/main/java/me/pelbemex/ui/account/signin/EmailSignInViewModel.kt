/*
 * Runs email sign-in as one chain: Firebase authentication, a forced ID-token refresh, a
 * verified-email check, then the server profile fetch, device check, local save, analytics and
 * cookie clearing. The fragment learns the outcome through isSignIn, a one-shot success, or
 * isRequiredEmailVerify, which carries the email. showDialog and errorMessage drive the progress
 * and error UI. A failure at any stage calls resetAccount on the injected preferences and hides
 * the dialog.
 */
package me.pelbemex.ui.account.signin

import android.app.Application
import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.firebaseAuthInstance
import me.pelbemex.common.logException
import me.pelbemex.common.resetAccount
import me.pelbemex.common.saveIdTokenToPref
import me.pelbemex.ext.EmailVerifyRequiredException
import me.pelbemex.ext.InvalidEmailPasswordException
import me.pelbemex.ext.InvalidIdTokenException
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.model.User
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.core.BaseViewModel
import org.jetbrains.anko.bundleOf

class EmailSignInViewModel(
    application: Application,
    private val db: AppDatabase,
    private val apiService: PelbemexService,
    private val pref: SharedPreferences,
    private val deviceService: DeviceService
) : BaseViewModel(application) {

    /**
     * This is set in the token listener before the verified check, so it is already present when
     * either branch runs, including the one the fragment reads for the verify screen.
     */
    var idToken: GetTokenResult? = null
        private set

    val isSignIn = SingleSubject.create<Boolean>()

    val isRequiredEmailVerify = BehaviorSubject.create<String>()

    val isEnabledSignInButton = MutableLiveData<Boolean>()

    fun login(email: String, password: String) {
        showDialog.value = true
        // The Firebase task callbacks are wrapped in Single.create so the steps can be chained
        // with flatMap and disposed with the view model.
        disposables.add(Single
            .create<FirebaseUser> { emitter ->
                firebaseAuthInstance.signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener { result ->
                        result.user?.let { emitter.onSuccess(it) }
                            ?: emitter.onError(NotFoundCurrentUserException(context))
                    }
                    .addOnFailureListener { e ->
                        logException(e)
                        // Every sign-in failure becomes the same invalid-credentials error. The
                        // original exception is only logged.
                        emitter.onError(InvalidEmailPasswordException(context))
                    }
            }
            .flatMap { user ->
                Single.create<Boolean> { emitter ->
                    user.getIdToken(true)
                        .addOnSuccessListener { getTokenResult ->
                            idToken = getTokenResult
                            when {
                                user.isEmailVerified -> emitter.onSuccess(true)
                                else -> {
                                    // The email is emitted before the error so the fragment can
                                    // navigate first. The error that follows still triggers
                                    // resetAccount, but its message is suppressed below.
                                    user.email?.let {
                                        isRequiredEmailVerify.onNext(it)
                                        emitter.onError(EmailVerifyRequiredException(context))
                                    }
                                }
                            }
                        }
                        .addOnFailureListener { e ->
                            logException(e)
                            emitter.onError(InvalidIdTokenException(context))
                        }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, error ->
                if (error != null) {
                    resetAccount(context, pref)
                    showDialog.value = false
                    // Verify-required is the one failure that shows no message, because the
                    // fragment responds by opening the verification screen.
                    if (error !is EmailVerifyRequiredException) {
                        errorMessage.value = error.localizedMessage
                    }
                    return@subscribe
                }

                // This point is reached only after onSuccess, which is called after idToken has
                // been assigned, so the block runs in practice.
                idToken?.also {
                    processAfterSignIn(it, email)
                }
            })
    }

    private fun processAfterSignIn(idTokenResult: GetTokenResult, email: String) {
        // The token is saved here before the profile request and saved again after the user is
        // stored.
        saveIdTokenToPref(pref, idTokenResult)
        disposables.add(apiService.me().createApiSingle(context)
            .flatMap { response ->
                Single.create<User> { emitter ->
                    response.body()?.result?.also {
                        // A missing body or a missing result both end the chain with
                        // NotFoundCurrentUserException.
                        emitter.onSuccess(it)
                    } ?: emitter.onError(NotFoundCurrentUserException(context))
                }
            }
            .flatMap { user ->
                deviceService.checkDevice()
                    .andThen(Single.just(user))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { user ->
                Single.create<Boolean> { emitter ->
                    db.userDao().insertUser(user)
                    // This runs on the main thread because of the preceding observeOn, which keeps
                    // these UI-facing updates on the main thread.
                    logSignInEvent(user, email)
                    saveIdTokenToPref(pref, idTokenResult)
                    // The Single completes only inside the cookie-removal callback, so isSignIn
                    // fires after cookies are cleared.
                    CookieManager.getInstance().removeAllCookies {
                        emitter.onSuccess(true)
                    }
                }
            }
            .doOnError { e ->
                resetAccount(context, pref)
                // Errors are fully handled in doOnError, so the subscriber below only has to tell
                // success from failure.
                showDialog.value = false
                errorMessage.value = APIException.getErrorMessage(e, context)
            }
            .subscribe { _, error ->
                if (error != null) {
                    return@subscribe
                }
                showDialog.value = false
                // A SingleSubject accepts only its first success. Any later onSuccess calls are
                // ignored.
                isSignIn.onSuccess(true)
            })
    }

    private fun logSignInEvent(user: User, userEmail: String) {
        // Both properties go through the same LiveData one after another. Active observers receive
        // each value as it is set, but an inactive observer will see only the nickname pair.
        userProperty.value = Pair("pelbemex_uid", user.id.toString())
        userProperty.value = Pair("nickname", user.nickname)

        logData.value = Pair(
            "login",
            bundleOf(Pair("method", "email"))
        )

        Airbridge.getCurrentUser().id = user.id.toString()
        Airbridge.trackEvent(
            StandardEventCategory.SIGN_IN,
            "email"
        )

        Braze.getInstance(context).changeUser(user.id.toString())
        Braze.getInstance(context).logCustomEvent(
            "log_in",
            BrazeProperties().apply {
                addProperty("method", "email")
            }
        )

        // These two separate edits each apply on their own.
        pref.edit().putString("PREF_RECENT_SIGN_IN_METHOD", "email").apply()
        // The stored email is the one the user typed, under the key the fragment reads to prefill
        // the email field.
        pref.edit().putString("PREF_RECENT_SIGN_IN_EMAIL", userEmail).apply()
    }
}
