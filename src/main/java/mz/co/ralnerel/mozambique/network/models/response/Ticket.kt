/*
 * Carries an optional key and count, each null unless supplied.
 */
package mz.co.ralnerel.mozambique.network.models.response

data class Ticket(
        val key: String? = null,
        val count: Long? = null
)
