/*
 * Two-valued enum; ordinals follow declaration order, Enabled first, then Skipped.
 */
package mz.co.ralnerel.mozambique.network.models.enums

enum class BiometricsEnabled{
    Enabled,
    Skipped
}
