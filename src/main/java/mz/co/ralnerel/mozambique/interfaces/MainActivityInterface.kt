/*
 * Single callback taking a ForView target, an optional value and a visibility flag that defaults
 * to true.
 */
package mz.co.ralnerel.mozambique.interfaces

interface MainActivityInterface {
        fun mainActivityInterface(view: ForView, value: Any? = null, visibility: Boolean = true)
}
