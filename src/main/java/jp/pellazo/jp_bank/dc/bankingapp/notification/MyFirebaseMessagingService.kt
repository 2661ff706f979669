/*
 * Relays Firebase Cloud Messaging events to the Popinfo SDK: each refreshed token goes to
 * Popinfo.setToken and each incoming message to Popinfo.fcmMessageHandler.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import jp.quavalor.popinfo.sdk.Popinfo

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(refreshedToken: String) {
        Popinfo.setToken(this, refreshedToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Popinfo.fcmMessageHandler(this, message)
    }
}
