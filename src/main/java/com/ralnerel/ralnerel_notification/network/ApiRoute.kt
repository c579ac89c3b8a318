/*
 * Models each notification API request as a sealed subtype and derives from it the headers, query
 * map and JSON body that a call needs. The getters branch on the subtype with when and rebuild
 * their values from InboxRequestData on every read, so a changed token shows up in the next
 * request. Lists of ids or topics are sent as a bare JSON array.
 */
package com.ralnerel.ralnerel_notification.network

import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

sealed class ApiRoute {

    data class GetInboxNotification(
        val skip: Int,
        val limit: Int,
        val cultureCode: String,
        val startDate: String? = "",
        val endDate: String? = ""
    ) : ApiRoute()

    data class UpdateInboxNotification(
        val isRead: Boolean? = null,
        val notificationIds: ArrayList<Int>
    ) : ApiRoute()

    data class UpdateAllInboxNotification(
        val isRead: Boolean
    ) : ApiRoute()

    data class DeleteInboxNotification(
        val notificationIds: ArrayList<Int>
    ) : ApiRoute()

    data class SubscriptionTopics(
        val topics: ArrayList<String>
    ) : ApiRoute()


    val baseUrl: String
        get() {
            return InboxRequestData.publicAPIBase.toString()
        }


    val headers: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["Accept"] = "application/json"
            when (this) {
                is GetInboxNotification, is UpdateInboxNotification, is DeleteInboxNotification, is UpdateAllInboxNotification -> {
                    headers["Authorization"] =
                        "Bearer " + InboxRequestData.accessToken

                }
                is SubscriptionTopics -> {
                    // Only SubscriptionTopics adds the X-PushToken header on top of the bearer
                    // token.
                    headers["Authorization"] =
                        "Bearer " + InboxRequestData.accessToken
                    headers["X-PushToken"] = InboxRequestData.firebaseToken.toString()
                }
            }

            return headers
        }


    val body: RequestBody?
        get() {

            return when (this) {
                is DeleteInboxNotification -> this.notificationIds.toRequestBodyArray()
                is UpdateInboxNotification -> this.notificationIds.toRequestBodyArray()
                is SubscriptionTopics -> this.topics.toRequestBodyArray()
                else -> null
            }
        }


    val queryString: HashMap<String, String>
        get() {
            val queryMap = HashMap<String, String>()

            when (this) {
                is GetInboxNotification -> {
                    queryMap["skip"] = skip.toString()
                    queryMap["limit"] = limit.toString()
                    queryMap["cultureCode"] = cultureCode.toString()
                    // toString on a null date yields the text "null", so a null date is sent as
                    // null, while the default empty string sends an empty value.
                    queryMap["startDate"] = startDate.toString()
                    queryMap["endDate"] = endDate.toString()
                }
                is UpdateInboxNotification -> queryMap["isRead"] = isRead.toString()
                is UpdateAllInboxNotification -> queryMap["isRead"] = isRead.toString()
                else -> {}
            }


            return queryMap
        }


    /**
     * An ArrayList of ids [3, 7] becomes the body [3,7]; any other receiver yields an empty body
     * that still carries the JSON content type.
     */
    private fun Any?.toRequestBodyArray(): RequestBody {
        var parseObj = ""

        if (this is ArrayList<*>) {

            val gson = Gson()
            parseObj = gson.toJson(this.toArray())

        }

        return parseObj.toRequestBody("application/json; charset=utf-8".toMediaType())

    }

}
