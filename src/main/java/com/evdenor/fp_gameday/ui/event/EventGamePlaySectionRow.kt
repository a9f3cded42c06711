/*
 * Binds the header of the plays section, which holds a button that opens the event fragment's
 * plays tab and, when showHeader is set, a row of tab buttons for latest plays versus scoring
 * plays. The chosen tab lives in adapter.fragment.showScoringPlay. A tap flips that flag and calls
 * updateRecycler, so the list rebuilds and this row is bound again with the new highlight.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.fragments.event.EventFragment
import com.evdenor.fp_gameday.ui.BlueUnderlineBtn

class EventGamePlaySectionRow(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView), EventGameRowHolder {
    override fun bindViews(
        game_row: EventGameRow,
        adapter: EventGameRecyclerAdapter
    ) {
        val playTypeHolder = itemView.findViewById<LinearLayout>(R.id.playTypeHolder)!!

        val viewPlayBtn = itemView.findViewById<Button>(R.id.viewPlaysBtn)!!

        viewPlayBtn.setOnClickListener{
            adapter.fragment.eventFragment.btnClicked(EventFragment.PLAYS)
        }

        if (game_row.showHeader){
            // The tab buttons are cleared before rebuilding, because a recycled row would
            // otherwise show duplicate tabs.
            playTypeHolder.removeAllViews()
            playTypeHolder.visibility = View.VISIBLE
            var sectionStrings = listOf("Play-by-Play", "Scoring Plays")

            if (game_row.sport == Sport.mlb){
                sectionStrings = listOf("Lastest Plays", "Scoring Plays")
            }

            // This check runs after the sport check and overrides it, leaving only the first tab
            // when scoring plays are not offered.
            if (!game_row.showScoringPlaysBtn){
                sectionStrings = listOf("Lastest Plays")
            }

            sectionStrings.forEachIndexed { position, section ->
                val selected = (position == 1 && adapter.fragment.showScoringPlay) || (position == 0 && !adapter.fragment.showScoringPlay)

                // Tab 0 is highlighted when the flag is false and tab 1 when it is true. With a
                // single tab and the flag true, no tab is highlighted.
                val sectionButton = BlueUnderlineBtn(context, section, selected)

                sectionButton.setBackgroundColor(Color.TRANSPARENT)

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                params.setMargins(0, 0, 19.DPIToPixels(), 0)

                sectionButton.layoutParams = params

                sectionButton.setOnClickListener{
                    // Only a tap on the tab that is not selected changes the flag and rebuilds the
                    // list, so tapping the current tab does nothing.
                    if (position == 0 && adapter.fragment.showScoringPlay) {
                        adapter.fragment.showScoringPlay = false
                        adapter.fragment.updateRecycler()
                    } else if (position == 1 && !adapter.fragment.showScoringPlay) {
                        adapter.fragment.showScoringPlay = true
                        adapter.fragment.updateRecycler()
                    }
                }

                playTypeHolder.addView(sectionButton)
            }
        } else {
            playTypeHolder.visibility = View.GONE
        }
    }
}
