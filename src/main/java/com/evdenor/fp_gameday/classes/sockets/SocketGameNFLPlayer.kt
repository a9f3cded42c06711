/*
 * Holds one player's stat entry from a game socket message; Jackson maps snake_case keys onto the
 * fields, and points nest into SocketGameNFLPts.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable with a null default, so absent values stay null; fpID and id take any
 * JSON type, and totalStats stays an untyped map.
 */
data class SocketGameNFLPlayer (
    val stat: String? = null,
    @JsonProperty("fp_id")
    val fpID: Any? = null,
    @JsonProperty("player_name")
    val playerName: String? = null,
    @JsonProperty("team_id")
    val teamID: String? = null,
    @JsonProperty("position_id")
    val positionID: String? = null,
    @JsonProperty("pass_atts")
    val passAtts: Long? = null,
    @JsonProperty("pass_cmps")
    val passCmps: Long? = null,
    @JsonProperty("pass_yds")
    val passYds: Long? = null,
    @JsonProperty("pass_tds")
    val passTds: Long? = null,
    val pts: SocketGameNFLPts? = null,
    val seq: Long? = null,
    val id: Any? = null,
    @JsonProperty("total_stats")
    val totalStats: Map<String, Any?>? = null,
    @JsonProperty("rec_yds")
    val recYds: Long? = null,
    @JsonProperty("rec_tds")
    val recTds: Long? = null,
    @JsonProperty("rec_recs")
    val recRecs: Long? = null,
    @JsonProperty("rec_tgts")
    val recTgts: Long? = null
)
