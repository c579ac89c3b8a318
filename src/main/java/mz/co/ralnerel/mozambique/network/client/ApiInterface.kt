/*
 * Retrofit declarations of the backend endpoints. Each method returns a Call that does nothing
 * until it is enqueued, as ApiRepo.apiCall does, and every HeaderMap entry is sent as a request
 * header.
 */
package mz.co.ralnerel.mozambique.network.client

import java.util.ArrayList
import mz.co.ralnerel.mozambique.network.models.response.BiometricLoginResponse
import mz.co.ralnerel.mozambique.network.models.response.LanguageElement
import mz.co.ralnerel.mozambique.network.models.response.MaintenanceResponseElement
import mz.co.ralnerel.mozambique.network.models.response.NavigationResponse
import mz.co.ralnerel.mozambique.network.models.response.RequestInfoResponse
import mz.co.ralnerel.mozambique.network.models.response.ResourceStringsResponses
import mz.co.ralnerel.mozambique.network.models.response.SynapseSuccessResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiInterface {
    /**
     * A path with a leading slash resolves against the host root and discards any path in the base
     * URL. Paths without one, like those below, are appended to the base URL.
     */
    @GET("/api/v1/RequestInfo")
    fun getRequestInfo(@HeaderMap headerMap: Map<String, String>): Call<RequestInfoResponse>

    /**
     * The brandCode argument fills the {regionCode} segment, and Retrofit URL-encodes Path values.
     */
    @GET("/api/v3/Configuration/Language/{regionCode}")
    fun getAvailableLanguages(@HeaderMap headerMap: Map<String, String>, @Path("regionCode") brandCode: String): Call<ArrayList<LanguageElement>>

    @GET("cron/locales/synapse/{cultureCode}/")
    fun getResourceStrings(@HeaderMap headerMap: Map<String, String>, @Path("cultureCode") cultureCode: String, @QueryMap queryMap:Map<String, String>): Call<ResourceStringsResponses>

    /**
     * The ios segment and the synapse=true query are fixed in the path, so only brandCode varies.
     */
    @GET("api/v3/Navigation/region/{brandCode}/ios/?synapse=true")
    fun getNavigation(@HeaderMap headerMap: Map<String, String>, @Path("brandCode") brandCode: String): Call<NavigationResponse>

    /**
     * This method takes the path value before the headers, unlike the other methods here.
     */
    @GET("api/v3/Configuration/Maintenance/{brandCode}")
    fun checkMaintenance(@Path("brandCode") brandCode: String, @HeaderMap headerMap: Map<String, String>): Call<ArrayList<MaintenanceResponseElement>>

    /**
     * Both reset calls take a prebuilt RequestBody and add nogeoredirect=1 to the query.
     */
    @POST("auth/users/forgotten-password?nogeoredirect=1")
    fun resetPasswordCodeRequest(@HeaderMap headerMap: Map<String, String>, @Body requestBody: RequestBody): Call<SynapseSuccessResponse>

    @POST("auth/users/reset-request?nogeoredirect=1")
    fun resetPassword(@HeaderMap headerMap: Map<String, String>, @Body requestBody: RequestBody): Call <SynapseSuccessResponse>

    /**
     * The Firebase topic calls return a raw ResponseBody for the caller to read or close.
     */
    @POST("api/v2/Notification/Firebase/Subscribe/Topics")
    fun subscribeToFirebaseTopic(@HeaderMap headerMap: Map<String, String>, @Body requestBody: RequestBody): Call<ResponseBody>

    @POST("api/v2/Notification/Firebase/UnSubscribe/Topics")
    fun unsubscribeFromFirebaseTopic(@HeaderMap headerMap: Map<String, String>, @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * The biometric calls send only headers and no body.
     */
    @POST("api/v4/Authenticate/Vuvuzela/Bio/Login")
    fun biometricLogin(@HeaderMap headers: Map<String, String>): Call<BiometricLoginResponse>

    @POST("api/v4/Authenticate/Vuvuzela/Bio")
    fun isBiometricLogin(@HeaderMap headers: Map<String, String>): Call<BiometricLoginResponse>

    @POST("api/v2/Marketing/AddMarketingSession")
    fun addMarketingSession(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Call<ResponseBody>
}
