/*
 * Five keys naming which view a MainActivityInterface call refers to.
 */
package mz.co.ralnerel.mozambique.interfaces

enum class ForView {
        BETSLIP,
        BALANCE,
        LANGUAGE,
        MAINTENANCE,
        REG
}
