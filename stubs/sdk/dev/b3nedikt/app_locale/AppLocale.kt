// Stand-in for dev.b3nedikt.app_locale's AppLocale (not served by any registry here): holds the
// locale the app wants; it follows the system locale until one is set.
package dev.b3nedikt.app_locale

import java.util.Locale

object AppLocale {
    private var chosen: Locale? = null

    /** True while no locale has been chosen yet. */
    val isInitial: Boolean
        get() = chosen == null

    var desiredLocale: Locale
        get() = chosen ?: Locale.getDefault()
        set(value) {
            chosen = value
        }
}
