/*
 * Builds Retrofit ApiInterface instances for a given base URL, using a Gson that writes nulls and
 * 45-second timeouts.
 */
package com.ralnerel.ralnerel_notification.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {

    private val okHttp: OkHttpClient.Builder = OkHttpClient.Builder().apply {
        connectTimeout(45, TimeUnit.SECONDS)
        writeTimeout(45, TimeUnit.SECONDS)
        readTimeout(45, TimeUnit.SECONDS)
    }

    /**
     * Each call builds a new client and a new Retrofit. Retrofit rejects a base URL whose path
     * does not end in a slash.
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
