/*
 * Both message and data default to null, so either may be absent.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class SportsbookNavigate(
    val message: String? = null,
    val data: NavigateData? = null,
)
