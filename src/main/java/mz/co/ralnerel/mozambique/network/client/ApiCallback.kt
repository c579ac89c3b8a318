/*
 * Splits Retrofit's Callback into onSuccess and onError: a successful status passes the body,
 * which may be null, and a failed status has its error body parsed into ErrorResponse.
 */
package mz.co.ralnerel.mozambique.network.client

import android.util.Log
import com.google.gson.Gson
import mz.co.ralnerel.mozambique.network.models.response.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {

    abstract fun onSuccess(response: T?)

    abstract fun onError(response: ErrorResponse)

    /**
     * Every response is logged with its request. If the error body cannot be parsed, the exception
     * goes to onFailure, which subclasses must implement, as ApiRepo does.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {

        Log.d("onResponse", call.request().toString())
        when {
            response.isSuccessful -> {onSuccess(response.body())
            }
            !response.isSuccessful -> {
                try {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                    onError(errorResponse)
                }catch (e: Exception){
                    onFailure(call, e)
                }
            }
        }
    }
}
