/*
 * Request model extending ApiRoute that carries one required, non-null regionCode.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

data class LanguageObject(val regionCode: String) : ApiRoute()
