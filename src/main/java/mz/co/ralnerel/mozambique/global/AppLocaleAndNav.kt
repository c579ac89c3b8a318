/*
 * Manages the app's language and its top navigation menu. getResourceStrings saves the chosen
 * language code, fetches translated strings from the API and stores them in Room, and getConfig
 * exposes that table as LiveData. Callers then pass the stored strings to updateStringsHashMap,
 * which loads them into Restring and redraws a view, and to getNavigation, which fetches the menu
 * once, caches it in Data.allNavData and replaces pillar titles with the matching translations.
 * Shared state lives in Data, Preferences and GetContext.context, which must be set before these
 * methods run.
 */
package mz.co.ralnerel.mozambique.global

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.Preferences.language
import mz.co.ralnerel.mozambique.interfaces.ForView
import mz.co.ralnerel.mozambique.interfaces.LanguageInterface
import mz.co.ralnerel.mozambique.interfaces.MainActivityInterface
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.database.StringEntity
import mz.co.ralnerel.mozambique.network.database.asData
import mz.co.ralnerel.mozambique.network.database.getDB
import mz.co.ralnerel.mozambique.network.models.enums.Platform
import mz.co.ralnerel.mozambique.network.models.enums.SportsBookFun
import mz.co.ralnerel.mozambique.network.models.request.Navigation
import mz.co.ralnerel.mozambique.network.models.request.ResourceStrings
import mz.co.ralnerel.mozambique.network.models.response.NavigationResponse
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel
import mz.co.ralnerel.mozambique.ui.views.sportsbook.BetsFragment
import java.util.HashMap
import java.util.Locale

class AppLocaleAndNav : BetsFragment.SportsBookListener {

    /**
     * Reassigned on every getResourceStrings call to the preferences named "CURRENT_LANG"; nothing
     * else reads it.
     */
    private var language: SharedPreferences? = null

    /**
     * Use Room to obtain app strings
     */
    fun getConfig(): LiveData<List<StringEntity>?> {
        return Transformations.map(getDB().getStringsDao().getStrings()) {
            it ?: null
        }
    }

