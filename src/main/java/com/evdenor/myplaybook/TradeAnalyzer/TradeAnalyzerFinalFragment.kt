/*
 * Builds the trade analyzer's result screen. It lists both sides' players from the id strings in
 * its arguments, then asks the P1 server's tradeAnalyzer call to score the trade. The request
 * mirrors the trade, so one team's adds are the other's drops. When the reply arrives it is
 * handled on the main thread: it writes each team's rest-of-season change, adds the before and
 * after power rankings using WaiverAssistantResultFragment's formatters, and lifts the loading
 * cover.
 */
package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.TradeAnalyzerFinalFragmentBinding
import com.evdenor.myplaybook.databinding.TradeFinalPlayerBinding
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment
import org.json.JSONObject

/**
 * The trade analyzer's result: team curTeamId (for_name) gets trade_for_players and team otherTeamId
 * (away_name) trade_away_players (ids joined by commas; isPast: a trade already made). Shows each
 * side's players (a tap opens the card), each team's change of rest-of-season score and the league's
 * power rankings before and after.
 */
class TradeAnalyzerFinalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TradeAnalyzerFinalFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // An absent list reads as empty, so players() adds no rows for it and the query carries an
        // empty value.
        val forIds = args.getString("trade_for_players", "")
        val awayIds = args.getString("trade_away_players", "")
        binding.forTeamTv.text = args.getString("for_name")
        binding.awayTeamTv.text = args.getString("away_name")
        players(inflater, binding.tradeForLl, forIds)
        players(inflater, binding.tradeAwayLl, awayIds)
        // Team 2's adds and drops are team 1's swapped. With forIds "12,34" and awayIds "56", the
        // query reads team1Adds=12,34, team1Drops=56, team2Adds=56, team2Drops=12,34. Any isPast
        // value, even an empty one, adds past=true.
        val path = "api/tradeAnalyzer?key=" + TeamData.getInstance().current_league.pf_key +
            "&team1Id=" + args.getString("curTeamId") + "&team1Adds=" + forIds + "&team1Drops=" + awayIds +
            "&team2Id=" + args.getString("otherTeamId") + "&team2Adds=" + awayIds + "&team2Drops=" + forIds + (if (args.getString("isPast") != null) "&past=true" else "")
        FPNetwork(FPNetwork.getP1Server(), path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                // The reply is handled on the main looper, since views may only be touched there.
                Handler(Looper.getMainLooper()).post {
                    // If the user left before the reply came, the view is gone, so the result is
                    // dropped rather than written into a detached binding.
                    if (view == null) return@post
                    binding.outcomeTv.text = args.getString("for_name") + " " + WaiverAssistantResultFragment.change(result, "ros", args.getString("curTeamId")!!) + ", " +
                        args.getString("away_name") + " " + WaiverAssistantResultFragment.change(result, "ros", args.getString("otherTeamId")!!)
                    // Each pass adds a heading and then that side's rankings, so Before always
                    // comes ahead of After in the list.
                    for (side in listOf("before", "after")) {
                        binding.powerRankingsLl.addView(TextView(requireContext()).apply { text = if (side == "before") "Before" else "After" })
                        WaiverAssistantResultFragment.powerRankings(inflater, binding.powerRankingsLl, result, "ros", side)
                    }
                    // The cover stays up until either a reply or a failure arrives.
                    binding.overCoverRl.visibility = View.GONE
                }
            }

            override fun onDownloadFailed(result: String) {
                Handler(Looper.getMainLooper()).post {
                    if (view == null) return@post
                    binding.outcomeTv.text = "Could not analyze the trade."
                    binding.overCoverRl.visibility = View.GONE
                }
            }
        }).download()
        return binding.root
    }

    private fun players(inflater: LayoutInflater, list: LinearLayout, ids: String) {
        // Empty pieces are skipped, so "" or a trailing comma adds no row, and ids with no stored
        // player are skipped too.
        for (id in ids.split(",").filter { it.isNotEmpty() }) {
            val player = Helpers.getPlayer(id) ?: continue
            // Inflating with attach set to true puts the row in the list at once, so rows follow
            // the order of the ids.
            val row = TradeFinalPlayerBinding.inflate(inflater, list, true)
            row.playerNameTv.text = player.player_name
            row.playerPositionTv.text = player.position_id + " - " + player.team_id
            row.root.setOnClickListener { (activity as NewMainActivity).displayPlayerCard(id) }
        }
    }
}
