/*
 * Builds a team table screen with a fixed left column of player views and a horizontally scrolling
 * table whose rows are rebuilt for whichever of five tabs is selected. onViewCreated binds the
 * views, adds the tabs and fills the fixed column and the first tab's rows. After that, each tab
 * selection clears the scrollable table and calls the matching display method. Each scrollable
 * row's id equals its player's index, which lines it up with the fixed column and lets news views
 * be appended later by id. Schedule data is fetched while its cache is empty, pull-to-refresh
 * reloads league data and redraws both columns, and the fifth tab opens the first ten player ids
 * in an external app or a web page.
 */
package com.evdenor.myplaybook.lineup

import com.evdenor.myplaybook.BaseFragment
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evdenor.myplaybook.FPHorizontalScrollView
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.createFixedColumnPlayerView
import com.evdenor.myplaybook.createMatchStarRatingView
import com.evdenor.myplaybook.createMatchView
import com.evdenor.myplaybook.createPlayerNewsView
import com.evdenor.myplaybook.createYearLabel
import com.evdenor.myplaybook.customobjects.NFLTeamRankings
import com.evdenor.myplaybook.databinding.FragmentNewTeamFragmentBinding
import com.evdenor.myplaybook.getProjectionView
import com.evdenor.myplaybook.getStatRowView
import com.evdenor.myplaybook.getStatView
import com.evdenor.myplaybook.positionStatMap
import com.evdenor.myplaybook.screenDensity
import com.evdenor.myplaybook.ui.StatViewType
import com.evdenor.myplaybook.wrapTabIndicatorToTitle
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * With the explicit base class form, Hilt generates Hilt_NewMyTeamFragment as a subclass of
 * BaseFragment, so this class reaches BaseFragment members through the generated parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewMyTeamFragment : Hilt_NewMyTeamFragment() {

    private val mTAG: String = "NewMyTeamFragment"
    lateinit var tableFixedColumn: TableLayout
    lateinit var fragmentView: View
    lateinit var scrollableTableLayout: TableLayout
    lateinit var horizontalScrollView: FPHorizontalScrollView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var teamTabLayout: TabLayout
    internal var needToReloadData = false
    internal var mContext: Context? = null
    internal var screenWidth = 0
    /**
     * Column order of an overview row; every entry is rendered by getStatView.
     */
    internal val overviewStatView = arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.EXPERT_RANKING, StatViewType.MATCHUP, StatViewType.MATCHUP_STAR_RATING)
    /**
     * Projection columns; POSITION_PROJ expands into one column per stat listed in positionStatMap
     * for the player's position.
     */
    internal val projectionStatView = arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.WEEK, StatViewType.POSITION_PROJ)
    /**
     * Assigned in onAttach, so reading it before the fragment is attached throws.
     */
    lateinit var currentYearStatView: Array<Int>
    /**
     * This three-column group is repeated once for every week shown on the schedule tab.
     */
    internal val scheduleStatViews = arrayOf(StatViewType.WEEK_SOS, StatViewType.SOS_MATCHUP, StatViewType.MATCHUP_STAR_RATING)
    /**
     * Keyed by the team id taken from the schedule response; an empty map is what makes the
     * schedule tab fetch over the network.
     */
    internal val scheduleStrengthMap = HashMap<String, NFLTeamRankings>()
    var binding: FragmentNewTeamFragmentBinding? = null

    /**
     * Holds the schedule request; onDestroy clears it, which disposes the request so its callbacks
     * stop running.
     */
    val subscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        screenWidth = resources.displayMetrics.widthPixels
        // Writes the imported package-level screenDensity, which the fallback sizes in this class
        // also read.
        screenDensity = resources.displayMetrics.scaledDensity
        // The week decides which season feeds the statistics tab: a week of 0 or 1 picks
        // PREV_YEAR, and week 2 or later picks CURR_YEAR.
        currentYearStatView = if (Helpers.getWeek(mContext) < 2) arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.PREV_YEAR, StatViewType.POSITION_STATS) else arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.CURR_YEAR, StatViewType.POSITION_STATS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNewTeamFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Disposes pending requests before dropping the binding; the lateinit view fields set in
     * initViews still point at the old views.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
        getPDialog()?.dismiss()
        binding = null
    }

    /**
     * The order of the tabs added here must match the positions 0 to 4 handled in changeTableData.
     */
    private fun initTabLayout() {
        teamTabLayout.addTab(teamTabLayout.newTab().setText(mContext?.getString(R.string.overview)))
        teamTabLayout.addTab(teamTabLayout.newTab().setText(mContext?.getString(R.string.projections)))
        teamTabLayout.addTab(teamTabLayout.newTab().setText(mContext?.getString(R.string.statistics)))
        teamTabLayout.addTab(teamTabLayout.newTab().setText(mContext?.getString(R.string.schedule)))
        teamTabLayout.addTab(teamTabLayout.newTab().setText(mContext?.getString(R.string.player_props)))


        // Without a context the padding falls back to 16 times screenDensity; for example, a
        // density of 2.0 gives 32 px.
        val horizontalPadding = (mContext?.resources?.getDimension(R.dimen.tab_padding)
                ?: 16 * screenDensity).toInt()

        wrapTabIndicatorToTitle(mContext, teamTabLayout, horizontalPadding, horizontalPadding)

        // Only a newly selected tab redraws the table; reselecting the current tab keeps its rows
        // as they are.
        teamTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                clearTableView()
                changeTableData(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Callers clear the table first; a position outside 0 to 4 leaves it empty.
     */
    private fun changeTableData(position: Int) {
        when (position) {
            0 -> {
                displayOverview()
            }
            1 -> {
                displayProjections()
            }
            2 -> {
                displayStatistics()
            }
            3 -> {
                displaySchedule()
            }
            4 -> {
                displayPlayerProps()
            }
        }
    }

    private fun displaySchedule() {
        Helpers.logFirebaseEvent("my_team_schedule_click", mContext);
        // An empty cache means no fetch has filled it yet, or the last parse failed early, so the
        // request runs again.
        if (scheduleStrengthMap.size == 0) {
            getSOSData()
        } else {
            createScheduleViews()
        }
    }

    /**
     * Builds one row per player with Week label, matchup and star-rating cells for each week from
     * the current week to 18. For example, at week 5 that is 14 weeks of 3 cells, so 42 cells per
     * row.
     */
    private fun createScheduleViews() {
        val listOfPlayer = getTeamData().players
        // This range starts at week 0 when the week is 0, while the cells below start at week 1.
        for (i in Helpers.getWeek(mContext)..18) {
            Helpers.updateAllPlayerGames(i, getTeamData())
        }
        val playerGames = getTeamData().playerGames
        // Replaces any scroll listener a previous tab installed with one that does nothing.
        horizontalScrollView.setOnScrollChangedListener { _, _, _, _ -> }
        val childParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)
        // Each cell is given this height; with no context it is 8 times screenDensity.
        val viewHeight = mContext?.resources?.getDimension(R.dimen.default_stat_height)
                ?: 8 * screenDensity
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val row = TableRow(mContext)
            row.layoutParams = childParams
            // The two gravity constants use separate bits, so adding them gives the same value as
            // combining them with or.
            row.gravity = Gravity.LEFT + Gravity.CENTER_VERTICAL
            row.setBackgroundColor(Color.WHITE)
            // Row ids run from 0 to the player count minus 1; addNewsViewToTableRow relies on this
            // to find rows.
            row.id = i
            row.setOnClickListener { loadPlayerCardFragment(player) }
            val currentTeamIndex = player.team_id
            // Week 0 is shown from week 1. A week above 18 gives an empty range, so the row has no
            // cells.
            val startWeek = if (Helpers.getWeek(mContext) == 0) 1 else Helpers.getWeek(mContext)
            for (k in startWeek..18) {
                for (j in scheduleStatViews.indices) {
                    if (scheduleStatViews[j] == StatViewType.WEEK_SOS) {
                        row.addView(createYearLabel(mContext, "Week $k"))
                    } else if (scheduleStatViews[j] == StatViewType.MATCHUP_STAR_RATING) {
                        row.addView(createMatchStarRatingView(mContext, player, k, viewHeight, getTeamData()))
                    } else if (scheduleStatViews[j] == StatViewType.SOS_MATCHUP) {
                        row.addView(createMatchView(mContext, player, viewHeight, k, getTeamData()))
                    } else {
                        row.addView(getStatView(mContext, player, scheduleStatViews[j], viewHeight, getTeamData().pprStatus, 0, false, getTeamData()))
                    }
                }
            }
            // This drawable replaces the white background color set above.
            row.setBackgroundResource(R.drawable.bottom_border_silver)
            scrollableTableLayout.addView(row)

        }
    }

    /**
     * Builds the statistics rows. POSITION_STATS expands into one cell per stat of the player's
     * position, so a position missing from positionStatMap gives a shorter row.
     */
    private fun displayStatistics() {
        Helpers.logFirebaseEvent("my_team_statistics_click", mContext)
        val listOfPlayer = getTeamData().players
        horizontalScrollView.setOnScrollChangedListener { _, _, _, _ -> }
        val childParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)

        val viewHeight = mContext?.resources?.getDimension(R.dimen.default_stat_height)
                ?: 8 * screenDensity
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val row = TableRow(mContext)
            row.layoutParams = childParams
            row.gravity = Gravity.LEFT + Gravity.CENTER_VERTICAL
            row.setBackgroundColor(Color.WHITE)
            row.id = i
            row.setOnClickListener { loadPlayerCardFragment(player) }
            // The columns come from currentYearStatView, so the season shown depends on the week
            // read in onAttach.
            for (j in currentYearStatView.indices) {
                if (currentYearStatView[j] == StatViewType.POSITION_STATS) {
                    val statArray = positionStatMap[player.position_id]
                    if (statArray != null) {
                        for (k in statArray.indices) {
                            row.addView(getStatRowView(mContext, player, statArray[k], viewHeight, getTeamData().pprStatus))
                        }
                    }
                } else {
                    row.addView(getStatView(mContext, player, currentYearStatView[j], viewHeight, getTeamData().pprStatus, 0, false, getTeamData()))
                }
            }
            row.setBackgroundResource(R.drawable.bottom_border_silver)
            scrollableTableLayout.addView(row)

        }
    }

    private fun displayProjections() {
        Helpers.logFirebaseEvent("my_team_projections_click", mContext);
        createProjectionRows()
    }

    /**
     * Same row layout as statistics, but the position stats come from getProjectionView. That call
     * passes the league's ppr_status, while getStatView is passed 0 here.
     */
    private fun createProjectionRows() {
        val listOfPlayer = getTeamData().players
        horizontalScrollView.setOnScrollChangedListener { _, _, _, _ -> }
        val childParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)

        val viewHeight = mContext?.resources?.getDimension(R.dimen.default_stat_height)
                ?: 8 * screenDensity
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val row = TableRow(mContext)
            row.layoutParams = childParams
            row.setBackgroundColor(Color.WHITE)
            row.gravity = Gravity.LEFT + Gravity.CENTER_VERTICAL
            row.id = i
            row.setOnClickListener { loadPlayerCardFragment(player) }
            for (j in projectionStatView.indices) {
                if (projectionStatView[j] == StatViewType.POSITION_PROJ) {
                    val statArray = positionStatMap[player.position_id]
                    if (statArray != null) {
                        for (k in statArray.indices) {
                            row.addView(getProjectionView(mContext, player, statArray[k], viewHeight, getTeamData().current_league.ppr_status))
                        }
                    }
                } else {
                    row.addView(getStatView(mContext, player, projectionStatView[j], viewHeight, 0, 0, false, getTeamData()))
                }
            }
            row.setBackgroundResource(R.drawable.bottom_border_silver)
            scrollableTableLayout.addView(row)

        }
    }

    /**
     * Clears only the scrollable side; the fixed player column stays, because a tab change does
     * not change the player list.
     */
    fun clearTableView() {
        scrollableTableLayout.removeAllViews()
    }

    /**
     * initViews must run first, because every lateinit view field used below is assigned there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        swipeRefreshLayout.setOnRefreshListener { getLeagueRoster() }
        // Tabs are added only when the layout has none, so running this again on the same views
        // does not duplicate them.
        if (teamTabLayout.tabCount < 1) {
            initTabLayout()
        }
        // An empty fixed column means the table was never filled, so the column and the overview
        // rows are built together.
        if (tableFixedColumn.childCount < 1) {
            loadFixedPlayerColumn()
            displayOverview()
        }
    }

    fun initViews() {
        binding?.let {
            teamTabLayout = it.teamTabLayout
            horizontalScrollView = it.horizontalScrollView
            scrollableTableLayout = it.scrollableTableLayout
            swipeRefreshLayout = it.swipeRefreshLayout
            tableFixedColumn = it.tableFixedColumn

        }
    }

    /**
     * Overview rows use wrap-content width and centered gravity, unlike the other tabs.
     */
    private fun displayOverview() {
        Helpers.logFirebaseEvent("my_team_overview_click", mContext);
        val listOfPlayer = getTeamData().players
        horizontalScrollView.setOnScrollChangedListener { _, _, _, _ -> }
        val childParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)

        val viewHeight = mContext?.resources?.getDimension(R.dimen.default_stat_height)
                ?: 8 * screenDensity
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val row = TableRow(mContext)
            row.layoutParams = childParams
            row.gravity = Gravity.CENTER
            row.setBackgroundColor(Color.WHITE)
            row.id = i
            row.setOnClickListener { loadPlayerCardFragment(player) }
            for (j in overviewStatView.indices) {
                row.addView(getStatView(mContext, player, overviewStatView[j], viewHeight, getTeamData().pprStatus, 0, false, getTeamData()))
            }
            row.setBackgroundResource(R.drawable.bottom_border_silver)
            scrollableTableLayout.addView(row)
        }

        // News cells are added only after every row exists, because they are attached by finding
        // each row through its id.
        if (getTeamData().playerNewsItems.isNotEmpty()) {
            addNewsViewToTableRow()
        }
    }

    /**
     * Adds one view per player in list order, which keeps index i here lined up with the
     * scrollable row whose id is i.
     */
    fun loadFixedPlayerColumn() {
        val listOfPlayer = getTeamData().players
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val columnPlayerView = createFixedColumnPlayerView(mContext, player)
            // Throws if the fragment has no context; the background resource set two lines below
            // then replaces this color.
            columnPlayerView.setBackgroundColor(mContext!!.resources.getColor(R.color.white))
            tableFixedColumn.addView(columnPlayerView)
            columnPlayerView.setBackgroundResource(R.drawable.bottom_border_silver)
        }
    }

    /**
     * Requires the host activity to be MainActivity, since the cast throws for any other host.
     */
    private fun loadPlayerCardFragment(player: Player) {
        if (activity != null) {
            (activity as MainActivity?)!!.displayPlayerCard(player.player_id.toString())
        }
    }

    /**
     * Builds the query range: at week 5 the suffix is "?start=5&end=18", and at week 0 it becomes
     * "?start=1&end=18".
     */
    private fun getSOSData() {
        val currentWeek = Helpers.getWeek(requireActivity())
        var startWeek = "?start=$currentWeek"
        if (currentWeek == 0) {
            startWeek = "?start=1"
        }
        startWeek += "&end=18"

        // The loading dialog is dismissed both on error and on completion.
        setPDialog(Helpers.showLoadingIndidcator(requireActivity(), "Loading Schedule"))
        subscriptions.add(getService().getSOS("${FPNetwork.APIServer}v2/json/nfl/${Helpers.getSeason(mContext)}/strength-of-schedule${startWeek}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The map runs after observeOn, so parsing, filling scheduleStrengthMap and
                    // createScheduleViews all run on the main thread.
                    parseSOS(it)
                }
                .subscribeBy(onError = { e ->
                    e.printStackTrace()
                    getPDialog()?.dismiss()
                }, onComplete = {
                    getPDialog()?.dismiss()
                }, onNext = {
                    createScheduleViews()
                }))
    }

    /**
     * Expects a "teams" array of objects, and reads only the first key of each object as the team
     * id. For example, {"teams":[{"X":{...}}]} stores an entry under "X".
     */
    private fun parseSOS(it: String) {
        try {
            val root = JSONObject(it)
            if (root.has("teams")) {
                val teams = root.optJSONArray("teams")
                // If "teams" is not an array, optJSONArray returns null and the exception handler
                // below catches the failure.
                for (i in 0 until teams.length()) {
                    val rootObject = teams.getJSONObject(i)
                    val keys = rootObject.keys()
                    if (keys.hasNext()) {
                        val teamId = keys.next()
                        val nflRanking = NFLTeamRankings(teamId, rootObject.getJSONObject(teamId))
                        scheduleStrengthMap[teamId] = nflRanking
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Appends a news cell to each row found by the player's index; a missing row is skipped
     * through the safe call.
     */
    private fun addNewsViewToTableRow() {
        val viewHeight = mContext?.resources?.getDimension(R.dimen.default_stat_height)
                ?: 8 * screenDensity
        val listOfPlayer = getTeamData().players
        for (i in listOfPlayer.indices) {
            val player = listOfPlayer[i]
            val row = scrollableTableLayout.findViewById<TableRow>(i)
            val newsView = createPlayerNewsView(mContext, player, viewHeight, getTeamData())
            row?.addView(newsView)
        }
    }

    /**
     * The callback may arrive off the main thread, so redrawing moves to the UI thread. If the
     * fragment has no activity by then, nothing is redrawn and the refresh indicator is not reset.
     */
    fun getLeagueRoster(isRefresh: Boolean = true) {
        // The callback moves to the UI thread before clearing and rebuilding the fixed player
        // column and whichever tab is selected.
        getTeamData().fetchSingleUserLeagueData(getTeamData().current_league.pf_key, "Y") {
            activity?.runOnUiThread {
                tableFixedColumn.removeAllViews()
                loadFixedPlayerColumn()
                clearTableView()
                // Rebuilds whichever tab is selected, so a refresh keeps the user on the same tab.
                changeTableData(teamTabLayout.selectedTabPosition)
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Builds a player list from up to ten player ids joined by colons; for ids 12 and 34 this
     * gives "player_id=12:34".
     */
    fun displayPlayerProps() {
        Helpers.logFirebaseEvent("my_team_props_click", mContext)
        var packageManager: PackageManager? = mContext?.packageManager
        // Selecting tab 0 fires onTabSelected, which clears the table and draws the overview, so
        // the props tab never stays selected.
        teamTabLayout.getTabAt(0)?.select()

        val players = getTeamData().players

        var playerString = "player_id="
        players.take(10).forEach {
            playerString += "${it.player_id}:"
        }
        // Removes the trailing colon; with no players this removes the "=" and leaves "player_id".
        playerString = playerString.dropLast(1)

        val playerStringBP = "bp://bettingpros.app/nfl/picks/propcheatsheet/$playerString"

        try {
            // Throws NameNotFoundException when the hard-coded package is not installed, which
            // sends the user to the web page.
            packageManager?.getPackageInfo("com.bettingpros.app.play", 0)

            // An installed package with no launch intent also falls back to the web page;
            // otherwise the deep link is opened.
            if (packageManager?.getLaunchIntentForPackage("com.bettingpros.app.play") == null) {
                goToBPWebView(playerString)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playerStringBP))
                startActivity(intent)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            goToBPWebView(playerString)
        }
    }

    /**
     * Expects the "player_id=..." parameter built in displayPlayerProps, and appends it to the
     * page's query string.
     */
    fun goToBPWebView(playerStringParam: String) {
        val playerString = "https://www.bettingpros.com/nfl/picks/prop-bets/?source=mpb_app&$playerStringParam"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playerString)))
    }
}
