/*
 * Request model extending ApiRoute with seventeen non-null fields; none has a default, so callers
 * must supply every value.
 */
package mz.co.ralnerel.mozambique.network.models.request

import mz.co.ralnerel.mozambique.network.client.ApiRoute

/**
 * As a data class, equals and hashCode compare all seventeen fields.
 */
data class MarketingSession(
    val platformID: Int,
    val regionID: Int,
    val vendorAccountID: String,

    val dataFree: Boolean,
    val bannerTag: String,
    val queryParamString: String,
    val ipAddress: String,
    val countryCode: String,
    val userAgent: String,
    val isMobile: Boolean,
    val isTable: Boolean,
    val deviceOsName: String,
    val deviceBrowserName: String,
    val deviceBrowserVersion: String,
    val sessionTrackingToken: String,

    val appsflyer_id: String,
    val customer_user_id: String,
) : ApiRoute()
