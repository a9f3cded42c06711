/*
 * Formats Jackson-mapped possession fields of untyped values into display strings: the team, a
 * field position, and a down-and-distance line. Each getter returns an empty string when a field
 * it requires is null.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.evdenor.fp_gameday.classes.addSuffix
import com.evdenor.fp_gameday.classes.unwrap
import com.fasterxml.jackson.annotation.JsonProperty

data class Possession(
    @JsonProperty("yard_line") val yardLine: Any?,
    val down: Any?,
    val team: Any?,
    val yfd: Any?,
    val side: Any?,
) {
    fun getTeamWithPossession(): String {
        return team?.unwrap("") ?: ""
    }

    fun getFieldPos(): String {
        if (this.yardLine == null) return ""
        // With no side, only the yard line is shown; otherwise the side comes first.
        return this.side?.let { _side ->
            val _side2 = _side.unwrap("")
            val yardLineStr = this.yardLine.unwrap("")
            "$_side2 $yardLineStr"
        } ?: this.yardLine.unwrap("")
    }

    fun getToGo(): String {
        if (this.down == null) return ""
        // A down that doesn't parse as an integer gives an empty result instead of a bad ordinal.
        val down = this.down.unwrap("-").toIntOrNull() ?: return ""
        val yfd = this.yfd ?: return ""
        val team = this.team ?: return ""
        val teamString = team.unwrap("")
        val yfdString = yfd.unwrap("")
        // Example: KC 3rd & 6
        return "$teamString ${down.addSuffix()} & $yfdString"
    }
}
