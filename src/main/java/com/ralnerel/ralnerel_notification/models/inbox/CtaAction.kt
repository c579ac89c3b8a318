/*
 * Holds nullable strings, but only Action and Value lack defaults, so callers must pass both.
 */
package com.ralnerel.ralnerel_notification.models.inbox

data class CtaAction(
    val Action: String?,

    val Value: String?,

    val Text: String? = null,

    val gameId: String? = null,

    val gameUrl: String? = null,

    val gameName: String? = null
    )
