/*
 * Handles WebView browser-side events for a host activity: JavaScript alert and confirm dialogs,
 * error console messages, image file picking and microphone permission requests. File picking
 * takes two steps. onShowFileChooser stores the WebView's callback and starts a picker with
 * request code 9998. The host activity must then pass its onActivityResult to this class, so that
 * the stored callback receives the chosen image or null.
 */
package me.pelbemex.web

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.pelbemex.global.R
import me.pelbemex.common.checkPermission
import me.pelbemex.common.logException

class PelbemexWebChromeClient(private val activity: Activity) : WebChromeClient() {

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending file chooser callback, kept from the moment the picker is launched until its result
     * arrives.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // While the activity is finishing no dialog is shown, yet true is still returned, so
        // WebView shows none of its own either.
        if (!activity.isFinishing) {
            val builder =
                AlertDialog.Builder(activity)
            builder.setTitle(R.string.app_name)
            builder.setMessage(message)
            builder.setPositiveButton(me.pelbemex.global.R.string.dlg_positive) { _: DialogInterface?, _: Int -> result!!.confirm() }
            // Not cancelable, so the dialog closes only through a button that resolves the
            // JsResult.
            builder.setCancelable(false)
            builder.create().show()
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        if (!activity.isFinishing) {
            val builder =
                AlertDialog.Builder(activity)
            builder.setTitle(R.string.app_name)
            builder.setMessage(message)
            builder.setPositiveButton(me.pelbemex.global.R.string.dlg_positive) { _: DialogInterface?, _: Int -> result!!.confirm() }
            // The negative button cancels the result, which makes JavaScript confirm() return
            // false.
            builder.setNegativeButton(me.pelbemex.global.R.string.dlg_negative) { _: DialogInterface?, _: Int -> result!!.cancel() }
            builder.setCancelable(false)
            builder.create().show()
        }
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            // Formats the entry as "message", source: file (line), e.g. "x is undefined", source:
            // app.js (12); only ERROR-level messages reach Crashlytics.
            val log = "\"${consoleMessage.message()}\", source: ${consoleMessage.sourceId()} (${consoleMessage.lineNumber()})"
            FirebaseCrashlytics.getInstance().log(log)
        }

        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // WebView expects each chooser callback to be answered once, so an older pending one is
        // answered with null before it is replaced.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code of the file chooser, checked in onActivityResult
        activity.startActivityForResult(intent, 9998)
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request == null) return
        val requestedResources = request.resources
        // Only the first audio capture resource is handled, and the grant passes just that
        // resource, so other requested resources such as video are not granted.
        for (r in requestedResources) {
            if (r == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                checkPermission(activity, Manifest.permission.RECORD_AUDIO, me.pelbemex.global.R.string.audio_permission_request_error , {request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))}, {request.deny()})
                return
            }
        }
        // Requests without audio capture are denied outright.
        request.deny()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try{
            // Any other request code, or a cancelled picker, hands null to the pending callbacks
            // so that the page's file input is reset.
            if (requestCode != 9998 || resultCode != Activity.RESULT_OK) {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            } else {
                // The picked image is returned as a single-element array built from the intent's
                // data URI.
                mFilePathCallback?.onReceiveValue(arrayOf(Uri.parse(data!!.dataString)))
                mFilePathCallback = null
            }
        }catch (ex: Exception){
            // Exceptions, such as a missing result intent, are logged rather than thrown.
            logException(ex)
        }
    }

}
