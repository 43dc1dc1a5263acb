/*
 * Runs a sign-up through a social account: nicknames pushed into `nickname` are checked locally
 * and then by the server, and `signUp` trades the social token and nickname for a Firebase custom
 * token. That token feeds a chain built in `init`. The chain signs in to Firebase, refreshes and
 * stores the ID token, fetches the current user, saves it to the local database and reports the
 * sign-up to analytics, Airbridge and Braze. The screen state goes out through the base class
 * LiveData and through Rx subjects, and `isSignUp` succeeds only at the end of that chain.
 * `socialType` and `socialToken` must be set before `signUp` is called.
 */
package me.pelbemex.ui.account.signup

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import java.util.Locale

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFormattedDateByLocale
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.common.removeIdTokenToPref
import me.pelbemex.common.saveIdTokenToPref
import me.pelbemex.common.validateNickname
import me.pelbemex.global.R
import me.pelbemex.model.FirebaseAuthCustomToken
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.model.Result
import me.pelbemex.model.SocialType
import me.pelbemex.model.User
import me.pelbemex.model.params.NicknameCheckParams
import me.pelbemex.model.params.SocialSignUpParams
import me.pelbemex.ui.core.BaseViewModel

import org.jetbrains.anko.bundleOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Response

class SocialSignUpViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val pref: SharedPreferences
) : BaseViewModel(application) {

    val isEnabledNicknameDuplicateButton = MutableLiveData<Boolean>()
    val isEnabledSignUpDuplicateButton = MutableLiveData<Boolean>()
    /**
     * This is a SingleSubject, so it delivers `true` once, and any later success is ignored.
     */
    val isSignUp = SingleSubject.create<Boolean>()
    /**
     * This is `true` when the server check returned a body and `false` when the check failed,
     * because failures are turned into an empty response in `init`.
     */
    val isCheckedNicknameValidate = BehaviorSubject.create<Boolean>()
    val isCheckedAllowTerms = BehaviorSubject.create<Boolean>()
    /**
     * It is read only once the sign-up finishes, and no value there counts as `false`.
     */
    val isCheckedPromoAllowTerm = BehaviorSubject.create<Boolean>()
    /**
     * Each value pushed here starts a local validation and then a server check, both wired up in
     * `init`.
     */
    val nickname = BehaviorSubject.create<String>()
    /**
     * Because this is a SingleSubject, the sign-in chain in `init` runs at most once, and tokens
     * after the first are dropped.
     */
    private val firebaseAuthCustomToken = SingleSubject.create<String>()

    var isLoggingNicknameInput: Boolean = false
    lateinit var socialType: SocialType
    /**
     * Both are lateinit, so reading them before they are assigned throws. `signUp` and the final
     * subscriber in `init` both read `socialType`.
     */
    lateinit var socialToken: String

    fun signUp() {
        // For example, a SocialType named GOOGLE becomes "google".
        val method = socialType.name.toLowerCase(Locale.ROOT)
        // With no nickname entered, this returns before logging, showing the dialog or sending the
        // request.
        val nickname = nickname.value ?: return
        logData.value = "sign_up_confirm" to bundleOf()
        showDialog.value = true
        disposables.add(
            apiService
                .signUpBySocial(SocialSignUpParams(method, socialToken, nickname))
                .createApiSingle(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { response: Response<Result<FirebaseAuthCustomToken?>>?, _ ->
                    val firebaseAuthCustomToken = response?.body()?.result?.customToken
                        ?: run { showDialog.value = false; return@subscribe }
                    // On an API error the response is null, so the `run` block above only hides
                    // the dialog. On success the dialog stays up until the subscriber at the end
                    // of the `init` chain hides it.
                    this.firebaseAuthCustomToken.onSuccess(firebaseAuthCustomToken)
                }
        )
    }

    init {
        disposables.add(
            this.nickname
                .filter {
                    // `validateNickname` reports a bad nickname by throwing. The message is shown
                    // and the value is dropped, so no server call is made.
                    try {
                        context.validateNickname(it)
                        return@filter true
                    } catch (e: Exception) {
                        errorMessage.value = e.localizedMessage
                        return@filter false
                    }
                }
                .flatMapSingle {
                    // The dialog is shown before each server check and hidden again in the
                    // subscriber below.
                    showDialog.value = true
                    // An error is reported and then replaced by a successful Response with a null
                    // body. That keeps the nickname stream alive and turns the failure into
                    // `false` instead of ending the subscription.
                    apiService.signCheck(NicknameCheckParams(it))
                        .createApiSingle(context)
                        .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                        .onErrorReturn { Response.success(null) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showDialog.value = false
                    isCheckedNicknameValidate.onNext(it.body() != null)
                }
        )
        disposables.add(
            firebaseAuthCustomToken
                .flatMap { token ->
                    Single.create<FirebaseUser> {
                        // The Firebase task listeners complete the emitter. A failure goes to
                        // `onError`, so it skips straight to `doOnError` further down.
                        val firebaseAuth = getFirebaseAuthInstance()
                        firebaseAuth
                            .signInWithCustomToken(token)
                            .addOnSuccessListener { result: AuthResult ->
                                val firebaseUser = result.user ?: return@addOnSuccessListener
                                it.onSuccess(firebaseUser)
                            }
                            .addOnFailureListener { e: Exception ->
                                it.onError(e)
                            }
                    }
                }
                .flatMap { user ->
                    Single.create<GetTokenResult> { emitter ->
                        user.getIdToken(true)
                            .addOnSuccessListener { result: GetTokenResult ->
                                emitter.onSuccess(result)
                            }
                            .addOnFailureListener { e: Exception ->
                                emitter.onError(e)
                            }
                    }
                }
                .flatMap {
                    // The token is stored before `me()` is called. If any step of the chain fails,
                    // `doOnError` removes it again.
                    pref.saveIdTokenToPref(it)
                    apiService
                        .me()
                        .createApiSingle(context)
                }
                .doOnError {
                    // This runs for a failure at any stage, whether Firebase sign-in, token
                    // refresh or the `me()` call.
                    pref.removeIdTokenToPref()
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response: Response<Result<User>>?, _: Throwable? ->
                    showDialog.postValue(false)
                    // After an error this lambda gets a null response, so it only hides the
                    // dialog.
                    val user = response?.body()?.result ?: return@subscribe
                    AppDatabase.getDatabase(context).userDao().insertUser(user)
                    val method = socialType.name.toLowerCase(Locale.ROOT)
                    // `setValue` on the main thread hands each pair to active observers in turn,
                    // which is why a second assignment right after the first is not lost.
                    userProperty.value = "pelbemex_uid" to user.id.toString()
                    userProperty.value = "nickname" to user.nickname
                    val logDataBundle = bundleOf("method" to method)
                    logData.value = "sign_up" to logDataBundle
                    // The same method bundle goes with both the sign-up event and the login event.
                    logData.value = "login" to logDataBundle
                    Airbridge.getCurrentUser().id = user.id.toString()
                    Airbridge.trackEvent(StandardEventCategory.SIGN_IN, method)
                    Airbridge.trackEvent(StandardEventCategory.SIGN_UP, method)
                    val appboy = Braze.getInstance(context)
                    val brazeProperties = BrazeProperties().apply {
                        addProperty("method", method)
                    }
                    // `changeUser` runs before the custom events so that they are recorded against
                    // this user id.
                    appboy.changeUser(user.id.toString())
                    appboy.logCustomEvent("sign_up", brazeProperties)
                    appboy.logCustomEvent("log_in", brazeProperties)
                    val allowTermPromo = isCheckedPromoAllowTerm.value ?: false
                    val brazeUser = appboy.currentUser
                    // If Braze has no current user, both attribute updates are skipped.
                    brazeUser?.setCustomUserAttribute(
                        NotificationSettingType.EOS_ETC_PROMO.key,
                        if (allowTermPromo) NotificationStatus.ON.value else NotificationStatus.OFF.value
                    )
                    // The time is formatted in UTC with millisecond precision. The 'Z' is a
                    // literal here, which is correct only because the offset is UTC.
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val now = LocalDateTime.now(ZoneOffset.UTC).format(formatter)
                    brazeUser?.setCustomUserAttribute(
                        context.getString(R.string.setting__eos__etc__promo_updated),
                        now
                    )
                    // The confirmation toast carries today's local date and appears only when the
                    // promotional terms were accepted.
                    if (allowTermPromo) {
                        normalToastMessage.value =
                            context.getString(R.string.allow_terms_4_ok, LocalDate.now().getFormattedDateByLocale())
                    }
                    // The lowercase method name, such as "google", is kept as the most recent
                    // sign-in method.
                    pref.edit().putString("PREF_RECENT_SIGN_IN_METHOD", method).apply()
                    // Observers of `isSignUp` hear about the sign-up only after every step above
                    // has run.
                    isSignUp.onSuccess(true)
                }
        )
    }
}
