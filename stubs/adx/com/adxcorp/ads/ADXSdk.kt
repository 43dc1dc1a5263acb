// Stands in for the ADX SDK entry point (com.adxcorp.ads.ADXSdk); no ad network is reachable here.
package com.adxcorp.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class ADXSdk private constructor() {
    fun interface OnInitializedListener {
        fun onCompleted(result: Boolean, consentState: ADXGDPR.ADXConsentState)
    }

    /** Reports completion on the main looper; no consent popup is shown, so consent stays unknown. */
    fun initialize(context: Context, configuration: ADXConfiguration, listener: OnInitializedListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onCompleted(true, ADXGDPR.ADXConsentState.ADXConsentStateUnknown)
        }
    }

    companion object {
        private val instance = ADXSdk()

        @JvmStatic
        fun getInstance() = instance
    }
}
