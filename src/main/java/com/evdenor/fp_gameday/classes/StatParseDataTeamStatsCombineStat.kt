/*
 * Holds a combined team stat read from JSON. doUpdate parses stat_expression into key/text pieces
 * that are kept out of serialization.
 */
package com.evdenor.fp_gameday.classes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class StatParseDataTeamStatsCombineStat(
    var title: String? = null,
    @JsonProperty("stat_expression")
    var statExpression: String? = null,
    @JsonProperty("match_formatting_of")
    var matchFormattingOf: String? = null,
    @field:JsonIgnore
    var parsedStatExpression: List<StatParseKeyInfo>? = null
) {
    fun doUpdate() {
        // When statExpression is null, parsedStatExpression is left as it was.
        statExpression?.let {
            parsedStatExpression = StatParseDataBoxScoreStat.parseStatKey(it)
        }
    }
}
