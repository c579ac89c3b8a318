/*
 * Checks whether every given permission is granted, and whether no foreground process belongs to
 * the app's package.
 */
package co.za.ralnerel.android_ralnerel_update.classes

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Permission and foreground checks used by UpdateToLatest.
 */
object Utils {

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun isAppIsInBackground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as empty, which reports the app as being in the background.
        return am.runningAppProcesses.orEmpty().none { processInfo ->
            processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.pkgList.contains(context.packageName)
        }
    }
}
