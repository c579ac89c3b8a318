package com.ralnerel.ralnerel_notification.network

import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.isNetworkConnected
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import retrofit2.Call

class ApiRepo(baseUrl: String) {

    val apiService: ApiInterface = Api.service(baseUrl)

    /**
     *  Enqueues the call; when offline, completion is invoked at once with the last argument set to true.
     */
    fun <T : Any> apiCall(
        call: Call<T>,
        completion: (T?, Int?, ErrorResponse?, Boolean?) -> Unit
    ) {


        // The connectivity check needs a non-null context; a null context throws before anything
        // is sent.
        if (isNetworkConnected(GetCurrentContext.context!!)) {

            // The callback fires asynchronously. The code is null when the server returns an error
            // body.
            call.enqueue(object : ApiCallback<T>() {
                override fun onSuccess(response: T?, responseCode: Int) {
                    completion(response, responseCode, null, false)
                }

                override fun onError(response: ErrorResponse) {
                    completion(null, null, response, false)
                }

                // A timeout, dropped connection or unreadable error body ends the call with no
                // result, after the failure handling of ApiCallback.
                override fun onFailure(call: Call<T>, error: Throwable) {
                    super.onFailure(call, error)
                    completion(null, null, null, false)
                }
            })
        } else {
            // The offline path calls completion synchronously, before this method returns.
            completion(null, null, null, true)
        }
    }
}
