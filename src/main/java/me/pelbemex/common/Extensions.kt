/*
 * Holds shared extension helpers: JavaScript event dispatch into a WebView, a lazy-initialisation
 * probe, API response wrapping with a one-time token refresh, email and password checks,
 * content-URI upload parts, a birth-date picker, locale-based date formatting, and receiver forms
 * of helpers from Utils.kt. createApiSingle is the most involved. It turns unsuccessful Retrofit
 * responses into APIException errors, then resubscribes once after refreshing the Firebase id
 * token if the server reports an authentication token error. showBirthDialog keeps its state in
 * the EditText's tag between calls, so each picker opens on the last chosen date.
 */
package me.pelbemex.common

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Locale
import java.util.regex.Pattern

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

import me.pelbemex.api.APIException
import me.pelbemex.ext.InvalidIdTokenException
import me.pelbemex.model.Result

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Okio

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.Temporal

import retrofit2.Response

/**
 * Calls window.pelbemexInterface.app.<eventName> in the page with the values as arguments. Strings,
 * maps and lists become JSON literals and other values use their string form, so
 * dispatchEvent("open", "a", 1) runs open("a",1).
 */
fun WebView.dispatchEvent(eventName: String, vararg values: Any) {
    // Each value is turned into a JavaScript argument literal. Other types fall through to
    // joinToString, which uses toString(), so 1 becomes 1 and true becomes true.
    val params = values.map {
        var value = it
        if (value is String) {
            // Encode as a JSON string literal so quotes and backslashes are escaped
            value = Gson().toJson(value)
        } else if (value is Map<*, *> || value is List<*>) {
            // Collections are serialised to JSON, so mapOf("k" to 1) is passed as the object
            // literal {"k":1}.
            value = Gson().toJson(value)
        }
        value
    }
    // Joined with commas and no spaces, giving an argument list like "a",1 inside the call
    // parentheses.
    val paramsJoined = params.joinToString(",")
    Log.d("TAG", "javascript:window.pelbemexInterface.app.$eventName($paramsJoined)")
    loadUrl("javascript:window.pelbemexInterface.app.$eventName($paramsJoined)")
}

/**
 * True when the property is not delegated to a Lazy (a plain property or another delegate type).
 * Otherwise it reports whether the Lazy has computed its value, without triggering the
 * computation.
 */
val KProperty0<*>.isLazyInitialized: Boolean
    get() {
        // getDelegate needs reflective access, so the previous accessibility is saved here and
        // restored right after the read.
        val isAccessible: Boolean = this.isAccessible
        this.isAccessible = true
        val lazyDelegate = getDelegate()
        this.isAccessible = isAccessible
        return if (lazyDelegate !is Lazy<*>) {
            true
        } else {
            lazyDelegate.isInitialized()
        }
    }

/**
 * Lower-cased constant name, for example FOO_BAR gives "foo_bar".
 */
val Enum<*>.value: String get() = name.toLowerCase()

/**
 * Non-2xx responses become an error built by APIException.getException, so subscribers receive
 * either a successful Response or an exception.
 */
fun <T> Single<Response<Result<T>>>.createApiSingle(context: Context): Single<Response<Result<T>>> =
    flatMap {
        if (it.isSuccessful) Single.just(it)
        else Single.error(APIException.getException(it, context))
    }.retryWhen {
        // Only the first error can trigger a retry. Any later error ends the chain.
        var retried = false
        // retried is created per subscription. The first error may resubscribe the whole chain
        // (resending the request), and a second error always terminates it.
        it.flatMap { throwable ->
            if (retried) return@flatMap Flowable.error<Boolean>(throwable)
            retried = true
            // Refresh the Firebase id token once when the server rejects it
            if (throwable is APIException
                && throwable.errorResult != null
                && throwable.errorResult.statusCode == 401
                && throwable.errorResult.result.code == "AuthenticationTokenError"
            ) {
                // Only a 401 with code AuthenticationTokenError reaches here. Emitting true from
                // the created Flowable makes retryWhen resubscribe, while onError ends the chain
                // with that error.
                val user = firebaseAuthInstance.currentUser
                val pref = context.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
                return@flatMap if (user != null) {
                    Flowable.create<Boolean>({ emitter ->
                        user.getIdToken(true).addOnSuccessListener { result ->
                            if (result?.token != null) {
                                // The refreshed token is stored in "PREFS_KEY" before the retry
                                // fires, so the resubscribed request runs after the save.
                                pref.saveIdTokenToPref(result)
                                emitter.onNext(true)
                            } else {
                                val exception =
                                    InvalidIdTokenException(context)
                                FirebaseCrashlytics.getInstance()
                                    .log("getIdToken is success but IdToken is null")
                                emitter.onError(exception)
                            }
                        }.addOnFailureListener { exception ->
                            exception.logException()
                            emitter.onError(exception)
                        }
                    }, BackpressureStrategy.BUFFER)
                } else {
                    // With no signed-in user, the stored token is cleared and the original 401
                    // error is passed on.
                    pref.removeIdTokenToPref()
                    Flowable.error(throwable)
                }
            }
            // Every error that is not an authentication token error ends the chain without a
            // retry.
            Flowable.error(throwable)
        }
    }

