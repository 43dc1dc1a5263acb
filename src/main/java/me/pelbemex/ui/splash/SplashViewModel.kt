/*
 * Runs the splash screen's startup checks as a chain of one-shot RxJava subjects. In init,
 * checkMaintenance fetches the maintenance state. Once it and newestVersion (not fed within this
 * class) have both emitted and no maintenance is active, the first-open time is recorded and the
 * app version compared, which settles isForceUpdateRequired. If no forced update is needed,
 * revisit and retention events are logged, and after Firebase Auth reports its state, checkLogin
 * settles isLoginRequired. Each subject emits at most once, so each step runs at most once per
 * instance.
 */
package me.pelbemex.ui.splash

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import co.ab180.airbridge.Airbridge
import com.braze.Braze
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GetTokenResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.SortedSet
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.common.removeIdTokenToPref
import me.pelbemex.common.saveIdTokenToPref
import me.pelbemex.model.Maintenance
import me.pelbemex.model.Social
import me.pelbemex.model.User
import me.pelbemex.ui.core.BaseViewModel

class SplashViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val db: AppDatabase,
    private val pref: SharedPreferences
) : BaseViewModel(application) {
    /**
     * Holds the newest version as dot-separated integers; only major and minor are compared.
     */
    val newestVersion = SingleSubject.create<String>()
    val isMaintenanceRequired = SingleSubject.create<Maintenance>()
    val isCheckedFacebookDeferredDeepLink = SingleSubject.create<Boolean>()
    /**
     * Emits true on every path that needs sign-in and false only after the user is cached and the
     * token saved; on other errors it never emits.
     */
    private val isLoginRequired = SingleSubject.create<Boolean>()
    /**
     * Kept so the token from the refresh step can still be saved after the user and social calls
     * finish.
     */
    private var firebaseIdToken: GetTokenResult? = null
    val isForceUpdateRequired = SingleSubject.create<Boolean>()

    // 딥링크 확인이 끝나면 로그인 필요 여부를 그대로 전달한다.
    val canStartNext: Single<Boolean> = Single.zip(isCheckedFacebookDeferredDeepLink, isLoginRequired, { _, loginRequired -> loginRequired })
    var isFirstOpen = false
        private set

    /**
     * Emits false while maintenance is active. The version string is ignored here and read back
     * later through newestVersion.value.
     */
    private val canCheckAppVersion = Single.zip(newestVersion, isMaintenanceRequired,
        { _, maintenance -> !maintenance.isMaintenance })

    init {
        canCheckAppVersion
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {
                // 첫 오픈 시간 기록
                setFirstOpen()

                // Runs after setFirstOpen, so FIRST_OPEN is stored before any later step in this
                // chain reads it.
                checkAppVersion()
            }
            .also { disposables.add(it) }

        isForceUpdateRequired
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it == false }
            .subscribe {
                // 재방문 날짜 확인
                checkRevisit()

                // 리텐션 도달 이벤트
                checkRetention()

                // Firebase calls the listener once right after registration with the current
                // state, and the listener then removes itself, so checkLogin runs only once.
                val authStateListener = object: FirebaseAuth.AuthStateListener {
                    override fun onAuthStateChanged(auth: FirebaseAuth) {
                        checkLogin()
                        auth.removeAuthStateListener(this)
                    }
                }
                getFirebaseAuthInstance().addAuthStateListener(authStateListener)
            }
            .also { disposables.add(it) }

        // Called after both subscriptions are attached, although SingleSubject would replay a
        // value that arrived earlier.
        checkMaintenance()
    }

    private fun setFirstOpen() {
        // -1 marks "never opened"; the value is stored in seconds, not milliseconds.
        var firstOpenUnixtime = pref.getInt("FIRST_OPEN", -1)

        if (firstOpenUnixtime == -1) {
            // 초기 방문한 시간 unixtime을 SharedPreferences 저장한다.
            firstOpenUnixtime = (System.currentTimeMillis() / 1000).toInt()
            pref.edit().putInt("FIRST_OPEN", firstOpenUnixtime).apply()

            isFirstOpen = true
        }

        // 첫 오픈 시간을 사용자 속성으로 설정
        userProperty.value = Pair("first_open", firstOpenUnixtime.toString())
    }

    fun checkRevisit() {
        // Copied into a sorted set so first() is the earliest stored date and last() the latest,
        // because yyyy-MM-dd strings sort in date order.
        val visitDates: SortedSet<String> =
            pref.getStringSet("KEY_VISIT_DATES", mutableSetOf())!!.toSortedSet()

        // 오늘 날짜를 yyyy-MM-dd 형식의 String으로 변환
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate: String = dateFormat.format(Date(System.currentTimeMillis()))

        // 방문 날짜가 상태 저장 데이터에 없을 경우 추가
        if (visitDates.contains(currentDate)) {
            // A second launch on the same day returns here, so it neither counts as a visit nor
            // rewrites the set.
            return
        }

        visitDates.add(currentDate)

        // 회원 라이프 사이클에 따른 리비짓 이벤트 카운팅
        when (visitDates.size) {
            // Fires only when the count of distinct days reaches exactly 3, 7 or 14. On the third
            // distinct day the event name is "revisit_count3"; days after the fourteenth log
            // nothing.
            3, 7, 14 -> {
                val bundle = Bundle()
                bundle.putString("first_date", visitDates.first())
                bundle.putString("event_date", visitDates.last())

                logData.value = Pair("revisit_count" + visitDates.size, bundle)
            }
        }

        // Saved after logging, so each new day is stored even when no event fires.
        pref.edit().putStringSet("KEY_VISIT_DATES", visitDates).apply()
    }

    private fun checkRetention() {
        val firstOpenUnixtime: Int = pref.getInt("FIRST_OPEN", -1)

        // 첫 오픈 시간을 기준으로 현재까지 지난 시간
        val diffHour = (((System.currentTimeMillis() / 1000).toInt() - firstOpenUnixtime) / 60) / 60

        // 밀린 리텐션 이벤트가 있다면 체크
        listOf(72, 168).forEach { hour ->
            val keyCheckedRetentionHour = "KEY_CHECKED_RETENTION_HOUR_$hour"

            val isChecked = pref.getBoolean(keyCheckedRetentionHour, false)

            // 지정한 hour 만큼 지나야 발동
            if (diffHour >= hour && !isChecked) {
                val day = hour / 24

                val event = "d${day}_retention"

                // Airbridge 리텐션 측정
                Airbridge.trackEvent(event, null)

                // Braze 리텐션 측정
                Braze.getInstance(context).logCustomEvent(event)

                // The per-hour flag stops a milestone from firing again. After a long absence,
                // both milestones can fire in the same call.
                pref.edit().putBoolean(keyCheckedRetentionHour, true).apply()
            }
        }
    }

    private fun checkAppVersion() {
        // A missing or blank version never forces an update.
        if (newestVersion.value.isNullOrBlank()) {
            isForceUpdateRequired.onSuccess(false)
            return
        }

        // For example, "2.0.0" against 1.2.1 forces an update by major, and "1.3.0" by minor.
        // "1.2.9" does not, because the third part is never compared.
        val newestVersionList = newestVersion.value!!.split(".").map { it.toInt() }
        // 현재 앱 버전
        "1.2.1".split(".").map { it.toInt() }.let { currentVersionList ->
            when {
                // major 버전이 올라가면
                // minor 버전이 달라도 업데이트 무조건 필요
                newestVersionList[0] > currentVersionList[0] -> {
                    isForceUpdateRequired.onSuccess(true)
                }

                // major 버전이 동일하고
                // minor 버전이 올라가면
                // 업데이트 필요
                newestVersionList[0] == currentVersionList[0] &&
                        newestVersionList[1] > currentVersionList[1] -> {
                    isForceUpdateRequired.onSuccess(true)
                }

                // 그 외에 업데이트 필요 없음
                else -> {
                    isForceUpdateRequired.onSuccess(false)
                }
            }
        }
    }

    private fun checkMaintenance() {
        apiService.maintenance("production")
            .doOnError {
                // On failure, isMaintenanceRequired never emits, so the version check and
                // everything after it does not run.
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe{ response, throwable ->
                if (throwable != null) {
                    return@subscribe
                }

                // A response with no body is treated as no maintenance.
                val maintenance = response?.body() ?: Maintenance(isMaintenance = false)
                isMaintenanceRequired.onSuccess(maintenance)
            }.also { disposables.add(it) }
    }

    internal fun checkLogin() {
        val firebaseUser = getFirebaseAuthInstance().currentUser
        if (firebaseUser == null) {
            // Sign-out and token removal keep the stored state consistent with having no user.
            getFirebaseAuthInstance().signOut()
            removeIdTokenToPref(pref)
            isLoginRequired.onSuccess(true)
        } else {
            // getIdToken(true) forces a fresh token instead of a cached one. The Task callbacks
            // are bridged into a Single so the API calls can chain on it.
            Single.create<GetTokenResult> { emitter ->
                firebaseUser.getIdToken(true)
                    .addOnSuccessListener { result ->
                        emitter.onSuccess(result)
                    }
                    .addOnFailureListener { e ->
                        emitter.onError(e)
                    }
            }.flatMap {
                firebaseIdToken = it

                // 내 정보 얻어오기
                val accessToken = "FIT " + it.token

                // Both requests must succeed. A null result fails requireNonNull, and the error
                // then goes through the generic message branch below.
                Single.zip(
                    createApiSingle(apiService.me(accessToken), context)
                        .map { Objects.requireNonNull<User>(it.body()?.result) },

                    createApiSingle(apiService.getSocial(accessToken), context)
                        .map { Objects.requireNonNull<Social>(it.body()?.result) },

                    { user, social -> user to social }
                )
            }.doOnError {
                // Only a 401 or an invalid Firebase user leads to sign-in. Other errors just post
                // a message, leaving canStartNext waiting.
                if (it is APIException && it.errorResult?.statusCode == 401) {
                    removeIdTokenToPref(pref)
                    isLoginRequired.onSuccess(true)
                } else if (it is FirebaseAuthInvalidUserException) {
                    removeIdTokenToPref(pref)
                    isLoginRequired.onSuccess(true)
                } else {
                    errorMessage.postValue(it.localizedMessage)
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair, _ ->
                pair?.let {
                    val user = it.first
                    val social = it.second

                    // A user whose email is unverified and who has no social provider linked is
                    // sent to sign-in even though the token is valid.
                    if (
                        !firebaseUser.isEmailVerified &&
                        social.socialProviders.isEmpty()
                    ) {
                        isLoginRequired.onSuccess(true)
                    } else {
                        // DB에 유저 데이터 캐싱
                        db.userDao().insertUser(user)

                        // Firebase Analytics, Braze, Airbridge 공통 유저 ID
                        val id = user.id.toString()

                        // (Firebase Analytics) 로그인 유저 ID, 닉네임 설정
                        userProperty.value = Pair("pelbemex_uid", id)
                        userProperty.value = Pair("nickname", user.nickname)

                        // (Braze) 로그인 유저 ID 설정
                        Braze.getInstance(context).changeUser(id)

                        // (Airbridge) 로그인 유저 ID 설정
                        Airbridge.getCurrentUser().setId(id)

                        // firebaseIdToken was set in flatMap before this point, so the token is
                        // saved before isLoginRequired reports false.
                        firebaseIdToken?.let { token ->
                            saveIdTokenToPref(pref, token)

                            isLoginRequired.onSuccess(false)
                        }
                    }
                }
            }.also { disposables.add(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the disposables stops the pending maintenance, version and login
        // subscriptions.
        disposables.dispose()
    }
}
