/*
 * Holds a username and country code in a data class extending ApiRoute.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

data class ResetPasswordCode(
    val Username : String,
    val CountryCode : String

) : ApiRoute()
