/*
 * Binds the header row of the plays list. For MLB games it shows the two team names and hides the
 * card. For other sports it writes a period label, sets the arrow from arrowUp and makes a tap
 * toggle that period through the adapter, which rebuilds its rows.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.addSuffix
import com.evdenor.fp_gameday.classes.unwrap

class EventPlaysQuarterHeaderRow(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView), EventPlaysRowHolder {
    override fun bindViews(play_row: EventPlaysRow, adapter: EventPlaysRecyclerAdapter) {
        val arrowIV = itemView.findViewById<ImageView>(R.id.arrowIV)!!
        val quarterTV = itemView.findViewById<TextView>(R.id.quarterTV)!!

        // Holders are reused, so the label is cleared first; MLB headers and rows without a
        // quarter keep it blank.
        quarterTV.text = ""

        if (play_row.sport == Sport.mlb) {
            itemView.findViewById<LinearLayout>(R.id.teamNamesLL)!!.visibility = View.VISIBLE
            itemView.findViewById<CardView>(R.id.cardView)!!.visibility = View.GONE

            val homeNameTV = itemView.findViewById<TextView>(R.id.homeNameTV)!!
            val visitorNameTV = itemView.findViewById<TextView>(R.id.visitorNameTV)!!

            homeNameTV.text = unwrap(play_row.home)
            visitorNameTV.text = unwrap(play_row.visitor)
        } else {
            // Without a quarter number, no label or click listener is set.
            play_row.quarter?.let {
                // Periods 5 to 8 map to overtime labels, and periods 1 to 4 get an ordinal quarter
                // label built with addSuffix.
                if (it > 4) {
                    when(it) {
                        5 -> {
                            quarterTV.text = "OT"
                        }
                        6 -> {
                            quarterTV.text = "OT2"
                        }
                        7 -> {
                            quarterTV.text = "OT3"
                        }
                        8 -> {
                            quarterTV.text = "OT4"
                        }
                    }
                } else {
                    quarterTV.text = "${addSuffix(it)} QUARTER"
                }
                // A quarter not yet in the adapter's expandedQuarters map counts as collapsed, so
                // the toggle expands it.
                itemView.setOnClickListener {
                    adapter.updateExpandedQuarter(play_row.quarter!!)
                }
            }

            // The adapter fills arrowUp from the period's expanded state, so the up arrow marks an
            // expanded period.
            if (play_row.arrowUp) {
                arrowIV.setImageResource(R.drawable.up_black_arrow)
            } else {
                arrowIV.setImageResource(R.drawable.down_black_arrow)
            }
        }
    }
}
