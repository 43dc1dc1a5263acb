// Stands in for the Airbridge attribution SDK (co.ab180.airbridge.Airbridge); there is no attribution server here.
package co.ab180.airbridge

import android.app.Application
import android.webkit.WebView

object Airbridge {
    class Event(val category: String, val action: String?, val label: String?, val value: Number?)

    private var config: AirbridgeConfig? = null
    private var tracking = false
    private var pendingResult: Map<String, String>? = null
    private var attributionDelivered = false
    private var user = AirbridgeUser()
    private val events = mutableListOf<Event>()

    /** Events tracked since tracking started, oldest first. */
    val trackedEvents: List<Event> get() = events
    var pushToken: String? = null
        private set

    /** Starts the SDK afresh, as a new process does. */
    @JvmStatic
    fun init(app: Application, config: AirbridgeConfig) {
        this.config = config
        tracking = config.autoStartTracking
        attributionDelivered = false
        user = AirbridgeUser()
        events.clear()
        deliverAttribution()
    }

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser = user

    @JvmStatic
    fun startTracking() {
        tracking = true
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(category: String, action: String? = null, label: String? = null, value: Number? = null) {
        if (tracking) events += Event(category, action, label, value)
    }

    @JvmStatic
    fun registerPushToken(token: String) {
        pushToken = token
    }

    /** The web SDK bridge is not rebuilt: no page here talks to it. */
    @JvmStatic
    fun setJavascriptInterface(webView: WebView, webToken: String) {}

    /**
     * Hands in the attribution result the Airbridge server would send. The config's listener gets
     * one result once per init, on this thread; a result handed in before init waits for it.
     */
    @JvmStatic
    fun receiveAttributionResult(result: Map<String, String>) {
        if (attributionDelivered) return
        pendingResult = result
        deliverAttribution()
    }

    private fun deliverAttribution() {
        val listener = config?.listener ?: return
        val result = pendingResult ?: return
        pendingResult = null
        attributionDelivered = true
        listener.onAttributionResultReceived(result)
    }
}
