/*
 * Receives JSON messages that the sportsbook page posts through the WebView bridge and routes each
 * one by its top-level "message" value. Depending on the message, it updates the shared Data
 * state, notifies the hosting activity, opens or dismisses login, error and biometrics dialogs,
 * navigates, or toggles game launch. The bridge is called off the main thread, so most branches
 * move their view and state changes onto the UI thread. When a login happens through the native
 * login dialog, it also sends a marketing session whose device fields come from the OS and browser
 * helpers at the end of the class.
 */
package mz.co.ralnerel.mozambique.global.sportsbook

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import mz.co.ralnerel.mozambique.BuildConfig
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.PushNotificationTopics
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.interfaces.ForView
import mz.co.ralnerel.mozambique.interfaces.MainActivityInterface
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.models.enums.NavigationAction
import mz.co.ralnerel.mozambique.network.models.enums.Platform
import mz.co.ralnerel.mozambique.network.models.request.MarketingSession
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse
import mz.co.ralnerel.mozambique.network.models.response.BetSlipCountResponse
import mz.co.ralnerel.mozambique.network.models.response.LoginResponse
import mz.co.ralnerel.mozambique.network.models.response.SportsbookNavigate
import mz.co.ralnerel.mozambique.ui.dialogs.BiometricsEnable
import mz.co.ralnerel.mozambique.ui.dialogs.ErrorDialog
import mz.co.ralnerel.mozambique.ui.views.login.LoginDialog
import mz.co.ralnerel.mozambique.ui.views.main.LaunchGame
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * The activity must implement MainActivityInterface and must be a FragmentActivity, because both
 * casts are made on it in postData. The loader card is optional and is only hidden once the page
 * reports Ready.
 */
