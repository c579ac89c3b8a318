/*
 * Pairs an optional message with an optional LoginData payload, both null by default.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class LoginResponse(
    val message: String? = null,
    val data: LoginData? = null
)
