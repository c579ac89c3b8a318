/*
 * Enumerates two push messaging service kinds, one constant for each.
 */
package com.ralnerel.ralnerel_notification.enums

enum class PushType {
    FIREBASE_MESSAGING_SERVICE,
    HMS_MESSAGING_SERVICE
}
