/*
 * Bridges the page's JavaScript to CertificationActivity. Every call the page makes ends in
 * finish, which moves the work onto the UI thread.
 */
package me.pelbemex.ui.common

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Keep
class CertificationWebInterface(private val activity: CertificationActivity) {

    @JavascriptInterface
    fun data(key: String) {
        data(key, null)
    }

    @JavascriptInterface
    fun data(key: String, value: String?) {
        try {
            // value must be a JSON object of strings; for example, key "phoneCertificationId" with
            // {"transaction_id":"abc"} finishes with "abc". Other keys do nothing, and any parse
            // error or other exception is swallowed.
            val map = Gson().fromJson<Map<String, String>>(value, object : TypeToken<Map<String, String>>() {}.type)
            when (key) {
                "phoneCertificationId" -> finish(map["transaction_id"])
            }
        } catch (ignore: Exception) {
        }
    }

    @JavascriptInterface
    fun closePage() {
        finish(null)
    }

    fun finish(certificationId: String?) {
        // The isDestroyed check skips calls that arrive after the activity is already torn down.
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            activity.finish(certificationId)
        }
    }
}
