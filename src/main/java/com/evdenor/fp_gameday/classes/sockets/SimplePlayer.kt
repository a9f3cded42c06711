/*
 * Describes a player mapped from Jackson data, whose stat fields stay mutable after parsing. The
 * id may arrive in either of two untyped fields, and the short name is derived from the player
 * name.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.evdenor.fp_gameday.classes.toShortName
import com.evdenor.fp_gameday.classes.unwrap
import com.fasterxml.jackson.annotation.JsonProperty

data class SimplePlayer(
    @JsonProperty("player_name") val playerName: String? = null,
    @JsonProperty("team_id") val teamId: String? = null,
    @JsonProperty("position_id") val positionId: String? = null,
    @JsonProperty("fp_id") val fpId: Any? = null,
    @JsonProperty("player_id") val p_id: Any?,
    var totalStats: Map<String, Any>? = null,
    var hasHittingStats: Boolean? = null,
    var hasPitchingStats: Boolean? = null,
) {
    fun getPlayerId(): String? {
        // fp_id takes precedence; the result is null only when both ids are null.
        return fpId?.toString() ?: p_id?.toString()
    }

    fun toShortName(): String {
        return playerName.unwrap("").toShortName()
    }
}
