/*
 * Holds the settings for one inbox request: base URLs, region, language, an observable active
 * colour and optional player credentials. The login flag, culture code and isForJPC can change
 * after construction.
 */
package com.ralnerel.ralnerel_notification.utils

import androidx.lifecycle.MutableLiveData

data class InboxRequestDataObject(
    val publicAPIBase: String,
    val cmsUrl: String,
    val signalBaseUrl: String,
    val regionCode: String,
    val language: String,
    val activeColour: MutableLiveData<String>,
    val playerId: String? = null,
    val accessToken: String? = null,
    val isLoggedIn: Boolean = false,
    var cultureCode: String? = null,
    var isForJPC: Boolean? = false
)
