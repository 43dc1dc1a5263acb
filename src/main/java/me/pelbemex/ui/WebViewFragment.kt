/*
 * Shows one WebView that loads the URL passed in the arguments bundle, after first setting an
 * identity token, the locale and the timezone as cookies for the web host. onViewCreated builds
 * the JavaScript bridge, sets up the WebView and its clients, and then starts the token-aware
 * load. reloadWebView runs that same load path again for the current page. The WebView and its
 * container are kept in nullable fields so that destroyWebView can tear them down in onDestroy.
 * Back presses move through the WebView history before the activity is finished, and activity
 * results either reload the page or go to the chrome client.
 */
package me.pelbemex.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import co.ab180.airbridge.Airbridge

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale
import java.util.TimeZone

import kotlinx.android.synthetic.main.fragment_webview.*

import me.pelbemex.common.dispatchEvent
import me.pelbemex.common.refreshFirebaseIdToken
import me.pelbemex.ext.NotFoundCurrentUserException
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.web.AnalyticsWebInterface
import me.pelbemex.web.BrazeWebInterface
import me.pelbemex.web.PelbemexWebChromeClient
import me.pelbemex.web.PelbemexWebInterface
import me.pelbemex.web.PelbemexWebViewClient

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class WebViewFragment : BaseFragment() {

  companion object {
    /**
     * The URL is stored under "URL_KEY". onViewCreated throws IllegalArgumentException when that
     * key is missing, so this factory is the expected way to create the fragment.
     */
    fun newInstance(url: String): WebViewFragment {
      val fragment = WebViewFragment()
      val bundle = Bundle().apply {
        putString("URL_KEY", url)
      }
      fragment.arguments = bundle
      return fragment
    }
  }

  val vm: WebViewModel by viewModel()
  private lateinit var webInterface: PelbemexWebInterface
  private lateinit var webViewClient: PelbemexWebViewClient
  private lateinit var webChromeClient: PelbemexWebChromeClient
  private var mContainerView: ConstraintLayout? = null
  private var mWebView: WebView? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_webview, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This must run before initializeWebView, which registers webInterface as a JavaScript
    // interface. Reading this lateinit field any earlier would throw.
    webInterface = PelbemexWebInterface(webView, this)

    val url = arguments?.getString("URL_KEY") ?: throw IllegalArgumentException()

    initializeWebView()
    loadUrlWithFirebaseIdToken(url)
    // These references are kept so that reloadWebView, dispatchRerender and destroyWebView can
    // reach the views, and so that they become no-ops once the fields are cleared.
    mContainerView = container
    mWebView = webView
  }

  /**
   * The cached token is used only when it exists and its stored expiry, in epoch seconds, is still
   * later than now. For example, an expiry of 1000 at now 999 uses the cache, while now 1000
   * triggers a refresh. A missing expiry reads as -1, which always triggers a refresh.
   */
  private fun loadUrlWithFirebaseIdToken(url: String) {
    val prefs = context?.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
    val idToken = prefs?.getString("PREFS_ID_TOKEN", null)
    val idTokenExpired = prefs?.getLong("PREFS_ID_TOKEN_EXPIRED", -1) ?: -1

    val now = Instant.now()
    val epochSecond = now.epochSecond
    val currentLocale = Locale.getDefault().toString()
    val currentTimezone = TimeZone.getDefault().id

    // Sets the token, locale and timezone cookies one after another, then loads the page.
    val loadUrlWithCookie: (String) -> Unit = { newIdToken ->
      CookieManager.getInstance().apply {
        // Each setCookie callback starts the next call, so the page loads only after all three
        // cookies have been set.
        setCookie(getString(R.string.web_url), "firebaseIdToken=$newIdToken") {
          setCookie(getString(R.string.web_url), "locale=$currentLocale") {
            setCookie(getString(R.string.web_url), "timezone=$currentTimezone") {
              webView?.loadUrl(url, headers)
            }
          }
        }
      }
    }

    if (idToken != null && epochSecond < idTokenExpired) {
      loadUrlWithCookie(idToken)
    } else {
      // When no current user exists, the page loads without a token cookie. Any other failure
      // shows a toast and leaves the page unloaded.
      context?.refreshFirebaseIdToken(
        { newIdToken -> loadUrlWithCookie(newIdToken) },
        { exception: Exception? ->
          if (exception is NotFoundCurrentUserException) {
            webView?.loadUrl(url, headers)
          } else {
            val errorMessage = exception?.localizedMessage ?: getString(R.string.invalid_token_error)
            // The fragment may have been detached by the time this callback runs. In that case no
            // toast is shown.
            val context = context ?: return@refreshFirebaseIdToken
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
          }
        }
      )
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initializeWebView() {
    // Remote debugging of the WebView follows the app's debuggable flag.
    WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))

    webView.settings.userAgentString += " pelbemex-android/1.2.1"
    webView.settings.javaScriptEnabled = true;
    webView.settings.loadWithOverviewMode = true
    webView.settings.useWideViewPort = true
    webView.settings.domStorageEnabled = true;
    webView.settings.allowContentAccess = true;
    webView.settings.allowFileAccess = true;
    webView.settings.textZoom = 100
    webView.isVerticalScrollBarEnabled = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      webView.defaultFocusHighlightEnabled = false
    }
    // Records the final user agent, including the appended client tag, in crash reports.
    FirebaseCrashlytics.getInstance().setCustomKey("User-Agent", webView.settings.userAgentString)
    webView.overScrollMode = View.OVER_SCROLL_NEVER
    webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
    webChromeClient = PelbemexWebChromeClient(requireActivity())
    webViewClient = PelbemexWebViewClient(requireActivity(), webView)
    webView.webChromeClient = webChromeClient
    webView.webViewClient = webViewClient
    // Page scripts call into the app through the names given here.
    webView.addJavascriptInterface(webInterface, PelbemexWebInterface.TAG)
    webView.addJavascriptInterface(AnalyticsWebInterface(requireContext()), "AnalyticsWebInterface")
    webView.addJavascriptInterface(BrazeWebInterface(requireContext()), "BrazeWebInterface")
    Airbridge.setJavascriptInterface(webView, getString(R.string.AIRBRIDGE_WEB_TOKEN))
  }

  /**
   * Does nothing if no page has loaded yet. Otherwise the cookies are set again before loading,
   * with a fresh token if the cached one has expired.
   */
  fun reloadWebView() {
    val currentUrl = mWebView?.url ?: return
    loadUrlWithFirebaseIdToken(currentUrl)
  }

  fun dispatchRerender() {
    mWebView?.dispatchEvent("rerender")
  }

  override fun onBackPressed() {
    if (isAdded && activity != null) {
      // When no page has loaded, there is no history to walk, so the activity finishes.
      if (webView.url == null) {
        activity?.finish()
        return
      }
      if (webView.canGoBack()) {
        webView.goBack()
      } else {
        requireActivity().finish()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 2 reloads the page, and request code 9998 is forwarded to the chrome client.
    if (requestCode == 2) {
      webView.reload()
    }

    if (requestCode == 9998) {
      webChromeClient.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Blanks and pauses the WebView before destroying it, then clears both fields so that later
   * calls become no-ops.
   */
  private fun destroyWebView() {
    mContainerView?.removeAllViews()
    mContainerView = null
    mWebView?.clearHistory()
    mWebView?.loadUrl("about:blank")
    mWebView?.onPause()
    mWebView?.removeAllViews()
    mWebView?.destroy()
    mWebView = null
  }

  override fun onDestroy() {
    destroyWebView()
    super.onDestroy()
    webInterface.destroy()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // A screen view is logged each time the fragment becomes visible again.
    if (!hidden) {
      logScreenView()
    }
  }

  override fun getScreen() = vm.screen
  override fun getScreenParameters() = vm.parameters
  override fun getViewModel() = vm

  /**
   * Built once and sent with every loadUrl call in this fragment.
   */
  private val headers by lazy {
    mapOf(
      "X-Platform" to "pelbemex-android/1.2.1"
    )
  }
}
