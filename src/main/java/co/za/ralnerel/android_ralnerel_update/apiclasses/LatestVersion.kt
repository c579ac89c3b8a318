/*
 * Fetches the latest version record for an app id with HttpURLConnection on an IO coroutine,
 * parses it with Gson, and switches to the main thread to report. A record with both appUrl and
 * appVersion goes to completion, so completion never receives null. Every other outcome, including
 * a non-2xx status or a network or JSON failure, goes to UpdateToLatest.onError.
 */
package co.za.ralnerel.android_ralnerel_update.apiclasses

import android.app.Activity
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The version server's answer for one app id; appIdentifier is the APK file name.
 */
data class LatestVersionResponse(
    val appUrl: String? = null,
    val appIdentifier: String? = null,
    val appVersion: String? = null,
    val forceUpdate: Boolean? = null
)

/**
 * Asks the version server GET {baseUrl}/api/v1/AppVersion/{appId} and answers on the main thread.
 * Without an answer it calls UpdateToLatest.onError with the activity as listener, when it is one.
 */
class LatestVersion(private val activity: Activity) {

    companion object {
        /**
         * Read once from the environment, with a fixed fallback; because it is a var, callers can
         * repoint it before a check.
         */
        var baseUrl: String = System.getenv("STANDIN_BASE") ?: "http://127.0.0.1:8765"
    }

    fun checkLatestVersion(appId: String, completion: (LatestVersionResponse?) -> Unit) {
        // GlobalScope ties the request to no lifecycle, so the callbacks can run after the
        // activity has finished.
        GlobalScope.launch(Dispatchers.IO) {
            val response = try {
                // Trailing slashes are trimmed from baseUrl, so a base given with or without one
                // yields the same URL.
                val connection =
                    URL("${baseUrl.trimEnd('/')}/api/v1/AppVersion/$appId").openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connectTimeout = 45000
                connection.readTimeout = 45000
                connection.setRequestProperty("Accept", "application/json")
                try {
                    if (connection.responseCode in 200..299) {
                        connection.inputStream.bufferedReader().use {
                            Gson().fromJson(it, LatestVersionResponse::class.java)
                        }
                    } else null
                } finally {
                    // This also runs when reading or parsing throws.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) {
                if (response?.appUrl != null && response.appVersion != null) {
                    completion(response)
                } else {
                    UpdateToLatest().onError(activity as? UpdateToLatest.AppVersionCheckerListenerInterface)
                }
            }
        }
    }
}
