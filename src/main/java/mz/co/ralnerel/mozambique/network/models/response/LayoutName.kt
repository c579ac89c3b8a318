/*
 * Enumerates three layout positions; ordinal follows declaration order, so Left is zero.
 */
package mz.co.ralnerel.mozambique.network.models.response

enum class LayoutName{
    Left,
    Top,
    Bottom
}
