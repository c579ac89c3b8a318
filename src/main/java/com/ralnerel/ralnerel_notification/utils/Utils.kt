/*
 * Checks whether Google Play or Huawei mobile services are available, resolves relative paths
 * against InboxRequestData.cmsUrl and reports whether the app is in the foreground. It also
 * recolours state-list and gradient drawables. The foreground check here is the one the dialog
 * methods in NotificationUtils rely on.
 */
package com.ralnerel.ralnerel_notification.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.webkit.URLUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability

class Utils {

    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun isHuaweiMobileServicesAvailable(context: Context): Boolean =
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS

    fun getFullUrl(url: String): String {
        return if (URLUtil.isValidUrl(url)) {
            url
        } else {
            InboxRequestData.cmsUrl + url
        }
    }

    companion object {
        /**
         * When the process list is empty the loop is skipped and the result stays true.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //The following block of code is responsible for letting Notifications display only if the app is in Foreground.
            if (am.runningAppProcesses.isNotEmpty() && am.runningAppProcesses != null) {
                for (processInfo in am.runningAppProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            }
            return isInBackground
        }

        /**
         * Recolours only the first child of the state list, which must be a GradientDrawable. The
         * color argument is either an Int or a colour string such as "#FF0000" for
         * Color.parseColor. Any other type leaves selectedColor null, so the !! below throws.
         */
        fun changeSolidOrStroke(drawable: StateListDrawable, color: Any, forStroke: Boolean) {
            val shapeDrawable = drawable.constantState as DrawableContainer.DrawableContainerState
            val selectedItem = shapeDrawable.children[0] as GradientDrawable
            var selectedColor: Int? = null
            if (color is Int) {
                selectedColor = color
            } else if (color is String) {
                selectedColor = Color.parseColor(color)

            }
            if (forStroke) {
                // The stroke width of 2 is in pixels, not dp.
                selectedItem.setStroke(2, selectedColor!!)
            } else if (!forStroke) {
                selectedItem.setColor(selectedColor!!)
            }

        }

        fun changeSolidOrStrokeGradientDrawable(drawable: GradientDrawable, color: String) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            drawable.setColor(Color.parseColor(color))
        }
    }
}
