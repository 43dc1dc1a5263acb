/*
 * Listens for push broadcasts, turning the received and opened actions into analytics events whose
 * parameters are pulled from the intent's extras and its nested "extra" bundle. For opened
 * notifications it then hands the intent on so the user is routed to the notification's target.
 */
package me.pelbemex.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.braze.push.BrazeNotificationUtils
import com.google.firebase.analytics.FirebaseAnalytics

import org.jetbrains.anko.bundleOf

class BrazePushBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action yields null, and the elvis return ends handling before anything is
        // logged.
        val type = when {
            intent.action == "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
                "braze_push_receive"
            }
            intent.action == "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                "braze_push_open"
            }
            else -> {
                null
            }
        } ?: return

        // A missing extras bundle gives null values, and a missing key inside one gives an empty
        // string.
        val bundle = bundleOf(
            "title" to intent.extras?.getString("t", ""),
            "content" to intent.extras?.getString("a", ""),
            "campaign_id" to intent.getBundleExtra("extra")?.getString("campaign_id", ""),
            "dispatch_id" to intent.getBundleExtra("extra")?.getString("dispatch_id", ""),
            "campaign_name" to intent.getBundleExtra("extra")?.getString("campaign_name", ""),
            "deeplink" to intent.extras?.getString("uri", "")
        )
        FirebaseAnalytics.getInstance(context).logEvent(type, bundle)
        if (intent.action == "com.braze.push.intent.NOTIFICATION_OPENED") {
            // Routing runs only after the open event is logged, and only for opened notifications.
            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        }
    }
}
