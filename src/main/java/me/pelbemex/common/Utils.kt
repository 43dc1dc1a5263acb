/*
 * Top-level Android helpers for dialogs, duration and count formatting, permission prompts,
 * analytics and crash logging, deep-link routing, and Firebase sign-in tokens. Sign-in state lives
 * in the "PREFS_KEY" shared preferences. refreshFirebaseIdToken writes or clears "PREFS_ID_TOKEN"
 * through saveIdTokenToPref and removeIdTokenToPref, isLoginRequired treats a missing or empty
 * token as signed out, and resetAccount clears it along with the web-cookie, Facebook, Google and
 * Firebase sessions. The number helpers choose a Korean or an English abbreviation by locale and
 * fall back to grouped digits outside their ranges.
 */
package me.pelbemex.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import io.reactivex.Single
import me.pelbemex.model.Result
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.math.round
import kotlin.reflect.KFunction
import me.pelbemex.ext.InvalidIdTokenException
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.WebContainerActivity
import me.pelbemex.ui.payment.PaymentFragment
import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime
import java.util.Locale
import java.util.UUID

fun showNormalDialog(
    context: Context,
    title: String?,
    message: String,
    onClickListener: ((dialogInterface: DialogInterface, which: Int) -> Unit)?
) {
    with(AlertDialog.Builder(context)) {
        setTitle(title)
        setMessage(message)
        // A null listener is passed through when none is given, so the button still shows and just
        // dismisses the dialog.
        setPositiveButton(R.string.confirm, onClickListener?.let {
            { dialog, which ->
                onClickListener.invoke(dialog, which)
            }
        })
        // Back and outside touches are ignored, so the confirm button is the only way to close the
        // dialog.
        setCancelable(false)
        create().show()
    }
}

fun showConfirmDialog(context: Context, title: String?, message: String,
                      positiveText: String = context.getString(R.string.dlg_positive),
                      negativeText: String = context.getString(R.string.dlg_negative),
                      positiveFunc: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
                      negativeFunc: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
                      isCancelable: Boolean = true
) {
    with(AlertDialog.Builder(context)) {
        setTitle(title)
        setMessage(message)
        // Either button may have a null callback; it is still shown and only dismisses the dialog.
        setPositiveButton(positiveText, positiveFunc?.let { { dialog, which ->
            it(dialog, which)
        }})
        setNegativeButton(negativeText, negativeFunc?.let { { dialog, which ->
            it(dialog, which)
        }})
        setCancelable(isCancelable)
        create().show()
    }
}

fun showMultiItemDialog(context: Context, title: String, items: Array<String>,
                        funcs: Array<KFunction<Unit>>
) {
    with(AlertDialog.Builder(context)) {
        setTitle(title)
        // The tapped item's index picks the function at the same index, so funcs needs an entry
        // for every item and each entry must take no arguments for the cast to hold.
        setItems(items) { _, i -> (funcs[i] as () -> Unit).invoke() }
        create().show()
    }
}

@SuppressLint("DefaultLocale")
fun convertSecond(second: Int, context: Context): String = with(round(second.toFloat() / 60).toInt()) {
    when {
        // Days come from integer division and drop the remainder, e.g. 2879 minutes gives 1 day.
        this >= 60*24 -> context.getString(R.string.day, this / 60 / 24) // 24시간 이후부터는 일로 환산
        this < 60 -> context.getString(R.string.minute, this) // 1시간 미만부터는 분으로 환산
        // For example, 5400 s is 90 minutes: 90 % 60 is 30, so the next branch prints 1 hour 30
        // minutes, while 7200 s gives exactly 2 hours here.
        this % 60 == 0 -> context.getString(R.string.hour, this / 60)// 남는 분이 없으면 시간으로 표현
        this % 60 > 0 -> context.getString(R.string.hour_minute, this / 60, this % 60)// 남는 분이 있으면 시간과 분으로 표현
        else -> context.getString(R.string.second, second)
    }
}

/**
 * 키보드 숨기기
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Without a focused view there is no window token, and the keyboard is left as it is.
    activity.currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * permission 체크
 */
fun checkPermission(activity: Activity, permission: String, errorStringRes: Int,
                    onPermissionGranted: () -> Unit, onPermissionDenied: (() -> Unit)? = null) {
    Dexter.withContext(activity)
        .withPermission(permission)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                onPermissionGranted.invoke()
            }
            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                // The caller's denial callback runs first, and then the error toast is shown.
                onPermissionDenied?.invoke()
                Toast.makeText(activity, activity.getString(errorStringRes), Toast.LENGTH_SHORT).show()
            }
            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken?) {
                // No explanation is shown first; the request simply goes on, so the system prompt
                // appears again.
                token?.continuePermissionRequest()
            }
        }).check()
}

/**
 * dp 값을 px 로 변경
 */
