/*
 * Picks Firebase or HMS as the push service from what the device offers, fetches the push token,
 * and subscribes to server-side topics through ApiRepo. It also opens a SignalR websocket for
 * inbox events and turns both inbox events and incoming push messages into system notifications or
 * an in-app dialog, while keeping the inbox unread count in LiveData. State is shared through
 * GetCurrentContext.context, NotificationData.pushServiceTypeEnabled and the InboxRequestData
 * fields, so init should run before initSignalR and initScoreEventSignalR, which branch on the
 * chosen push type. The topics and culture filters read InboxRequestData fields, which
 * initInboxNotification and updateInboxRequestDataObject pass into InboxRequestData via
 * setInboxRequestData.
 */
package com.ralnerel.ralnerel_notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.enums.PushType
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.network.ApiRepo
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.objects.Preferences
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject
import com.ralnerel.ralnerel_notification.utils.NotificationUtils
import com.ralnerel.ralnerel_notification.utils.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.OnClosedCallback
import com.microsoft.signalr.TransportEnum
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Random
import retrofit2.Call

/**
 * Holds per-instance state only in callBackIntent, so the same instance should receive init,
 * initSignalR and handlePushMessage for notification taps to use the intended intent.
 */
class PushHandle {
    /**
     * Intent launched when an inbox notification is tapped; set by init and initSignalR, but every
     * score notification replaces it, so later inbox notifications from this instance relaunch the
     * current activity's class instead.
     */
    private var callBackIntent: Intent? = null
    private lateinit var isFirstOpenPref: SharedPreferences
    private var apiGetNotification: Call<InboxNotificationResponse>? = null

    /**
     * Shared by all instances: pushAppId is the app id that getHuaweiTokenAsync passes to
     * HmsInstanceId.getToken, and refreshContent is set to true by updateInboxRequestDataObject
     * and never reset in this class.
     */
    companion object {
        var linkClickListener: PushNotificationDialog.OnOpenLinkClickListener? = null
        var pushAppId: String = ""
        var refreshContent: MutableLiveData<Boolean> = MutableLiveData(false)
    }

    /**
     * Sets up push for the app; activeColour defaults to the hex colour "#439539" and is stored in
     * NotificationData.colourChange, and itHasHuawei only gates the HMS branch.
     */
    fun init(
        context: AppCompatActivity,
        appId: String,
        onOpenLinkClickListener: PushNotificationDialog.OnOpenLinkClickListener,
        activeColour: MutableLiveData<String> = MutableLiveData("#439539"),
        itHasHuawei: Boolean = true, callIntent: Intent? = null

    ) {
        callBackIntent = callIntent
        pushAppId = appId
        NotificationData.colourChange = activeColour
        linkClickListener = onOpenLinkClickListener
        GetCurrentContext.context = context



        // Both services start with auto-init off, and the branch chosen below turns exactly one of
        // them back on.
        FirebaseApp.initializeApp(GetCurrentContext.context!!)
        HmsMessaging.getInstance(GetCurrentContext.context!!).isAutoInitEnabled = false
        FirebaseMessaging.getInstance().isAutoInitEnabled = false


        isFirstOpenPref = Preferences.customPreference(context, "first_open")
        // The first two branches have the same effect, so Google Play services alone decides: a
        // device with both GMS and HMS gets Firebase. With no GMS and either no HMS or itHasHuawei
        // false, no branch runs, both auto-inits stay off and pushServiceTypeEnabled keeps its
        // previous value.
        when {
            Utils().isGooglePlayServicesAvailable(context) && Utils().isHuaweiMobileServicesAvailable(
                context
            ) -> {
                HmsMessaging.getInstance(GetCurrentContext.context!!).isAutoInitEnabled = false
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
                // The returned value is always null; the Firebase token reaches
                // InboxRequestData.firebaseToken later, from a task listener.
                getToken()
            }

            Utils().isGooglePlayServicesAvailable(context) && !Utils().isHuaweiMobileServicesAvailable(
                context
            ) -> {
                HmsMessaging.getInstance(GetCurrentContext.context!!).isAutoInitEnabled = false
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
                getToken()
            }

            !Utils().isGooglePlayServicesAvailable(context) && Utils().isHuaweiMobileServicesAvailable(
                context
            ) && itHasHuawei -> {
                FirebaseMessaging.getInstance().isAutoInitEnabled = false
                HmsMessaging.getInstance(GetCurrentContext.context!!).isAutoInitEnabled = true
                NotificationData.pushServiceTypeEnabled = PushType.HMS_MESSAGING_SERVICE
                // The HMS branch subscribes to a fixed topic and never calls getToken, so no HMS
                // token is requested here.
                HmsMessaging.getInstance(GetCurrentContext.context!!).subscribe("Ralnerel_Promos")

            }

        }
    }

