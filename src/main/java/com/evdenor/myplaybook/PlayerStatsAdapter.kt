package com.evdenor.myplaybook

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_ui.tableview.adapter.AbstractTableAdapter
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.ui.StatViewType

/** The season stats shown for each position (positionStatMap), for the stat tables' adapters. */
fun getPositionStatMap(): Map<String, Array<String>> = positionStatMap

/**
 * A player stat table: a row header per player (name, position and team) and one cell per
 * StatViewType column of the player's cell row. POSITION_STATS and POSITION_PROJ cells expand to
 * one stat per name that statMap lists for the player's position (season stats and season
 * projections); START_SIT_PERCENT cells show startSitPercents (player_id to percent); every other
 * type is built by getStatView with pprStatus, rankingsType (0 week, 1 dynasty, 2 rest of season)
 * and useExpert. A player whose id is in rowColors gets that background colour on its row.
 * It starts with one row of displayStats per player; setAllItems replaces the items.
 */
class PlayerStatsAdapter(
    val context: Context,
    val players: ArrayList<Player>,
    val displayStats: Array<Int>,
    val statMap: Map<String, Array<String>>,
    val pprStatus: Int,
    val rankingsType: Int,
    val useExpert: Boolean,
    val teamData: TeamData,
    val startSitPercents: HashMap<Int, Int>,
    val rowColors: MutableMap<Int, Int>
) : AbstractTableAdapter<Array<Int>, Player, Int>() {

    private val rowHeight: Int = context.resources.getDimension(R.dimen.default_stat_height).toInt()
    private val cellWidth: Int = context.resources.getDimension(R.dimen.default_stat_width).toInt()

    private class CellHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    init {
        setAllItems(players.map { displayStats.toList() }, listOf(displayStats), players)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
        return CellHolder(container)
    }

    override fun onBindRowHeaderViewHolder(holder: RecyclerView.ViewHolder, rowHeaderItem: Player?, row: Int) {
        val container = (holder as CellHolder).container
        container.removeAllViews()
        val player = rowHeaderItem ?: return
        container.addView(createFixedColumnPlayerView(context, player))
        applyRowColor(container, player)
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight)
        return CellHolder(container)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, cellItem: Int?, column: Int, row: Int) {
        val container = (holder as CellHolder).container
        container.removeAllViews()
        val player = getRowHeaderItem(row)
        val statType = cellItem
        if (player == null || statType == null) {
            // Keeps the column width so the columns stay aligned.
            container.addView(View(context), FrameLayout.LayoutParams(cellWidth, rowHeight))
            container.background = null
            return
        }
        val cell = when (statType) {
            StatViewType.POSITION_STATS, StatViewType.POSITION_PROJ -> {
                val stats = LinearLayout(context)
                stats.orientation = LinearLayout.HORIZONTAL
                for (stat in statMap[player.position_id] ?: emptyArray()) {
                    stats.addView(
                        if (statType == StatViewType.POSITION_STATS) getStatRowView(context, player, stat, rowHeight.toFloat(), pprStatus)
                        else getProjectionView(context, player, stat, rowHeight.toFloat(), pprStatus)
                    )
                }
                stats
            }
            StatViewType.START_SIT_PERCENT -> createStartPercentCell(context, startSitPercents[player.player_id], cellWidth, rowHeight)
            else -> getStatView(context, player, statType, rowHeight.toFloat(), pprStatus, rankingsType, useExpert, teamData)
        }
        container.addView(cell)
        applyRowColor(container, player)
    }

    private fun applyRowColor(view: View, player: Player) {
        val color = rowColors[player.player_id]
        if (color != null) view.setBackgroundColor(color) else view.background = null
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val header = LinearLayout(parent.context)
        header.orientation = LinearLayout.HORIZONTAL
        header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(header) {}
    }

    /**
     * A header item is the list of columns; it gets one caption per column. An expanding column is
     * as wide as the stats of the first row's position.
     */
    override fun onBindColumnHeaderViewHolder(holder: RecyclerView.ViewHolder, columnHeaderItem: Array<Int>?, column: Int) {
        val header = holder.itemView as LinearLayout
        header.removeAllViews()
        val statCount = statMap[getRowHeaderItem(0)?.position_id]?.size ?: 0
        for (statType in columnHeaderItem ?: return) {
            val expands = statType == StatViewType.POSITION_STATS || statType == StatViewType.POSITION_PROJ
            if (expands && statCount == 0) continue
            val captionTV = TextView(context)
            captionTV.text = columnTitle(statType)
            captionTV.gravity = Gravity.CENTER
            captionTV.setTextColor(context.resources.getColor(R.color.text_grey))
            header.addView(captionTV, LinearLayout.LayoutParams(if (expands) cellWidth * statCount else cellWidth,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun columnTitle(statType: Int): String = when (statType) {
        StatViewType.PLAYER_DETAIL -> "Pos"
        StatViewType.EXPERT_RANKING -> "Rank"
        StatViewType.EXPERT_RANKING_ROS -> "ROS Rank"
        StatViewType.MATCHUP -> "Opp"
        StatViewType.MATCHUP_STAR_RATING -> "Matchup"
        StatViewType.ECR_BEST -> "Best"
        StatViewType.ECR_WORST -> "Worst"
        StatViewType.ECR_AVERAGE -> "Avg"
        StatViewType.WEEK -> "Week ${Helpers.getWeek(context)}"
        StatViewType.POSITION_PROJ -> "Projections"
        StatViewType.POSITION_STATS -> "Stats"
        StatViewType.PREV_YEAR, StatViewType.CURR_YEAR -> storedStatsSeason(context)
        StatViewType.START_SIT_PERCENT -> "Start %"
        StatViewType.NEWS -> "News"
        else -> ""
    }
}
