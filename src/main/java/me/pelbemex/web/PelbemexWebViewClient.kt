/*
 * Decides which URLs the WebView loads itself and which are handed to other apps, the store or the
 * system download manager. Both shouldOverrideUrlLoading variants funnel into handleUri, where
 * false lets the WebView load the URL and true means it was handled here. URLs are compared
 * through matchesBase against base URLs taken from string resources. The activity may be finished
 * after control passes to another app.
 */
package me.pelbemex.web

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import java.net.URISyntaxException
import me.pelbemex.common.checkPermission
import me.pelbemex.global.R

class PelbemexWebViewClient(val activity: Activity, private val view: WebView) : WebViewClient() {

    /**
     * When true, the next finished page load clears the back-forward history once and then resets
     * the flag.
     */
    private var isClearHistory = false

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives a null URI, which handleUri leaves to the WebView.
        return handleUri(request?.url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUri(Uri.parse(url))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (isClearHistory) {
            isClearHistory = false
            view?.clearHistory()
        }
        super.onPageFinished(view, url)
    }

    private fun downloadFile(uri: Uri) {

        var exec: () -> Unit =  {
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val segment: List<String>? = uri.path?.split("/")
            if (segment != null && segment.isNotEmpty()) {
                val name: String = segment[segment.size - 1]
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                Toast.makeText(activity, activity.getString(me.pelbemex.global.R.string.download_image), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(activity, activity.getString(me.pelbemex.global.R.string.message_invalid_file), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // From Android 10 the public Downloads directory is written without the storage
        // permission; older versions hand exec to checkPermission instead of running it directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exec()
        } else {
            checkPermission(activity, WRITE_EXTERNAL_STORAGE, R.string.download_permission_request_error, exec)
        }
    }

    private fun handleUri(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        // Store links open in another app and the activity finishes; true is returned even when no
        // app handles them.
        if ("market" == uri.scheme) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            try {
                activity.startActivity(intent)
                activity.finish()
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
        val url = uri.toString()
        // Any URL containing the CDN address anywhere in its text is downloaded instead of
        // displayed.
        if (url.indexOf(activity.getString(R.string.cdn_url_1)) != -1) {
            downloadFile(uri)
            return true
        }
        if (matchesBase(uri, activity.getString(R.string.help_url))) {
            return false
        }
        // URLs outside the main site go to other apps: intent URIs are parsed into intents, and
        // plain links such as https ones become an intent carrying the link as its data.
        if (!matchesBase(uri, activity.getString(R.string.web_url))) {
            if (url.startsWith("javascript:")) {
                return false
            }
            var intent: Intent? = null
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val dataString = intent.dataString ?: return false
                val uri2 = Uri.parse(dataString)
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri2))
                // The activity stays open if the WebView has history or is showing the main site;
                // otherwise the external page was its only content and the activity finishes.
                if (view.canGoBack() || view.url == null || matchesBase(Uri.parse(view.url), activity.getString(R.string.web_url))) {
                    return true
                }
                activity.finish()
                return true
            } catch (e: URISyntaxException) {
            } catch (e: ActivityNotFoundException) {
                // When no app can open the link and the intent names a package, the store page for
                // that package opens instead.
                if (intent == null) {
                    return false
                }
                val packageName = intent.getPackage()
                if (packageName != null) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                    return true
                }
            }
            return false
        }
        // URLs on the main site load in the WebView unless their scheme is pelbemex-app, in which
        // case they are consumed here.
        return "pelbemex-app" == uri.scheme
    }

    private fun matchesBase(uri: Uri, base: String): Boolean {
        val baseUri = Uri.parse(base)
        return uri.scheme != null &&
            uri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
            uri.host != null &&
            uri.host.equals(baseUri.host, ignoreCase = true) &&
            uri.port == baseUri.port &&
            (uri.path ?: "").startsWith(baseUri.path ?: "")
    }
}
