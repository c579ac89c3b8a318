/*
 * Lets Restring use AppLocale for its locale: reading the current locale returns AppLocale's
 * desired locale, and setting it writes that value back.
 */
package mz.co.ralnerel.mozambique.ui

import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.LocaleProvider
import java.util.Locale

object AppLocaleLocaleProvider : LocaleProvider {

    override val isInitial: Boolean
        get() = AppLocale.isInitial

    override var currentLocale: Locale
        get() = AppLocale.desiredLocale
        set(value) {
            AppLocale.desiredLocale = value
        }
}
