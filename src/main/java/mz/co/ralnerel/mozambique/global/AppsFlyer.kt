/*
 * Starts the AppsFlyer SDK with a conversion listener and logs an "install" event the first time
 * attribution reports a first launch. inInit must run after GetContext.context is set, because
 * both the init and start calls read it. sendEvent merges the attribution data with fixed app
 * fields into the eventValues map and logs it.
 */
package mz.co.ralnerel.mozambique.global

import android.os.Build

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class AppsFlyer {
    /**
     * Kept for the life of the instance, so keys from earlier sendEvent calls stay in later
     * events.
     */
    private val eventValues: HashMap<String, Any> = HashMap()

    fun inInit() {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        // A minimum of zero lets every app open count as a new session.
        appsFlyerLib.setMinTimeBetweenSessions(0)
        // Formatted once, at init, so the install event carries this time rather than the
        // callback's time; it is UTC on API 26 and above, and local time otherwise.
        val currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
                .format(Instant.now())
        else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val conversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    // True only if some key contains "is_first_launch", in any case, and its value
                    // prints as "true"; null data gives null and sends nothing.
                    val isFirstLaunch = data?.any { it.key.contains("is_first_launch", true) && it.value.toString() == "true" }
                    if (isFirstLaunch == true) this@AppsFlyer.sendEvent(data!!,currentTime,"install")
                }

                override fun onConversionDataFail(errorMessage: String?) {
                }

                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                }

                override fun onAttributionFailure(errorMessage: String?) {
                }
            }
        val lib = appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, GetContext.context!!)
        lib.start(GetContext.context!!)
    }

    fun sendEvent(data: MutableMap<String, Any>,currentTime: String,eventName: String) {
        // Every value is stored as its string form.
        data.map { eventValues[it.key] = it.value.toString() }
        eventValues["af_app_version"] = "5.0.11"
        eventValues["af_app_id"] = "mz.co.ralnerel.mozambique.debug"
        eventValues["af_date_a"] = currentTime
        AppsFlyerLib.getInstance().logEvent(GetContext.context, eventName, eventValues)
    }
}
