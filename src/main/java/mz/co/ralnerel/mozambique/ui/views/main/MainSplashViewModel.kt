/*
 * Runs the splash screen's startup work, reporting results through shared state rather than return
 * values. On construction it sets the shared active colour and calls initMain. initMain starts a
 * version check, a request-info call, a language-list call and an advertising-ID fetch. The
 * request-info result feeds onGeoLock, which reads the stored language, copies it into
 * Data.appLanguage and loads resource strings for it. The language call refills the shared
 * Data.allLanguages list, and failures are recorded in the companion's hasError for other screens
 * to read.
 */
package mz.co.ralnerel.mozambique.ui.views.main

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest
import mz.co.ralnerel.mozambique.BuildConfig
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.AppLocaleAndNav
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Preferences
import mz.co.ralnerel.mozambique.global.Preferences.language
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.models.enums.ErrorType
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement
import mz.co.ralnerel.mozambique.network.models.request.LanguageObject
import mz.co.ralnerel.mozambique.network.models.request.RequestInfo
import mz.co.ralnerel.mozambique.ui.views.login.BiometricLogin

class MainSplashViewModel : ViewModel(), UpdateToLatest.AppVersionCheckerListenerInterface {

    /**
     * Both flags start false and are mutable LiveData, so views can both observe them and change
     * them.
     */
    var isBalanceHidden: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isToolbarBalanceVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive the view model; hasError stays
         * null until a startup step records a failure.
         */
        var hasError                     : ErrorType? = null
        var contentHasLoaded                              = false
        var isInDebug                                     = false
    }

    /**
     * Holds the preferences file opened in onGeoLock; it is null until a request-info callback
     * reaches onGeoLock.
     */
    private var language: SharedPreferences?                  = null

    init {
        Data.activeColour.value = "#00a826"
        if (BuildConfig.DEBUG) initMain()
        else initMain()
    }

    /**
     * Returns the shared Data.isLoggedIn itself, so observers see changes made anywhere that
     * updates it.
     */
    fun isLoggedIn(): LiveData<Boolean> {
        return Data.isLoggedIn
    }

    fun initMain() {
        // Calling toString on the nullable result means a missing context gives the text "null"
        // instead of throwing.
        val versionAppId = (GetContext.context?.getString(R.string.brand_code)).toString()
        // This view model is passed as the update checker's listener, and the cast requires the
        // current context to be an Activity.
        UpdateToLatest()
            .checkLatestVersion(
                GetContext.context as Activity,
                versionAppId,
                this,
                isHuawei = "ralnerelMZ".contains("huawei", ignoreCase = true)
            )

        requestInfo()
        availableLanguages()
        BiometricLogin().getGoogleAdIdAsync().onAwait
    }

    override fun onNoUpdate() {

    }

    private fun requestInfo() {
        val route = RequestInfo
        // A success passes the lowercased country code to onGeoLock, for example "AB" becomes
        // "ab". An error or a failure falls back to the brand code. Only when all callback values
        // are null is hasError set to NETWORK and onGeoLock skipped.
        ApiRepo(route.getBaseUrl()).apiCall(
            ApiRepo(route.getBaseUrl()).apiService.getRequestInfo(route.getHeaders())
        ) { success, error, _, failure ->
            if (success != null) onGeoLock(success.countryCode.lowercase())
            else if (error != null) onGeoLock(GetContext.context?.getString(R.string.brand_code))
            else if (failure != null) onGeoLock(GetContext.context?.getString(R.string.brand_code))
            else hasError = ErrorType.NETWORK
        }
    }

    private fun availableLanguages() {
        // The brand code string is sent as the region code for the language lookup.
        val route = LanguageObject((GetContext.context?.getString(R.string.brand_code)).toString())
        ApiRepo(route.getBaseUrl()).apiCall(
            ApiRepo(route.getBaseUrl()).apiService.getAvailableLanguages(route.getHeaders(), route.regionCode)
        ) { success, _, _, _ ->
            // List the returned languages, or fall back to the default language
            // The list is filled anew, so a second run of this call does not duplicate languages.
            Data.allLanguages.clear()
            if (success != null) {
                success.forEach { languageElement ->
                    Data.allLanguages.add(
                        DropDownElement(
                            dropDownKey = languageElement.cultureCode,
                            dropDownValue = languageElement.displayName
                        )
                    ) }
            } else {
                // A missing response still leaves one selectable language built from Data's
                // default key and name; an empty successful list leaves none.
                Data.allLanguages.add(
                    DropDownElement(
                        dropDownKey = Data.defaultLang(),
                        dropDownValue = Data.defaultLangName()
                    )
                )
            }
        }
    }

    private fun onGeoLock(countryCode: String? = null) {
        // Force-unwraps the context, so this throws if no context is set when the callback runs.
        language = Preferences.customPreference(GetContext.context!!, "CURRENT_LANG")
        // The stored value is turned into a string, so an absent language is saved as the text
        // "null", while the lookups below use PT instead.
        Data.appLanguage = (
                (language?.let { it.language }).toString()
            )

        when {
            validateGeoLocation(
                responseRegionCode = countryCode,
            ) -> {
                // PT is used when either the preferences file or its stored language is null.
                AppLocaleAndNav().getResourceStrings(
                    languageCode = if (language != null) {
                        language!!.language?: "PT"
                    } else "PT"
                )

            }

            !validateGeoLocation(
                responseRegionCode = (countryCode),
            ) -> {
                AppLocaleAndNav().getResourceStrings(
                    languageCode = if (language != null) {
                        language!!.language?: "PT"
                    } else "PT"
                )
                // The error is recorded only after the strings are loaded, and callers read it
                // from the companion.
                hasError = ErrorType.RESTRICTED
            }
        }
    }

    /**
     *  For now country code is not needed.
     * **/
    private fun validateGeoLocation(
        responseRegionCode : String?
    ) : Boolean {
        return true
    }

    fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "mz.co.ralnerel.mozambique.debug"
            val descriptionText = "mz.co.ralnerel.mozambique.debug"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The same string serves as the channel ID, its visible name and its description.
            val mChannel: NotificationChannel = NotificationChannel(name, name, importance)
            mChannel.description = descriptionText
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = GetContext.context?.getSystemService(androidx.appcompat.app.AppCompatActivity.NOTIFICATION_SERVICE) as NotificationManager
            // The cast throws if the context is null; creating a channel whose ID already exists
            // updates that channel instead of adding another.
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
