package com.evdenor.myplaybook.lineup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_ui.tableview.adapter.AbstractTableAdapter
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.createStartPercentCell
import com.evdenor.myplaybook.databinding.SsaEditRowHeaderBinding
import com.evdenor.myplaybook.databinding.SsaRowHeaderBinding
import com.evdenor.myplaybook.getStatView
import com.evdenor.myplaybook.league.LeagueAdvice
import com.evdenor.myplaybook.league.StartSitPlayerAdvice
import com.evdenor.myplaybook.ui.StatViewType

/** fpId of the "Starters" header row of a start/sit table (real players have positive ids, empty slots 0). */
const val SSA_START_HEADER_FLAG = -1001

/** fpId of the "Bench" header row; every row below it is on the bench. */
const val SSA_SIT_HEADER_FLAG = -1002

/**
 * The start/sit table of one league: a row header per lineup row (slot, player, and whether the
 * player sits where the experts advise) and one cell per displayStats column. The rows are
 * leagueAdvice's allPlayerAdvice: the start header, the starters, the sit header and the bench.
 * In edit mode the row headers also show a move action (the tap itself is handled by the
 * fragment's table listener). onItemsChanged is called whenever the items were replaced.
 */
class StartSitTableAdapter(
    val context: Context,
    val playerAdvices: ArrayList<StartSitPlayerAdvice>,
    val displayStats: Array<Int>,
    val teamData: TeamData,
    val editLeagueEnabled: Boolean,
    val leagueAdvice: LeagueAdvice,
    val onItemsChanged: () -> Unit
) : AbstractTableAdapter<Array<Int>, StartSitPlayerAdvice, Int>() {

    private val rowHeight: Int = context.resources.getDimension(R.dimen.default_stat_height).toInt()
    private val cellWidth: Int = context.resources.getDimension(R.dimen.default_stat_width).toInt()

    private class CellHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    private class HeaderHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private class PlayerHolder(
        itemView: View,
        val playerView: LinearLayout,
        val optimalIcon: android.widget.ImageView,
        val moveButton: TextView?
    ) : RecyclerView.ViewHolder(itemView)

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        onItemsChanged()
    }

    private fun isHeader(advice: StartSitPlayerAdvice?): Boolean =
        advice != null && (advice.fpId == SSA_START_HEADER_FLAG || advice.fpId == SSA_SIT_HEADER_FLAG)

    // Row headers: 0 section header, 1 lineup row, 2 lineup row in edit mode
    override fun getRowHeaderItemViewType(row: Int): Int = when {
        isHeader(getRowHeaderItem(row)) -> 0
        editLeagueEnabled -> 2
        else -> 1
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val label = TextView(parent.context)
                label.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                label.gravity = Gravity.CENTER_VERTICAL
                label.isAllCaps = true
                label.setTypeface(null, Typeface.BOLD)
                label.setTextColor(Color.BLACK)
                label.setBackgroundColor(context.resources.getColor(R.color.empty_grey_background))
                // Small enough for "Starters" on one line in the narrowest (72dp) row header.
                label.textSize = 12f
                val padding = (4 * context.resources.displayMetrics.density).toInt()
                label.setPadding(padding, 0, padding, 0)
                HeaderHolder(label)
            }
            2 -> {
                val binding = SsaEditRowHeaderBinding.inflate(inflater, parent, false)
                binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                PlayerHolder(binding.root, binding.playerImageView, binding.optimalIcon, binding.moveButton)
            }
            else -> {
                val binding = SsaRowHeaderBinding.inflate(inflater, parent, false)
                binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                PlayerHolder(binding.root, binding.playerImageView, binding.optimalIcon, null)
            }
        }
    }

    override fun onBindRowHeaderViewHolder(holder: RecyclerView.ViewHolder, rowHeaderItem: StartSitPlayerAdvice?, row: Int) {
        val advice = rowHeaderItem ?: return
        if (holder is HeaderHolder) {
            holder.label.text = if (advice.fpId == SSA_START_HEADER_FLAG) "Starters" else "Bench"
            return
        }
        if (holder !is PlayerHolder) return
        holder.playerView.removeAllViews()

        val slotTV = TextView(context)
        slotTV.text = advice.position
        slotTV.textSize = 12f
        slotTV.setTypeface(null, Typeface.BOLD)
        slotTV.setTextColor(context.resources.getColor(R.color.text_grey))
        holder.playerView.addView(slotTV)

        val nameTV = TextView(context)
        nameTV.setTextColor(Color.BLACK)
        nameTV.maxLines = 1
        val player = if (advice.fpId > 0) Helpers.getPlayer(advice.fpId) else null
        nameTV.text = when {
            advice.fpId == 0 -> "Empty"
            player != null -> player.player_name
            else -> "Player ${advice.fpId}"
        }
        holder.playerView.addView(nameTV)

        // Empty slots have no advice; players show whether their row agrees with the experts.
        if (advice.fpId == 0) {
            holder.optimalIcon.visibility = View.INVISIBLE
        } else {
            holder.optimalIcon.visibility = View.VISIBLE
            holder.optimalIcon.setImageDrawable(AppCompatResources.getDrawable(context,
                if (isWhereAdvised(advice, row)) R.drawable.ic_optimal_icon else R.drawable.ic_not_optimal_icon))
        }
        holder.moveButton?.let {
            it.text = "Move"
            it.setTextColor(context.resources.getColor(R.color.active_blue))
        }
    }

    /**
     * True when the row is on the side of the sit header that the experts advise: a player of
     * playersToStart above it, or one of playersToSit below it.
     */
    private fun isWhereAdvised(advice: StartSitPlayerAdvice, row: Int): Boolean {
        val sitHeader = getRowHeaderItems().indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
        if (sitHeader < 0) return true
        val advisedToStart = leagueAdvice.startSitAdvice.playersToStart.any { it === advice || it.fpId == advice.fpId }
        return if (advisedToStart) row < sitHeader else row > sitHeader
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight)
        return CellHolder(container)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, cellItem: Int?, column: Int, row: Int) {
        val container = (holder as CellHolder).container
        container.removeAllViews()
        val advice = getRowHeaderItem(row)
        val statType = cellItem ?: return
        val player = if (advice != null && advice.fpId > 0) Helpers.getPlayer(advice.fpId) else null
        if (advice == null || player == null) {
            // Header rows and empty slots keep the column width so the columns stay aligned.
            container.addView(View(context), FrameLayout.LayoutParams(cellWidth, rowHeight))
            if (isHeader(advice)) container.setBackgroundColor(context.resources.getColor(R.color.empty_grey_background))
            else container.background = null
            return
        }
        container.background = null
        val cell = if (statType == StatViewType.START_SIT_PERCENT) {
            createStartPercentCell(context, advice.percent, cellWidth, rowHeight)
        } else {
            getStatView(context, player, statType, rowHeight.toFloat(), teamData.pprStatus, 0, false, teamData)
        }
        container.addView(cell)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val header = LinearLayout(parent.context)
        header.orientation = LinearLayout.HORIZONTAL
        header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(header) {}
    }

    /** A header item is the list of columns; it gets one caption per column. */
    override fun onBindColumnHeaderViewHolder(holder: RecyclerView.ViewHolder, columnHeaderItem: Array<Int>?, column: Int) {
        val header = holder.itemView as LinearLayout
        header.removeAllViews()
        for (statType in columnHeaderItem ?: return) {
            val captionTV = TextView(context)
            captionTV.text = columnTitle(statType)
            captionTV.gravity = Gravity.CENTER
            captionTV.setTextColor(context.resources.getColor(R.color.text_grey))
            header.addView(captionTV, LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun columnTitle(statType: Int): String = when (statType) {
        StatViewType.PLAYER_DETAIL -> "Pos"
        StatViewType.START_SIT_PERCENT -> "Start %"
        StatViewType.EXPERT_RANKING -> "Rank"
        StatViewType.MATCHUP -> "Opp"
        StatViewType.MATCHUP_STAR_RATING -> "Matchup"
        StatViewType.NEWS -> "News"
        else -> ""
    }
}
