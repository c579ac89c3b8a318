/*
 * Holds a segmented push payload in which every field is nullable and defaults to null, so any
 * subset may be given.
 */
package com.ralnerel.ralnerel_notification.models

data class SegmentedPushResponse(
    val actions: List<Action>? = null,
    val imageUrl: String? = null,
    val messageLanguage: String? = null,
    val body: String? = null,
    val title: String? = null,
    val notificationIcon: String? = null,
    val notificationType: String? = null,
)
