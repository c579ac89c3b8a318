package mz.co.ralnerel.mozambique.network.models.response

/**
 * The RequestInfo reply; only the caller's country code is read (geo lookup).
 */
data class RequestInfoResponse(
    val countryCode: String
)
