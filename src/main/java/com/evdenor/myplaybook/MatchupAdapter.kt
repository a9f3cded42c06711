/*
 * Each row is a MatchupRow whose flags choose its layout: isHeader is checked first, then
 * isSummary, then isOptimize, and anything else is a player row. onCreateViewHolder keeps only the
 * inflated root, and onBindViewHolder binds the layout again from itemView on every bind. Taps
 * call back into LeagueMatchupFragment: a league tab calls switchLeague, the summary's opponent
 * button calls displayTeamList and the optimise switches call fetchLeagueMatchupData. The
 * companion flags record which optimise switch was tapped.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.classes.FPGameDayManager
import com.evdenor.fp_gameday.classes.GamedayUserLeague
import com.evdenor.fp_gameday.classes.MatchupData
import com.evdenor.fp_gameday.classes.MatchupPlayer
import com.evdenor.fp_gameday.classes.format
import com.evdenor.fp_gameday.databinding.RowMatchupLeagueTabBinding
import com.evdenor.fp_gameday.databinding.RowMatchupSummaryBinding
import com.evdenor.myplaybook.databinding.RowMatchupBinding
import com.evdenor.myplaybook.databinding.RowOptimizeInfoBinding
import com.google.android.material.tabs.TabLayout

/**
 * The rows of the Matchup page: the league tabs, the matchup summary (opponent choice), the
 * optimise switches of both lineups, then the starters and the bench of both teams side by side.
 */
