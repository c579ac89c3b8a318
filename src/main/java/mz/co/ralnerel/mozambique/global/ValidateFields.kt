/*
 * Reports whether any part of value matches the pattern, not the whole.
 */
package mz.co.ralnerel.mozambique.global

object ValidateFields {
    fun validate(regex: Regex, value: String): Boolean = value.contains(kotlin.text.Regex(regex.regex))
}
