/*
 * Pairs a dial code with its list of step strings, kept in order.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class UssdOptions(val steps: List<String>, val dialCode: String)
