// Stand-in for dev.b3nedikt.restring's LocaleProvider (not served by any registry here): where
// Restring reads and writes the locale whose strings it answers with.
package dev.b3nedikt.restring

import java.util.Locale

interface LocaleProvider {
    /** True while no locale has been chosen yet. */
    val isInitial: Boolean

    var currentLocale: Locale
}
