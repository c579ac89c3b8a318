/*
 * Holds one action as three non-null strings whose property names start with a capital letter.
 */
package com.ralnerel.ralnerel_notification.models

data class Action(
    val Action: String,
    val ActionValue: String,
    val ActionText: String
)
