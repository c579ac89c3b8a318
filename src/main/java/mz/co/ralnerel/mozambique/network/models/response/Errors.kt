/*
 * Holds a list of ConfirmPassword messages, which is null unless supplied.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class Errors(
    val ConfirmPassword: List<String>? = null
)
