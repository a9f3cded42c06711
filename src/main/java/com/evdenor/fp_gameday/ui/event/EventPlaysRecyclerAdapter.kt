/*
 * Turns a game's play data into the flat row list a RecyclerView shows, with a different source
 * and layout per sport. getRowList builds the rows: NFL plays come from game.liveGame with a
 * header row per period and plays only under expanded periods; NBA and NHL periods come from
 * SocketGameData as one row each; MLB half-innings come from SocketGameData as a header and play
 * row pair. The two toggle methods flip entries in expandedQuarters or contractedQuarters and then
 * call updateRows, which rebuilds the whole list and redraws it. Each row's type chooses its
 * holder, and holders get this adapter back so taps can reach the toggles.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.GameStatus
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.addSuffix
import com.evdenor.fp_gameday.classes.keepNumbersOnly
import com.evdenor.fp_gameday.classes.sockets.SocketGameData
import com.evdenor.fp_gameday.classes.sockets.hasPlays
import com.evdenor.fp_gameday.classes.unwrap

class EventPlaysRecyclerAdapter(val context: Context, val game: Game) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by updateRows; adapter positions index straight into it.
     */
    var playRows = listOf<EventPlaysRow>()

    /**
     * Holds NFL expanded state keyed by period number as a string. getRowList seeds it only while
     * it is empty, so later rebuilds keep the user's toggles.
     */
    var expandedQuarters: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Keyed by period index within the NBA/NHL period list as received, not by adapter position.
     * The key of a period stays the same while the shown list is reversed for a live game.
     */
    var contractedQuarters: MutableMap<Int, Boolean> = mutableMapOf()

    init {
        // Builds the first rows at construction, which also seeds expandedQuarters for NFL games
        // that already have plays.
        updateRows()
    }

    /**
     * Quarters that were never seeded count as collapsed, so a tap on them expands them.
     */
    fun updateExpandedQuarter(quarter: Int) {
        // Toggle the quarter's expanded state.
        expandedQuarters[quarter.toString()] = !(expandedQuarters[quarter.toString()] ?: false)
        // For example, an absent key "3" becomes true and a second tap sets it to false; either
        // way the list is rebuilt so headers and plays follow the new state.
        updateRows()
    }

    fun updateContractedQuarter(quarter: Int) {
        // Toggle whether the quarter is contracted.
        if (contractedQuarters[quarter] != null) {
            contractedQuarters.remove(quarter)
            updateRows()
        } else {
            contractedQuarters[quarter] = true
            updateRows()
        }
    }

    fun updateRows() {
        this.playRows = getRowList()
        // After a toggle, row count and types can change anywhere in the list, so the whole set is
        // redrawn.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return playRows[position].type.intValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than QuarterPlayHeader falls through to the play row layout.
        if (viewType == EventPlaysRowType.QuarterPlayHeader.intValue) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.event_plays_quarter_header, parent, false)
            return EventPlaysQuarterHeaderRow(itemView, context)
        } else {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.event_game_play_row, parent, false)
            return EventPlaysPlayRow(itemView, context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventPlaysRowHolder).bindViews(playRows[position], this)
    }

    override fun getItemCount(): Int {
        return playRows.size
    }

    /**
     * Builds rows from scratch on each call. Only NFL, NBA, NHL and MLB produce rows; any other
     * sport gives an empty list.
     */
    fun getRowList(): ArrayList<EventPlaysRow> {
        val rowList = arrayListOf<EventPlaysRow>()
        if (game.sport == Sport.nfl) {
            // Copied so that the reverse below does not reorder the game's own list.
            val plays = (game.liveGame?.nflPlays ?: mutableListOf()).toMutableList()

            // Seeding runs once and uses the last play in received order. If the last play is in
            // period 3 and the game is in progress, "1" and "2" are collapsed and "3" is expanded.
            // Otherwise all periods start collapsed and the first play's period is then expanded.
            if (expandedQuarters.isEmpty() && plays.size > 0) {
                val lastPlay = plays.last()
                lastPlay.periodNumber?.let {
                    for (i in 1..it) {
                        expandedQuarters[i.toString()] = false
                    }
                    if (game.gameStatus == GameStatus.inProgress) {
                        expandedQuarters[it.toString()] = true
                    }
                }

                if (game.gameStatus != GameStatus.inProgress) {
                    val firstPlay = plays.first()
                    firstPlay.periodNumber?.let {
                        expandedQuarters.put(it.toString(), true)
                    }
                }
            }

            var currentQuarter: String = "0"

            if (game.gameStatus == GameStatus.inProgress) {
                // Live games list the newest plays first.
                plays.reverse()
            }

                // Insert initial play header row.
                if (plays.size > 0) {
                    // A non-null periodNumber on the first play overrides its period text. If
                    // periodNumber is null and the text is not an integer, no leading header is
                    // added.
                    currentQuarter = unwrap(plays.first().period)
                    plays.first().periodNumber?.let {
                        currentQuarter = it.toString()
                    }
                    
                    if (currentQuarter.toIntOrNull() != null) {
                        val quarter = currentQuarter.toIntOrNull()
                        val expanded = expandedQuarters[quarter.toString()] ?: false
                        rowList.add(
                            EventPlaysRow(
                                EventPlaysRowType.QuarterPlayHeader,
                                unwrap(game.gameID),
                                game.sport,
                                home = game.home,
                                visitor = game.visitor,
                                quarter = quarter,
                                arrowUp = expanded
                            )
                        )
                    }
                }

                // A header is added each time periodNumber differs from currentQuarter, so the
                // first play's period gets no second header, while a period that reappears after
                // another gets a further one. Plays of collapsed periods are left out: periods 1,
                // 1, 2 with only "2" expanded give header 1, header 2 and one play.
                for (play in plays) {
                    if (play.periodNumber != null) {
                        val expanded = expandedQuarters[play.periodNumber.toString()] ?: false
                        if (currentQuarter != play.periodNumber.toString()) {
                            currentQuarter = play.periodNumber.toString()
                            rowList.add(EventPlaysRow(
                                EventPlaysRowType.QuarterPlayHeader,
                                unwrap(game.gameID),
                                game.sport,
                                home = game.home,
                                visitor = game.visitor,
                                quarter = play.periodNumber,
                                arrowUp = expanded
                            ))
                        }
                        if (expanded) {
                            rowList.add(
                                EventPlaysRow(
                                    EventPlaysRowType.Play,
                                    unwrap(game.gameID),
                                    game.sport,
                                    play = play,
                                    home = game.home,
                                    visitor = game.visitor
                                )
                            )
                        }
                    } else {
                        // Plays with no periodNumber are always shown and leave currentQuarter
                        // unchanged.
                        rowList.add(
                            EventPlaysRow(
                                EventPlaysRowType.Play,
                                unwrap(game.gameID),
                                game.sport,
                                play = play,
                                home = game.home,
                                visitor = game.visitor
                            )
                        )
                    }
                }

        } else if (game.sport == Sport.nba || game.sport == Sport.nhl) {

            // NBA and NHL rows come from SocketGameData rather than game.liveGame.
            val socketPlays = SocketGameData.instance.getSocketSimpleGamePlays(unwrap(game.gameID))
            if (socketPlays?.periods != null) {

                val periods = if (game.gameStatus == GameStatus.inProgress) {
                    socketPlays.periods?.reversed()
                } else {
                    socketPlays.periods
                }

                periods?.forEachIndexed { index, period ->
                    val key = if (game.gameStatus == GameStatus.inProgress) (periods?.size ?: 0) - 1 - index else index
                    // Periods with null events add no row.
                    if (period.events != null) {
                        var title = ""
                        // Any name containing "OT" is titled Overtime. Otherwise the name goes
                        // through keepNumbersOnly and is parsed as an integer, and a failed parse
                        // leaves the title blank. NHL titles say Period and NBA titles say
                        // Quarter.
                        if (unwrap(period.name, "").uppercase().contains("OT")) {
                            title = "Overtime";
                        } else {
                            val quarterInt: Int? = unwrap(period.name, "").keepNumbersOnly.toIntOrNull()
                            quarterInt?.let {
                                val quarterTitle = if (game.sport == Sport.nhl) "Period" else "Quarter"
                                title = addSuffix(it) + " $quarterTitle"
                            }
                        }

                        // A contracted period still gets a row, with an empty play list and
                        // arrowUp false, so the period keeps its place even with no plays listed.
                        if (unwrap(contractedQuarters[key], false) == true) {

                            rowList.add(
                                EventPlaysRow(
                                    EventPlaysRowType.Play,
                                    unwrap(game.gameID),
                                    game.sport,
                                    plays = arrayListOf<String>(),
                                    home = game.home,
                                    visitor = game.visitor,
                                    quarter = key,
                                    arrowUp = !unwrap(contractedQuarters[key], false),
                                    playHeaderText = title
                                )
                            )
                        } else {

                            val plays = arrayListOf<String>()

                            // Null and empty event strings are dropped, and a period left with no
                            // plays adds no row.
                            for (event in period.events!!) {

                                event?.let {
                                    if (it.length > 0) {
                                        plays.add(it)
                                    }
                                }
                            }

                            if (plays.isEmpty()) {
                                return@forEachIndexed
                            }

                            if (game.gameStatus == GameStatus.inProgress) {
                                // Live periods list their newest events first, matching the
                                // reversed period order.
                                plays?.reverse()
                            }

                            // One Play-type row carries the whole period, title included, so NBA
                            // and NHL lists have no QuarterPlayHeader rows.
                            rowList.add(
                                EventPlaysRow(
                                    EventPlaysRowType.Play,
                                    unwrap(game.gameID),
                                    game.sport,
                                    plays = plays,
                                    home = game.home,
                                    visitor = game.visitor,
                                    quarter = key,
                                    arrowUp = !unwrap(contractedQuarters[key], false),
                                    playHeaderText = title
                                )
                            )
                        }
                    }
                }
            }

        } else if (game.sport == Sport.mlb) {

            // Scores come from the game keyed by getSocketGameIdentifier, while plays are looked
            // up by gameID.
            val gameData = SocketGameData.instance.getSocketGame(game.getSocketGameIdentifier())

            val plays = SocketGameData.instance.getSocketGameMLBPlays(unwrap(game.gameID))

            if (plays?.hasPlays == true) {
                plays.innings?.let {
                    val sortedInnings = it.toMutableList()
                    // Innings run newest first for any status other than completed.
                    if (game.gameStatus != GameStatus.completed) {
                        sortedInnings.reverse()
                    }

                    for (inning in sortedInnings) {

                        if (inning.halfs != null) {
                            // Halves run bottom then top unless the game is completed.
                            // offsetIndexByOne records which order was used, so top can be set
                            // from the index.
                            var orderedHalves = listOf(inning.halfs?.b, inning.halfs?.t)
                            var offsetIndexByOne = true
                            if (game.gameStatus == GameStatus.completed) {
                                orderedHalves = listOf(inning.halfs?.t, inning.halfs?.b)
                                offsetIndexByOne = false
                            }

                            for ((index, half) in orderedHalves.withIndex()) {
                                if (half != null && half.hasPlays) {
                                    var row = EventGamePlayMLBRow()

                                    row.inning = "${addSuffix(unwrap(inning.inning, 0))}";

                                    // This test makes top match the half itself: the bottom half
                                    // is index 0 when the game is not completed and index 1 when
                                    // it is.
                                    if ((index == 0 && offsetIndexByOne)
                                        || (index == 1 && !offsetIndexByOne)) {
                                        row.top = false
                                    } else {
                                        row.top = true
                                    }
                                    // A null inning number falls back to 0 here and in the label
                                    // above. getScoreEndOfPeriod is called with true for homeScore
                                    // and false for visitorScore, and a null result leaves that
                                    // score unset.
                                    gameData?.getScoreEndOfPeriod(unwrap(inning.inning, 0), true)?.let {
                                        row.homeScore = "${it}"
                                    }

                                    gameData?.getScoreEndOfPeriod(unwrap(inning.inning, 0), false)?.let {
                                        row.visitorScore = "${it}"
                                    }

                                    row.plays = half

                                    // Each half with plays gets a header row with no quarter, then
                                    // one play row; null halves and halves without plays are
                                    // skipped.
                                    rowList.add(
                                        EventPlaysRow(
                                            EventPlaysRowType.QuarterPlayHeader,
                                            unwrap(game.gameID),
                                            game.sport,
                                            plays = null,
                                            home = game.home,
                                            visitor = game.visitor,
                                            arrowUp = false
                                        )
                                    )

                                    rowList.add(
                                        EventPlaysRow(
                                            EventPlaysRowType.Play,
                                            unwrap(game.gameID),
                                            game.sport,
                                            mlbPlays = row,
                                            home = game.home,
                                            visitor = game.visitor,
                                            plays = null
                                        )
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }

        return rowList
    }

}
