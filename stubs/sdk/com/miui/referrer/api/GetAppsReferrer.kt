// Stand-in for Xiaomi's GetApps install-referrer client (not served by any registry here), which the AppsFlyer SDK
// links against: it answers as a phone without the GetApps store does, so no referrer is ever reported.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?
)

class GetAppsReferrerClient private constructor() {
    val isReady: Boolean get() = false

    /** No GetApps store on this device: setup finishes with SERVICE_UNAVAILABLE. */
    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps service is not available")

    fun endConnection() {}

    class Builder internal constructor() {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1
        fun newBuilder(context: Context) = Builder()
    }
}
