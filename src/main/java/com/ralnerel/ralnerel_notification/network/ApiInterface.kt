/*
 * Declares the Retrofit endpoints for the notification inbox and for push topic subscriptions.
 * Each method returns a Call that has not started yet. Headers, query parameters and JSON bodies
 * arrive as ready-made maps and RequestBody values, matching the values that ApiRoute's properties
 * produce.
 */
package com.ralnerel.ralnerel_notification.network

import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiInterface {

    /**
     * The leading slash makes Retrofit resolve each path from the host root. A base URL ending in
     * /app/ still yields /api/v1/Notification at the host root.
     */
    @GET("/api/v1/Notification")
    fun getInboxNotification(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryMap: Map<String, String?>
    ): Call<InboxNotificationResponse>

    /**
     * Map values are typed nullable, but Retrofit's HeaderMap and QueryMap throw when a request is
     * built with a null value.
     */
    @POST("/api/v1/Notification/Status")
    fun updateInboxNotificationStatus(
        @HeaderMap headers: Map<String, String?>,
        @Body body: RequestBody,
        @QueryMap queryMap: Map<String, String?>
    ): Call<ResponseBody>


    @POST("/api/v1/Notification/Status/All")
    fun updateAllInboxNotificationStatus(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryMap: Map<String, String?>
    ): Call<ResponseBody>

    @POST("/api/v1/Notification/Delete")
    fun deleteInboxNotification(
        @HeaderMap headers: Map<String, String?>,
        @Body body: RequestBody
    ): Call<ResponseBody>


    @POST("/api/v1/Notification/Firebase/Subscribe/Topics")
    fun subscribeToTopics(
        @HeaderMap headers: Map<String, String?>,
        @Body body: RequestBody
    ): Call<ResponseBody>


    @POST("/api/v1/Notification/Firebase/UnSubscribe/Topics")
    fun unSubscribeToTopics(
        @HeaderMap headers: Map<String, String?>,
        @Body body: RequestBody
    ): Call<ResponseBody>

}
