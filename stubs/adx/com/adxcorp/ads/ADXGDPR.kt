// Stands in for the ADX SDK's GDPR consent states (com.adxcorp.ads).
package com.adxcorp.ads

object ADXGDPR {
    enum class ADXConsentState { ADXConsentStateUnknown }
}
