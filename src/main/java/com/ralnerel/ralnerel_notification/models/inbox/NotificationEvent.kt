package com.ralnerel.ralnerel_notification.models.inbox

/**
 * Notification Event data class that holds inbox notification information
 */

data class NotificationEvent(
    var notificationId: Int,
    val messageHeader: String,
    val messageBody: String,
    val messageLanguage: String,
    val notificationType: String,
    val notificationIcon: String,
    var isRead: Boolean,
    val notificationDate: String,
    val imageURL: String? = null,
    val notificationActions: ArrayList<AvailableActions> = arrayListOf(),
    val region: String? = null,
    var expand: Boolean,
    var selected: Boolean
)
