/*
 * Gathers fixed string constants in one object, so code writing a value under one of these keys
 * and code reading it always use the same string.
 */
package com.ralnerel.ralnerel_notification.objects

object Config {
    const val SHARED_PREF = "ah_firebase"
    const val REGISTRATION_COMPLETE = "registrationComplete"
    const val EXTRA_INBOX_NOTIFICATION = "fromInboxNotification"
    const val EXTRA_INBOX_NOTIFICATION_SIGNALR = "inboxSignalR"
    const val EXTRA_EVENT_NOTIFICATION = "fromEventNotification"
    const val EXTRA_PUSH_NOTIFICATION = "fromPushNotification"
    const val EXTRA_PUSH_NOTIFICATION_URL = "pushUrl"
    const val EXTRA_EVENT_ID_NOTIFICATION = "eventId"
}
