/*
 * Turns Retrofit's callback into two abstract hooks. A successful response goes to onSuccess with
 * its body and status code. A non-success response has its error body parsed by Gson into an
 * ErrorResponse for onError. Network failures, and any exception raised while parsing or handling
 * that error, end in onFailure. onFailure calls failed() and shows an error dialog only if that
 * call throws.
 */
package com.ralnerel.ralnerel_notification.network

import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import com.ralnerel.ralnerel_notification.ui.dialogs.NoActionDialog
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationFragment
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T : Any> : Callback<T>, InboxNotificationFragment.ApiFailure {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val statusCode = response.code()
        if (response.isSuccessful) {
            // The body can be null even on success, for example on a 204 response, hence the
            // nullable parameter.
            onSuccess(response.body(), statusCode)
        } else {
            try {
                val gson = Gson()
                val error =
                    gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                onError(error)

            } catch (e: Exception) {
                // This also catches exceptions thrown by a subclass's onError, so a failing error
                // handler is reported as a call failure.
                onFailure(call, e)
            }
        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        try {
            failed()
        } catch (e: Exception) {
            val message = GetCurrentContext.context?.resources?.getString(R.string.synapse_invalid_authorization_header)
            val title =
                GetCurrentContext.context?.resources?.getString(R.string.synapse_error_title)
            val dialog = NoActionDialog.newInstance(
                null, message,
                noActionTitle = title
            )
            dialog.show(
                GetCurrentContext.context!!.supportFragmentManager,
                NoActionDialog::class.java.simpleName
            )
        }

    }

    abstract fun onSuccess(response: T?, responseCode: Int)
    abstract fun onError(response: ErrorResponse)


}
