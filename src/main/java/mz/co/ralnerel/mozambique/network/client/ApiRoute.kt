/*
 * Describes each backend call as a route object that the client asks for its host, JSON body,
 * headers and query parameters. Every getter branches on the route's runtime type, so an unlisted
 * type gets defaults: the general API host, no body, only the two JSON headers, and no query
 * parameters.
 */
package mz.co.ralnerel.mozambique.network.client

import com.google.gson.GsonBuilder
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.network.models.request.FirebaseTopic
import mz.co.ralnerel.mozambique.network.models.request.LanguageObject
import mz.co.ralnerel.mozambique.network.models.request.Maintenance
import mz.co.ralnerel.mozambique.network.models.request.MarketingSession
import mz.co.ralnerel.mozambique.network.models.request.Navigation
import mz.co.ralnerel.mozambique.network.models.request.RequestInfo
import mz.co.ralnerel.mozambique.network.models.request.ResetPassword
import mz.co.ralnerel.mozambique.network.models.request.ResetPasswordCode
import mz.co.ralnerel.mozambique.network.models.request.ResourceStrings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class ApiRoute {

    data class BiometricLogin(
            val playerLogin: String,
            val playerBioKey: String
    ) : ApiRoute()

    data class IsBiometricLogin(
            val playerBioKey: String,
            val playerId: String
    ) : ApiRoute()

    /**
     * Groups of route types share a host. ResourceStrings reads its host from an environment
     * variable, falls back to a fixed local address, and appends a slash.
     */
    fun getBaseUrl(): String = when (this) {
        is Maintenance,
        is Navigation,
        is LanguageObject -> Data.apicBase()
        is ResourceStrings -> (System.getenv("STANDIN_BASE") ?: "http://127.0.0.1:8765") + "/"
        is RequestInfo -> Data.infoBase()
        is ResetPasswordCode,
        is ResetPassword -> Data.baseUrl()
        else -> Data.apiBase()
    }

    /**
     * Each matched route is rebuilt through its constructor from its own fields and then
     * serialised; only these four types send a body.
     */
    fun getBody(): RequestBody? = when (this) {
        is ResetPasswordCode -> toRequestBody(ResetPasswordCode(Username, CountryCode))
        is ResetPassword -> toRequestBody(ResetPassword(Password, ConfirmPassword, Username, Token, CountryCode))
        is MarketingSession -> toRequestBody(MarketingSession(platformID, regionID, vendorAccountID, dataFree, bannerTag, queryParamString, ipAddress, countryCode,
                userAgent, isMobile, isTable, deviceOsName, deviceBrowserName, deviceBrowserVersion, sessionTrackingToken, appsflyer_id, customer_user_id))
        is FirebaseTopic -> toRequestBody(FirebaseTopic(cultureCode, topics))
        else -> null
    }

    fun getHeaders(): HashMap<String, String> {
        return hashMapOf<String, String>().also {
            it["Accept"] = "application/json"
            it["Content-Type"] = "application/json"
            if (this is BiometricLogin) {
                // The login follows "Basic " exactly as held, with no encoding applied here.
                it["Authorization"] = "Basic " + playerLogin
                it["X-DeviceId"] = playerBioKey
            } else if (this is IsBiometricLogin) {
                it["X-Bio-Key"] = playerBioKey
                it["X-DeviceId"] = playerId
            } else if (this is FirebaseTopic) {
                // A null or blank token gives an empty Authorization value rather than no header;
                // a null pushToken is written as the text "null".
                it["Authorization"] = if (token.isNullOrBlank()) "" else "Bearer $token"
                it["X-PushToken"] = "$pushToken"
            }
        }
    }

    fun getQueryString(): HashMap<String, String> {
        return hashMapOf<String, String>().also {
            if (this is ResourceStrings) it["isApp"] = "true"
        }

    }

    /**
     * A new Gson with serializeNulls is built on each call, so a null field is written as "key":
     * null instead of being dropped.
     */
    private fun toRequestBody(body: Any?): RequestBody = GsonBuilder().serializeNulls().create().toJson(body).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
}
