/*
 * Immutable holder of three non-null strings, all of which must be supplied.
 */
package com.ralnerel.ralnerel_notification.models.inbox

data class AvailableActions(
    val action: String,
    val actionValue: String,
    val actionText: String
)
