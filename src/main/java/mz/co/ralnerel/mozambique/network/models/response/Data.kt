/*
 * Holds balance amounts, percentages, a currency symbol, inactive bonus counts and tickets, every
 * one of them nullable.
 */
package mz.co.ralnerel.mozambique.network.models.response

/**
 * The two inactive bonus counts default to 0 rather than null, and the three var fields can change
 * after construction.
 */
data class Data(
    val cashBalance: Double? = null,
    val freeBetBalance: Double? = null,
    val bonusBalance: Double? = null,
    val sportBonusBalance: Double? = null,
    val playthroughBalance: Double? = null,
    val sportBonusBalancePercent: Int? = null,
    var playthroughBalancePercent: Int? = null,
    val currencySymbol: String? = null,
    var casinoInactiveBonuses: Int? = 0,
    var sportInactiveBonuses: Int? = 0,
    val tickets: List<Ticket>? = null
)
