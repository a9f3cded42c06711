/*
 * Builds a table of available players for one position, read from the fragment arguments.
 * onCreateView flags a reload, and onViewCreated then calls loadPlayers. loadPlayers queries Realm
 * for that position, sorts the players by expert-consensus position rank with PlayerComparator,
 * drops anyone listed as owned or taken in the current league, and hands the rest to buildTable.
 * buildTable puts a stats TableView and a waiver-button list into one ConstraintLayout, both fed
 * the same filtered list, and the result is appended to table_container. The Realm instance opened
 * by loadPlayers is kept in realm and closed in onDestroyView.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_ui.tableview.TableView
import com.evdenor.fp_ui.tableview.listener.ITableViewListener
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.ui.StatViewType
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import io.realm.Realm
import java.util.Collections

class TopAvailablePostionsFragment : BaseFragment() {

    lateinit var progressBar: ProgressBar
    lateinit var fragmentView: View
    /**
     * Set true in every onCreateView, so each new view hierarchy triggers loadPlayers in
     * onViewCreated.
     */
    internal var needToReloadData = false
    internal var mContext: Context? = null

    /**
     * Column set for buildTable. Every row gets this list and the header is built from it, so its
     * length (nine here) is the column count.
     */
    internal val displayStats =
            arrayOf(StatViewType.PLAYER_DETAIL,
                StatViewType.EXPERT_RANKING_ROS,
                StatViewType.MATCHUP,
                StatViewType.MATCHUP_STAR_RATING,
                StatViewType.ECR_BEST,
                StatViewType.ECR_WORST,
                StatViewType.ECR_AVERAGE,
                StatViewType.WEEK,
                StatViewType.POSITION_PROJ
            )

    internal val overviewStats = arrayOf(StatViewType.PLAYER_DETAIL,
            StatViewType.EXPERT_RANKING,
            StatViewType.MATCHUP,
            StatViewType.MATCHUP_STAR_RATING,
            StatViewType.ECR_BEST,
            StatViewType.ECR_WORST,
            StatViewType.ECR_AVERAGE,
            StatViewType.CURR_YEAR,
            StatViewType.POSITION_STATS
    )


    internal var position: String? = null

    /**
     * Opened lazily by loadPlayers and reused on later calls. It is closed and cleared in
     * onDestroyView, so a recreated view opens a fresh instance.
     */
    private var realm: Realm? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Reading resources needs an attached context, which is why this is set here rather than
        // in a constructor.
        screenDensity = resources.displayMetrics.scaledDensity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields an empty string when the key is missing, and null when the fragment has no
        // arguments at all.
        position = arguments?.getString("position","")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_top_available_position, container, false)
        needToReloadData = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (needToReloadData) {
            loadPlayers(position)
        }
    }

    override fun onDestroyView() {
        realm?.close()
        realm = null
        super.onDestroyView()
    }

    fun loadPlayers(position: String?) {
        // Picks the ECR field that matches the league's scoring: pprStatus 1 gives pprECR, 2 gives
        // halfECR, and anything else, including 0, gives standardECR. The name becomes part of the
        // query path below, e.g. "halfECR.ecr_position".
        val ecrType = when (teamData.pprStatus) {
            1 -> "pprECR"
            2 -> "halfECR"
            else -> "standardECR"
        }

        val db = realm ?: Realm.getDefaultInstance().also { realm = it }
        // Keeps only players whose position rank in the chosen ECR field is above 0. toMutableList
        // copies the results into a list that can be sorted in place.
        val playerList = db.where(Player::class.java)
                                    .equalTo("position_id", position)
                                    .greaterThan("$ecrType.ecr_position", 0)
                                    .findAll()
                                    .toMutableList()

        // The comparator takes its ranking and scoring type from NewRankingsFragment, not from
        // teamData. So the sort key can come from a different ECR field than the filter above.
        Collections.sort(playerList, PlayerComparator())

        // Players sorted by ECR position. Filter out owned and taken players while preserving that order.
        // These players will be passed into the Table
        val playersByPosition = ArrayList<Player>()
        for (playerInPosition in playerList) {
            // A player is skipped if their id appears in either the owned or the taken list. For
            // example, sorted ids [7, 3, 9] with owned [3] give [7, 9], and the order is kept.
            if (!(this.teamData.current_league.owned.contains(playerInPosition.player_id)
                || this.teamData.current_league.taken.contains(playerInPosition.player_id))) {
                playersByPosition.add(playerInPosition)
            }
        }

        val table = buildTable(playersByPosition)
        // addView appends, so each call adds another table below any already in the container.
        requireView().findViewById<LinearLayout>(R.id.table_container)!!.addView(table)
    }


    fun buildTable(playersByPosition: ArrayList<Player>): View {
        val constraintLayout = ConstraintLayout(requireContext())

        // Waiver-button list drawn alongside the table. It gets the same list object, so position
        // i in both views is the same player.
        val recyclerView = RecyclerView(requireContext())
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        recyclerView.layoutParams = layoutParams
        recyclerView.elevation = 4f

        // Tapping a player's button opens DropWaiverAssistantFragment as a child dialog, with that
        // player's id in its arguments.
        recyclerView.adapter = WavierButtonAdapter(requireContext(), playersByPosition, true, object: WavierButtonAdapter.WaiverActionClick{
            override fun onPlayerSelected(player: Player) {
                val des = DropWaiverAssistantFragment()
                val args = Bundle()
                args.putInt(DropWaiverAssistantFragment.ARG_PLAYER_ID, player.player_id)
                des.arguments = args

                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                des.show(ft, DropWaiverAssistantFragment.TAG)
            }
        })

        val tableView = TableView(requireContext())
        // Zero height hides the column header row.
        tableView.setColumnHeaderHeight(0)
        tableView.setSelectedColor(requireContext().resources.getColor(R.color.transparent))
        tableView.setRowHeaderWidth(requireContext().resources.getDimension(R.dimen.default_stat_width).toInt())

        val adapter = PlayerStatsAdapter(requireContext(), playersByPosition, displayStats, getPositionStatMap(), teamData.current_league.ppr_status, 0, false, teamData, HashMap(), mutableMapOf())

        tableView.adapter = adapter

        // Set this as a listener
        tableView.tableViewListener = object : ITableViewListener {
            override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
                // The row index maps straight into playersByPosition because the table rows were
                // set from that list in the same order. The size check avoids indexing an empty
                // list.
                if (playersByPosition.size > 0) {
                    val player = playersByPosition[row]
                    loadPlayerCardFragment(player)
                }
            }
            override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
            override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
            override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        }

        val cellRowsItems: MutableList<List<Int>> = ArrayList<List<Int>>()
        // Builds one list of stat types per player, so 3 players give 3 identical rows of the nine
        // displayStats values. With no players, 0..-1 is an empty range and no rows are added.
        for (i in 0..playersByPosition.size-1) {
            cellRowsItems.add(displayStats.toList())
        }

        val columnItems: List<List<Int>> = cellRowsItems
        // The header holds a single entry: the displayStats array itself.
        val headerColumnItems = listOf(*arrayOf<Array<Int>>(displayStats))
        val rowItems: ArrayList<Player> = playersByPosition

        adapter.setAllItems(columnItems, headerColumnItems, rowItems)


        val rowRV = tableView.rowHeaderRecyclerView
        rowRV.isNestedScrollingEnabled = true

        val colRV = tableView.cellRecyclerView
        colRV.isNestedScrollingEnabled = true

        // ConstraintSet connections are keyed by view id, so both children need ids before the
        // constraints below are applied.
        recyclerView.id = View.generateViewId()
        tableView.id = View.generateViewId()
        constraintLayout.addView(tableView)
        constraintLayout.addView(recyclerView)

        // Apply constraints for tableView
        val tableConstraints = ConstraintSet()
        tableConstraints.clone(constraintLayout)
        tableConstraints.connect(tableView.id, ConstraintSet.LEFT, constraintLayout.id, ConstraintSet.LEFT, 0)
        tableConstraints.connect(tableView.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP, 0)
        tableConstraints.applyTo(constraintLayout)

        // Apply constraints for recyclerView
        val recyclerConstraints = ConstraintSet()
        recyclerConstraints.clone(constraintLayout)
        // Aligns the button list's right and top edges with the table's, so it sits at the table's
        // top-right corner.
        recyclerConstraints.connect(
            recyclerView.id,
            ConstraintSet.RIGHT,
            tableView.id,
            ConstraintSet.RIGHT,
            0
        )
        recyclerConstraints.connect(
            recyclerView.id,
            ConstraintSet.TOP,
            tableView.id,
            ConstraintSet.TOP,
            0
        )
        recyclerConstraints.applyTo(constraintLayout)


        // Basic-tier users get the table only. GONE removes the button list from the layout
        // entirely.
        if (teamData.userTier == TeamData.UserTier.Basic) {
            recyclerView.visibility = View.GONE
        }

        return constraintLayout
    }


    // Load Player Card Display/Fragment  onclick
    fun loadPlayerCardFragment(player: Player) {
        val activity = this.activity
        // Does nothing when the fragment is detached. Otherwise it assumes the host is
        // NewMainActivity and passes it the player id as a string.
        if (activity != null) {
            (activity as NewMainActivity).displayPlayerCard(player.player_id.toString())
        }
    }

    /**
     * Orders players by ascending ECR position. It uses rest-of-season ranks when
     * NewRankingsFragment.rankingsType is 2, and otherwise the rank for
     * NewRankingsFragment.scoringType. A rank of 0 counts as 999, which puts unranked players
     * last: ranks 0, 4, 2 sort as 2, 4, 0.
     */
    inner class PlayerComparator : Comparator<Player> {
        override fun compare(left: Player, right: Player): Int {
            val leftEcr = if (NewRankingsFragment.rankingsType == 2) Helpers.getECRPositionROS(left) else Helpers.getECRPosition(left, NewRankingsFragment.scoringType)
            val rightEcr = if (NewRankingsFragment.rankingsType == 2) Helpers.getECRPositionROS(right) else Helpers.getECRPosition(right, NewRankingsFragment.scoringType)
            val leftPos = if (leftEcr == 0) 999 else leftEcr
            val rightPos = if (rightEcr == 0) 999 else rightEcr

            return if (leftPos < rightPos) -1 else if (leftPos > rightPos) 1 else 0
        }
    }
}