class JsInterface internal constructor(
    private var activity: Activity,
    private val mainView: WebView,
    private val loader: CardView? = null
) : LaunchGame {

    /**
     * This is reloaded on every Login message from the preferences file named by BIO_ENABLED, and
     * it is only read when deciding whether to offer biometrics.
     */
    private var sharedPrefs: SharedPreferences? = null
    /**
     * Serves as both the preferences file name and the key inside that file. A missing or empty
     * stored value means the biometrics prompt is still eligible to appear.
     */
    private val BIO_ENABLED = "BIO_ENABLED"

    /**
     * Page script calls this on a WebView bridge thread. Message names are compared
     * case-sensitively, so "Login" (login result) and "login" (open the dialog) are separate
     * branches.
     */
    @JavascriptInterface
    fun postData(data: String?) {
        Log.d("Iframe_Postback", "postData received")
        val response = JSONObject(data.toString())
        // The test runs on the whole serialized text. Payloads that never mention the word are
        // dropped silently, and the lookup below needs a top-level message key.
        if (response.toString().contains("message")) {
            // Each branch compares this with a string using ==, so a non-string value matches no
            // branch and nothing happens.
            val objectMessage: Any = response["message"]
            // ------------------------------ For Betslip Count ----------------------------------

            if (objectMessage == "BetslipCount") {
                // The whole payload is deserialized, and the badge flag is Count != 0. For
                // example, Count 3 gives true and Count 0 gives false, while a missing data or
                // Count (null) also gives true.
                val betSlipData:BetSlipCountResponse = Gson().fromJson(response.toString(), BetSlipCountResponse::class.java)
                activity.runOnUiThread {
                    (activity as MainActivityInterface).mainActivityInterface(
                        ForView.BETSLIP,
                        betSlipData,
                        betSlipData.data?.Count != 0)
                }

            // ------------------------------ For Getting User Balance ---------------------------

            } else if (objectMessage == "Balance") {
                // The balance is always forwarded with the flag set to true, whatever amounts it
                // carries.
                val balanceResponse:BalanceResponse = Gson().fromJson(response.toString(), BalanceResponse::class.java)
                activity.runOnUiThread {
                    (activity as MainActivityInterface).mainActivityInterface(
                        ForView.BALANCE,
                        balanceResponse ?:
                        BalanceResponse("",
                            mz.co.ralnerel.mozambique.network.models.response.Data(0.00, 0.00,0.00)),
                        true)
                }

            // ------------------------------ Inbox Count ----------------------------------------

            } else if (objectMessage == "InboxCount") {

            // ------------------------------ User Logged In -------------------------------------

            } else if (objectMessage == "Login") {
                val loginResponse:LoginResponse = Gson().fromJson(response.toString(), LoginResponse::class.java)
                sharedPrefs = GetContext.context?.getSharedPreferences(BIO_ENABLED, Context.MODE_PRIVATE)

                // The player id from the login payload is taken only when the inbox data has none
                // yet; a missing PlayerId stores an empty string.
                if (Data.inboxData.playerId.isNullOrBlank()) {
                    Data.playerId = loginResponse.data?.PlayerId ?: ""
                }

                // Work inside this block runs only when the login state actually changes. Repeated
                // Login messages with the same state therefore do not resubscribe to topics,
                // resend marketing or re-prompt for biometrics.
                if (Data.isLoggedIn.value != loginResponse.data?.login) {
                    activity.runOnUiThread {
                        // update login status
                        Data.isLoggedIn.value = loginResponse.data?.login as Boolean

                        // Only the logged-in transition does follow-up work; a change to logged
                        // out just updates the flag above.
                        if (Data.isLoggedIn.value == true) {

                            // dismiss login dialog
                            if (LoginDialog.loginDialog != null) {
                                // The marketing session is sent only when the native login dialog
                                // is open, so logins made inside the page itself skip it.
                                LoginDialog.loginDialog!!.dismissAllowingStateLoss()

                                addMarketingSession(loginResponse.data!!.PlayerId ?: "")
                            }

                            // subscribe to push notification topic

                            PushNotificationTopics().subscribeToFirebaseTopic(
                                Data.appLanguage,
                                loginResponse.data?.token?.replace("\"", "")
                                    ?.removePrefix("Bearer ")
                                    ?.trim() ?: ""

                            )

                            // show biometrics enable dialog
                            if (sharedPrefs?.getString(BIO_ENABLED, null).isNullOrEmpty() && Data.promptForBio) {
                                // The context is used as a FragmentActivity here. Returning from
                                // the runOnUiThread lambda skips the dialog while that activity is
                                // finishing or destroyed.
                                GetContext.context?.apply {

                                    if (isFinishing || isDestroyed)
                                        return@runOnUiThread

                                    // Show the dialog only if the activity is not in the background
                                    if (!Utils().isAppIsInBackground(this)) {
                                        // The dialog is shown only when the app is in the
                                        // foreground, and only if no biometrics choice is stored
                                        // and Data.promptForBio is set.
                                        val bioDialog = BiometricsEnable.newInstance()
                                        bioDialog.show(this.supportFragmentManager, BiometricsEnable::class.java.simpleName)
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs on every Login message, whether or not the state changed. For example,
                // "\"Bearer abc\"" loses its quotes, then its prefix, and ends up as "abc"; a
                // missing token stores an empty string.
                Data.accessToken = loginResponse.data?.token?.replace("\"", "")
                    ?.removePrefix("Bearer ")
                    ?.trim() ?: ""
                // Runs after playerId and accessToken have been updated above, on every Login
                // message.
                Data().updateInboxData()

                // launch error dialog if login failed
                if (loginResponse.data!!.error.isNullOrEmpty().not()) {
                    // A non-empty error opens the error dialog, and loginError is then set so the
                    // open login dialog can react. data must be present here, or the !! above
                    // throws.
                    ErrorDialog.newInstance(
                        GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_error_title),
                        loginResponse.data?.error
                    ).show((activity as FragmentActivity).supportFragmentManager, ErrorDialog::class.java.simpleName)
                    activity.runOnUiThread { LoginDialog.loginError.value = true }
                }

            // ------------------------------ Launch Login Dialog --------------------------------
            } else if (objectMessage == "login") {
                // A new dialog is opened only when LoginDialog.loginDialog is null, so repeated
                // requests do not stack login dialogs.
                if (LoginDialog.loginDialog == null)
                    LoginDialog.newInstance().show(
                        GetContext.context!!.supportFragmentManager,
                        LoginDialog::class.java.simpleName
                    )

            // ------------------------------ Registration ---------------------------------------

            } else if (objectMessage == "Register") {
                // Registration sets the logged-in flag directly from the Success field of the data
                // object.
                response.getJSONObject("data")
                    .also { Data.isLoggedIn.value = it["Success"] as Boolean }

            // ------------------------------ URL Navigation -------------------------------------

            } else if (objectMessage == "Navigate") {
                val sportsbookNavigate:SportsbookNavigate = Gson().fromJson(response.toString(), SportsbookNavigate::class.java)
                // Nothing happens when data is absent or the path is null or blank.
                if (sportsbookNavigate.data != null && !sportsbookNavigate.data?.path.isNullOrBlank()) {
                    // The match is case-insensitive. For example, a path of
                    // "/casino/LAUNCHURL?id=1" starts the game on Synapse and does no app
                    // navigation.
                    if (sportsbookNavigate.data?.path!!.contains("launchUrl", true)) {
                        if (Data.platform == Platform.Synapse)
                            launchGame(true)
                    } else {
                        // On Synapse, any other path first ends game mode and then navigates. On
                        // other platforms, it only navigates.
                        if (Data.platform == Platform.Synapse)
                            launchGame(false)
                        activity.runOnUiThread {
                            AppNavigation().unknownClicked(
                                NavigationAction.NavigateTo.name,
                                sportsbookNavigate.data?.path,
                                true
                            )
                        }
                    }
                }

            // ------------------------------ Loading Complete -----------------------------------

            } else if (objectMessage == "Ready") {
                activity.runOnUiThread {
                    // The loader is hidden before the AppsFlyer call, so a failure there cannot
                    // leave the loader visible.
                    loader?.visibility = View.GONE
                    try {
                        // The AppsFlyer UID is passed to the page scripts; any exception is
                        // swallowed.
                        SportsBookScripts().appsFlyerInit(AppsFlyerLib.getInstance().getAppsFlyerUID(activity).toString())
                    } catch (_: Exception) {
                    }
                }

            // ------------------------------ Launch Game Status ---------------------------------

            } else if (objectMessage == "LaunchGame") {
                response.getJSONObject("data").also {
                    try {
                        // The launch state is changed only when it differs from
                        // MainActivity.gameLaunched. A non-boolean launch value throws, and the
                        // catch ignores it.
                        if (MainActivity.gameLaunched != it["launch"] as Boolean) {
                            activity.runOnUiThread { launchGame(it["launch"] as Boolean) }
                        }
                    } catch (_: Exception) { }
                }

            // ------------------------------ Maintenance ----------------------------------------

            } else if (objectMessage == "maintenance") {
                response.getJSONObject("data").also {
                    try {

                        // Forwards the maintenance flag with no payload; the activity decides what
                        // to show.
                        activity.runOnUiThread {
                            (activity as MainActivityInterface).mainActivityInterface(
                                ForView.MAINTENANCE, null, it["maintenance"] as Boolean
                            )
                        }
                    } catch (_: Exception) { }
                }
            }
        } // <> End of If
    }

    /**
     * Registers a marketing session for the logged-in player
     */
    private fun addMarketingSession(accountId:String) {
        // Links AppsFlyer events to the account id before the session is recorded.
        AppsFlyerLib.getInstance().setCustomerUserId(accountId)
        // The flavor name decides which of the two platform IDs is sent: any flavor containing
        // "Huawei", in any case, gets 5.
        val platformID: Int = if (BuildConfig.FLAVOR.contains("Huawei", ignoreCase = true)) 5 else 4

        // Api call
        val accessCreds = MarketingSession(
            platformID = platformID,
            regionID = GetContext.context?.resources?.getInteger(R.integer.regionId) ?: 0,
            vendorAccountID = accountId,
            dataFree = false,
            bannerTag = Data.bannerTag,
            queryParamString = Data.queryString,
            ipAddress = "",
            countryCode = GetContext.context?.resources?.getString(R.string.region_code) ?: "Unknown",
            userAgent = mainView.settings.userAgentString,
            isMobile = true,
            isTable = false,
            deviceOsName = getOsName(),
            deviceBrowserName = getBrowserName(),
            deviceBrowserVersion = getBrowserVersion(),
            sessionTrackingToken =UUID.randomUUID().toString(),
            appsflyer_id = AppsFlyerLib.getInstance()
                .getAppsFlyerUID(GetContext.context!!)
                .toString(),
            customer_user_id = accountId
        )
        // The request is sent without waiting for its outcome. The callback ignores all four of
        // its arguments, so success and failure are both unreported.
        ApiRepo(accessCreds.getBaseUrl()).apiCall(
            ApiRepo(accessCreds.getBaseUrl()).apiService.addMarketingSession(
                accessCreds.getHeaders()!!,
                accessCreds.getBody()!!
            ), { _, _, _, _ -> })
    }

    /**
     * Reports the installed version of the Google WebView package, or "Unknown" when that package
     * is not found.
     */
    private fun getBrowserVersion(): String {
        var versionName = "Unknown"
        // Get the package manager
        val packageManager: PackageManager = GetContext.context!!.packageManager

        // Get package information for the WebView package
        try {
            // Only this package name is looked up; a device using a different WebView provider
            // reports "Unknown".
            val webViewPackageName = "com.google.android.webview"
            val packageInfo: PackageInfo = packageManager.getPackageInfo(webViewPackageName, 0)

            versionName = packageInfo.versionName.toString()

        } catch (e: PackageManager.NameNotFoundException) {
        }

        return versionName
    }

    private fun getBrowserName(): String {
        val packageManager: PackageManager = GetContext.context!!.packageManager

        // Get package information for the WebView package
        return try {
            val webViewPackageName = "com.google.android.webview"
            val packageInfo: PackageInfo = packageManager.getPackageInfo(webViewPackageName, 0)

            // Get the package name and parse it to extract the name
            val packageName = packageInfo.packageName
            // The last dotted segment is taken and its first letter is title-cased, so
            // "com.google.android.webview" gives "Webview".
            packageName.substringAfterLast(".").replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }

    /**
     * Returns device OS Name & Version
     * @return OS name with it's version
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getOsName(): String {
        // Build.VERSION.RELEASE holds the OS release string, so a release of "13" gives "Android
        // 13", or "Huawei 13" on Huawei flavors.
        val osName = "Android ${Build.VERSION.RELEASE}"
        if (BuildConfig.FLAVOR.contains("Huawei", ignoreCase = true))
            return "Huawei " +Build.VERSION.RELEASE
        return osName
    }
}
