// Stands in for Tapjoy's TJPlacement: answers as a placement with a plain, blank offerwall would, on the main looper.
package com.tapjoy

import android.os.Handler
import android.os.Looper
import android.util.Log

class TJPlacement(val name: String, private val listener: TJPlacementListener) {
    /** True from a fulfilled request until its content is shown. */
    var isContentAvailable: Boolean = false
        private set

    /** Reports onRequestSuccess, then onContentReady. */
    fun requestContent() {
        Handler(Looper.getMainLooper()).post {
            isContentAvailable = true
            listener.onRequestSuccess(this)
            listener.onContentReady(this)
        }
    }

    /** Shows the blank content, which the user then closes: onContentShow, then onContentDismiss. */
    fun showContent() {
        if (!isContentAvailable) return
        isContentAvailable = false
        Handler(Looper.getMainLooper()).post {
            Log.i("Tapjoy", "Showing the content of placement $name")
            listener.onContentShow(this)
            listener.onContentDismiss(this)
        }
    }
}
