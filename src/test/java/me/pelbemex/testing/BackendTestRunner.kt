package me.pelbemex.testing

import me.pelbemex.stub.server.BackendServer
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric, with the backend replacement (stubs/server) started once per JVM on 127.0.0.1 and the app's
 * base URL pointed at it through the "pelbemex.baseUrl" setting, before the app is created.
 */
class BackendTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val baseUrl: String by lazy {
            BackendServer().start(0).baseUrl.also { System.setProperty("pelbemex.baseUrl", it) }
        }
    }

    init {
        baseUrl
    }
}
