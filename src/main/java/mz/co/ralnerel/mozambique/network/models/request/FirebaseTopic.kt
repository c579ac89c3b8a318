/*
 * Request model extending ApiRoute; topics is required, while the three string fields default to
 * null.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

data class FirebaseTopic(
    val cultureCode: String? = null,
    val topics: ArrayList<String>,
    val pushToken: String? = null,
    val token: String? = null
) : ApiRoute()
