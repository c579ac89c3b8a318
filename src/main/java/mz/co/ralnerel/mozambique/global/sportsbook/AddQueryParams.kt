/*
 * Builds a sportsbook page URL by appending any missing app and tracking parameters, then saves
 * the URL's banner tag and query string into shared Data state. addQueryParams works out the
 * separator once, adds each parameter only if its key text is absent, makes relative URLs
 * absolute, and tidies the result. It then calls fetchBtag and fetchQueryString, which overwrite
 * Data.bannerTag and Data.queryString, so Data reflects the last URL passed in.
 */
package mz.co.ralnerel.mozambique.global.sportsbook

import android.util.Log
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.network.models.enums.Platform

class AddQueryParams {
    fun addQueryParams(getUrl: String): String {
        var returnUrl = getUrl
        // The separator is used only for nogeoredirect; every later parameter is joined with "&".
        val queryParam = if (getUrl.contains("?")) {
            "&"
        } else {
            "?"
        }

        // Presence checks are plain substring tests, so a key appearing anywhere in the URL counts
        // as already set.
        if (!returnUrl.contains("nogeoredirect")) {
            returnUrl += "${queryParam}nogeoredirect=1"
        }
        if (!returnUrl.contains("appType")) {
            // The literal "ralnerelMZ" never contains "huawei", so the Android query is always used.
            returnUrl = if ("ralnerelMZ".contains("huawei", true)) {
                "$returnUrl&${Data.huaweiQuery()}"
            } else {
                "$returnUrl&${Data.androidQuery()}"
            }
        }
        when (Data.platform) {
            Platform.Synapse -> {
                if (!returnUrl.contains("IsNativeApp")) {
                    returnUrl += "&IsNativeApp=true"
                }
            }
            else -> {
                // Only the exact text "&IsNativeApp=true" is rewritten to false.
                returnUrl = if (returnUrl.contains("IsNativeApp")) {
                    returnUrl.replace("&IsNativeApp=true", "&IsNativeApp=false")
                } else {
                    "$returnUrl&IsNativeApp=false"
                }
            }
        }
        if (!returnUrl.contains("gaId")) {
            returnUrl += "&gaId="
        }
        if (!returnUrl.contains("fbId")) {
            returnUrl += "&fbId="
        }
        if (!returnUrl.contains("ismobileapp")) {
            returnUrl += "&ismobileapp=true"
        }
        if (!returnUrl.contains("btag")) {
            returnUrl += "&btag=${Data.bannerTag}"
        }
        if (!returnUrl.contains("mobileappid")) {
            returnUrl += "&mobileappid=ralnerelMZ"
        }
        if (!returnUrl.contains("mobileappversion")) {
            returnUrl += "&mobileappversion=5.0.11"
        }

        if (!returnUrl.contains("http")) {
            returnUrl = "https://${Data.wwwUrl().replace("www.", "")}${returnUrl}"
        }
        // Only a parameter value that is exactly "organic" is cleared; paths and other values stay.
        if (returnUrl.contains("organic")) {
            returnUrl = returnUrl.replace(Regex("=organic(?=&|#|$)"), "=")
        }
        returnUrl = returnUrl.replace("&&", "&")
        Log.d("DynamicLoadUrl", returnUrl)
        fetchBtag(returnUrl)
        fetchQueryString(returnUrl)
        return returnUrl
    }

    private fun fetchBtag(stringUrl: String) {
        // The encoded "btag%3D" form wins when present; the value runs up to the next "&" or the
        // end.
        val btag = if (stringUrl.contains("btag=")) {
            if (stringUrl.contains("btag%3D")) {
                stringUrl.substringAfter("btag%3D").substringBefore("&")
            } else {
                stringUrl.substringAfter("btag=").substringBefore("&")
            }
        } else {
            Data.bannerTag
        }
        Data.bannerTag = btag
    }

    private fun fetchQueryString(stringUrl: String) {
        // The stored query string is everything after the first "?", including any fragment.
        val queryString = if (stringUrl.contains("?", true)) {
            stringUrl.substringAfter("?")
        } else {
            Data.queryString
        }
        Data.queryString = "?${queryString}"
    }
}
