/*
 * Shows the current league's team name, then fetches the league analyzer JSON for the league's
 * pf_key. On success, printStandings fills in the playoff line and one row per projected team. On
 * failure, only the progress bar is hidden. The binding lives only between onCreateView and
 * onDestroyView, and both callbacks read it through the nullable field.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentNewLeagueAnalyzerBinding
import com.evdenor.myplaybook.databinding.LeagueAnalyzerProjectedStandingsRowBinding
import com.evdenor.myplaybook.di.APIService
import org.json.JSONObject
import javax.inject.Inject

/**
 * The League tab's league analyzer page: the user's team and the league's projected standings
 * (record and playoff odds of each team) with the number of playoff teams.
 */
class NewLeagueAnalyzerFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    /**
     * Non-null only while the view exists, so a reply that arrives after onDestroyView is dropped
     * rather than touching dead views.
     */
    private var binding: FragmentNewLeagueAnalyzerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewLeagueAnalyzerBinding.inflate(inflater, container, false)
        this.binding = binding
        val league = TeamData.getInstance().current_league
        binding.teamNameTv.text = league.myTeam?.name
        binding.projectedStandingsHeaderTv.text = "Projected Standings"
        FPNetwork(FPNetwork.getP1Server(), "api/getLeagueAnalyzerJSON?key=" + league.pf_key, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                // Views must be changed on the main thread, so the reply is posted to the main
                // looper before printStandings runs.
                Handler(Looper.getMainLooper()).post { printStandings(result) }
            }

            override fun onDownloadFailed(result: String) {
                // On failure, the header and team name stay, but no playoff line or rows are
                // added.
                Handler(Looper.getMainLooper()).post { this@NewLeagueAnalyzerFragment.binding?.leagueAnalyzerProgressBar?.visibility = View.GONE }
            }
        }).download()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun printStandings(result: JSONObject) {
        val binding = binding ?: return
        binding.leagueAnalyzerProgressBar.visibility = View.GONE
        // optInt gives 0 when playoffTeams is missing, so the line then reads "Top 0 make the
        // playoffs".
        binding.playoffTeamsTv.text = "Top ${result.optInt("playoffTeams")} make the playoffs"
        // Without a projectedStandings array, the loop is skipped and the list stays empty.
        val teams = result.optJSONArray("projectedStandings") ?: return
        for (i in 0 until teams.length()) {
            val team = teams.getJSONObject(i)
            // Passing true appends each row to the inner layout in array order, so the rank is the
            // array index plus one: index 0 shows rank 1.
            val row = LeagueAnalyzerProjectedStandingsRowBinding.inflate(layoutInflater, binding.projectedStandingsInnerLl, true)
            row.rankTv.text = (i + 1).toString()
            row.teamNameTv.text = team.optString("teamName")
            // A missing wins or losses value shows as 0; for example, {"wins": 9} gives "9-0".
            row.recordTv.text = "${team.optInt("wins")}-${team.optInt("losses")}"
            // The odds are read as an int, so a value of 87.6 shows as "87%".
            row.playoffOddsTv.text = "${team.optInt("playoffOdds")}%"
        }
    }
}
