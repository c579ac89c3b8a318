/*
 * Carries error details in two shapes, errorCode/errorMessage and code/message/status, plus
 * optional trace and validation errors.
 */
package mz.co.ralnerel.mozambique.network.models.response

/**
 * code, message and status have no defaults, so callers must pass them, even if only as null.
 */
data class ErrorResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val responseMetadata: ResponseMetadata? = null,
    val code: String?,

    val message: String?,
    val status: String?,
    val type: String? = null,
    val title: String? = null,
    val traceId: String? = null,
    val errors: Errors? = null
)
