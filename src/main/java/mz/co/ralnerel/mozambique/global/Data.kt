/*
 * Keeps process-wide app state in the companion of Data: navigation and balance responses,
 * language and odds settings, login state, player and token values, route paths, and service base
 * URLs that come from native functions in "native-lib". Companion setup runs in order: it loads
 * the library, initialises the properties top to bottom, then builds inboxData from the URLs and
 * the current language, colour, player and login values. inboxData is a snapshot, so
 * updateInboxData has to be called on a Data instance after those fields change for the rebuilt
 * object to reflect them.
 */
package mz.co.ralnerel.mozambique.global

import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.network.database.StringEntity
import mz.co.ralnerel.mozambique.network.models.enums.Platform
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse
import mz.co.ralnerel.mozambique.network.models.response.NavigationResponse

@Suppress("MemberVisibilityCanBePrivate")
class Data {

    //static variables
    companion object{
        //native library must be loaded before any native call below
        init {
            System.loadLibrary("native-lib")
        }

        var allNavData: NavigationResponse? = null
        var playerBalances: BalanceResponse? = null

        var promptForBio = false
        var synapseResourceStrings: List<StringEntity>? = null
        var allLanguages: ArrayList<DropDownElement> = arrayListOf()
        /**
         * This calls native defaultLang() while the companion is being initialised, so it works
         * only because the loadLibrary block above runs first.
         */
        var appLanguage = defaultLang()
        var appOdds = "decimal"
        var isLoggedIn: MutableLiveData<Boolean> = MutableLiveData(false)
        var activeColour: MutableLiveData<String> = MutableLiveData()
        var platform: Platform = Platform.Synapse
        var promosUrl = "/promotions"
        var dialogTopSpacing: Int? = 0
        var playerId = ""
        var accessToken = ""
        var bannerTag = "P65852-PR22435-CM56776-TS254351"
        var queryString = ""
        var whitelistedDomains: ArrayList<String> = arrayListOf()
        /**
         * There is no initialiser here; the init block below assigns it, and that block must stay
         * after every property it reads.
         */
        var inboxData: InboxRequestDataObject
        var liveInPlayUrl = "/sport/soccer/live"
        var virtualsUrl = "/lobby/virtuals/featured"
        var betgamesUrl = "/lobby/betgames/betgames"
        var luckyNumbersUrl = "/lobby/luckynumbers/luckynumbers"



        //native functions
        @JvmStatic
        external fun wwwUrl(): String

        @JvmStatic
        external fun baseUrl(): String

        @JvmStatic
        external fun androidQuery(): String

        @JvmStatic
        external fun huaweiQuery(): String

        @JvmStatic
        external fun apiBase(): String

        @JvmStatic
        external fun cdnBase(): String

        @JvmStatic
        external fun apicBase(): String

        @JvmStatic
        external fun infoBase(): String

        @JvmStatic
        external fun defaultLang(): String

        @JvmStatic
        external fun defaultLangName(): String

        @JvmStatic
        external fun cms1Base(): String

        @JvmStatic
        external fun signalRBase(): String

        init {
            // language keeps the part of the culture code before the first dash: "en-GB" gives
            // "en", and a code with no dash is used whole. If no context is set yet, regionCode is
            // the text "null". A null login value counts as false.
            inboxData = InboxRequestDataObject(
                publicAPIBase = apiBase(),
                cmsUrl = cms1Base(),
                signalBaseUrl = signalRBase(),
                regionCode = GetContext.context?.getString(R.string.brand_code).toString(),
                language = appLanguage.substringBefore("-"),
                activeColour = activeColour,
                playerId = playerId,
                isLoggedIn = isLoggedIn.value ?: false,
                cultureCode = appLanguage)
        }
    }

    /**
     * This replaces the companion's inboxData with one built from the current values, and unlike
     * the initial build it also passes accessToken. Because it is not in the companion, callers
     * need a Data instance to run it.
     */
    fun updateInboxData(){
        inboxData = InboxRequestDataObject(
            publicAPIBase = apiBase(),
            cmsUrl = cms1Base(),
            signalBaseUrl = signalRBase(),
            regionCode = GetContext.context?.getString(R.string.brand_code).toString(),
            language = appLanguage.substringBefore("-"),
            activeColour = activeColour,
            playerId = playerId,
            accessToken = accessToken,
            isLoggedIn = isLoggedIn.value ?: false,
            cultureCode = appLanguage)
    }
}
