/*
 * Pairs a field name with its error text, either of which may be null.
 */
package com.ralnerel.ralnerel_notification.models

data class Error(
    val field: String?,
    val error: String?
)
