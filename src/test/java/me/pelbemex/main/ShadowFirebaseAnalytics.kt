/*
 * Robolectric routes FirebaseAnalytics' logEvent and setUserProperty to these methods, which
 * record each call in static collections held by the companion so tests can read them back. A null
 * params bundle is stored as an empty one. The Resetter clears both collections between tests.
 */
package me.pelbemex.main

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/** Records what the app logs to Firebase Analytics, whose measurement service does not run here. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle>>()
        val userProperties = mutableMapOf<String, String?>()

        /**
         * Returns the bundles of every event logged under name, in the order they were logged.
         */
        fun named(name: String) = events.filter { it.first == name }.map { it.second }

        @Resetter
        @JvmStatic
        fun reset() {
            events.clear()
            userProperties.clear()
        }
    }
}
