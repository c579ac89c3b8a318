/*
 * Wraps an optional UssdOptions value, which is null unless supplied.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class DeveloperOptions(
    val ussdOptions: UssdOptions? = null
)
