/*
 * Holds a last-play record read from JSON, mapping snake_case keys to camelCase names. Most fields
 * are untyped Any?, and turnover is the only field that can change after construction.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.fasterxml.jackson.annotation.JsonProperty

data class LastPlayData(
    val summary: Any?,
    val sequenc: Any?,
    val down: Any?,
    val yfd: Any?,
    @JsonProperty("yard_line")
    val yardLine: Any?,
    val type: Any?,
    val side: Any?,
    val clock: Any?,
    @JsonProperty("play_type")
    val playType: Any?,
    @JsonProperty("scoring_play")
    val scoringPlay: Boolean?,
    val possession: Possession?,
    var turnover: Boolean?,
)
