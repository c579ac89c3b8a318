/*
 * Groups nullable text slots with counting and boolean flags, and every property has a default, so
 * no arguments are needed.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class BetSlipData(
    val winBoostDescription: String?=null,
    val winBoostPercentage: Int?=null,
    val left: String?=null,
    val leftTop: String?=null,
    val leftBottom: String?=null,
    val center: String?=null,
    val right: String?=null,
    val rightTop: String?=null,
    val rightBottom: String?=null,
    val Count: Int=0,
    val display: Boolean=false,
    val isEditingBet: Boolean=false,
    val insuranceEnabled: Boolean=false,
    val insuranceActive: Boolean=false,
)
