/*
 * Shows a table of players whose names match the text typed into the main activity's search bar.
 * When the view is created, the fragment opens the activity's search and registers on the team
 * bus. Each RankingSearchEvent then clears the table and launches searchByPlayerName, which
 * queries Realm, passes the results through sortPlayerOwnership into players and then calls
 * buildRankingTable to draw them. The Realm behind the shown players stays in searchRealm until
 * the next search or onDestroy, and the bus registration ends in onDestroyView.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.FragmentSearchBinding
import com.evdenor.myplaybook.ui.StatViewType
import com.squareup.otto.Subscribe
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import java.util.Collections
import kotlinx.coroutines.launch

open class SearchViewFragment : BaseFragment() {
    var binding: FragmentSearchBinding? = null

    internal var mContext: Context? = null
    /**
     * Copied from teamData.pprStatus in onAttach; within this class only getRankingString reads
     * it.
     */
    internal var scoringType = 0

    /**
     * Rebuilt for every search: sortPlayerOwnership fills and sorts it, then buildRankingTable
     * reads it, so those two calls must run in that order.
     */
    var players = ArrayList<Player>()

    // Realm instance backing the players currently shown; kept open while their rows are on screen.
    private var searchRealm: Realm? = null

    /**
     * Column order for each table row; POSITION_STATS expands into one column per stat that
     * positionStatMap lists for the player's position.
     */
    internal val overviewStats = arrayOf(
        StatViewType.PLAYER_DETAIL,
        StatViewType.EXPERT_RANKING,
        StatViewType.MATCHUP,
        StatViewType.MATCHUP_STAR_RATING,
        StatViewType.ECR_BEST,
        StatViewType.ECR_WORST,
        StatViewType.ECR_AVERAGE,
        StatViewType.CURR_YEAR,
        StatViewType.POSITION_STATS
    )

    /**
     * Orders players by ascending ECR for the current team data, with unranked players mapped to
     * 999 so they follow every rank up to 998.
     */
    class PlayerComparator(
        val teamData: TeamData
    ) :
        Comparator<Player> {
        override fun compare(left: Player, right: Player): Int {
            var player1Value = Helpers.getECR(left, teamData)
            var player2Value = Helpers.getECR(right, teamData)
            // Players without a ranking go to the end
            if (player1Value == 0) {
                player1Value = 999
            }
            if (player2Value == 0) {
                player2Value = 999
            }
            // Example: left ECR 12 and right ECR 0 become 12 and 999, so this returns -1 and the
            // ranked player comes first.
            return if (player1Value < player2Value) {
                -1
            } else if (player1Value > player2Value) {
                1
            } else {
                0
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // For week 5 this gives the labels "Week 5", "Dynasty" and "ROS", stored in the shared map
        // under keys 0, 1 and 2, which overwrites the earlier labels for those keys.
        NewRankingsFragment.rankingsTypeArray = arrayOf("Week " + Helpers.getWeek(mContext), "Dynasty", "ROS")
        val size = NewRankingsFragment.rankingsTypeArray.size
        for (i in 0..size - 1) {
            NewRankingsFragment.rankingsTypeMap.put(i, NewRankingsFragment.rankingsTypeArray[i])
        }

        scoringType = teamData.pprStatus
        // Used as the fallback row height in buildRankingTable when no resources are available.
        screenDensity = resources.displayMetrics.scaledDensity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView, so search events stop reaching this
        // fragment once its views are gone.
        teamData.bus.unregister(this)
        if (requireActivity() != null) {
            val mainActivity = activity as MainActivity
            if (mainActivity.search_view.isSearchOpen) {
                mainActivity.closeSearch()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        val view: View? = binding?.root
        val activity = requireActivity() as MainActivity
        // Also reopened in onResume, so the search bar shows again when the fragment returns to
        // the foreground.
        activity.openSearch()
        // Until onDestroyView, every RankingSearchEvent on the bus reaches searchEvent.
        teamData.bus.register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadPlayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) binding = null
        // Releases the Realm that backs the players from the last search; those Player objects
        // must not be read after this.
        searchRealm?.close()
        searchRealm = null
    }

    /**
     * Otto calls this for each posted RankingSearchEvent. The table is cleared at once and the
     * query runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle
     * ends.
     */
    @Subscribe
    open fun searchEvent(event: NewMainActivity.RankingSearchEvent) {
        try {
            clearTableView()
            val query = event.q
            lifecycleScope.launch { searchByPlayerName(query) }
        } catch (e: Exception) {
        }
    }

    suspend fun searchByPlayerName(query: String?) {
        // A null query leaves the table that searchEvent already cleared empty.
        if (query != null) {
            players.clear()
            players = ArrayList()
            // The new Realm is opened before the previous one is closed; the old rows were already
            // removed in searchEvent, so nothing on screen still reads the closed Realm.
            val realm = Realm.getDefaultInstance()
            searchRealm?.close()
            searchRealm = realm
            NewRankingsFragment.rankingsType
            val players_realm: RealmResults<Player>
            // Before week 2 the weekly ranking is used, afterwards the rest-of-season one
            if(Helpers.getWeek(mContext) < 2) {
                // Keeps players with a positive ecr_position in the selected ranking whose names
                // contain the query in any case, drops the CB, DT, S, DE and LB positions, and
                // orders them by reverse_name.
                players_realm = realm.where(Player::class.java)
                    .greaterThan("${Helpers.getRankingString(teamData)}.ecr_position", 0)
                    .contains("player_name", query, Case.INSENSITIVE)
                    .notEqualTo("position_id", "CB").notEqualTo("position_id", "DT")
                    .notEqualTo("position_id", "S").notEqualTo("position_id", "DE")
                    .notEqualTo("position_id", "LB")
                    .findAll().sort("reverse_name")
            } else {
                // Same filter, but on ecr_ros_position.
                players_realm = realm.where(Player::class.java)
                    .greaterThan("${Helpers.getRankingString(teamData)}.ecr_ros_position", 0)
                    .contains("player_name", query, Case.INSENSITIVE)
                    .notEqualTo("position_id", "CB").notEqualTo("position_id", "DT")
                    .notEqualTo("position_id", "S").notEqualTo("position_id", "DE")
                    .notEqualTo("position_id", "LB")
                    .findAll().sort("reverse_name")
            }

            // Collections.sort is stable, so players with equal ECR (for example, two unranked
            // ones) keep the reverse_name order from the query.
            sortPlayerOwnership(players_realm)
            buildRankingTable()
        }
    }

    private fun buildRankingTable() {
        binding?.horizontalScrollView?.setOnScrollChangedListener { _, _, _, _ -> }

        // Players on the user's own team, keyed by id for quick lookup when choosing the row
        // highlight.
        val players_taken = HashMap<Int, Player>()
        for (player in teamData.players) {
            players_taken[player.player_id] = player
        }
        val rowHeight: Float
        // Falls back to 8 scaled pixels when no context or resources are available.
        rowHeight =
            if (mContext == null || mContext!!.resources == null) {
                8 * screenDensity
            } else mContext!!.resources.getDimension(R.dimen.default_stat_height)

        val lp = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        var player_view: View?
        var row: TableRow?
        for (player in players) {
            // The fixed-column view and its stat row are added in the same pass, so the two tables
            // stay aligned row for row.
            player_view = createFixedColumnPlayerView(mContext, player)
            row = TableRow(mContext)
            row!!.layoutParams = lp
            row!!.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            row!!.id = ViewCompat.generateViewId()
            row!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onSearchRowClick(player)
                }
            })
            binding?.tableFixedColumn?.addView(player_view)
            for (statType in overviewStats) {
                if (statType == StatViewType.POSITION_STATS) {
                    val statsToView =
                        positionStatMap[player.position_id]
                    // Positions with no entry in positionStatMap get no stat columns here.
                    if (statsToView != null) {
                        for (stat in statsToView) {
                            row!!.addView(
                                getStatRowView(
                                    mContext, player, stat,
                                    rowHeight, NewRankingsFragment.scoringType
                                )
                            )
                        }
                    }
                } else {
                    row!!.addView(
                        getStatView(
                            mContext, player, statType, rowHeight, NewRankingsFragment.scoringType,
                            NewRankingsFragment.rankingsType, NewRankingsFragment.useExpert, teamData
                        )
                    )
                }
            }
            // Highlight precedence: players on the user's team, then players taken in the league,
            // then the default border; dummy leagues always get the default look.
            if (!teamData.current_league.isDummyLeague) {
                if (players_taken.containsKey(player.player_id)) {
                    row!!.setBackgroundColor(mContext!!.resources.getColor(R.color.team_highlight))
                    player_view!!.setBackgroundColor(mContext!!.resources.getColor(R.color.team_highlight))
                } else if (teamData.current_league.taken.contains(player.player_id)) {
                    row!!.setBackgroundColor(mContext!!.resources.getColor(R.color.taken_row_highlight))
                    player_view!!.setBackgroundColor(mContext!!.resources.getColor(R.color.taken_row_highlight))
                } else {
                    row!!.setBackgroundResource(R.drawable.bottom_border_silver)
                    player_view!!.setBackgroundColor(mContext!!.resources.getColor(R.color.white))
                }
            } else {
                row!!.setBackgroundResource(R.drawable.bottom_border_silver)
                player_view!!.setBackgroundColor(mContext!!.resources.getColor(R.color.white))
            }
            binding?.scrollableTableLayout?.addView(row)
        }
    }


    /**
     * Open so that subclasses can change what a tap on a result does.
     */
    open fun onSearchRowClick(player: Player) {
        try {
           this.loadPlayerCardFragment(player)
        } catch (e: Exception) {
        }
    }

    // Availability filter: 0 = neither taken nor owned, 1 = taken, 2 = owned
    open suspend fun sortPlayerOwnership(players_realm: RealmResults<Player>) {
        // Filtering applies only to a logged-in user in a real league, and it is switched off when
        // all three states are selected, since every player would pass anyway.
        var filter_players = userRepo.isUserLoggedIn() && !teamData.current_league.isDummyLeague
        if (NewRankingsFragment.availability.contains(0) && NewRankingsFragment.availability.contains(1) && NewRankingsFragment.availability.contains(2)) {
            filter_players = false
        }
        var i=0
        while(i<players_realm.size){
            val player=players_realm[i]
            // The else-if chain adds each player at most once. Example: with availability {0, 2},
            // owned and free players are kept, while a player who is taken but not owned is
            // dropped.
            if (!filter_players) {
                players.add(player!!)
            } else if (NewRankingsFragment.availability.contains(2) && teamData.current_league.owned.contains(player!!.player_id)) {
                players.add(player)
            } else if (NewRankingsFragment.availability.contains(1) && teamData.current_league.taken.contains(player!!.player_id)) {
                players.add(player)
            } else if (NewRankingsFragment.availability.contains(0) && !teamData.current_league.taken.contains(player!!.player_id) && !teamData.current_league.owned.contains(
                    player.player_id)) {
                players.add(player)
            }
            i++
        }

        // Puts the filtered list into ascending ECR order, with unranked players last.
        Collections.sort(players,PlayerComparator(teamData))
    }

    /**
     * Both tables are cleared together so the fixed column never holds rows without matching stat
     * rows.
     */
    fun clearTableView() {
        if (binding != null) {
            binding!!.scrollableTableLayout.removeAllViews()
            binding!!.tableFixedColumn.removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = requireActivity() as MainActivity
        mainActivity.openSearch()
    }

    fun getRankingString(): String {
        if (scoringType != 0) {
            val scoringType =
                NewRankingsFragment.scoringType
        }
        return "halfECR"
    }

    fun loadPlayers() {}

    fun loadPlayerCardFragment(player:Player) {
        // If the fragment is detached, activity is null and the tap does nothing; the player id is
        // passed as a string.
        val mainActivity = activity as MainActivity?
        mainActivity?.displayPlayerCard(player.player_id.toString())
    }
}
