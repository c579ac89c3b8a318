package com.ralnerel.ralnerel_notification.models.inbox

/**
 * Previous Notification data class that holds previous notifications information
 */
data class PreviousNotifications(
    val id: Int,
    val messageHeader: String,
    val messageBody: String,
    val messageLanguage: String,
    val type: String,
    val icon: String
)
