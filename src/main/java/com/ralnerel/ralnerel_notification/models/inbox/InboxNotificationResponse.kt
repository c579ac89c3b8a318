/*
 * Only total and offset must be given; the unread count defaults to zero and the reassignable
 * notifications list to empty.
 */
package com.ralnerel.ralnerel_notification.models.inbox

import java.util.ArrayList

data class InboxNotificationResponse(
    val unreadNotificationsCount: Int=0,
    var notifications: ArrayList<NotificationEvent> = arrayListOf(),
    val total: Int,
    val offset: Int
)
