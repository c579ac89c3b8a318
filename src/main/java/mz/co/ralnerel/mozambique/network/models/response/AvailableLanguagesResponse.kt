/*
 * Gives ArrayList of LanguageElement a second name; it creates no new class.
 */
package mz.co.ralnerel.mozambique.network.models.response

typealias AvailableLanguagesResponse = ArrayList<LanguageElement>
