// Stands in for the ADX SDK's InterstitialAd (com.adxcorp.ads); with no ad network here every load ends in no fill.
package com.adxcorp.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

class InterstitialAd(private val activity: Activity, val adUnitId: String) {
    interface InterstitialListener {
        fun onAdLoaded()
        fun onAdError(errorCode: Int)
        fun onAdImpression()
        fun onAdClicked()
        fun onAdClosed()
        fun onAdFailedToShow()
    }

    private var listener: InterstitialListener? = null

    /** No ad is ever loaded. */
    val isLoaded: Boolean get() = false

    fun setInterstitialListener(listener: InterstitialListener) {
        this.listener = listener
    }

    /** Reports no fill through the listener on the main looper (unless destroyed first). */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post { listener?.onAdError(ERROR_NO_FILL) }
    }

    fun show() {
        listener?.onAdFailedToShow()
    }

    fun destroy() {
        listener = null
    }

    companion object {
        const val ERROR_NO_FILL = 3
    }
}
