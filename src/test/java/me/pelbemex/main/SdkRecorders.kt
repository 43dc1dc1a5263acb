package me.pelbemex.main

import android.os.Bundle
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/** What the app handed to Firebase Analytics and Braze, whose hosts do not run here (filled by the shadows below). */
object Recorded {
    val events = mutableListOf<Pair<String, Bundle>>()
    val userProperties = mutableMapOf<String, String?>()
    val brazeEvents = mutableListOf<Pair<String?, BrazeProperties?>>()
    val brazeAttributes = mutableMapOf<String, Any>()

    fun named(name: String) = events.filter { it.first == name }.map { it.second }
}

@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        Recorded.events += name to (params ?: Bundle())
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
        Recorded.userProperties[name] = value
    }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() = with(Recorded) { events.clear(); userProperties.clear(); brazeEvents.clear(); brazeAttributes.clear() }
    }
}

@Implements(BrazeUser::class)
class ShadowBrazeUser {
    /** Every typed setCustomUserAttribute ends here. */
    @Implementation
    fun setCustomAttribute(key: String, value: Any, check: Boolean): Boolean {
        Recorded.brazeAttributes[key] = value
        return true
    }
}
