// Stands in for the Airbridge SDK's AirbridgeConfig (co.ab180.airbridge).
package co.ab180.airbridge

fun interface OnAttributionResultReceiveListener {
    fun onAttributionResultReceived(result: Map<String, String>)
}

/**
 * appName and appToken are only stored here; Airbridge itself sends them to its server.
 */
class AirbridgeConfig private constructor(
    val appName: String,
    val appToken: String,
    val listener: OnAttributionResultReceiveListener?,
    val autoStartTracking: Boolean
) {
    class Builder(private val appName: String, private val appToken: String) {
        private var listener: OnAttributionResultReceiveListener? = null
        private var autoStartTracking = true

        fun setOnAttributionResultReceiveListener(listener: OnAttributionResultReceiveListener) =
            apply { this.listener = listener }

        fun setAutoStartTrackingEnabled(enabled: Boolean) = apply { autoStartTracking = enabled }

        fun build() = AirbridgeConfig(appName, appToken, listener, autoStartTracking)
    }
}
