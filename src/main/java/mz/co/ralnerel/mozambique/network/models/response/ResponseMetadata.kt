/*
 * Carries the count of remaining login attempts as a Long.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class ResponseMetadata(
        val remainingLoginAttempts: Long
)
