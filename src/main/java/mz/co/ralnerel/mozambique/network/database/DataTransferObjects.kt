/*
 * Maps each locale entry of a resource strings response to a row of the strings table.
 */
package mz.co.ralnerel.mozambique.network.database

import mz.co.ralnerel.mozambique.network.models.response.ResourceStringsResponses

fun ResourceStringsResponses.asData(): List<StringEntity> = locale.map { StringEntity(key = it.key, value = it.value) }
