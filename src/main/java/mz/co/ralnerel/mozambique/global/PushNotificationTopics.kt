/*
 * Derives push topic names from the brand code, player id and culture, then subscribes or
 * unsubscribes the device for them. A player-specific topic is included only when the user is
 * logged in, while the Android-wide topic for the culture is used in every case. On the HMS path
 * each topic is subscribed directly on the device. Otherwise the Firebase token is fetched and the
 * topic list is sent to the backend through ApiRepo.
 */
package mz.co.ralnerel.mozambique.global

import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.models.request.FirebaseTopic

class PushNotificationTopics {
    fun subscribeToFirebaseTopic(culture: String, token: String? = null) {
        // Example: culture "PT" and player id 42 give ralnerel_<brand>_player_42_pt_all, where
        // <brand> is the lowercased brand_code resource.
        val topicVirtualPlayer = "ralnerel_${GetContext.context?.getString(R.string.brand_code)?.lowercase()}_player_${Data.playerId}_${culture.lowercase()}_all"
        val topicVirtualPlayerForAndroid = "ralnerel_${GetContext.context?.getString(R.string.brand_code)?.lowercase()}_android_${culture.lowercase()}_all"
        // A null isLoggedIn counts as logged out, so only the Android topic is sent.
        val topic = if (Data.isLoggedIn.value == true) arrayListOf(topicVirtualPlayer,topicVirtualPlayerForAndroid) else arrayListOf(topicVirtualPlayerForAndroid)
        if ("ralnerelMZ".contains("huawei", true)) {
            val hmsMessaging = HmsMessaging.getInstance(GetContext.context)
            if (Data.isLoggedIn.value == true)
                hmsMessaging.subscribe(topicVirtualPlayer).addOnCompleteListener { task -> }
            hmsMessaging.subscribe(topicVirtualPlayerForAndroid).addOnCompleteListener {
                task -> }
        } else FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken ->
            val route = FirebaseTopic(Data.appLanguage, topic, firebaseToken, token)
            // The request carries the app language, the topic list, the fetched Firebase token and
            // the optional caller token; getBody() must be non-null or the !! throws.
            ApiRepo(route.getBaseUrl()).apiCall(ApiRepo(
                route.getBaseUrl()).apiService.subscribeToFirebaseTopic(route.getHeaders(), route.getBody()!!))
            { response, baseResponse, isSuccess, error -> } }
    }

    /**
     * Uses the same topic formulas as subscribe, so it reaches the topics subscribe added only
     * when the culture and login state are the same.
     */
    fun unsubscribeFromFirebaseTopic(culture: String, token: String? = null) {
        val topicVirtualPlayer = "ralnerel_${GetContext.context?.getString(R.string.brand_code)?.lowercase()}_player_${Data.playerId}_${culture.lowercase()}_all"
        val topicVirtualPlayerForAndroid = "ralnerel_${GetContext.context?.getString(R.string.brand_code)?.lowercase()}_android_${culture.lowercase()}_all"
        val topic = if (Data.isLoggedIn.value == true) arrayListOf(topicVirtualPlayer,topicVirtualPlayerForAndroid) else arrayListOf(topicVirtualPlayerForAndroid)
        if ("ralnerelMZ".contains("huawei", true)) {
            val hmsMessaging = HmsMessaging.getInstance(GetContext.context)
            if (Data.isLoggedIn.value == true)
                hmsMessaging.unsubscribe(topicVirtualPlayer).addOnCompleteListener { task -> }
            hmsMessaging.unsubscribe(topicVirtualPlayerForAndroid).addOnCompleteListener {
                    task -> }
        } else FirebaseMessaging.getInstance().token.addOnSuccessListener {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken ->
                val route = FirebaseTopic(Data.appLanguage, topic, firebaseToken, token)
                ApiRepo(route.getBaseUrl()).apiCall(ApiRepo(
                    route.getBaseUrl()).apiService.unsubscribeFromFirebaseTopic(route.getHeaders(), route.getBody()!!))
                { response, baseResponse, isSuccess, error -> } } }
    }
}
