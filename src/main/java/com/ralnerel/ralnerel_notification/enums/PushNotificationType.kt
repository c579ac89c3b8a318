/*
 * Enumerates six push notification kinds, with the constants named in mixed case.
 */
package com.ralnerel.ralnerel_notification.enums

enum class PushNotificationType {
    Category,
    Event,
    Page,
    Sportsbook,
    WebViewComponent,
    Component
}
