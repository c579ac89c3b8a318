/*
 * Wraps SharedPreferences in typed extension properties: a caller opens a file with
 * customPreference, then reads or assigns the properties on it. Each getter supplies a default
 * when the key is absent, and each setter writes one key through editPreferences.
 */
package com.ralnerel.ralnerel_notification.objects

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    private const val LOAD_URL = "loadUrl"
    const val PREFERENCE_NAME = "User_data"
    const val SHOW_NOTIFICATIONS_DIALOG = "SHOW_NOTIFICATIONS_DIALOG"
    const val ON_DATA_FREE = "ON_DATA_FREE"
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val IS_FIRST_OPEN = "first_open"

    fun customPreference(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Commits with apply, so the new value is visible in memory at once while the disk write
     * happens in the background.
     */
    private inline fun SharedPreferences.editPreferences(operation: (SharedPreferences.Editor) -> Unit) {
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    /**
     * Typed String? because getString may return null; an unset key reads as an empty string.
     */
    var SharedPreferences.dynamicLink
        get() = getString(LOAD_URL, "")
        set(value) {
            editPreferences { it.putString(LOAD_URL, value) }
        }

    var SharedPreferences.showNotificationsDialog
        get() = getInt(SHOW_NOTIFICATIONS_DIALOG, 0)
        set(value) {
            editPreferences { it.putInt(SHOW_NOTIFICATIONS_DIALOG, value) }
        }

    var SharedPreferences.onDataFree
        get() = getBoolean(ON_DATA_FREE, false)
        set(value) {
            editPreferences { it.putBoolean(ON_DATA_FREE, value) }
        }

    var SharedPreferences.isLoggedIn
        get() = getBoolean(IS_LOGGED_IN, false)
        set(value) {
            editPreferences { it.putBoolean(IS_LOGGED_IN, value) }
        }

    /**
     * Defaults to true, so a fresh install reads as a first open until something stores false.
     */
    var SharedPreferences.isFirstOpen
        get() = getBoolean(IS_FIRST_OPEN, true)
        set(value) {
            editPreferences { it.putBoolean(IS_FIRST_OPEN, value) }
        }

}
