/*
 * Runs Retrofit calls and reports the result through one completion with four slots: the body, a
 * parsed error, an offline flag and a throwable.
 */
package mz.co.ralnerel.mozambique.network.client

import mz.co.ralnerel.mozambique.network.models.response.ErrorResponse
import retrofit2.Call

open class ApiRepo(baseUrl: String) {

    /**
     * Built once per instance from the constructor's base URL.
     */
    val apiService = Api.service(baseUrl)

    /**
     * If NetworkMonitorUtil reports no network, completion runs at once on the caller's thread
     * with isNetworkOff true, and the call is never enqueued. Otherwise the result comes back
     * through one of the three overrides with isNetworkOff false, and a successful response may
     * still carry a null body.
     */
    fun <T> apiCall(
        call: Call<T>,
        completion: (response:T?, errorResponse:ErrorResponse?, isNetworkOff:Boolean, throwable:Throwable?) -> Unit
    ) {
        when (NetworkMonitorUtil().isNetworkAvailable()) {
            true -> {
                call.enqueue(object : ApiCallback<T>() {
                    override fun onSuccess(response: T?) {
                        completion(response, null, false, null)
                    }
                    override fun onError(response: ErrorResponse) {
                        completion(null, response, false, null)
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        completion(null, null, false, t)
                    }
                })
            }
            false -> {
                completion(null, null, true, null)
            }
        }
    }
}
