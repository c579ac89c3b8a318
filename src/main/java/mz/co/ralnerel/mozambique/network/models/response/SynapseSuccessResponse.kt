/*
 * Holds the message and status strings of a success response.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class SynapseSuccessResponse(val message: String, val status: String)
