// Stand-in for dev.b3nedikt.restring's Restring (not served by any registry here): keeps strings per
// locale in memory and wraps contexts so their resources answer those strings by resource name for
// the current locale, else the packaged ones.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale
import java.util.WeakHashMap

object Restring {
    private val stringsByLocale = HashMap<Locale, HashMap<String, CharSequence>>()
    private val wrappedResources = WeakHashMap<Resources, RestringResources>()

    /** Follows the system locale until one is set. */
    private var provider: LocaleProvider = object : LocaleProvider {
        private var chosen: Locale? = null
        override val isInitial: Boolean
            get() = chosen == null
        override var currentLocale: Locale
            get() = chosen ?: Locale.getDefault()
            set(value) {
                chosen = value
            }
    }

    /** Strings are kept in memory only (the app puts them again at each start), so there is nothing to load. */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {
    }

    fun setLocaleProvider(localeProvider: LocaleProvider) {
        provider = localeProvider
    }

    var locale: Locale
        get() = provider.currentLocale
        set(value) {
            provider.currentLocale = value
        }

    /** Adds the strings, keyed by resource name, to those held for the locale. */
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        synchronized(stringsByLocale) {
            stringsByLocale.getOrPut(locale) { HashMap() }.putAll(strings)
        }
    }

    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        override fun getResources(): Resources = resourcesFor(super.getResources())
    }

    /** The held string named like the resource id for the current locale, else null. */
    internal fun storedText(resources: Resources, id: Int): CharSequence? {
        val name = try {
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return synchronized(stringsByLocale) { stringsByLocale[locale]?.get(name) }
    }

    /** The held string for the resource id, else the packaged one. */
    internal fun textOf(resources: Resources, id: Int): CharSequence =
        storedText(resources, id) ?: resources.getText(id)

    private fun resourcesFor(base: Resources): Resources {
        if (base is RestringResources) return base
        val resources = synchronized(wrappedResources) {
            wrappedResources.getOrPut(base) { RestringResources(base) }
        }
        if (resources.configuration != base.configuration) {
            @Suppress("DEPRECATION")
            resources.updateConfiguration(base.configuration, base.displayMetrics)
        }
        return resources
    }
}

/** Resources over the same assets whose texts come from Restring first. */
@Suppress("DEPRECATION")
internal class RestringResources(base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    /**
     * Only getText and getString are overridden here, so quantity strings and string arrays always
     * come from the packaged resources, unlike Restring, which replaces those too.
     */
    override fun getText(id: Int): CharSequence = Restring.storedText(this, id) ?: super.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? =
        Restring.storedText(this, id) ?: super.getText(id, def)

    override fun getString(id: Int): String = getText(id).toString()

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        String.format(configuration.locales[0], getString(id), *formatArgs)
}
