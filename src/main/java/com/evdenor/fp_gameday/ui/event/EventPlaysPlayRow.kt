/*
 * Binds one Plays-tab row in one of three ways, chosen by what the row holds: a single NFL play,
 * an MLB half-inning, or a period header with its plays. Holders are recycled, so bindViews first
 * resets everything a previous row may have set. It then fills the views for the current case.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.unwrap

/**
 * A play row of the Plays tab (layout event_game_play_row): an NFL play with its down and clock; a
 * period's plays under its title, tapping it folds them; or an MLB half-inning with its score.
 */
class EventPlaysPlayRow(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView), EventPlaysRowHolder {
    override fun bindViews(play_row: EventPlaysRow, adapter: EventPlaysRecyclerAdapter) {
        // Each !! throws if the row layout lacks that id.
        val title = itemView.findViewById<TextView>(R.id.playTitleTV)!!
        val clock = itemView.findViewById<TextView>(R.id.playClockTV)!!
        val playTV = itemView.findViewById<TextView>(R.id.playTV)!!
        val playsHolder = itemView.findViewById<LinearLayout>(R.id.playsHolderLL)!!
        val arrow = itemView.findViewById<ImageView>(R.id.arrowIV)!!
        itemView.findViewById<View>(R.id.outcomeHolder)!!.visibility = View.GONE
        // The sub-play list, arrow and click listener are reset because a recycled holder may
        // carry them over from another row.
        playsHolder.removeAllViews()
        arrow.visibility = View.GONE
        itemView.setOnClickListener(null)
        val play = play_row.play
        val mlb = play_row.mlbPlays
        if (play != null) {
            // A kickoff, matched without regard to case, is titled "KICKOFF"; any other play shows
            // its down and distance.
            title.text = if (play.playType.unwrap("").lowercase() == "kickoff") "KICKOFF" else play.downDistance
            // The clock is shown in parentheses, e.g. "(12:34)", or left empty when missing.
            clock.text = play.clock?.let { "($it)" } ?: ""
            playTV.text = play.playString
            playTV.visibility = View.VISIBLE
            // An NFL play row stops here, so it shows no list of plays and takes no taps.
            return
        }
        playTV.visibility = View.GONE
        clock.text = ""
        if (mlb != null) {
            // For example, the top of inning 3 with the visitor at 2 and the home team at 1 reads
            // "Top 3  2-1". The visitor's score comes first.
            title.text = (if (mlb.isTop()) "Top " else "Bot ") + mlb.inning + "  " + mlb.visitorScore.unwrap() + "-" + mlb.homeScore.unwrap()
        } else {
            title.text = play_row.playHeaderText
            arrow.visibility = View.VISIBLE
            arrow.setImageResource(if (play_row.arrowUp) R.drawable.up_black_arrow else R.drawable.down_black_arrow)
            // A tap asks the adapter to fold or unfold this quarter; a row without a quarter
            // ignores taps.
            itemView.setOnClickListener { play_row.quarter?.let { adapter.updateContractedQuarter(it) } }
        }
        // An MLB row's plays take precedence over the row's own plays list. With neither, no lines
        // are added.
        for (text in mlb?.plays ?: play_row.plays.orEmpty()) {
            playsHolder.addView(TextView(context).apply { this.text = text })
        }
    }
}
