/*
 * Bundles a nullable error list, which defaults to null, and a nullable message with a required
 * non-null code.
 */
package com.ralnerel.ralnerel_notification.models

data class ErrorResponse(
    val errors: List<Error>? = null,
    val message: String?,
    val code: String,
)
