/*
 * Pairs a string key with optional text that defaults to null.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class ResourceStringInfo(
    val Key: String,
    val Text: String? = null
)
