/*
 * Lets the user check players of one team for one side of a trade. It works on its own copy of the
 * ids it was given, so the first step's lists change only when Done is pressed. A tap toggles the
 * id and redraws the list, and getView recomputes each check mark from the selection. While
 * resumed it listens on TeamData's bus. The activity's Done posts TradePlayerDone, and done()
 * returns the checked ids as a fragment result keyed by side, then pops back.
 */
package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.TradeAnalyzerPlayerSelectionFragmentBinding
import com.evdenor.myplaybook.databinding.TradeRowPlayerBinding
import com.squareup.otto.Subscribe

/**
 * The trade analyzer's player choice: the players of team teamId, a tap checks or unchecks one; the
 * toolbar's Done (TradePlayerDone on the bus) hands the checked ones back for trade side "side".
 */
class TradeAnalyzerPlayerSelectionFragment : Fragment() {
    private lateinit var selected: ArrayList<Int>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TradeAnalyzerPlayerSelectionFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // The list is copied, so toggling here never changes the list inside the caller's
        // arguments.
        selected = ArrayList(args.getIntegerArrayList("players")!!)
        binding.headerTv.text = "Choose Players"
        binding.teamNameTv.text = args.getString("teamName")
        val league = TeamData.getInstance().current_league
        // teamId must name the user's team or one of the other teams; first throws when none
        // matches.
        val team = (league.otherTeams + league.myTeam).first { it.teamId == args.getString("teamId") }
        // Ids with no stored player are left out of the list.
        val players = team.players.mapNotNull { Helpers.getPlayer(it) }
        binding.dashboardListView.adapter = object : BaseAdapter() {
            override fun getCount() = players.size
            override fun getItem(position: Int) = players[position]
            override fun getItemId(position: Int) = players[position].player_id.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = TradeRowPlayerBinding.inflate(inflater, parent, false)
                row.playerNameTv.text = players[position].player_name
                row.teamTv.text = players[position].position_id + " - " + players[position].team_id
                row.headerHolder.visibility = View.GONE
                row.checkIv.visibility = if (players[position].player_id in selected) View.VISIBLE else View.INVISIBLE
                return row.root
            }
        }
        binding.dashboardListView.setOnItemClickListener { _, _, position, _ ->
            val id = players[position].player_id
            // remove returns false when the id was not checked, so one tap checks the player and
            // the next tap unchecks them.
            if (!selected.remove(id)) selected.add(id)
            (binding.dashboardListView.adapter as BaseAdapter).notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registration ends in onPause, so only the visible selection screen answers Done.
        TeamData.getInstance().bus.register(this)
        (activity as NewMainActivity).showDone = true
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        TeamData.getInstance().bus.unregister(this)
    }

    @Subscribe
    fun done(event: NewMainActivity.TradePlayerDone) {
        // The result key is the side, which matches the listener of the same key in
        // TradeAnalyzerFirstFragment.
        parentFragmentManager.setFragmentResult(requireArguments().getString("side")!!, Bundle().apply { putIntegerArrayList("players", selected) })
        (activity as NewMainActivity).popFragment()
    }
}