    /**
     * Stores the language code and requests the app strings for it, saving them to Room.
     *
     *@param languageCode is the language code needed to get app strings
     */
    fun getResourceStrings(languageCode: String) {

        // Throws a NullPointerException if GetContext.context has not been set yet.
        val container = GetContext.context!!
        language = Preferences.customPreference(container, "CURRENT_LANG")

        language?.let { languageLocalSp ->
            languageLocalSp.language = languageCode
        }

        //Set the current language code
        Data.appLanguage = languageCode

        val resourceStringRequest = ResourceStrings(languageCode)
        // Only a non-null success result is used. The remaining callback arguments are ignored, so
        // a failed request stores nothing and Room keeps the previous strings.
        ApiRepo(resourceStringRequest.getBaseUrl()).apiCall(
            ApiRepo(resourceStringRequest.getBaseUrl()).apiService.getResourceStrings(
                resourceStringRequest.getHeaders(),
                resourceStringRequest.cultureCode,
                resourceStringRequest.getQueryString()
            )
        ) { successResource, _, _, _ ->
            if (successResource !== null) {
                // Room insert runs off the main thread. A response with an empty locale is
                // dropped, so an empty reply never overwrites saved strings.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.IO) {
                        if (successResource.locale.isNotEmpty())
                            getDB().getStringsDao().insert(successResource.asData())
                    }
                }
            }

        }
    }


    /**
     * Set the resource strings in a hash map and use Restring library
     */
    fun updateStringsHashMap(resourceStrings: List<StringEntity>, view: View?) {
        // Entries with a null or blank value are skipped, so the view falls back to its existing
        // text for those keys.
        val restringHashMap: HashMap<String, CharSequence> =
            HashMap()
        resourceStrings.forEach { responseStrings ->
            if (!responseStrings.value.isNullOrBlank()) {
                // Restring keys use dots instead of hyphens, so a key such as "header-link.live"
                // is stored as "header.link.live".
                restringHashMap[responseStrings.key.replace(
                    "-",
                    "."
                )] = responseStrings.value!!
            }
        }
        // Whatever the chosen language, the strings are registered under the English locale and
        // that locale is made current, so Restring lookups resolve to the strings just loaded.
        Restring.putStrings(Locale("en"), restringHashMap)
        Restring.locale = Locale("en")
        // Reword rewrites the text of the given view tree from Restring. After that, the activity
        // is asked to refresh its language-dependent UI; if the context does not implement
        // MainActivityInterface, the exception is swallowed.
        view?.let { Reword.reword(view) }
        try {
            (GetContext.context as MainActivityInterface).mainActivityInterface(
                ForView.LANGUAGE
            )
        } catch (e: Exception) {
        }
    }

    /**<h1>This will load the top nav menu</h1>
     *
     * @param resourceStrings is the list of strings from room
     * @param languageCode is the language code passed on when the app language is updated
     * */
    fun getNavigation(resourceStrings: List<StringEntity>, languageCode: String) {

        // The menu is fetched from the network only while no navigation is cached; later calls,
        // such as after a language change, reuse Data.allNavData and only reapply the titles.
        if (Data.allNavData == null) {

            val navigation = Navigation
            ApiRepo(navigation.getBaseUrl()).apiCall(
                ApiRepo(navigation.getBaseUrl()).apiService.getNavigation(
                    navigation.getHeaders(), GetContext.context?.getString(R.string.brand_code_new).toString()
                )
            ) { success, _, _, _ ->
                if (success != null) {

                    if (success.features?.requireMobileAppSynapse == true) {
                        Data.platform = Platform.Synapse
                    } else {
                        Data.platform = Platform.Synapse
                    }
                    /**
                     * reload the sportsbook when not on Synapse
                     */
                    if (Data.platform != Platform.Synapse) {
                        sportsBookListener(SportsBookFun.Reload)
                    }

                    // Titles are applied only when at least one pillar exists; any exception while
                    // applying them is swallowed.
                    if (success.pillars.isNotEmpty()) {
                        try {
                            updateNavigationData(success, resourceStrings, languageCode)
                        } catch (_: Exception) {
                        }
                    }

                    // Each URL comes from the first pillar whose title resource contains the given
                    // fragment, compared case-insensitively. For example,
                    // "synapse.header-link./Live" matches "/Live" and supplies that pillar's url.
                    // With no match, the hard-coded default path is used.
                    Data.promosUrl = (success.pillars.firstOrNull { pillar -> pillar.menuTitleResourceString.toString().contains("/promo", true) })?.url ?: "/promotions"
                    Data.liveInPlayUrl = (success.pillars.firstOrNull { pillar -> pillar.menuTitleResourceString.toString().contains("/Live", true) })?.url ?: "/sport/soccer/live"
                    Data.virtualsUrl = (success.pillars.firstOrNull { pillar -> pillar.menuTitleResourceString.toString().contains("/Virtuals", true) })?.url ?: "/lobby/virtuals/featured"
                    Data.betgamesUrl = (success.pillars.firstOrNull { pillar -> pillar.menuTitleResourceString.toString().contains("/Betgames", true) })?.url ?: "/lobby/betgames/betgames"
                    Data.luckyNumbersUrl = (success.pillars.firstOrNull { pillar -> pillar.menuTitleResourceString.toString().contains("/LuckyNumbers", true) })?.url ?: "/lobby/luckynumbers/luckynumbers"
                }
            }

        } else {
            updateNavigationData(Data.allNavData, resourceStrings, languageCode)
        }
    }

    /**
     * Every string is compared with every pillar, so the work grows with strings times pillars. A
     * later matching string overwrites an earlier one for the same pillar.
     */
    private fun updateNavigationData(navData: NavigationResponse?, resourceStrings: List<StringEntity>?, lang: String) {
        // The cast runs before the null checks, so it throws if the context is not a
        // LanguageInterface.
        val container = (GetContext.context as LanguageInterface)
        if (resourceStrings !== null && navData !== null) {
            resourceStrings.forEach { item ->
                for (pillarIndex in 0 until navData.pillars.size) {
                    // The "synapse." prefix is removed and the rest is compared with the raw Room
                    // key, ignoring case. For example, "synapse.header-link.live" matches key
                    // "header-link.live".
                    if (navData.pillars[pillarIndex].menuTitleResourceString.toString().replace("synapse.", "")
                            .equals(item.key, true)
                    ) {
                        if (item.value?.isNotEmpty() == true) {
                            navData.pillars[pillarIndex].codeName =
                                item.value.toString()
                        }
                    }
                    // The live pillar is recoloured on every pass, whatever the string key.
                    if (navData.pillars[pillarIndex].menuTitleResourceString.toString() == "synapse.header-link.live") {
                        // live link
                        navData.pillars[pillarIndex].colour = "#00A826"
                    }

                }
            }

            Data.allNavData = navData
            container.update(lang)
            // The splash flag is set in both branches, so the splash screen can finish even when
            // strings or navigation are missing.
            MainSplashViewModel.contentHasLoaded = true
        } else {
            Data.allNavData = navData
            // When strings or navigation are null, the container is updated with "en-US" instead
            // of the requested language.
            container.update("en-US")
            MainSplashViewModel.contentHasLoaded = true
        }
    }

    /**
     * Delegates to the default implementation in BetsFragment.SportsBookListener.
     */
    override fun sportsBookListener(urlType: SportsBookFun, urlOrScript: String?) {
        super.sportsBookListener(urlType, urlOrScript)
    }
}
