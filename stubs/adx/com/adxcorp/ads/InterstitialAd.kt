// Stands in for the ADX SDK's InterstitialAd (com.adxcorp.ads): answers as a network with a plain, blank ad would.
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

    /** True from a load until the ad is shown. */
    var isLoaded: Boolean = false
        private set

    fun setInterstitialListener(listener: InterstitialListener) {
        this.listener = listener
    }

    /** Fills the request: reports onAdLoaded on the main looper (unless destroyed first). */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            isLoaded = true
            listener?.onAdLoaded()
        }
    }

    /** Shows the loaded ad, which the user then closes; an ad that isn't loaded fails to show. */
    fun show() {
        if (!isLoaded) {
            listener?.onAdFailedToShow()
            return
        }
        isLoaded = false
        Handler(Looper.getMainLooper()).post {
            listener?.onAdImpression()
            listener?.onAdClosed()
        }
    }

    fun destroy() {
        listener = null
    }
}