fun dp2Px(dp: Float, context: Context): Float {
    // The factor is densityDpi / 160, so on a 480 dpi screen 10 dp becomes 30 px.
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun logEvent(context: Context, eventName: String, bundle: Bundle) {
    // Each call writes a fresh random id into the caller's bundle and replaces any value already
    // under that key.
    bundle.putString("pelbemex_event_id", UUID.randomUUID().toString())
    FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
}

// message 가 있는 경우는 로그로 함께 기록, 없는 경우는 예외만 기록
fun logException(throwable: Throwable, message: String = "") {
    // The default empty message, or any blank one, adds no breadcrumb; the exception is always
    // recorded.
    if (message.isNotBlank()) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    FirebaseCrashlytics.getInstance().recordException(throwable)
}


/**
 * 로그인 여부 체크
 */
fun isLoginRequired(activity: Activity): Boolean = activity.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
    .getString("PREFS_ID_TOKEN", null).orEmpty().isEmpty()

fun processNativeDeepLink(context: Context, uri: Uri) {
    // Only the "web" and "payment" hosts lead anywhere; other hosts, or a "web" link whose url
    // parameter is missing or empty, give null and nothing starts.
    val intent = when (uri.host) {
        "web" -> uri.getQueryParameter("url")?.let { if (it.isNotEmpty()) it else null }?.let { url ->
            Intent(context, WebContainerActivity::class.java).apply {
                putExtra("EXTRA_URL", url)
            }
        }
        "payment" -> Intent(context, ContainerActivity::class.java).apply {
            // ContainerActivity is told which fragment to host by its class name, and the toolbar
            // title comes from a string resource.
            putExtra("EXTRA_FRAGMENT_CLASS_NAME", PaymentFragment::class.java.name)
            putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.payment))
            putExtra("EXTRA_BORDER_VISIBILITY", false)
        }
        else -> null
    }

    intent?.run {
        context.startActivity(this)
    }
}

fun getFirebaseAuthInstance(): FirebaseAuth = FirebaseAuth.getInstance()

/**
 * The JVM getter is renamed because its default name, getFirebaseAuthInstance, would clash with
 * the function of the same name above.
 */
@get:JvmName("firebaseAuthInstance")
val firebaseAuthInstance: FirebaseAuth get() = getFirebaseAuthInstance()

fun <T> createApiSingle(single: Single<Response<Result<T>>>, context: Context) = single.createApiSingle(context)

fun refreshFirebaseIdToken(
    context: Context,
    onSuccessListener: (String) -> Unit,
    onFailureListener: (Exception) -> Unit
) {
    val currentUser = getFirebaseAuthInstance().currentUser
    val pref = context.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)

    // With no signed-in user, any stored token is cleared first so isLoginRequired reports true,
    // and then the failure callback gets NotFoundCurrentUserException.
    if (currentUser == null) {
        removeIdTokenToPref(pref)
        onFailureListener.invoke(NotFoundCurrentUserException(context))
    } else {
        // Passing true forces a fresh token from the server even when the cached one is still
        // valid; both listeners run later, when the task completes.
        currentUser.getIdToken(true)
            .addOnSuccessListener {
                // A successful result with a null token counts as a failure, and in that case the
                // stored token is left unchanged.
                it.token?.let { idToken ->
                    saveIdTokenToPref(pref, it)
                    onSuccessListener.invoke(idToken)
                } ?: run {
                    FirebaseCrashlytics.getInstance().log("getIdToken is success but IdToken is null")
                    onFailureListener.invoke(InvalidIdTokenException(context))
                }
            }
            .addOnFailureListener {
                logException(it)
                onFailureListener.invoke(it)
            }
    }
}

fun saveIdTokenToPref(pref: SharedPreferences, idToken: GetTokenResult) {
    pref.edit().run {
        putString("PREFS_ID_TOKEN", idToken.token)
        // The expiry is stored next to the token so that both keys are written together in one
        // edit.
        putLong("PREFS_ID_TOKEN_EXPIRED", idToken.expirationTimestamp)
        apply()
    }
}

fun removeIdTokenToPref(pref: SharedPreferences) {
    pref.edit().run {
        remove("PREFS_ID_TOKEN")
        remove("PREFS_ID_TOKEN_EXPIRED")
        apply()
    }
}

/**
 * Cookies, Facebook, Google, local prefs and the stored token are all cleared before the Firebase
 * sign-out, which comes last.
 */