fun String.isEmail(): Boolean {
    val regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    val matcher = Pattern.compile(regex).matcher(this)
    return matcher.matches()
}

/**
 * Needs at least 8 characters, at least one digit and at least one ASCII letter. "abcdefg1"
 * passes, while "abcdefgh" fails for lack of a digit.
 */
fun String.isPassword() =
    length >= 8 && matches(".*\\d.*".toRegex()) && matches(".*[a-zA-Z].*".toRegex())

/**
 * Only the last line's ellipsis count is checked. A view not yet laid out has a null layout and
 * yields false.
 */
fun TextView.isEllipses(): Boolean = layout != null && layout.lineCount > 0
        && layout.getEllipsisCount(layout.lineCount - 1) > 0

fun Uri.asMultipart(contentResolver: ContentResolver): MultipartBody.Part? {
    // Returns null when the query yields no cursor or no row. Only the first row's display name
    // and size are read.
    return contentResolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToNext()) {
            val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val size = cursor.getLong(sizeIndex)
            // The body streams the content only when OkHttp writes it, opening a fresh input
            // stream on each writeTo call.
            val body = object : RequestBody() {
                override fun contentType(): MediaType? {
                    // The MIME type is looked up from the resolver on demand. An unknown type
                    // gives a part with no content type.
                    val type = contentResolver.getType(this@asMultipart) ?: return null
                    return MediaType.parse(type)
                }

                override fun writeTo(sink: BufferedSink) {
                    val stream = contentResolver.openInputStream(this@asMultipart)
                        ?: throw IllegalStateException("Couldn't open content URI for reading: ${this@asMultipart}")
                    Okio.source(stream).use { source ->
                        sink.writeAll(source)
                    }
                }

                override fun contentLength(): Long {
                    return size
                }
            }
            // use closes the cursor on return, which is safe: the body keeps only the URI and the size.
            return MultipartBody.Part.createFormData("file", displayName, body)
        }
        return null
    }
}

/**
 * The tag holds the last picked year, month and day as an IntArray. Without one, the picker opens
 * at the default 2005, 1, 1.
 */
fun EditText.showBirthDialog(
    fragmentManager: FragmentManager,
    onDateSet: () -> Unit,
) {
    val array = when (val it = tag) {
        is IntArray ->
            arrayOf(it[0], it[1], it[2])
        else ->
            arrayOf(2005, 1, 1)
    }
    val (year, month, date) = array
    DatePickerFragment(object : DatePickerFragment.DialogCallback {
        override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
            // The picked values go straight into LocalDate.of, which rejects out-of-range values,
            // for example a month outside 1–12.
            this@showBirthDialog.setText(LocalDate.of(year, month, dayOfMonth).getFormattedDateByLocale())
            onDateSet()
            // The tag is updated after onDateSet, so the callback still sees the previous tag.
            this@showBirthDialog.tag = intArrayOf(year, month, dayOfMonth)
        }
    }, year, month, date).show(fragmentManager, null)
}

fun Temporal.getFormattedDateByLocale(timeFormat: String? = null): String {
    // Only the default locale's country picks the pattern. Month names from MMM still follow the
    // default locale's language.
    val country = Locale.getDefault().country

    val format = when {
        (country == "KR") -> "yyyy. MM. dd"
        (country == "IN") -> "dd. MMM. yyyy"
        else -> "MMM. dd. yyyy"
    }

    // A time pattern is appended after a space, so "HH:mm" outside KR and IN gives "MMM. dd. yyyy
    // HH:mm".
    val pattern = timeFormat?.let { "$format $it" } ?: format

    return DateTimeFormatter.ofPattern(pattern).format(this)
}

// Receiver forms of the helpers in Utils.kt, as their callers write them.
fun Throwable.logException(message: String = "") = logException(this, message)

fun SharedPreferences.saveIdTokenToPref(idToken: GetTokenResult) = saveIdTokenToPref(this, idToken)

fun SharedPreferences.removeIdTokenToPref() = removeIdTokenToPref(this)

fun Context.logEvent(eventName: String, bundle: Bundle) = logEvent(this, eventName, bundle)

fun Context.refreshFirebaseIdToken(onSuccessListener: (String) -> Unit, onFailureListener: (Exception) -> Unit) =
    refreshFirebaseIdToken(this, onSuccessListener, onFailureListener)

fun Context.validateNickname(nickname: String) = validateNickname(this, nickname)

/**
 * onConfirm is passed as positiveFunc, the handler for the positive button.
 */
fun Context.showConfirmDialog(title: String?, message: String, onConfirm: ((dialog: DialogInterface, which: Int) -> Unit)?) =
    showConfirmDialog(this, title, message, positiveFunc = onConfirm)

fun Activity.showMultiItemDialog(title: String, items: Array<String>, funcs: Array<KFunction<Unit>>) =
    showMultiItemDialog(this, title, items, funcs)

fun Activity.checkPermission(permission: String, errorStringRes: Int, onPermissionGranted: () -> Unit, onPermissionDenied: (() -> Unit)? = null) =
    checkPermission(this, permission, errorStringRes, onPermissionGranted, onPermissionDenied)
