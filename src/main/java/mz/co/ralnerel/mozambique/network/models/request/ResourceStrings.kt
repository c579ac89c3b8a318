/*
 * Wraps one culture code string in a data class extending ApiRoute.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

data class ResourceStrings(
    val cultureCode : String
) : ApiRoute()
