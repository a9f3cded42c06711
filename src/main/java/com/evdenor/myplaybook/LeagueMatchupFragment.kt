/*
 * Shows a fantasy league head-to-head matchup in a RecyclerView and reloads it one minute after
 * each load. Every entry point ends in fetchLeagueMatchupData: view creation, resume,
 * switchLeague, the opponent picker and the timer. That method turns the combined matchup response
 * into rows for MatchupAdapter. The optimize flags and leagueKey are shared between calls, and
 * MatchupData.teamTwoId picks the opponent, so both are reset on league switch and destroy. When
 * the "matchup" preference is set, the list is hidden and a not-available message is shown
 * instead.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.classes.FPGameDayManager
import com.evdenor.fp_gameday.classes.GameManager
import com.evdenor.fp_gameday.classes.GamedayUserLeague
import com.evdenor.fp_gameday.classes.MatchupData
import com.evdenor.fp_gameday.classes.sockets.SocketGameCurrentStatus
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.fragments.GamedayBaseFragment
import com.evdenor.myplaybook.MatchupAdapter.MatchupRow
import com.evdenor.myplaybook.customobjects.LeagueTeam
import com.evdenor.myplaybook.databinding.FragmentLeagueMatchupBinding
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.schedule

@AndroidEntryPoint(GamedayBaseFragment::class)
class LeagueMatchupFragment: Hilt_LeagueMatchupFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so the fetch callback checks it before
     * scheduling a retry.
     */
    var binding : FragmentLeagueMatchupBinding? = null
    @Inject
    lateinit var teamData : TeamData
    /**
     * Assigned from the binding in initViews, so these must not be read before onViewCreated has
     * called it.
     */
    lateinit var rv_league_matchup : RecyclerView
    lateinit var rlMatchupNotAvailable : RelativeLayout
    lateinit var tvMatchupNotAvailable : TextView

    /**
     * Empty until switchLeague runs; fetches then fall back to the current league's key.
     */
    var leagueKey: String = ""

    var loadingDialog : SimpleArcDialog? = null

    /**
     * Latest response per league key, overwritten on every successful fetch.
     */
    var fullMatchupData : MutableMap<String, MatchupData> = mutableMapOf()

    /**
     * Passed into each fetch and overwritten from the response's optimized flags, so periodic
     * refreshes keep asking for the same lineups.
     */
    var shouldOptimizeUserTeam = false
    var shouldOptimizeOpponentTeam = false

    var timer: Timer? = null
    /**
     * 1000 ms times 60 gives 60,000 ms, one minute between refreshes.
     */
    val matchupTimerWait = 1000L * 60L

    /**
     * Opponent names for the picker dialog; a tapped index is looked up in otherTeams(), so both
     * lists must keep the same order.
     */
    var teamList : ArrayList<String> = ArrayList()
    var leagueMatchupDisabled : Boolean = false
    /**
     * Stays null until a league has been viewed or switched to; handleAfterTimer only refreshes
     * once it is set.
     */
    var showingLeagueKey : String? = null

    val gamesStarted : Boolean
        get() {
            // True when any game of this fragment's sportType has started, has completed, or is
            // completedButNotLive.
            val liveStatuses = GameManager.shared.findSportLiveStatus(sportType, false)
            return (liveStatuses.contains(SocketGameCurrentStatus.started)) || (liveStatuses.contains(SocketGameCurrentStatus.completed) || liveStatuses.contains(SocketGameCurrentStatus.completedButNotLive))
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueMatchupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreference = context?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        initViews()
        // Falls back to false when there is no context or no stored value, so the tool is enabled
        // by default.
        leagueMatchupDisabled = sharedPreference?.getBoolean("matchup", false) ?: false
        if (!leagueMatchupDisabled) {
            rv_league_matchup.visibility = View.VISIBLE
            rlMatchupNotAvailable.visibility = View.GONE
            context?.let {
                rv_league_matchup.layoutManager =
                    LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            }
            viewedFragment()
            // Fills the names only once, so recreating the view does not duplicate entries.
            if (teamList.isEmpty()) {
                for (team in teamData.otherTeams) {
                    teamList.add(team.name)
                }
            }
        } else {
            rv_league_matchup.visibility = View.GONE
            rlMatchupNotAvailable.visibility = View.VISIBLE
            tvMatchupNotAvailable.setText(getString(R.string.tool_available_in_season, getString(R.string.matchup_tool)))
        }
    }

    override fun viewedFragment() {
        // No loading dialog here, so the first load happens without an indicator.
        fetchLeagueMatchupData(shouldOptimizeUserTeam, shouldOptimizeOpponentTeam, false,false)
        showingLeagueKey = leagueKey
    }

    override fun onResume() {
        super.onResume()
        if (!leagueMatchupDisabled) {
            // Reloads on every resume, so returning to the screen shows fresh data.
            fetchLeagueMatchupData(shouldOptimizeUserTeam, shouldOptimizeOpponentTeam, false, false)
        }
    }

    fun initViews() {
        binding?.let{
            rv_league_matchup = it.rvLeagueMatchup
            rlMatchupNotAvailable = it.rlMatchupNotAvailable
            tvMatchupNotAvailable = it.tvMatchupNotAvailable
        }
    }

    fun switchLeague(userLeague: GamedayUserLeague) {
        leagueKey = userLeague.pf_key.unwrap()
        // Setting this lets the periodic refresh run for the new league.
        showingLeagueKey = leagueKey
        // The league starts from its own scheduled opponent and its own teams to choose from.
        MatchupData.teamTwoId = ""
        teamList.clear()
        // Rebuilt from the new league's teams, so the picker's indices match otherTeams() when a
        // name is tapped.
        otherTeams().mapTo(teamList) { it.name }
        fetchLeagueMatchupData(shouldOptimizeUserTeam, shouldOptimizeOpponentTeam, false, false)
    }

    /**
     * Each dialog flag shows its own indicator into the single loadingDialog field. If several
     * flags are true, the later one replaces the reference.
     */
    fun fetchLeagueMatchupData(optimizeUserTeam: Boolean?, optimizeOpponentTeam: Boolean?, showOptimizedDialog: Boolean?, loadingOpponentDialog: Boolean?, revertingLineupDialog: Boolean = false) {
        if (showOptimizedDialog == true) { loadingDialog = Helpers.showLoadingIndidcator(this.requireActivity(), getString(R.string.optimizing_lineup)) }
        if (loadingOpponentDialog == true) { loadingDialog = Helpers.showLoadingIndidcator(this.requireActivity(), getString(R.string.loading_matchup)) }
        if (revertingLineupDialog) { loadingDialog = Helpers.showLoadingIndidcator(this.requireActivity(), getString(R.string.reverting_lineup)) }
        // An empty leagueKey means "current league". The key is captured here, so a switch during
        // the request still stores the result under the requested key.
        val curLeagueKey = leagueKey.ifEmpty { teamData.current_league.pf_key }
        MatchupData.fetchCombinedMatchupStandingsData(curLeagueKey, optimizeUserTeam, optimizeOpponentTeam) { matchupData ->
            if (loadingDialog != null && loadingDialog!!.isShowing) { loadingDialog!!.dismiss()  }
            // On a null response with a live view, the timer retries in a minute.
            if (matchupData == null && binding != null) { kickOffMatchupTimer() }
            matchupData?.let {
                fullMatchupData[curLeagueKey] = it
                // Rows follow a fixed order: first a row with only the sixth flag set, then a row
                // with the third flag set, then one with the seventh flag and both optimized
                // states, then the player pairs.
                val matchupDataForLeagueView = arrayListOf(MatchupRow(null, null,false, null, null, true, false))

                // Case-sensitive match on pf_key; gamedayLeague is null when no league matches.
                val gamedayLeague = FPGameDayManager.shared.delegate.getLeagues(sportType).find { it.pf_key != null && matchupData.key.equals(it.pf_key, ignoreCase = false) }
                matchupDataForLeagueView.add(MatchupRow(matchupData, gamedayLeague,true, null, null, false, false))

                // A missing flag leaves the previous setting unchanged; only a reported true or
                // false overwrites it.
                val firstTeamOptimized = it.matchup?.team1?.optimized
                firstTeamOptimized?.let {
                    shouldOptimizeUserTeam = it
                }
                val isTeamOneOptimized = firstTeamOptimized == true
                val secondTeamOptimized = it.matchup?.team2?.optimized
                secondTeamOptimized?.let {
                    shouldOptimizeOpponentTeam = it
                }
                val isTeamTwoOptimized = secondTeamOptimized == true
                matchupDataForLeagueView.add(
                    MatchupRow(
                        matchupData,
                        gamedayLeague,
                        false,
                        null,
                        null,
                        false,
                        true,
                        isTeamOneOptimized,
                        isTeamTwoOptimized
                    )
                )

                val starters = it.matchup?.team1?.starters ?: arrayListOf()
                val oppStarters = it.matchup?.team2?.starters ?: arrayListOf()
                val bench = it.matchup?.team1?.bench ?: arrayListOf()
                val oppBench = it.matchup?.team2?.bench ?: arrayListOf()

                // One row per slot, pairing both teams' players side by side
                val startersSize = if (oppStarters.size > starters.size) oppStarters.size else starters.size
                for (i in 0..< startersSize) {
                    matchupDataForLeagueView.add(MatchupRow(matchupData, gamedayLeague, false, starters.getOrNull(i), oppStarters.getOrNull(i),false, false))
                }
                val benchSize = if (oppBench.size > bench.size) oppBench.size else bench.size
                for (i in 0..< benchSize) {
                    matchupDataForLeagueView.add(MatchupRow(matchupData, gamedayLeague, false, bench.getOrNull(i), oppBench.getOrNull(i),false, false))
                }
                if (rv_league_matchup != null) {
                    // A new adapter is built for every response, and the next refresh is scheduled
                    // right after.
                    val adapter = context?.let { ctx -> MatchupAdapter(ctx, matchupDataForLeagueView, this, teamData) }
                    rv_league_matchup.adapter = adapter
                    kickOffMatchupTimer()
                }
            }
        }
    }

    fun kickOffMatchupTimer() {
        // Cancels any pending run, so at most one refresh is ever queued.
        timer?.cancel()
        // A daemon Timer: the callback runs on the timer's thread, not the main thread.
        timer = Timer("schedule", true)
        timer?.schedule(matchupTimerWait) {
            handleAfterTimer()
        }
    }

    fun handleAfterTimer() {
        showingLeagueKey?.let {
            fetchLeagueMatchupData(shouldOptimizeUserTeam, shouldOptimizeOpponentTeam, false, false)
        }
    }

    /** The other teams of the league shown: the current league until another league's tab is chosen. */
    private fun otherTeams(): List<LeagueTeam> = (teamData.leagues.find { it.pf_key == leagueKey } ?: teamData.current_league).otherTeams

    /**
     * Builds a list dialog of teamList so the user can choose a different opponent for the
     * matchup.
     */
    fun displayTeamList() {
        val dialogBuilder =
            context?.let {
                AlertDialog.Builder(it)
            }
        val array = ArrayAdapter(requireContext(), R.layout.select_team_listview, teamList)
        val mInflater = LayoutInflater.from(requireContext())
        val mView = mInflater.inflate(R.layout.select_team_listview, null)
        dialogBuilder?.setView(mView)
        dialogBuilder?.setAdapter(array,DialogInterface.OnClickListener { dialogInterface, index ->
            MatchupData.teamTwoId = otherTeams()[index].teamId
            fetchLeagueMatchupData(shouldOptimizeUserTeam, shouldOptimizeOpponentTeam, false, true)
        })
        dialogBuilder?.setTitle("                " + getString(R.string.select_your_opponent) + "\n                           Week ${Helpers.getWeek(context)}")
        dialogBuilder?.create()?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared opponent and button flags, so the next instance starts from the
        // scheduled opponent. Cancelling the timer stops the polling.
        MatchupData.teamTwoId = ""
        MatchupAdapter.buttonCLicked = false
        MatchupAdapter.oppButtomCLicked = false
        binding?.let { binding = null }
        timer?.cancel()
    }
}
