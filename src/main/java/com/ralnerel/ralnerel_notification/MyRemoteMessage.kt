package com.ralnerel.ralnerel_notification

import com.ralnerel.ralnerel_notification.models.PushNotification

/**
 * An incoming FCM or HMS message, as handed to PushHandle.handlePushMessage.
 */
data class MyRemoteMessage(
    val notification: PushNotification?,
    val data: Map<String, String>
)
