/*
 * Describes one maintenance entry, with its from and to values kept as unparsed strings.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class MaintenanceResponseElement (
    val name: String,
    val from: String,
    val to: String
)
