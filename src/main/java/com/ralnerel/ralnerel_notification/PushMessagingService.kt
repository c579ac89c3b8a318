/*
 * Turns Firebase push messages into MyRemoteMessage for PushHandle and records each new token.
 */
package com.ralnerel.ralnerel_notification

import android.os.Handler
import android.os.Looper
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase entry point: each message is wrapped and handled on the main thread by PushHandle.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val message = MyRemoteMessage(
            remoteMessage.notification?.let { PushNotification(it.title, it.body, it.imageUrl) },
            remoteMessage.data
        )
        // Handling is posted to the main looper instead of running on the service's own thread.
        Handler(Looper.getMainLooper()).post { PushHandle().handlePushMessage(message) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is kept here before the activity check, so it is recorded even when no
        // activity is set.
        InboxRequestData.firebaseToken = token
        if (GetCurrentContext.context != null) PushHandle().storeRegIdInPref(token)
    }
}