    /**
     * Returns the shared InboxRequestData.inboxCounter, not a new LiveData; it holds its previous
     * value until getInboxNotification posts the server's unread count.
     */
    fun initInboxNotification(
        context: AppCompatActivity,
        inboxRequestDataObject: InboxRequestDataObject
    ): MutableLiveData<Int> {
        GetCurrentContext.context = context
        with(InboxRequestData()){
            setInboxRequestData(inboxRequestDataObject)
        }
        getInboxNotification()
        return InboxRequestData.inboxCounter
    }




    /**
     * Topic subscriptions happen only under Firebase, but the SignalR connection is opened
     * whatever the push type is.
     */
    fun initSignalR(context: AppCompatActivity, callIntent: Intent) {
        callBackIntent = callIntent
        GetCurrentContext.context = context

        if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {


            // Example: regionCode "UK", playerId 7 and cultureCode "en-GB" give
            // "ralnerel_uk_player_7_en-gb_all"; a null regionCode or cultureCode is written into
            // the topic as the text "null".
            val playerTopic =
                "ralnerel_${InboxRequestData.regionCode.toString().lowercase()}_player_${InboxRequestData.playerId}_${InboxRequestData.cultureCode?.lowercase()}_all"
            val androidTopic =
                "ralnerel_${InboxRequestData.regionCode.toString().lowercase()}_android_${InboxRequestData.cultureCode?.lowercase()}_all"

            // The player topic needs a logged-in player; the android topic is subscribed for
            // everyone.
            if (InboxRequestData.isLoggedIn) {
                subscribeToScoreEventTopic(playerTopic)
            }
            subscribeToScoreEventTopic(androidTopic)

        }


        // Single.defer reads accessToken each time the connection asks for a token, not when the
        // builder runs; the "Bearer " prefix is removed, and a null token becomes the text "null".
        // Skipping negotiation is only valid with the WebSockets transport chosen here.
        val hubConnection: HubConnection? =
            HubConnectionBuilder.create(InboxRequestData.signalRUrl)
                .withAccessTokenProvider(Single.defer {
                    Single.just(
                        InboxRequestData.accessToken.toString()
                            .replace("Bearer ", "")
                    )
                })
                .shouldSkipNegotiate(true)
                .withTransport(TransportEnum.WEBSOCKETS)
                .build()

        // The connection starts asynchronously on the io scheduler. onError and onSubscribe do
        // nothing, so a failed start is silent, and the close callback is this object's empty
        // invoke, so a closed connection stays closed.
        hubConnection!!.start()
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver, OnClosedCallback {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                    // JoinGroup is sent only after the start completes with the state CONNECTED;
                    // the join is not repeated.
                    if (hubConnection.connectionState == HubConnectionState.CONNECTED) {
                        hubConnection.invoke("JoinGroup")
                    }
                    hubConnection.onClosed(this)

                }

                override fun onError(e: Throwable) {

                }

                override fun invoke(exception: Exception?) {}

            })

        // Inbox events are handled only when their messageLanguage matches
        // InboxRequestData.cultureCode, ignoring case; events in other languages are dropped
        // without any change.
        hubConnection.on(
            "NotificationPanelMessage",
            { inboxNotificationEvent: NotificationEvent ->

                if (inboxNotificationEvent.messageLanguage.equals(InboxRequestData.cultureCode, true)) {

                    // This mutates the shared callBackIntent; it throws if callBackIntent is null,
                    // since the PendingIntent below needs it.
                    callBackIntent?.putExtra("fromInboxNotification", true)
                    val notificationBody =
                        HtmlCompat.fromHtml(
                            inboxNotificationEvent.messageBody,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    // Request code 0 with FLAG_UPDATE_CURRENT makes every inbox notification share
                    // one PendingIntent, so a tap delivers whatever extras callBackIntent holds
                    // when the latest one was posted.
                    val pendingIntent: PendingIntent =
                        PendingIntent.getActivity(
                            GetCurrentContext.context,
                            0,
                            callBackIntent!!,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    // The package name is used as the notification channel id, so a channel with
                    // that id must exist for the notification to show on platforms that require
                    // channels.
                    val builder = NotificationCompat.Builder(
                        GetCurrentContext.context!!,
                        GetCurrentContext.context!!.packageName
                    )
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(inboxNotificationEvent.messageHeader)
                        .setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(notificationBody)
                        )
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)

                    val notificationManager =
                        NotificationManagerCompat.from(GetCurrentContext.context!!)

                    // The server's notificationId is reused as the system id, so an event with an
                    // existing id replaces that notification instead of adding another.
                    val notificationId = inboxNotificationEvent.notificationId
                    notificationManager.notify(notificationId, builder.build())
                    // Counted on the main thread, so each event reads the count the one before it
                    // set; a null count (right after updateInboxRequestDataObject) counts from 0.
                    Handler(Looper.getMainLooper()).post {
                        InboxRequestData.inboxCounter.value = (InboxRequestData.inboxCounter.value ?: 0) + 1
                    }

                    // The cached inbox list is updated only once it has been loaded; the new event
                    // goes to the top unless the list already contains an equal event, which
                    // avoids duplicates on repeats.
                    if (InboxRequestData.inboxNotificationResponse.value != null) {
                        val inboxNotificationResponse =
                            InboxRequestData.inboxNotificationResponse.value

                        if (inboxNotificationResponse?.notifications?.contains(
                                inboxNotificationEvent
                            ) == false
                        ) {
                            inboxNotificationResponse.let {
                                it.notifications?.add(0, inboxNotificationEvent)
                            }

                            // The list is mutated in place on the SignalR thread, and posting the
                            // same object is what makes observers run on the main thread.
                            InboxRequestData.inboxNotificationResponse.postValue(
                                inboxNotificationResponse
                            )
                        }


                    }
                }
            },
            NotificationEvent::class.java
        )
    }

    /**
     * Manages only the Firebase topic for one event; it does not use SignalR, and under HMS it
     * does nothing. Example: cultureCode "en-GB" and eventId "42" give
     * "ralnerel_event_scoreupdate_en-gb_42".
     */
    fun initScoreEventSignalR(isSubscribe: Boolean, eventId: String) {

        if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {
            val scoreEventTopic = "ralnerel_event_scoreupdate_${InboxRequestData.cultureCode?.lowercase()}_$eventId"

            // Anything other than a logged-in subscribe request unsubscribes, so a logged-out
            // player asking to subscribe is unsubscribed instead.
            if (InboxRequestData.isLoggedIn && isSubscribe) {
                subscribeToScoreEventTopic(scoreEventTopic)
            } else {
                unSubscribeToScoreEventTopic(scoreEventTopic)
            }
        }
    }

    /**
     * Loads the first page (skip 0, limit 10) of inbox notifications for the culture code, which
     * becomes "null" when unset, and uses only unreadNotificationsCount; a failed call leaves the
     * counter unchanged.
     */
    private fun getInboxNotification() {

        val apiRouteGetNotification = ApiRoute.GetInboxNotification(
            skip = 0,
            limit = 10,
            cultureCode = InboxRequestData.cultureCode.toString()
        )
        ApiRepo(apiRouteGetNotification.baseUrl).apiCall(
            ApiRepo(apiRouteGetNotification.baseUrl).apiService.getInboxNotification(
                apiRouteGetNotification.headers,
                apiRouteGetNotification.queryString
            )
        ) { success, _, _, _ ->

            success?.let {
                InboxRequestData.inboxCounter.postValue(it.unreadNotificationsCount)
            }
        }
    }

    /**
     * Posting null first clears the old count while the new fetch runs; both posts reach the main
     * thread in order, so observers may briefly see null before the new count.
     */
    fun updateInboxRequestDataObject(inboxRequestDataObject: InboxRequestDataObject) {
        InboxRequestData().setInboxRequestData(inboxRequestDataObject)
        with(InboxRequestData.inboxCounter) {
            postValue(null)
        }

        getInboxNotification()
        refreshContent.postValue(true)

    }

    /**
     * Stores the token under "regId" in the private "ah_firebase" preferences; apply writes to
     * disk asynchronously, and this throws if GetCurrentContext.context is not set.
     */
    fun storeRegIdInPref(token: String) {
        val pref = GetCurrentContext.context!!
            .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("regId", token)
        editor.apply()
    }

    /**
     * Only messages with a notification part are handled. No data means a score notification with
     * no event; data with "eventId" means a score notification; any other data shows the in-app
     * dialog, parsed as a segmented push when "messageLanguage" is present. Any exception is
     * printed and the message is dropped.
     */
    fun handlePushMessage(remoteMessage: MyRemoteMessage) {
        try {
            if (remoteMessage.notification != null) {

                if (remoteMessage.data.isNotEmpty()) {
                    var segmentedPush: SegmentedPushResponse? = null
                    val prettyMap: HashMap<String, String> = hashMapOf()

                    // prettyMap is filled here and then reused by both later parses, so it has to
                    // be built before the routing below.
                    try {
                        for ((key, value) in remoteMessage.data) {
                            // Keys and non-array values become JSON strings (quoted and escaped) so
                            // HashMap.toString(), e.g. {"eventId"="42"}, can be fed to Gson, which
                            // accepts '=' as a name separator in its lenient mode. Values that are
                            // JSON arrays stay unquoted so they parse as arrays.
                            prettyMap[Gson().toJson(key)] =
                                if (value.startsWith("[") && runCatching { JsonParser.parseString(value).isJsonArray }.getOrDefault(false)
                                ) value
                                else Gson().toJson(value)
                        }

                        Gson().fromJson(
                            prettyMap.toString(),
                            ScoreEventResponse::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Routing checks the raw data keys, not the parsed object, so "eventId" wins
                    // even when the score event fails to parse, and then nothing is shown.
                    if(remoteMessage.data.containsKey("eventId")){
                        try{
                            this.handleDataScoreEventMessage(
                                remoteMessage.notification!!,
                                Gson().fromJson(prettyMap.toString(), ScoreEventResponse::class.java)
                            )
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    }else{
                        val mapData = remoteMessage.data

                        if (remoteMessage.data.containsKey("messageLanguage")) {
                            try {
                                // A parse failure is swallowed, and segmentedPush stays null, so
                                // the dialog is shown without segment data.
                                segmentedPush = Gson().fromJson(
                                    prettyMap.toString(),
                                    SegmentedPushResponse::class.java
                                )
                            } catch (e: Exception) {
                            }
                        }
                        // toString on a missing key yields the text "null", so component and url
                        // are never null here.
                        this.handleDataMessage(
                            remoteMessage.notification!!,
                            mapData["component"].toString(),
                            mapData["url"].toString(),
                            segmentedPush
                        )
                    }

                } else {
                    this.handleDataScoreEventMessage(
                        remoteMessage.notification!!,
                    )
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the in-app dialog only while the app is in the foreground; in the background this
     * method shows nothing.
     */
    private fun handleDataMessage(
        notificationMessage: PushNotification, component: String? = null,
        url: String? = "", segmentedPushData: SegmentedPushResponse? = null
    ) {
        try {
            val title = notificationMessage.title
            val description = notificationMessage.body
            val imageUrl = notificationMessage.imageUrl?.toString()
            if (!NotificationUtils.isAppIsInBackground(GetCurrentContext.context!!)) {

                NotificationUtils().inAppPushNotificationDialog(
                    GetCurrentContext.context!!,
                    title,
                    description,
                    imageUrl,
                    url ?: "",
                    component,
                    segmentedPushData
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a system notification for a score event; without data, the "eventId" extra is the
     * text "null".
     */
    private fun handleDataScoreEventMessage(
        notificationMessage: PushNotification, scoreEventResponseData: ScoreEventResponse? = null
    ) {

        // This also throws if the context is null, which the catch below turns into a printed
        // stack trace and no notification.
        try {
            // Each score notification replaces this instance's callBackIntent with one that relaunches
            // the current activity's class.
            callBackIntent = Intent(
                GetCurrentContext.context!!, GetCurrentContext.context!!::class.java
            )
            callBackIntent?.putExtra("fromEventNotification", true)
            callBackIntent?.putExtra("eventId", scoreEventResponseData?.eventId.toString())
            val notificationBody =
                HtmlCompat.fromHtml(
                    notificationMessage.body.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )


            // A random request code gives each score notification its own PendingIntent, apart from
            // the inbox notifications' (code 0), so a tap delivers that notification's extras.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    GetCurrentContext.context,
                    Random().nextInt(),
                    callBackIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val builder =
                NotificationCompat.Builder(
                    GetCurrentContext.context!!,
                    GetCurrentContext.context!!.packageName
                )
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(notificationMessage.title)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(notificationBody)
                    )
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

            val notificationManager =
                NotificationManagerCompat.from(GetCurrentContext.context!!)

            // A random id means score notifications never replace one another, unlike the inbox
            // ones that reuse the server id.
            val notificationId = Random().nextInt()
            notificationManager.notify(notificationId, builder.build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The server's response is ignored, and body!! throws if the route was built without a body,
     * because no catch is around it.
     */
    private fun subscribeToScoreEventTopic(topic: String) {

        ApiRoute.SubscriptionTopics(arrayListOf(topic)).apply {
            ApiRepo(this.baseUrl).apiCall(
                ApiRepo(this.baseUrl).apiService.subscribeToTopics(
                    this.headers,
                    this.body!!
                )
            ) { _, _, _, _ ->

            }
        }
    }

    /**
     * Same request shape as the subscribe call, but a successful response is logged under the tag
     * "EventScore".
     */
    private fun unSubscribeToScoreEventTopic(topic: String) {
        ApiRoute.SubscriptionTopics(arrayListOf(topic)).apply {
            ApiRepo(this.baseUrl).apiCall(
                ApiRepo(this.baseUrl).apiService.unSubscribeToTopics(
                    this.headers,
                    this.body!!
                )
            ) { success, _, _, _ ->

                success?.let {
                    Log.d("EventScore", it.toString())

                }
            }
        }
    }


    /**
     * Despite its name, this also covers Firebase, where deleting the token stops delivery; the
     * returned Task is not observed, and with no push type set it does nothing.
     */
    fun turnOffHmsPush(context: Context) {
        if (NotificationData.pushServiceTypeEnabled == PushType.HMS_MESSAGING_SERVICE) {
            HmsMessaging.getInstance(context).turnOffPush()
        } else if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {
            FirebaseMessaging.getInstance().deleteToken()

        }
    }

    /**
     * Under Firebase, reading the token property starts a fetch that makes a new token after
     * deleteToken; its result is not stored here.
     */
    fun turnOnHmsPush(context: Context) {
        if (NotificationData.pushServiceTypeEnabled == PushType.HMS_MESSAGING_SERVICE) {
            HmsMessaging.getInstance(context).turnOnPush()
        } else if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {
            FirebaseMessaging.getInstance().token
        }
    }

    /**
     * Starts the fetch that fits the chosen service and always returns null, because both fetches
     * finish asynchronously.
     */
    fun getToken(): String? {
        when (NotificationData.pushServiceTypeEnabled) {
            PushType.FIREBASE_MESSAGING_SERVICE -> {
                getFirebaseToken()
            }
            PushType.HMS_MESSAGING_SERVICE -> getHuaweiTokenAsync()
            else -> {}
        }
        return null
    }

    /**
     * The listener runs later on the main thread, so this normally returns null; the token is
     * passed on only through InboxRequestData.firebaseToken.
     */
    private fun getFirebaseToken(): String? {


        var firebaseToken: String? = null

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration  token
            firebaseToken = it.result
            InboxRequestData.firebaseToken = firebaseToken


        }.addOnFailureListener {
            it.printStackTrace()
        }

        return firebaseToken
    }

    /**
     * HmsInstanceId.getToken blocks, so it runs on a new thread with pushAppId and the "HCM"
     * scope. The method returns right after start, so callers can't rely on the token being set,
     * and nothing outside this method reads it.
     */
    private fun getHuaweiTokenAsync(): String? {

        var token: String? = null

        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    token =
                        HmsInstanceId.getInstance(GetCurrentContext.context!!)
                            .getToken(pushAppId, "HCM")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        thread.start()

        return token
    }


}
