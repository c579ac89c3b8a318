package mz.co.ralnerel.mozambique.network.models.enums

/**
 * Two constants; valueOf throws IllegalArgumentException for any other name string.
 */
enum class Platform {
    Vuvuzela,
    Synapse
}
