/*
 * Holds a login outcome; login defaults to false and every other field to null.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class LoginData(
    val login: Boolean = false,
    val PlayerId: String? = null,
    val setLang: String? = null,
    val error: String? = null,
    val token: String? = null
)
