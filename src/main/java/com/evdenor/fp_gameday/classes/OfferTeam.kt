package com.evdenor.fp_gameday.classes

import android.graphics.Color
import org.json.JSONArray

/** Team sub-object of an OfferParticipant. */
data class OfferTeam(
    var city: String? = null,
    var abbreviation: String? = null,
    var conference: String? = null,
    var division: String? = null,
    var record: Record? = null,
    var rankings: List<OfferRanking>? = null,
)

/** Competitor sub-object of an OfferParticipant. */
data class OfferCompetitor(var nickname: String? = null)

/** A win-loss(-tie) record. */
data class Record(val wins: Long? = null, val losses: Long? = null, val ties: Long? = null) {
    /** "3-1", or "3-1-1" with ties. */
    fun getRecordString(): String = "${wins ?: 0}-${losses ?: 0}" + if ((ties ?: 0) > 0) "-$ties" else ""
}

/** One outcome of a game's results. */
class GameOutcome

/** A team's colours as hex strings without "#": primary first, then secondary. */
class ColorData(val colors: JSONArray) {
    val primaryColor: Int get() = Color.parseColor("#" + colors.optString(0, "000000"))
    val secondaryColor: Int get() = Color.parseColor("#" + colors.optString(1, colors.optString(0, "000000")))
}
