/*
 * Turns a game's NFL plays into the Game tab's rows and binds them. The init builds the whole list
 * once: a section header, then the plays from last to first. When the fragment's showScoringPlay
 * is set, only scoring plays are kept. A quarter header is inserted whenever the period number
 * changes. Each row's type picks its holder class, and every holder binds through
 * EventGameRowHolder.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.addSuffix
import com.evdenor.fp_gameday.fragments.event.EventGameFragment

/** A row of the Game tab: the section header, a quarter header or a play card. */
class EventGameRow(
    val type: Int,
    val sport: Sport,
    val home: String?,
    val visitor: String?,
    val play: Any? = null,
    val showHeader: Boolean = false,
    val showScoringPlaysBtn: Boolean = false,
    val quarterString: String? = null
)

/**
 * Implemented by the holders this adapter creates; onBindViewHolder casts to it.
 */
interface EventGameRowHolder {
    fun bindViews(game_row: EventGameRow, adapter: EventGameRecyclerAdapter)
}

/**
 * The Game tab's list: the play-type tabs and "view plays" button, then the plays newest first
 * (only the scoring ones when the fragment asks), a header before each quarter.
 */
class EventGameRecyclerAdapter(val context: Context, val fragment: EventGameFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only in init and not changed afterwards, so new plays need a new adapter.
     */
    val rows = mutableListOf<EventGameRow>()

    init {
        val game = fragment.game
        // The scoring-plays button is shown only for NFL games.
        rows.add(EventGameRow(SECTION, game.sport, game.home, game.visitor, showHeader = true, showScoringPlaysBtn = game.sport == Sport.nfl))
        var quarter: Int? = null
        // Reversed so the newest play comes first. A game with no live data gives only the section
        // header.
        for (play in game.liveGame?.nflPlays.orEmpty().reversed()) {
            // A scoringPlay of null counts as not scoring, so such plays are dropped when
            // filtering.
            if (fragment.showScoringPlay && play.scoringPlay != true) continue
            // Headers group consecutive plays. For example, periods 4, 4, 3 give one header before
            // the first 4 and another before the 3. A period that comes back after another one
            // gets a second header.
            if (play.periodNumber != quarter) {
                quarter = play.periodNumber
                // Periods above 4 are titled "Overtime", and a null period gives an empty title.
                val title = quarter?.let { if (it > 4) "Overtime" else addSuffix(it) + " Quarter" } ?: ""
                rows.add(EventGameRow(QUARTER, game.sport, game.home, game.visitor, quarterString = title))
            }
            rows.add(EventGameRow(PLAY, game.sport, game.home, game.visitor, play = play))
        }
    }

    override fun getItemViewType(position: Int) = rows[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // PLAY and any other type use the play row layout.
        return when (viewType) {
            SECTION -> EventGamePlaySectionRow(inflater.inflate(R.layout.event_game_play_section_header, parent, false), context)
            QUARTER -> EventGameQuarterHeaderRow(inflater.inflate(R.layout.event_game_quarter_header, parent, false), context)
            else -> EventGamePlayRow(inflater.inflate(R.layout.event_game_play_row, parent, false), context)
        }
    }

    /**
     * The cast requires every holder from onCreateViewHolder to implement EventGameRowHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventGameRowHolder).bindViews(rows[position], this)
    }

    override fun getItemCount() = rows.size

    companion object {
        const val SECTION = 0
        const val QUARTER = 1
        const val PLAY = 2
    }
}
