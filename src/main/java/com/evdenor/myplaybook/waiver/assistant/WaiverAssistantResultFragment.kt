package com.evdenor.myplaybook.waiver.assistant

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.databinding.FragmentWaiverAssistantResultBinding
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentWaiverResultLeagueBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultOverviewBinding
import com.evdenor.myplaybook.databinding.LeagueAnalyzerPowerRankingsRowBinding
import com.evdenor.myplaybook.databinding.WaiverResultHeaderBinding
import com.evdenor.myplaybook.di.APIService
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * The waiver assistant's result for adding the player of argument add_player and dropping the one of
 * drop_player (ids) on team curTeamId (isPast: a move already made): the Overview page with the
 * team's change of this week's and the rest of the season's projected score, and the League page
 * with the league's power rankings after the move.
 */
class WaiverAssistantResultFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    @Inject
    @JvmField
    var teamData: TeamData? = null

    private var binding: FragmentWaiverAssistantResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWaiverAssistantResultBinding.inflate(inflater, container, false)
        this.binding = binding
        val args = requireArguments()
        binding.titleHeader.text = args.getString("title", "Waiver Assistant")
        binding.icBack.setOnClickListener { (activity as? NewMainActivity)?.popFragment() }
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        val path = "api/tradeAnalyzer?key=" + TeamData.getInstance().current_league.pf_key + "&team1Id=" + args.getString("curTeamId") +
            "&team1Adds=" + args.getString("add_player") + "&team1Drops=" + args.getString("drop_player") + (if (args.getString("isPast") != null) "&past=true" else "")
        FPNetwork(FPNetwork.getP1Server(), path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                Handler(Looper.getMainLooper()).post { show(result) }
            }

            override fun onDownloadFailed(result: String) {
                Handler(Looper.getMainLooper()).post { this@WaiverAssistantResultFragment.binding?.progressBar?.visibility = View.GONE }
            }
        }).download()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun show(result: JSONObject) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        val args = requireArguments()
        val team = args.getString("curTeamId")!!
        val add = Helpers.getPlayer(args.getString("add_player"))?.player_name
        val drop = Helpers.getPlayer(args.getString("drop_player"))?.player_name
        fun header(header: WaiverResultHeaderBinding) {
            text(header.addPlayerLayout, "Add $add")
            text(header.dropPlayerLayout, "Drop $drop")
        }
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = 2

            override fun getPageTitle(position: Int) = if (position == 0) "Overview" else "League"

            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = if (position == 0) FragmentWaiverResultOverviewBinding.inflate(layoutInflater, container, false).apply {
                    header(waiverResultHeader)
                    weekImpactHeader.text = "Week " + requireContext().getSharedPreferences("MyPreferences", 0).getInt("week", 0) + " Impact"
                    text(weeklyLl, change(result, "weekly", team))
                    text(rosLl, "Rest of Season " + change(result, "ros", team))
                    text(summaryLl, "Adding $add and dropping $drop changes your team's projected score by " + change(result, "ros", team) + " for the rest of the season")
                    dynastyLl.visibility = View.GONE
                }.root else FragmentWaiverResultLeagueBinding.inflate(layoutInflater, container, false).apply {
                    header(waiverResultHeader)
                    powerRankings(layoutInflater, powerRankingsWaiverLl, result, "ros")
                }.root
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
        }
    }

    private fun text(layout: LinearLayout, text: String) {
        layout.addView(TextView(layout.context).apply { this.text = text })
    }

    companion object {
        /**
         * The team's percent change of score from before to after the move in the analyzer's reply (type
         * "weekly" or "ros"), signed, e.g. "+4.6%"; changes beyond 10% without decimals.
         */
        fun change(result: JSONObject, type: String, teamId: String): String {
            fun score(side: String): Double {
                val teams = result.optJSONObject(type)?.optJSONObject("powerRankings")?.optJSONArray(side) ?: return 0.0
                return (0 until teams.length()).map { teams.getJSONObject(it) }.firstOrNull { it.optString("teamId") == teamId }?.optDouble("score") ?: 0.0
            }
            val change = if (score("before") == 0.0) 0.0 else (score("after") - score("before")) / score("before") * 100
            return (if (change > 0) "+" else "") + String.format(Locale.US, if (change > 10 || change < -10) "%.0f%%" else "%.1f%%", change)
        }

        /** Lists the league's power rankings [side] ("before" or "after") the move (type "weekly" or "ros") in [rows]. */
        fun powerRankings(inflater: LayoutInflater, rows: LinearLayout, result: JSONObject, type: String, side: String = "after") {
            val teams = result.optJSONObject(type)?.optJSONObject("powerRankings")?.optJSONArray(side) ?: return
            for (i in 0 until teams.length()) {
                val row = LeagueAnalyzerPowerRankingsRowBinding.inflate(inflater, rows, true)
                row.rankTv.text = (i + 1).toString()
                row.teamNameTv.text = teams.getJSONObject(i).optString("teamName")
                row.scoreTv.text = String.format(Locale.US, "%.1f", teams.getJSONObject(i).optDouble("score"))
            }
        }
    }
}
