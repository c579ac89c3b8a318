/*
 * Both properties default to null, so either may be omitted when constructing.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class BetSlipCountResponse(
    val message: String? = null,
    val data: BetSlipData? = null
)
