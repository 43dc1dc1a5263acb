/*
 * Runs an email sign-up screen. Each email or nickname pushed into its subject is validated
 * locally and then checked with the server. The result is published as a Boolean subject, and
 * showDialog is on while the request runs. signUp registers the device and creates the account. It
 * then uses the returned custom token to sign into Firebase and get a fresh ID token, signs out,
 * and emits that token through idToken. On success it records sign-up analytics and promo consent.
 * Failures at any step reach errorMessage, and every subscription is added to disposables.
 */
package me.pelbemex.ui.account.signup

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.common.getFormattedDateByLocale
import me.pelbemex.common.isEmail
import me.pelbemex.common.logException
import me.pelbemex.common.validateNickname
import me.pelbemex.ext.InvalidIdTokenException
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.model.params.EmailCheckParams
import me.pelbemex.model.params.EmailSignUpParams
import me.pelbemex.model.params.NicknameCheckParams
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.core.BaseViewModel

import org.jetbrains.anko.bundleOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Response

class EmailSignUpViewModel constructor(
    application: Application,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService,
    private val deviceService: DeviceService
) : BaseViewModel(application = application) {

    var isLoggingEmailInput = false

    var isLoggingNicknameInput = false

    val isEnabledEmailDuplicateButton: MutableLiveData<Boolean> = MutableLiveData()
    val isEnabledNicknameDuplicateButton: MutableLiveData<Boolean> = MutableLiveData()
    val isEnabledSignUpDuplicateButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives true when the server check for the latest well-formed email returned a body, and
     * false when the request failed, because failures are mapped to a null body.
     */
    val isCheckedEmailValidate: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isCheckedNicknameValidate: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isCheckedAllowTerms: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isCheckedPromoAllowTerm: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * signUp reads the last value pushed here, password and nickname through .value, so the view
     * must push input before calling it.
     */
    val email: BehaviorSubject<String> = BehaviorSubject.create()
    val password: BehaviorSubject<String> = BehaviorSubject.create()
    val nickname: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * A SingleSubject delivers one value, so only the first successful signUp reaches its
     * observers; later onSuccess calls have no effect.
     */
    val idToken: SingleSubject<String> = SingleSubject.create()

    init {
        // Subscribed once for the ViewModel's lifetime; malformed input is dropped at the filter
        // and the request is skipped.
        email
            .filter {
                val nonEmail = !it.isEmail()
                if (nonEmail) {
                    // Uses LiveData.value rather than postValue, so email.onNext must be called on
                    // the main thread.
                    errorMessage.value = context.getString(R.string.email_validate)
                }
                !nonEmail
            }
            .flatMapSingle {
                showDialog.value = true
                apiService.signCheck(EmailCheckParams(it))
                .createApiSingle(context = context)
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .onErrorReturn { Response.success(null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showDialog.value = false
                // For example, a failed request yields body() == null, which emits false after the
                // error message has already been posted.
                isCheckedEmailValidate.onNext(it.body() != null) }
            .let { disposables.add(it) }


        // Same pipeline as email; validateNickname signals a bad nickname by throwing, and its
        // message becomes the error text.
        nickname
            .filter {
                try {
                    // Also sets LiveData directly through the catch branch, so nickname.onNext
                    // needs the main thread too.
                    context.validateNickname(it)
                    true
                } catch (e: Exception) {
                    errorMessage.value = e.localizedMessage
                    false
                }
            }
            .flatMapSingle {
                showDialog.value = true
                apiService.signCheck(NicknameCheckParams(it))
                    .createApiSingle(context = context)
                    .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                    .onErrorReturn { Response.success(null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showDialog.value = false; isCheckedNicknameValidate.onNext(it.body() != null) }
            .let { disposables.add(it) }
    }

    /**
     * Returns silently if any of the three inputs has never been set, without showing the dialog.
     */
    fun signUp() {
        val email = email.value ?: return
        val password = password.value ?: return
        val nickname = nickname.value ?: return
        showDialog.value = true

        // The account request is only sent after checkDevice completes; if checkDevice fails, the
        // chain goes straight to doOnError.
        deviceService.checkDevice()
            .andThen(apiService.signUpByEmail(EmailSignUpParams(email, password, nickname)))
            .createApiSingle(context)
            // 1. customToken 으로 Firebase 로그인 후 userId 를 방출
            .flatMap { response -> Single.create<Int> { emitter ->
                val result = response.body()?.result
                // A response without a result cannot provide a custom token, so the chain fails
                // here and goes to doOnError.
                if (result == null) {
                    emitter.onError(NullPointerException("Not Found CustomToken"))
                    return@create
                }
                getFirebaseAuthInstance().signInWithCustomToken(result.customToken)
                    .addOnSuccessListener { emitter.onSuccess(result.id) }
                    .addOnFailureListener { emitter.onError(it) }
            } }
            // 2. Firebase idToken 발급
            .flatMap { userId -> Single.create<Pair<Int, String>> {
                // Reads the user that the previous step's signInWithCustomToken just established.
                val currentUser = getFirebaseAuthInstance().currentUser
                if (currentUser == null) {
                    it.onError(NotFoundCurrentUserException(context))
                    return@create
                }
                // Passing true forces a fresh token from Firebase instead of a cached one.
                currentUser.getIdToken(true)
                    .addOnSuccessListener { getTokenResult ->
                        val firebaseToken = getTokenResult.token
                        // Success with a null token is logged to Crashlytics and then treated as a
                        // failure.
                        if (firebaseToken == null) {
                            FirebaseCrashlytics.getInstance().log("getIdToken is success but IdToken is null")
                            it.onError(InvalidIdTokenException(context))
                            return@addOnSuccessListener
                        }
                        it.onSuccess(userId to firebaseToken)
                    }
                    .addOnFailureListener { exc ->
                        exc.logException()
                        it.onError(exc)
                    }
            } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // postValue is used because the error callback may run off the main thread.
                showDialog.postValue(false)
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { pair, _ ->
                // 실패는 doOnError 에서 처리됨
                val (userId, firebaseToken) = pair ?: return@subscribe
                showDialog.value = false
                // The Firebase session is dropped here, and the fresh token is handed on only
                // through idToken.
                getFirebaseAuthInstance().signOut()

                idToken.onSuccess(firebaseToken)
                // Firebase
                userProperty.value = Pair("pelbemex_uid", userId.toString())
                userProperty.value = Pair("nickname", nickname)
                logData.value = Pair("sign_up", bundleOf("method" to "email"))
                // Airbridge - 회원가입
                Airbridge.getCurrentUser().id = userId.toString()
                Airbridge.trackEvent(StandardEventCategory.SIGN_UP, "email")
                // Braze - 회원가입
                Braze.getInstance(context).apply {
                    changeUser(userId.toString())
                    logCustomEvent(
                        "sign_up",
                        BrazeProperties().apply { addProperty("method", "email") }
                    )
                    // An unset promo checkbox counts as declined, so the attribute is set to OFF.
                    val isAllowPromo = isCheckedPromoAllowTerm.value ?: false
                    // currentUser can be null, so both attribute writes are skipped silently in
                    // that case.
                    val brazeUser = currentUser
                    // 마케팅 정보 수신 선택
                    brazeUser?.setCustomUserAttribute(
                        NotificationSettingType.EOS_ETC_PROMO.key,
                        if (isAllowPromo) NotificationStatus.ON.value else NotificationStatus.OFF.value
                    )
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    // The time is taken in UTC, so the literal Z in the pattern matches the actual
                    // offset.
                    val nowTime = LocalDateTime.now(ZoneOffset.UTC).format(formatter)
                    // 마케팅 정보 수신 동의 업데이트 날짜
                    brazeUser?.setCustomUserAttribute(
                        context.getString(R.string.setting__eos__etc__promo_updated),
                        nowTime
                    )
                    // The confirmation toast appears only for users who opted in, with today's
                    // local date inserted into the message.
                    if (isAllowPromo) {
                        val nowDate = LocalDate.now()
                        val safeDateStr = nowDate.getFormattedDateByLocale()
                        normalToastMessage.value = context.getString(R.string.allow_terms_4_ok, safeDateStr)
                    }
                }
                // Send to mail Timestamp
                pref.edit().putLong("PREF_KEY_SEND_EMAIL_TIMESTAMP", Instant.now().epochSecond).apply()
            }
            .let { disposables.add(it) }
    }
}
