// Stands in for the ADX SDK's ADXConfiguration (com.adxcorp.ads).
package com.adxcorp.ads

class ADXConfiguration private constructor(val appId: String?, val gdprType: GdprType?) {
    enum class GdprType { POPUP_LOCATION }

    class Builder {
        private var appId: String? = null
        private var gdprType: GdprType? = null

        fun setAppId(appId: String) = apply { this.appId = appId }

        fun setGdprType(gdprType: GdprType) = apply { this.gdprType = gdprType }

        fun build() = ADXConfiguration(appId, gdprType)
    }
}
