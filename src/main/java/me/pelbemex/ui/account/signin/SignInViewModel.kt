/*
 * Drives social sign-in from a provider access token. A token pushed into socialAccessToken first
 * passes a device check and then a server check, whose outcome is published on isRegistered.
 * signIn later reads the latest token, exchanges it for a Firebase custom token, signs in to
 * Firebase, refreshes and saves the ID token, and fetches the current user. It then stores that
 * user and reports it to analytics before completing isSignIn. Any failure in that chain calls
 * resetAccount and posts an error message.
 */
package me.pelbemex.ui.account.signin

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import java.util.Locale

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.common.resetAccount
import me.pelbemex.common.saveIdTokenToPref
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.model.Result
import me.pelbemex.model.SocialType
import me.pelbemex.model.User
import me.pelbemex.model.params.SocialCheckParams
import me.pelbemex.model.params.SocialSignInParams
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.core.BaseViewModel

import org.jetbrains.anko.bundleOf

import retrofit2.Response

class SignInViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val pref: SharedPreferences,
    private val deviceService: DeviceService
) : BaseViewModel(application) {

    val isFirstOpen = MutableLiveData<Boolean>()
    val isAnimating = MutableLiveData<Boolean>()
    /**
     * Holds the latest pair, so signIn can read it later through value; signIn does nothing until
     * this has emitted once.
     */
    val socialAccessToken = BehaviorSubject.create<Pair<SocialType, String>>()
    // Whether user registered social account
    val isRegistered = BehaviorSubject.create<Boolean>()
    /**
     * A SingleSubject completes at most once, and later onSuccess calls are ignored.
     */
    val isSignIn = SingleSubject.create<Boolean>()

    init {
        // Also called on every sign-in failure, so construction and failure both go through the
        // same reset.
        resetAccount(context, pref)

        disposables.add(
            socialAccessToken
                .flatMap {
                    // On device-check failure the error is posted and replaced by a FACEBOOK pair
                    // with an empty token. This keeps the outer subscription alive, and the next
                    // step treats the empty token as "skip the check".
                    deviceService.checkDevice()
                        .andThen(Observable.just(it))
                        .doOnError {
                            errorMessage.postValue(APIException.getErrorMessage(it, context))
                        }
                        .onErrorReturn { Pair(SocialType.FACEBOOK, "") }
                }
                .flatMapSingle {
                    val socialType = it.first
                    val socialAccessToken = it.second

                    // Returns a success with a null body, which the subscriber ignores, so
                    // isRegistered does not emit.
                    if (socialAccessToken.isEmpty()) {
                        Single.just(Response.success<Result<String>>(null))
                    } else {
                        createApiSingle(apiService.signCheck(SocialCheckParams(socialType.name.lowercase(), socialAccessToken)), context)
                            .doOnError {
                                // This error code means the social account already exists, so it
                                // counts as registered. Any other error is shown, and
                                // onErrorReturn keeps the stream alive for later tokens.
                                if (it is APIException && it.errorResult?.result?.code == "UserDuplicatedError") {
                                    isRegistered.onNext(true)
                                } else {
                                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                                }
                            }
                            .onErrorReturn { Response.success<Result<String>>(null) }
                    }
                }
                .subscribe {
                    val result: Result<String>? = it?.body()
                    // A null body means the check was skipped or failed, so isRegistered stays
                    // unchanged.
                    if (result == null) {
                        return@subscribe
                    }

                    // Only a check that returns a body marks the account as not yet registered.
                    isRegistered.onNext(false)
                }
        )
    }

    fun signIn() {
        val pair = socialAccessToken.value ?: return
        showDialog.value = true

        val socialType = pair.first
        val socialAccessToken = pair.second

        disposables.add(
            createApiSingle(apiService.signInBySocial(SocialSignInParams(socialType.name.lowercase(Locale.getDefault()), socialAccessToken)).subscribeOn(Schedulers.io()), context)
                .flatMap {
                    val firebaseTokenResult = it.body()

                    Single.create<FirebaseUser> { emitter ->
                        getFirebaseAuthInstance().signInWithCustomToken(firebaseTokenResult?.result?.customToken ?: run {
                            emitter.onError(IllegalStateException("Missing custom token"))
                            return@create
                        })
                            .addOnSuccessListener {
                                emitter.onSuccess(it.user ?: return@addOnSuccessListener)
                            }
                            .addOnFailureListener {
                                emitter.onError(it)
                            }
                    }
                }
                .flatMap { user ->
                    Single.create<GetTokenResult> { emitter ->
                        user.getIdToken(true)
                            .addOnSuccessListener {
                                // getIdToken(true) forces a refreshed token instead of a cached
                                // one.
                                emitter.onSuccess(it)
                            }
                            .addOnFailureListener {
                                emitter.onError(it)
                            }
                    }
                }
                .flatMap {
                    // The ID token is saved before the me() request is made.
                    saveIdTokenToPref(pref, it)

                    createApiSingle(apiService.me(), context)
                }
                .flatMap {
                    val user = it.body()?.result

                    // A missing user becomes NotFoundCurrentUserException, so it goes through the
                    // same reset-and-error path as network failures.
                    Single.create<User> { emitter ->
                        if (user == null) {
                            emitter.onError(NotFoundCurrentUserException(context))
                        } else {
                            emitter.onSuccess(user)
                        }
                    }
                }
                .doOnError {
                    // doOnError runs on whichever thread failed, which is why postValue is used.
                    // The error still reaches subscribe, where user is null and the callback
                    // returns.
                    resetAccount(context, pref)
                    showDialog.postValue(false)
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user, _ ->
                    if(user == null)
                        return@subscribe

                    // Runs on the main thread because of the observeOn above.
                    AppDatabase.getDatabase(context).userDao().insertUser(user)

                    val userIdStr = user.id.toString()
                    val nickname = user.nickname

                    // lowercase() without a locale lowercases by root-locale rules, e.g. FACEBOOK
                    // becomes "facebook".
                    val method = socialType.name.lowercase()

                    // setValue dispatches to active observers at once, so both pairs are
                    // delivered, whereas postValue could merge them into only the last.
                    userProperty.value = Pair("pelbemex_uid", userIdStr)
                    userProperty.value = Pair("nickname", nickname)

                    logData.value = Pair("login", bundleOf("method" to method))

                    // Airbridge

                    Airbridge.getCurrentUser().setId(userIdStr)
                    Airbridge.trackEvent(StandardEventCategory.SIGN_IN, method)

                    // Braze

                    Braze.getInstance(context).changeUser(userIdStr)

                    Braze.getInstance(context).logCustomEvent("log_in", BrazeProperties()
                        .addProperty("method", method))

                    // Shared preference

                    pref.edit().putString("PREF_RECENT_SIGN_IN_METHOD", method).apply()

                    showDialog.value = true
                    // Completes the one-time sign-in signal for observers of isSignIn.
                    isSignIn.onSuccess(true)
                }
        )
    }
}
