/*
 * Methods a WebView page can call through the JavaScript bridge. logEvent turns a JSON parameter
 * string into a Bundle and logs it, and setUserProperty passes a name and a value to Firebase
 * Analytics.
 */
package me.pelbemex.web

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import me.pelbemex.common.bundleFromJson
import me.pelbemex.common.logEvent

/**
 * Forwards the web page's analytics calls (JS interface "AnalyticsWebInterface") to Firebase Analytics.
 */
class AnalyticsWebInterface(private val context: Context) {

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        context.logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
