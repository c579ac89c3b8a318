package com.ralnerel.ralnerel_notification.models

/**
 * The notification part of a push message; imageUrl is the service's Uri (read through toString).
 */
data class PushNotification(
    val title: String?,
    val body: String?,
    val imageUrl: Any?
)