class MatchupAdapter(
    val context: Context,
    val rows: ArrayList<MatchupRow>,
    val fragment: LeagueMatchupFragment,
    val teamData: TeamData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row's data. The flags are not exclusive; getItemViewType applies them by priority. A
     * player row pairs the user's player and the opponent's for one slot, and either side may be
     * null.
     */
    class MatchupRow(
        val matchupData: MatchupData?,
        val league: GamedayUserLeague?,
        val isSummary: Boolean,
        val player: MatchupPlayer?,
        val opponent: MatchupPlayer?,
        val isHeader: Boolean,
        val isOptimize: Boolean,
        val teamOneOptimized: Boolean = false,
        val teamTwoOptimized: Boolean = false
    )

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = rows.size

    /**
     * Priority example: a row with both isHeader and isSummary true is a HEADER row.
     */
    override fun getItemViewType(position: Int): Int = rows[position].let {
        if (it.isHeader) HEADER else if (it.isSummary) SUMMARY else if (it.isOptimize) OPTIMIZE else PLAYERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return Holder(when (viewType) {
            HEADER -> RowMatchupLeagueTabBinding.inflate(inflater, parent, false).root
            SUMMARY -> RowMatchupSummaryBinding.inflate(inflater, parent, false).root
            OPTIMIZE -> RowOptimizeInfoBinding.inflate(inflater, parent, false).root
            else -> RowMatchupBinding.inflate(inflater, parent, false).root
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // The view type is recomputed so that the binding class matches the layout inflated for
        // this holder.
        when (getItemViewType(position)) {
            HEADER -> bindLeagues(RowMatchupLeagueTabBinding.bind(holder.itemView))
            SUMMARY -> bindSummary(RowMatchupSummaryBinding.bind(holder.itemView), row)
            OPTIMIZE -> bindOptimize(RowOptimizeInfoBinding.bind(holder.itemView), row)
            else -> bindPlayers(RowMatchupBinding.bind(holder.itemView), row)
        }
    }

    /** A tab per league of the user; choosing one shows its matchup. */
    private fun bindLeagues(binding: RowMatchupLeagueTabBinding) {
        // The leagues come from the gameday manager's delegate for the fragment's sport.
        val leagues = FPGameDayManager.shared.delegate.getLeagues(fragment.sportType)
        val tabs = binding.tabIndicator
        // Listeners are cleared before the tabs are rebuilt, so adding the tab that is selected
        // doesn't call switchLeague during binding and no old listener is left behind.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        // An empty leagueKey falls back to the current league's key; the tab with the matching
        // pf_key is added as the selected one.
        val showing = fragment.leagueKey.ifEmpty { teamData.current_league.pf_key }
        for (league in leagues) {
            tabs.addTab(tabs.newTab().setText(league.name).setTag(league), league.pf_key == showing)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each tab's tag holds its GamedayUserLeague, set in the loop above.
            override fun onTabSelected(tab: TabLayout.Tab) = fragment.switchLeague(tab.tag as GamedayUserLeague)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun bindSummary(binding: RowMatchupSummaryBinding, row: MatchupRow) {
        val matchup = row.matchupData?.matchup
        // The indicator is hidden as soon as the row is bound, whether or not matchup data is
        // present.
        binding.loadingIndicator.visibility = View.GONE
        binding.leagueNameTV.text = row.league?.name ?: teamData.current_league.league_name
        // team1 is taken as the user's side and team2 as the opponent's; a null matchup leaves the
        // texts empty.
        binding.playerTeamNameTV.text = matchup?.team1?.name
        binding.opponentTeamNameTV.text = matchup?.team2?.name
        binding.playerTeamInformationTV.text = matchup?.team1?.record
        binding.opponentTeamInformationTV.text = matchup?.team2?.record
        binding.playerTeamCurrentScoreTV.text = matchup?.team1?.currentPoints?.format(".2")
        binding.opponentTeamCurrentScoreTV.text = matchup?.team2?.currentPoints?.format(".2")
        // The projection is prefixed with "Proj "; a missing one leaves the text empty.
        binding.playerTeamProjectedScoreTV.text = matchup?.team1?.projectedPoints?.let { "Proj " + it.format(".2") }
        binding.opponentTeamProjectedScoreTV.text = matchup?.team2?.projectedPoints?.let { "Proj " + it.format(".2") }
        // The probability is treated as a 0 to 1 fraction: it is multiplied by 100, formatted and
        // given a "%" sign.
        binding.playerProbTV.text = matchup?.team1?.winProbability?.let { (it * 100).format(".0") + "%" }
        binding.opponentProbTV.text = matchup?.team2?.winProbability?.let { (it * 100).format(".0") + "%" }
        binding.ivSelectOpponent.setOnClickListener { fragment.displayTeamList() }
    }

    /** The optimise switch of each lineup: tapping one asks for that lineup optimised, or as set again. */
    private fun bindOptimize(binding: RowOptimizeInfoBinding, row: MatchupRow) {
        binding.tvProjections.text = "Optimize lineups"
        binding.ivPlayerOptimized.isSelected = row.teamOneOptimized
        binding.ivOpponentOptimized.isSelected = row.teamTwoOptimized
        binding.ivPlayerOptimized.setOnClickListener {
            // The flag is set before the fetch starts.
            buttonCLicked = true
            // The own state is flipped and the opponent's kept. With teamOneOptimized false and
            // teamTwoOptimized true, the call is (true, true, true, false, false).
            fragment.fetchLeagueMatchupData(!row.teamOneOptimized, row.teamTwoOptimized, !row.teamOneOptimized, false, row.teamOneOptimized)
        }
        binding.ivOpponentOptimized.setOnClickListener {
            oppButtomCLicked = true
            // This mirrors the own switch: the opponent's state is flipped and the user's kept.
            // With both false, the call is (false, true, true, false, false).
            fragment.fetchLeagueMatchupData(row.teamOneOptimized, !row.teamTwoOptimized, !row.teamTwoOptimized, false, row.teamTwoOptimized)
        }
    }

    private fun bindPlayers(binding: RowMatchupBinding, row: MatchupRow) {
        // The slot comes from the user's player, or from the opponent when the user has none
        // there.
        binding.positionTag.text = (row.player ?: row.opponent)?.slot
        binding.playerInfoUser.text = row.player?.name ?: ""
        // Each side is blank when that team has no player in this slot.
        binding.matchupInfoUser.text = row.player?.let { "${it.position} ${it.team} vs ${it.opponent}" } ?: ""
        // Shown as current points, then projected points.
        binding.expertRankingUser.text = row.player?.let { it.currentPoints.format(".2") + " / " + it.projectedPoints.format(".2") } ?: ""
        binding.playerInfoOpp.text = row.opponent?.name ?: ""
        binding.matchupInfoOpp.text = row.opponent?.let { "${it.position} ${it.team} vs ${it.opponent}" } ?: ""
        binding.expertRankingOpp.text = row.opponent?.let { it.currentPoints.format(".2") + " / " + it.projectedPoints.format(".2") } ?: ""
    }

    companion object {
        /**
         * These are the view type codes; getItemViewType picks them in the order header, summary,
         * optimize, players.
         */
        const val HEADER = 0
        const val SUMMARY = 1
        const val OPTIMIZE = 2
        const val PLAYERS = 3

        /** Set when the user taps the optimise switch of the own (buttonCLicked) or the opponent's lineup. */
        var buttonCLicked = false
        var oppButtomCLicked = false
    }
}
