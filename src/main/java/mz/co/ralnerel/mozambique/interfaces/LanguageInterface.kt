/*
 * Language-change callback; update does nothing by default, so overriding is optional.
 */
package mz.co.ralnerel.mozambique.interfaces

interface LanguageInterface {
        fun update(languageCode:String) {}
}
