/*
 * Holds the five strings of a password reset as a data class that extends ApiRoute.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

data class ResetPassword(
    val Password : String,
    val ConfirmPassword : String,
    val Username : String,
    val Token : String,
    val CountryCode : String

) : ApiRoute()
