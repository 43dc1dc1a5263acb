/*
 * Receives push messages and token refreshes: messages carrying an uninstall-tracking key are
 * dropped, all others go to Braze for display, and each refreshed token is registered with
 * Airbridge.
 */
package me.pelbemex.common

import co.ab180.airbridge.Airbridge

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PelbemexFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Such messages end here, after the base handler, without being shown.
        if(remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        // Runs after the base class handles the refresh, on every new token.
        Airbridge.registerPushToken(refreshedToken)
    }
}
