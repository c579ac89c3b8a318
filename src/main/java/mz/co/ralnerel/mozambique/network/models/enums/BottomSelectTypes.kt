/*
 * Enum with two constants; exhaustive when expressions must cover both of them.
 */
package mz.co.ralnerel.mozambique.network.models.enums

enum class BottomSelectTypes{
    Language,
    Odds
}
