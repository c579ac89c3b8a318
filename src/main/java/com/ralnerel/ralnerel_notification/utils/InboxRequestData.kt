/*
 * Keeps session-wide settings in companion-object fields that other classes read directly, for
 * example cultureCode for requests and the shared inbox LiveData. setInboxRequestData copies them
 * in from an InboxRequestDataObject, and they stay until the next call.
 */
package com.ralnerel.ralnerel_notification.utils

import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse

class InboxRequestData {
    companion object {
        var publicAPIBase: String? = null

        var cmsUrl: String? = null

        var signalRUrl: String? = null

        var playerId: String? = null

        var regionCode: String? = null

        var language: String? = null

        var cultureCode: String? = null

        var accessToken: String? = null

        /**
         * setInboxRequestData swaps in the caller's LiveData instance rather than setting a value,
         * so observers should attach after that call.
         */
        var activeColour: MutableLiveData<String> = MutableLiveData()

        var isLoggedIn: Boolean = false

        var signalRScoreEventUrl: String? = "https://signalr-private-dev.example/synapse-hub"

        /**
         * The first page replaces this value, and later pages are appended to its list in place by
         * InboxNotificationViewModel.
         */
        var inboxNotificationResponse: MutableLiveData<InboxNotificationResponse> =
            MutableLiveData()

        var inboxCounter = MutableLiveData(0)

        var firebaseToken: String? = null

        var isForJPC: Boolean? = false
    }

    /**
     * All state lives in the companion object, so calling this on any instance overwrites the same
     * shared fields.
     */
    fun setInboxRequestData(inboxRequestDataObject: InboxRequestDataObject) {
        publicAPIBase = inboxRequestDataObject.publicAPIBase
        cmsUrl = inboxRequestDataObject.cmsUrl
        // The hub URL carries player and region as query parameters, e.g.
        // base?playerId=7&regionCode=ZA.
        signalRUrl = "%s?playerId=%s&regionCode=%s".format(
            inboxRequestDataObject.signalBaseUrl,
            inboxRequestDataObject.playerId ?: "",
            inboxRequestDataObject.regionCode
        )
        // The raw playerId is stored, so it can be null here even though the URL above used an
        // empty value for it.
        playerId = inboxRequestDataObject.playerId
        regionCode = inboxRequestDataObject.regionCode
        language = inboxRequestDataObject.language
        accessToken = inboxRequestDataObject.accessToken
        activeColour = inboxRequestDataObject.activeColour
        isLoggedIn = inboxRequestDataObject.isLoggedIn

        cultureCode = inboxRequestDataObject.cultureCode

        isForJPC = inboxRequestDataObject.isForJPC

    }
}
