/*
 * Carries one optional path string, which is null when a constructor call omits it.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class NavigateData(val path: String? = null)
