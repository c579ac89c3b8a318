/*
 * Pairs a message with a Data value, and neither may be null.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class BalanceResponse(
    val message: String,
    val data: Data
)
