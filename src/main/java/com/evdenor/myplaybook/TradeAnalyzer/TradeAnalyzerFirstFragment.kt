/*
 * Collects the two sides of a trade before it is analyzed. The for and away lists live in the
 * fragment instance, so they survive the view being rebuilt when the user returns from
 * TradeAnalyzerPlayerSelectionFragment. Each selection screen is opened with its side as a key and
 * hands its choice back through a fragment result of that key. That result replaces the matching
 * list and reprints it. Analyze passes both lists, joined by commas, to
 * TradeAnalyzerFinalFragment, with the user's team as the receiving team.
 */
package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.TradeAnalyzerFirstFragmentBinding

/**
 * The trade analyzer's first step: the players to trade for (argument trade_for_players, from team
 * otherTeamId named for_name) and those of the user's team to trade away, each side chosen in
 * TradeAnalyzerPlayerSelectionFragment; Analyze opens TradeAnalyzerFinalFragment.
 */
class TradeAnalyzerFirstFragment : Fragment() {
    /**
     * Player ids the user's team would receive. The list is seeded in onCreate and replaced whole
     * by each "for" result.
     */
    private val forPlayers = ArrayList<Int>()
    private val awayPlayers = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The for side starts with the player the analyzer was opened on; Bundle.getInt gives 0
        // when the argument is absent.
        forPlayers.add(requireArguments().getInt("trade_for_players"))
        // The listener is registered with this fragment as owner, so a result is delivered once
        // the fragment is started again, after the selection screen pops.
        for (side in listOf("for", "away")) parentFragmentManager.setFragmentResultListener(side, this) { _, result ->
            (if (side == "for") forPlayers else awayPlayers).apply { clear(); addAll(result.getIntegerArrayList("players")!!) }
            // No view means onCreateView has not run yet, and its own print call will show the new
            // lists.
            view?.let { print(TradeAnalyzerFirstFragmentBinding.bind(it)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TradeAnalyzerFirstFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val myTeam = TeamData.getInstance().current_league.myTeam
        binding.tradeForTeamTv.text = args.getString("for_name")
        binding.tradeAwayTeamTv.text = myTeam.name
        binding.forBtn.setOnClickListener { choose("for", args.getString("otherTeamId")!!, args.getString("for_name"), forPlayers) }
        binding.awayBtn.setOnClickListener { choose("away", myTeam.teamId, myTeam.name, awayPlayers) }
        binding.analyzeBtn.setOnClickListener {
            val result = TradeAnalyzerFinalFragment()
            result.arguments = Bundle().apply {
                putString("title", "Trade Analyzer")
                putString("trade_for_players", forPlayers.joinToString(","))
                putString("trade_away_players", awayPlayers.joinToString(","))
                putString("otherTeamId", args.getString("otherTeamId"))
                putString("curTeamId", myTeam.teamId)
                // The names are swapped for the result screen, because there for_name is the
                // receiving team, which here is the user's own.
                putString("away_name", args.getString("for_name"))
                putString("for_name", myTeam.name)
            }
            (activity as NewMainActivity).showFragment(result)
        }
        print(binding)
        return binding.root
    }

    private fun print(binding: TradeAnalyzerFirstFragmentBinding) {
        // A missing player prints as an empty line, so the line count still matches the list.
        binding.forTv.text = forPlayers.joinToString("\n") { Helpers.getPlayer(it)?.player_name ?: "" }
        binding.awayTv.text = awayPlayers.joinToString("\n") { Helpers.getPlayer(it)?.player_name ?: "" }
    }

    /** Opens the choice of team [teamId]'s players for one side of the trade. */
    private fun choose(side: String, teamId: String, teamName: String?, selected: ArrayList<Int>) {
        val selection = TradeAnalyzerPlayerSelectionFragment()
        selection.arguments = Bundle().apply {
            putString("title", "Trade Analyzer")
            putString("side", side)
            putString("teamId", teamId)
            putString("teamName", teamName)
            putIntegerArrayList("players", selected)
        }
        (activity as NewMainActivity).showFragment(selection)
    }
}
