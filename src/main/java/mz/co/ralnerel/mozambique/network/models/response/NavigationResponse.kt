/*
 * Groups a required Pillar list with nullable DeveloperOptions and Features; only developerOptions
 * has a default.
 */
package mz.co.ralnerel.mozambique.network.models.response

import java.util.ArrayList

data class NavigationResponse (
    val pillars: ArrayList<Pillar>,
    val developerOptions: DeveloperOptions? = null,
    val features: Features?
)
