/*
 * Holds one week's schedule entry, decoded by kotlinx.serialization from snake_case keys, covering
 * the opponent, start time, matchup ratings, opposing probable, score, result and record.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to that default instead of failing. The
 * three opposing-probable fields default to an empty string, not null: an absent key yields "",
 * while an explicit JSON null yields null.
 */
@Serializable
data class Schedule(

    val week: Long? = null,
    @SerialName("event_id")
    val eventID: String? = null,
    val opponent: String? = null,
    @SerialName("scheduled_start")
    val scheduledStart: String? = null,
    @SerialName("scheduled_datetime")
    val scheduledDatetime: String? = null,
    @SerialName("matchup_rank")
    val matchupRank: Long? = null,
    @SerialName("matchup_pa")
    val matchupPa: Double? = null,
    @SerialName("matchup_stars")
    val matchupStars: Double? = null,
    @SerialName("opposing_probable")
    val opposingProbable: String? = "",
    @SerialName("opposing_probable_name")
    val opposingProbableName: String? = "",
    @SerialName("opposing_probable_throw")
    val opposingProbableThrow: String? = "",
    val score: String? = null,
    val result: String? = null,
    val record: String? = null,
    val stats: List<String>? = null
)
