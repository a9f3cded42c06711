/*
 * Carries a player's game matchup data decoded with kotlinx.serialization; SerialName maps the
 * snake_case JSON keys to camelCase properties, and every field defaults to null, so a missing key
 * still decodes.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Matchup (
    val opponent: String? = null,
    val location: String? = null,
    val weather: Weather? = null,
    @SerialName("matchup_stars")
    val matchupStars: Double? = null,
    @SerialName("matchup_rank")
    val matchupRank: Long? = null,
    @SerialName("matchup_pa")
    val matchupPa: Double? = null,
    @SerialName("matchup_text")
    val matchupText: String? = null,
    @SerialName("scheduled_start")
    val scheduledStart: String? = null
)
