/*
 * Wraps a single map whose keys and values are both strings.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class ResourceStringsResponses(
    val locale: Map<String, String>
)
