/*
 * Binds one row per user league for a RecyclerView, marks the current league by a matching pf_key,
 * and shows the league's logo through Picasso. Taps go to the listener. A row tap passes the
 * adapter position. The action button calls fixLeagueSync when the league's credentials are
 * invalid, and onOptionSelect otherwise.
 */
package com.evdenor.myplaybook

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.databinding.RowLeaguesBinding
import com.squareup.picasso.Picasso

/**
 * The side menu's list of the user's leagues: team name, league name and site, with the options
 * button; a league whose login failed offers a sync repair instead. The current league is marked.
 */
class UserLeagueAdapter(
    private val activity: NewMainActivity,
    private val leagues: ArrayList<UserLeague>,
    private val listener: NewMainActivity.UserLeagueClickListener,
) : RecyclerView.Adapter<UserLeagueAdapter.Holder>() {

    class Holder(val binding: RowLeaguesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowLeaguesBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = leagues.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val league = leagues[position]
        val binding = holder.binding
        binding.teamName.text = league.teamName
        binding.leagueInfo.text = league.leagueName + " - " + league.host
        // The current league is the one whose pf_key equals that of TeamData's current_league.
        val current = league.pf_key == TeamData.getInstance().current_league.pf_key
        binding.rowLayout.setBackgroundColor(if (current) Color.parseColor("#24467F") else Color.TRANSPARENT)
        binding.autoPilotIcon.visibility = if (league.autoPilotOn) View.VISIBLE else View.GONE
        if (league.logoUrl.isNotEmpty()) {
            Picasso.get().load(league.logoUrl).into(binding.leagueImage)
        } else {
            // Rows are reused, so any load still pending from an earlier league is cancelled and
            // the old image is cleared.
            Picasso.get().cancelRequest(binding.leagueImage)
            binding.leagueImage.setImageDrawable(null)
        }
        // The position is read at click time, so it stays correct after items move.
        binding.rowLayout.setOnClickListener { listener.onRowClick(holder.bindingAdapterPosition) }
        binding.leagueAction.setImageResource(if (league.invalidCredentials) R.drawable.ic_sync_error else R.drawable.ic_nav_more)
        binding.leagueAction.setOnClickListener {
            if (league.invalidCredentials) listener.fixLeagueSync(league) else listener.onOptionSelect(league)
        }
    }
}
