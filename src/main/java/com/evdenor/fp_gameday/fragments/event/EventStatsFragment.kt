/*
 * Shows both teams' header and one team's player box score. onCreateView fills the names, records
 * and logos and wires the two team selectors; each selector switches showHome and redraws.
 * printBoxScore reads the chosen team's player array from game.boxScore and turns each player's
 * stats into values under the COLUMNS stat keys. It then hands the columns and rows to
 * StatBoxScoreView.
 */
package com.evdenor.fp_gameday.fragments.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.StatMappedStatPlayer
import com.evdenor.fp_gameday.classes.StatParseDataBoxScoreStat
import com.evdenor.fp_gameday.classes.StatParseDataStatsInfo
import com.evdenor.fp_gameday.classes.StatParseSectionData
import com.evdenor.fp_gameday.classes.toMap
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.databinding.FragmentEventStatsBinding
import com.evdenor.fp_gameday.ui.GameOddsView
import com.evdenor.fp_gameday.ui.event.StatBoxScoreView
import com.evdenor.fp_gameday.utils.Helpers

/** The box score tab: both teams with their records, and the chosen team's player stats. */
class EventStatsFragment : EventFirstBaseFragment() {
    private var binding: FragmentEventStatsBinding? = null
    /**
     * True shows the home team. The value is kept across redraws while the fragment lives.
     */
    private var showHome = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEventStatsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.statsHomeNameTV.text = game.homeTeam?.name
        binding.statsVisitorNameTV.text = game.visitorTeam?.name
        binding.statsHomeRecordTV.text = game.homeTeam?.getRecordString()
        binding.statsVisitorRecordTV.text = game.visitorTeam?.getRecordString()
        GameOddsView.showLogo(binding.statsHomeTeamLogo, game.homeTeam)
        GameOddsView.showLogo(binding.statsVisitorTeamLogo, game.visitorTeam)
        binding.teamSelectorHome.text = game.home.unwrap()
        binding.teamSelectorVisitor.text = game.visitor.unwrap()
        // Each selector sets the team first and then redraws the whole table.
        binding.teamSelectorHome.setOnClickListener { showHome = true; printBoxScore() }
        binding.teamSelectorVisitor.setOnClickListener { showHome = false; printBoxScore() }
        printBoxScore()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The chosen team's players with a column per stat that any of them has. */
    fun printBoxScore() {
        val binding = binding ?: return
        // Nothing is redrawn if the chosen team is missing, so the previous content stays.
        val team = (if (showHome) game.homeTeam else game.visitorTeam) ?: return
        // The chosen team's selector is blue and the other is black.
        binding.teamSelectorHome.setTextColor(Helpers.getColor(if (showHome) R.color.fp_blue else R.color.black))
        binding.teamSelectorVisitor.setTextColor(Helpers.getColor(if (showHome) R.color.black else R.color.fp_blue))
        // The previous table or message is removed before the new one is added.
        binding.playerBoxScoreInnerLL.removeAllViews()
        // Players are keyed by team id in the box score JSON. optJSONArray gives null when the key
        // is missing or does not hold an array, and that case shows the empty message below.
        val players = game.boxScore?.optJSONArray(team.id.unwrap(""))
        if (players == null || players.length() == 0) {
            binding.playerBoxScoreInnerLL.addView(TextView(requireContext()).apply { text = "No box score yet" })
            return
        }
        // Builds one stats info per parsed key of every column, keyed by that key, for
        // getStatMapInfo and parseSectionStat to look up. If two columns share a key,
        // associateWith keeps a single entry for it.
        val statsMap = COLUMNS.flatMap { it.first.parsedKeyInfo.orEmpty() }.mapNotNull { it.key }
            .associateWith { StatParseDataStatsInfo(singleGameKey = mutableListOf(it), dictionaryKey = it) }
        // Columns for which getStatMapInfo returns null are left out of the table. The rest get
        // the column's full stat key expression and its title.
        val statInfo = COLUMNS.mapNotNull { (column, title) ->
            column.getStatMapInfo(statsMap)?.apply { dictionaryKey = column.statKey.unwrap(""); shortTitle = title }
        }
        val rows = (0 until players.length()).map { i ->
            val player = players.getJSONObject(i)
            // getJSONObject throws when a player has no "stats" object, while optString gives an
            // empty name for a missing field.
            val stats = player.getJSONObject("stats")
            val row = StatMappedStatPlayer(player.optString("player_name"), player.optString("short_name"))
            for ((column, _) in COLUMNS) {
                // A column is filled only when the player's stats hold the column's first parsed
                // key. A player without that key gets no value in that column.
                if (!stats.has(column.parsedKeyInfo?.firstOrNull()?.key.unwrap(""))) continue
                column.parseSectionStat(statsMap, stats.toMap())?.let {
                    // The parsed pair's first part goes to statMap and its second to
                    // statDoubleMap. Both are stored under the column's whole key expression, e.g.
                    // "{pass_cmp}/{pass_att}".
                    row.statMap[column.statKey.unwrap("")] = it.first
                    row.statDoubleMap[column.statKey.unwrap("")] = it.second
                }
            }
            row
        }
        val data = StatParseSectionData(statInfo.toMutableList(), rows.toMutableList(), team.name)
        // The screen width in pixels is handed to the table view together with the data.
        binding.playerBoxScoreInnerLL.addView(StatBoxScoreView(requireContext(), data, team, resources.displayMetrics.widthPixels, team.name))
    }

    /**
     * COLUMNS is built once, when the companion is first used. doUpdate runs on each column then,
     * before printBoxScore reads any parsedKeyInfo.
     */
    companion object {
        /** The box score's columns: a stat key expression and its title. */
        val COLUMNS: List<Pair<StatParseDataBoxScoreStat, String>> = listOf(
            "{pass_cmp}/{pass_att}" to "C/ATT", "{pass_yds}" to "PYDS", "{pass_tds}" to "PTD", "{rush_att}" to "CAR",
            "{rush_yds}" to "RYDS", "{rush_tds}" to "RTD", "{rec_rec}" to "REC", "{rec_yds}" to "YDS", "{rec_tds}" to "TD",
            "{fg}" to "FG", "{xpt}" to "XP", "{points}" to "PTS"
        ).map { (key, title) -> StatParseDataBoxScoreStat(statKey = key, customShortTitle = title).apply { doUpdate() } to title }
    }
}
