package com.evdenor.myplaybook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_ui.tableview.listener.ITableViewListener
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.databinding.FragmentNewRankingsBinding
import com.evdenor.myplaybook.ui.StatViewType
import com.google.android.material.tabs.TabLayout
import io.realm.Realm

/**
 * The Players tab's rankings: the ranked players of one position (or all), by ranking type (this
 * week, dynasty, rest of season), scoring, consensus or the user's experts, and availability in the
 * current league. The user's players and those taken by other teams are highlighted; a row opens
 * the player card. The settings are kept in the companion, because the search and top-available
 * screens show players with the same settings.
 */
class NewRankingsFragment : BaseFragment() {
    private var binding: FragmentNewRankingsBinding? = null
    private var position = POSITIONS[0]
    var players = ArrayList<Player>()
    private var realm: Realm? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rankingsTypeArray[0] = "Week " + Helpers.getWeek(context)
        rankingsTypeMap[0] = rankingsTypeArray[0]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewRankingsBinding.inflate(inflater, container, false)
        this.binding = binding
        for (p in POSITIONS) binding.positionTabLayout.addTab(binding.positionTabLayout.newTab().setText(p))
        binding.positionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                position = POSITIONS[tab.position]
                loadRankings()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.rankingsButton.setOnClickListener { choose(rankingsTypeArray, rankingsType) { rankingsType = it } }
        binding.scoringTypeButton.setOnClickListener { choose(SCORING, scoringType) { scoringType = it } }
        binding.expertButton.setOnClickListener { choose(EXPERTS, if (useExpert) 1 else 0) { useExpert = it == 1 } }
        // The availability filter only means something for a signed-in user with a real league.
        binding.playerFilterButton.visibility =
            if (userRepo.isUserLoggedInBlocking() && !teamData.current_league.isDummyLeague) View.VISIBLE else View.GONE
        binding.playerFilterButton.setOnClickListener { chooseAvailability() }
        binding.rankingsTableView.setRowHeaderWidth(resources.getDimension(R.dimen.default_stat_width).toInt())
        binding.rankingsTableView.tableViewListener = object : ITableViewListener {
            override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) = openCard(row)
            override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
            override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
            override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) = openCard(row)
            override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        }
        loadRankings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        realm?.close()
        realm = null
    }

    private fun openCard(row: Int) {
        if (row < players.size) (activity as? NewMainActivity)?.displayPlayerCard(players[row].player_id.toString())
    }

    private fun choose(options: Array<String>, selected: Int, onChosen: (Int) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(options, selected) { dialog, which ->
                onChosen(which)
                dialog.dismiss()
                loadRankings()
            }
            .show()
    }

    private fun chooseAvailability() {
        val checked = BooleanArray(AVAILABILITY.size) { availability.contains(it) }
        AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(AVAILABILITY, checked) { _, which, isChecked ->
                if (isChecked) availability.add(which) else availability.remove(which)
            }
            .setPositiveButton("OK") { _, _ -> loadRankings() }
            .show()
    }

    /** The player's rank overall for the selected type, scoring and experts; 0 when unranked. */
    private fun rank(player: Player): Int {
        val rankings = rankingsFor(player, scoringType, rankingsType, useExpert) ?: return 0
        return if (rankingsType == 2) rankings.ecr_ros else rankings.ecr
    }

    fun loadRankings() {
        val binding = binding ?: return
        binding.rankingsButton.text = rankingsTypeArray[rankingsType]
        binding.scoringTypeButton.text = SCORING[scoringType]
        binding.expertButton.text = EXPERTS[if (useExpert) 1 else 0]
        val league = teamData.current_league
        val filter = binding.playerFilterButton.visibility == View.VISIBLE && availability.size < AVAILABILITY.size
        val realm = realm ?: Realm.getDefaultInstance().also { this.realm = it }
        val query = realm.where(Player::class.java)
        val ranked = (if (position == POSITIONS[0]) query else query.equalTo("position_id", position)).findAll()
            .filter { rank(it) > 0 }.sortedBy { rank(it) }
        players = ArrayList(ranked.filter {
            val owned = league.owned.contains(it.player_id)
            val taken = league.taken.contains(it.player_id)
            !filter || (availability.contains(2) && owned) || (availability.contains(1) && taken) || (availability.contains(0) && !owned && !taken)
        })
        val rowColors = mutableMapOf<Int, Int>()
        if (!league.isDummyLeague) {
            for (player in players) {
                if (league.owned.contains(player.player_id)) rowColors[player.player_id] = ContextCompat.getColor(requireContext(), R.color.team_highlight)
                else if (league.taken.contains(player.player_id)) rowColors[player.player_id] = ContextCompat.getColor(requireContext(), R.color.taken_row_highlight)
            }
        }
        binding.rankingsTableView.adapter = PlayerStatsAdapter(requireContext(), players, DISPLAY_STATS, getPositionStatMap(),
            scoringType, rankingsType, useExpert, teamData, HashMap(), rowColors)
    }

    companion object {
        private val POSITIONS = arrayOf("ALL", "QB", "RB", "WR", "TE", "K", "DST")
        private val SCORING = arrayOf("Standard", "PPR", "Half PPR")
        private val EXPERTS = arrayOf("Consensus", "My Experts")
        private val AVAILABILITY = arrayOf("Available", "Taken", "My Team")
        private val DISPLAY_STATS = arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.EXPERT_RANKING, StatViewType.MATCHUP,
            StatViewType.MATCHUP_STAR_RATING, StatViewType.ECR_BEST, StatViewType.ECR_WORST, StatViewType.ECR_AVERAGE,
            StatViewType.POSITION_STATS)

        /** Tab labels of the ranking types, by rankingsType index: 0 week, 1 dynasty, 2 ROS. */
        var rankingsTypeArray: Array<String> = arrayOf("Week", "Dynasty", "ROS")

        /** The same labels keyed by their index. */
        val rankingsTypeMap: MutableMap<Int, String> = mutableMapOf(0 to "Week", 1 to "Dynasty", 2 to "ROS")

        /** Selected ranking type: 0 this week, 1 dynasty, 2 rest of season. */
        var rankingsType: Int = 0

        /** Selected scoring: 0 standard, 1 PPR, 2 half PPR (same values as TeamData.pprStatus). */
        var scoringType: Int = 0

        /** Show the user's chosen experts' ranks instead of the consensus. */
        var useExpert: Boolean = false

        /**
         * Availability filter of the player lists: 0 free agents, 1 taken by other teams, 2 on the
         * user's team. All three selected means no filtering.
         */
        val availability: MutableSet<Int> = mutableSetOf(0, 1, 2)
    }
}