fun resetAccount(context: Context, pref: SharedPreferences) {
    // reset webView Cookie (CookieManager.getInstance())
    CookieManager.getInstance().removeAllCookies(null)

    // facebook logout (FacebookSdk.LoginManager.getInstance())
    LoginManager.getInstance().logOut()

    // gmail logout (GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN))
    GoogleSignIn.getClient(context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
        .signOut()

    // prefs 삭제
    pref.edit().run {
        remove("PREFS_MIGRATE_PUSH_SETTINGS")
        remove("PREF_KEY_EMAIL_GUIDE_SHOW_TIMESTAMP")
        apply()
    }

    // idToken 삭제
    removeIdTokenToPref(pref)

    // firebase 로그아웃 (getFirebaseAuthInstance())
    getFirebaseAuthInstance().signOut()
}

/**
 * Built once when the file's class is initialized and shared by every caller of gson.
 */
@JvmField
val gson: Gson = getGson()

/**
 * field naming 은 snake, OffsetDateTime 은 OffsetDateTimeSerializer 로 처리
 */
fun getGson(): Gson {
    return GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(
            OffsetDateTime::class.java,
            OffsetDateTimeSerializer()
        )
        .create()
}

/**
 * Convert the JSON into a Bundle. This only supports first-level keys, with
 * no support for nested objects.
 */
fun bundleFromJson(json: String): Bundle {
    // Empty input returns an empty Bundle without trying to parse it.
    if (TextUtils.isEmpty(json)) return Bundle()

    val bundle = Bundle()

    try {
        val jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // org.json gives Integer for small whole numbers, Long for larger ones and Double for
            // decimals; nested objects, arrays and JSON null fall to the warning and are dropped.
            when (val value = jsonObject.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> Log.w(
                    "AnalyticsWebInterface",
                    "Value for key $key not one of [String, Integer, Double, Boolean, Long]"
                )
            }
        }
        return bundle
    } catch (e: JSONException) {
        Log.w("AnalyticsWebInterface", "Failed to parse JSON, returning empty Bundle.", e)
        // Malformed JSON discards any keys already copied and returns an empty Bundle.
        return bundleOf()
    }
}

fun getSimplifyNumber(context: Context, locale: Locale, num: Int): String = getSimplifyNumber(context, locale, num.toLong())

fun getSimplifyNumber(context: Context, locale: Locale, num: Long): String {
    return when {
        // Only the exact KOREA or KOREAN locales get the Korean format; every other locale, other
        // Korean variants included, gets the English one.
        locale == Locale.KOREA || locale == Locale.KOREAN -> return simplifyNumberKoKR(context, num)
        else -> simplifyNumberEnUS(context, num)
    }
}

fun simplifyNumberKoKR(context: Context, num: Long): String {
    // Values below 10000, negatives included, are printed with digit grouping, e.g. 9999 as
    // "9,999".
    return if (num < 10000) {
        return String.format("%,d", num)
    } else {
        // 만, 억 단위로 축약, 그 이상은 그냥 반환
        val mok: Float = num / 10000F
        // For example, 123456 gives 12.3456, which goes into the ten-thousand unit format string.
        if (mok > 0f && mok < 10000) {
            context.getString(R.string.number_format_ten_thousand_ko_kr).let { String.format(it, mok) }
        } else {
            // From 100,000,000 upward the quotient is divided again, e.g. 250,000,000 gives 2.5
            // hundred-million units; from 10^12 on, plain grouped digits are returned.
            val uk: Float = mok / 10000
            if (uk > 0f && uk < 10000) {
                context.getString(R.string.number_format_hundred_million_ko_kr).let { String.format(it, uk) }
            } else String.format("%,d", num)
        }
    }
}

fun simplifyNumberEnUS(context: Context, num: Long): String {
    // The same scheme in steps of 1000: 1500 gives 1.5 thousand, 2,500,000 gives 2.5 million, and
    // from 10^12 on the number comes back as grouped digits.
    return if (num < 1000) {
        String.format("%,d", num)
    } else {
        val thou: Float = num / 1000F
        if (thou > 0f && thou < 1000) {
            context.getString(R.string.number_format_thousand_en_us).let { String.format(it, thou) }
        } else {
            val mil: Float = thou / 1000
            if (mil > 0f && mil < 1000) {
                context.getString(R.string.number_format_million_en_us).let { String.format(it, mil) }
            } else {
                val bil: Float = mil / 1000
                if (bil > 0f && bil < 1000) {
                    context.getString(R.string.number_format_billion_en_us).let { String.format(it, bil) }
                } else String.format("%,d", num)
            }
        }
    }
}

@Throws(Exception::class)
fun validateNickname(context: Context, nickname: String) {
    // A valid nickname has 1 to 14 characters; the length is checked first, so an over-long name
    // gets the length message even if its characters are also invalid.
    if (nickname.length <= 14) {
        // Only ASCII letters, digits and underscores may appear, and the + makes an empty string
        // fail this check.
        if (!Regex("[a-zA-Z0-9_]+").matches(nickname)) {
            throw Exception(context.getString(R.string.nickname_validate_2))
        }
    } else {
        // The limit 14 is put into the localized message through its format placeholder.
        throw Exception(String.format(context.getString(R.string.nickname_validate_1), 14))
    }
}
