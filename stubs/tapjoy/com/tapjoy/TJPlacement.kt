// Stands in for Tapjoy's TJPlacement: a request is answered with no content, as for a placement with nothing to offer.
package com.tapjoy

import android.os.Handler
import android.os.Looper

class TJPlacement(val name: String, private val listener: TJPlacementListener) {
    /** No content is ever available. */
    val isContentAvailable: Boolean get() = false

    /** Reports onRequestSuccess on the main looper with no content; onContentReady never follows. */
    fun requestContent() {
        Handler(Looper.getMainLooper()).post { listener.onRequestSuccess(this) }
    }

    /** With no content there is nothing to show, as in the SDK. */
    fun showContent() {}
}
