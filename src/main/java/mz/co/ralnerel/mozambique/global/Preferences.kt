/*
 * Wraps SharedPreferences for the stored language, odds format and a link URL, each as an
 * extension property on a store from customPreference. Reads fall back to the native default
 * language, "Decimal" odds or an empty link. Writes go through editPreferences, which calls apply,
 * so they are saved asynchronously.
 */
package mz.co.ralnerel.mozambique.global

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    
    const val CURRENT_LANG = "CURRENT_LANG"
    const val ODDS = "ODDS"
    const val LOAD_URL = "LOAD_URL"
    
    /** returns -  "preference" instance for provided value for [context]*/
    fun customPreference(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    
    /** perform INSERT operation for [SharedPreferences]*/
    private inline fun SharedPreferences.editPreferences(operation: (SharedPreferences.Editor) -> Unit) {
        // Each setter opens its own editor and applies it, so every assignment is a separate
        // write.
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }
    
    var SharedPreferences.language
        get() = getString(CURRENT_LANG, Data.defaultLang())
        set(value) {
            editPreferences {
                it.putString(CURRENT_LANG, value)
            }
        }
    
   var SharedPreferences.odds
        get() = getString(ODDS, "Decimal")
        set(value) {
            editPreferences {
                it.putString(ODDS, value)
            }
        }
    
   var SharedPreferences.dynamicLink
        get() = getString(LOAD_URL, "")
        set(value) {
            editPreferences {
                it.putString(LOAD_URL, value)
            }
        }
}
