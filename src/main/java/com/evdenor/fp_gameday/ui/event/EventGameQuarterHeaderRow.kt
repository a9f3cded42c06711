/*
 * Binds the divider row that starts each quarter or inning, showing the period label in upper case
 * and both team names. For MLB games the row's container also gets 15dp side margins and a 2dp
 * bottom margin.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.unwrap

class EventGameQuarterHeaderRow(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView), EventGameRowHolder {
    override fun bindViews(
        game_row: EventGameRow,
        adapter: EventGameRecyclerAdapter
    ) {
        val homeNameTV = itemView.findViewById<TextView>(R.id.homeNameTV)!!
        val visitorNameTV = itemView.findViewById<TextView>(R.id.visitorNameTV)!!
        val quarterTV = itemView.findViewById<TextView>(R.id.quarterTV)!!

        if (game_row.sport == Sport.mlb) {
            val holder = itemView.findViewById<RelativeLayout>(R.id.holderRL)!!
            val params = holder.layoutParams as RecyclerView.LayoutParams

            params.setMargins(15.DPIToPixels(), 0, 15.DPIToPixels(), 2.DPIToPixels())

            holder.layoutParams = params
        }

        // quarterString must be set for this row type, because the !! throws when it is null.
        quarterTV.text = game_row.quarterString!!.uppercase()
        homeNameTV.text = game_row.home.unwrap()
        visitorNameTV.text = game_row.visitor.unwrap()

    }
}
