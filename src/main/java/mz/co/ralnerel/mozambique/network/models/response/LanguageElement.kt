/*
 * Describes one language option through five required, non-null string fields.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class LanguageElement (
    val siteUrl: String,
    val cultureCode: String,
    val languageCode: String,
    val displayName: String,
    val cmsUrl: String)
