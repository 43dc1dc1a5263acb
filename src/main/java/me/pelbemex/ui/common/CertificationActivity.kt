/*
 * Hosts a certification web page in a WebView and hands the certification ID it produces back to
 * the activity that started it. onCreate inflates the layout and configures the WebView before
 * loading the page. The page calls back through CertificationWebInterface, which calls
 * finish(certificationId) to set the result and close. onDestroy tears the WebView down before the
 * base class runs its own teardown.
 */
package me.pelbemex.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.pelbemex.databinding.ActivityCertificationBinding
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.web.PelbemexWebChromeClient
import me.pelbemex.web.PelbemexWebViewClient

class CertificationActivity : BaseActivity() {

    private lateinit var binding: ActivityCertificationBinding

    companion object {
        /**
         * finish stores the ID in the result Intent under this key, and
         * CertificationRequestFragment reads it back with the same constant.
         */
        const val EXTRA_CERTIFICATION_ID = "EXTRA_CERTIFICATION_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certification)

        // Settings, clients and the JavaScript interface are all set before loadUrl, so the first
        // load already runs with them.
        initializeWebView()

        binding.webView.loadUrl("https://m.global.app.example/imp-certification")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        // The setting is static and so applies to every WebView in the process; it is on only when
        // the manifest marks the app debuggable, which shows as a nonzero bit in the flags mask.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        // This appends to the default user agent and does not replace it; the Crashlytics key set
        // below runs afterwards, so it records the extended string.
        binding.webView.settings.userAgentString += " pelbemex-android/1.2.1"
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        // A fixed 100 percent keeps page text the same size whatever the system font scale is.
        binding.webView.settings.textZoom = 100
        binding.webView.isVerticalScrollBarEnabled = false
        // defaultFocusHighlightEnabled exists only from API 26 onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.defaultFocusHighlightEnabled = false
        }
        FirebaseCrashlytics.getInstance().setCustomKey("User-Agent", binding.webView.settings.userAgentString)
        binding.webView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webView.webChromeClient = PelbemexWebChromeClient(this)
        binding.webView.webViewClient = PelbemexWebViewClient(this, binding.webView)

        // The page calls back by the name "PelbemexAndroidInterface", which only works with
        // JavaScript enabled above. Renaming it breaks the page's calls.
        binding.webView.addJavascriptInterface(CertificationWebInterface(this), "PelbemexAndroidInterface")
    }

    /**
     * This is reached from CertificationWebInterface on the UI thread. The result is RESULT_OK
     * even when certificationId is null, which happens when the page is closed, so callers must
     * check the extra.
     */
    fun finish(certificationId: String?) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CERTIFICATION_ID, certificationId))
        finish()
    }

    /**
     * This first clears the container's child views, then blanks, pauses and destroys the WebView,
     * so it must run while binding is still set.
     */
    private fun destroyWebView() {
        binding.container.removeAllViews()
        binding.webView.clearHistory()
        binding.webView.loadUrl("about:blank")
        binding.webView.onPause()
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    override fun onDestroy() {
        // destroyWebView runs before super.onDestroy.
        destroyWebView()
        super.onDestroy()
    }
}
