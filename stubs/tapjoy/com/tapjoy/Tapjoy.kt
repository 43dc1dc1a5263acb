// Stands in for the Tapjoy offerwall SDK entry point (com.tapjoy.Tapjoy); its placements show a plain, blank offerwall.
package com.tapjoy

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Hashtable

object Tapjoy {
    private var connected = false

    /** Connects at once: reports success on the main looper. */
    @JvmStatic
    fun connect(context: Context, sdkKey: String, connectFlags: Hashtable<String, *>, listener: TJConnectListener) {
        Handler(Looper.getMainLooper()).post {
            connected = true
            listener.onConnectSuccess()
        }
    }

    @JvmStatic
    fun isConnected() = connected

    /** Content would be shown over this activity; the blank content draws nothing. */
    @JvmStatic
    fun setActivity(activity: Activity?) {}

    @JvmStatic
    fun getPlacement(placementName: String, listener: TJPlacementListener) = TJPlacement(placementName, listener)
}
