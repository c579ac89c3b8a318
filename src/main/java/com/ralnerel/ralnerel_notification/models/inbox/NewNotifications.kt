/*
 * Immutable record of an Int id and five strings, none nullable and none defaulted.
 */
package com.ralnerel.ralnerel_notification.models.inbox

data class NewNotifications(
    val id: Int,
    val messageHeader: String,
    val messageBody: String,
    val messageLanguage: String,
    val type: String,
    val icon: String
)
