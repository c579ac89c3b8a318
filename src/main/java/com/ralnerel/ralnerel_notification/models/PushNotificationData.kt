package com.ralnerel.ralnerel_notification.models

/**
 * What a tapped popup button hands to PushHandle.linkClickListener.
 */
data class PushNotificationData(
    val pushTitle: String,
    val pushImage: String,
    val pushDescription: String,
    val pushUrl: String,
    val pushComponent: String
)
