/*
 * Turns Huawei push messages into MyRemoteMessage for PushHandle, and stores refreshed tokens
 * while an activity is set.
 */
package com.ralnerel.ralnerel_notification

import android.os.Handler
import android.os.Looper
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 * Huawei entry point: each message is wrapped and handled on the main thread by PushHandle.
 */
class HmsPushService : HmsMessageService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val message = MyRemoteMessage(
            remoteMessage.notification?.let { PushNotification(it.title, it.body, it.imageUrl) },
            remoteMessage.dataOfMap
        )
        Handler(Looper.getMainLooper()).post { PushHandle().handlePushMessage(message) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Without a current activity the new token is dropped; unlike the Firebase service,
        // nothing else keeps it.
        if (GetCurrentContext.context != null) PushHandle().storeRegIdInPref(token)
    }
}
