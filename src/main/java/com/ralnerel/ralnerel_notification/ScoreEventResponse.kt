/*
 * Holds one scoring update for a sports event as a data class; every field, the scores and start
 * date included, is a non-null String.
 */
package com.ralnerel.ralnerel_notification

data class ScoreEventResponse(
    val eventId: String,
    val eventStartDate: String,
    val awayTeam: String,
    val eventLeague: String,
    val setWon: String,
    val eventName: String,
    val eventSport: String,
    val homeTeam: String,
    val awayTeamScore: String,
    val scoringTeam: String,
    val notificationType: String,
    val homeTeamScore: String,
    val eventCountry: String
)
