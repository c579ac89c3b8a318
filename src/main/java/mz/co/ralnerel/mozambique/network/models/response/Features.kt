/*
 * Carries five boolean flags; each one defaults to false when a constructor call omits it.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class Features(
    val requireMobileAppHasCountryFlag: Boolean = false,
    val requireMobileAppSynapse: Boolean = false,
    val requireMobileAppEnableUssd: Boolean = false,
    val requireMobileAppSportsBonusEnabled: Boolean = false,
    val requireMobileAppCasinoBonusEnabled: Boolean = false)
