/*
 * Shows in-app notification dialogs on an activity and maps notification categories to local
 * drawable icons. Both dialog methods show a dialog only when the activity is neither finishing
 * nor destroyed and Utils.isAppIsInBackground reports the app in the foreground. The dialog is
 * then shown on the activity's supportFragmentManager under a fixed tag. The companion keeps its
 * own copy of the foreground check, which the dialog methods do not call.
 */
package com.ralnerel.ralnerel_notification.utils

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.ScoreEventResponse
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_notification.ui.dialogs.ScoreEventNotificationDialog

class NotificationUtils {

    companion object {
        /**
         * Starts from true and turns false only when a foreground process lists this app's
         * package, so with no foreground process it returns true.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
            return isInBackground
        }
    }

    fun inAppPushNotificationDialog(
        context: AppCompatActivity,
        title: String?,
        description: String?,
        imageUrl: String? = null,
        url: String = "",
        component: String? = null,
        segmentedPushData: SegmentedPushResponse?= null
    ) {
        // An activity that is finishing or destroyed gets no dialog.
        if (context.isFinishing || context.isDestroyed) {
            return
        } else if (Utils.isAppIsInBackground(context)) {
            return
        } else {
            // toString() on a null title, image URL or description gives the text "null", not
            // null.
            PushNotificationDialog.newInstance(
                title.toString(),
                imageUrl.toString(),
                description.toString(),
                url,
                component,
                "Ralnerel",
                segmentedPushData
            ).show(
                context.supportFragmentManager,
                "PushNotificationDialog"
            )
        }
    }

    fun inAppScoreEventNotificationDialog(
        context: AppCompatActivity,
        scoreEventResponseData: ScoreEventResponse? = null
    ) {
        if (context.isFinishing || context.isDestroyed) {
            return
        } else if (Utils.isAppIsInBackground(context)) {
            return
        } else {
            // The score event data may be null and is passed on unchanged.
            ScoreEventNotificationDialog.newInstanceScoreEvent(
                "Ralnerel",
                scoreEventResponseData
            ).show(
                context.supportFragmentManager,
                "ScoreEventNotificationDialog"
            )
        }
    }

    /**
     * Builds a drawable name from the category. For example, "Live-Casino Promo" becomes
     * "Live_Casino_Promo", then "ic_notif_live_casino_promo", and the id of that drawable is
     * returned if it exists.
     */
    fun loadLocalIcons(context: Context, category: String): Int {
        try {
            var icon = category.replace("-", "_", false)
            icon = icon.replace(" ", "_", false)
            icon = "ic_notif_" + icon.lowercase()
            return if (icon.length > 2) {
                // getIdentifier returns 0 when no drawable matches, and then the default is used.
                val id = context.resources.getIdentifier(icon, "drawable", context.packageName)
                if (id != 0) id else R.drawable.ic_notification_default
            } else R.drawable.ic_notification_default

        } catch (e: Exception) {
            // Any failure while building the name or looking up the id falls through to the
            // default icon below.
            e.printStackTrace()
        }
        return R.drawable.ic_notification_default
    }

    /**
     * Callback that receives the URL tied to a clicked button.
     */
    interface OnButtonClickListenerInterface {
        fun onButtonClick(url: String)
    }
}
