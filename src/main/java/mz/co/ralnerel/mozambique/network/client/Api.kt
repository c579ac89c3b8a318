/*
 * Builds Retrofit ApiInterface clients for a given base URL, all made from one shared OkHttp
 * builder with 45-second connect, write and read timeouts.
 */
package mz.co.ralnerel.mozambique.network.client

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {

    private val okHttp: OkHttpClient.Builder = OkHttpClient.Builder().apply{
        connectTimeout(45, TimeUnit.SECONDS)
        writeTimeout(45, TimeUnit.SECONDS)
        readTimeout(45, TimeUnit.SECONDS)
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance. The Gson converter writes null
     * fields as JSON null instead of omitting them, and Retrofit requires baseUrl to end with a
     * slash.
     */
    fun service(baseUrl: String): ApiInterface {

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .client(okHttp.build())
            .build()
            .create(ApiInterface::class.java)
    }
}
