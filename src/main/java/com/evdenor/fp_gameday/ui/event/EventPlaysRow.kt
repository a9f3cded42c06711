package com.evdenor.fp_gameday.ui.event

import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.StatParseSectionData
import com.evdenor.fp_gameday.classes.sockets.SocketGameNFLPlay

enum class EventPlaysRowType(val intValue: Int) { QuarterPlayHeader(0), Play(1) }

/** A row of the Plays tab: a quarter (or inning) header, or a play or a period's plays. */
class EventPlaysRow(
    val type: EventPlaysRowType,
    val gameId: String,
    val sport: Sport,
    val play: SocketGameNFLPlay? = null,
    val plays: ArrayList<String>? = null,
    val mlbPlays: EventGamePlayMLBRow? = null,
    val home: String?,
    val visitor: String?,
    val quarter: Int? = null,
    val arrowUp: Boolean = false,
    val playHeaderText: String? = null
)

interface EventPlaysRowHolder {
    fun bindViews(play_row: EventPlaysRow, adapter: EventPlaysRecyclerAdapter)
}

/** A half-inning of MLB plays: which inning and half, the score at its end and its plays. */
class EventGamePlayMLBRow {
    var inning: String? = null
    var top: Boolean = true
    var homeScore: String? = null
    var visitorScore: String? = null
    var plays: List<String?>? = null

    fun isTop() = top
}

/** A box score's data: the stat columns, the players' rows, an optional totals row and a player limit. */
typealias StatBoxScoreData = StatParseSectionData
