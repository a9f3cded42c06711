/*
 * Robolectric tests that drive MainActivity against a StandInServer, which is started on a free
 * port before each test and stopped after it. Most tests sign in through StandInApp and build the
 * main screen at the server's port. They then reach the League tab's pages, a player card or Home,
 * poll with waitUntil until the asynchronous loads settle, and compare the texts of the resulting
 * views. The failure cases replace the server during a test while the screen keeps the port it was
 * built with, so the app's next request takes its error path. The private helpers all read the
 * main field, so each test must assign it, directly or through openCard, before calling them.
 */
package com.evdenor.myplaybook

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFinalFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFirstFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerPlayerSelectionFragment
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The League tab's analyzer, the trade analyzer and waiver assistant it and the player card open, and Home's transactions. */
@RunWith(RobolectricTestRunner::class)
class LeagueToolsTest {
    /**
     * Replaced during some tests; stopServer stops whichever instance is current when the test
     * ends.
     */
    private lateinit var server: StandInServer
    /**
     * Assigned by each test through mainScreen or openCard; shown, page, leaguePage,
     * tapTransaction and waiverOverview all read it.
     */
    private lateinit var main: MainActivity

    @Before
    fun startServer() {
        // Port 0 lets the server choose any free port; tests read the chosen one back with
        // server.port().
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aPremiumUsersLeagueAnalyzerShowsTheProjectedStandings() {
        signIn()
        main = mainScreen(server.port())
        // Set after the screen is built but before leaguePage(2) opens the analyzer, which the
        // next assertion expects to be a NewLeagueAnalyzerFragment.
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // test-only: the stand-in's users are Basic
        val page = leaguePage(2)
        assertTrue(page is NewLeagueAnalyzerFragment)
        val rows = page.requireView().requireViewById<ViewGroup>(R.id.projected_standings_inner_ll)
        // The analysis arrives asynchronously; waiting for all 4 rows avoids reading a partly
        // built table. Row 0 holds the top projected team and row 3 the bottom one, each as odds,
        // rank, record and name.
        waitUntil { rows.childCount == 4 }
        assertEquals(listOf("100%", "1", "6-0", "Marlow's Marauders"), texts(rows.getChildAt(0)))
        assertEquals(listOf("0%", "4", "0-6", "The Blitz Brigade"), texts(rows.getChildAt(3)))
        assertEquals("Top 2 make the playoffs", page.requireView().requireViewById<TextView>(R.id.playoff_teams_tv).text)
    }

    @Test
    fun aFailedAnalysisEndsTheLoadingWithNoStandings() {
        signIn()
        main = mainScreen(server.port())
        // The new server listens on a newly chosen free port while main still holds the old one,
        // so the analysis request made when the page opens is expected to fail.
        server.stop()
        server = StandInServer.start(0)
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // test-only: the stand-in's users are Basic
        val page = leaguePage(2).requireView()
        // The progress bar reaching GONE marks the end of loading even on failure; no standings
        // rows may have been added by then.
        waitUntil { page.requireViewById<View>(R.id.leagueAnalyzerProgressBar).visibility == View.GONE }
        assertEquals(0, page.requireViewById<ViewGroup>(R.id.projected_standings_inner_ll).childCount)
    }

    @Test
    fun aTransactionsTradeOpensTheTradeAnalyzersResultAndAnAddDropTheWaiverResult() {
        signIn()
        main = mainScreen(server.port())
        // Page 1 of the League tab lists transactions; row 1 is expected to be a trade, so the tap
        // opens TradeAnalyzerFinalFragment.
        tapTransaction(1, leaguePage(1))
        val trade = shown<TradeAnalyzerFinalFragment>().requireView()
        // over_cover_rl hides the result while it loads; the outcome, traded players and power
        // rankings are read only after it is GONE.
        waitUntil { trade.requireViewById<View>(R.id.over_cover_rl).visibility == View.GONE }
        assertEquals("Fourth and Forever -15%, Red Zone Regulars +46%", trade.requireViewById<TextView>(R.id.outcome_tv).text)
        assertEquals(listOf("Elijah Rennard"), texts(trade.requireViewById(R.id.trade_for_ll)).take(1))
        // take(4) keeps the Before header plus the first ranked team's rank, points and name.
        assertEquals(listOf("Before", "1", "214.4", "Marlow's Marauders"), texts(trade.requireViewById(R.id.power_rankings_ll)).take(4))

        // Back returns to the Transactions page; page() then reselects tab 1 and returns the
        // resumed fragment instead of reusing a stale reference.
        main.onBackPressed()
        idle()
        tapTransaction(0, page())
        // Row 0 is an add/drop; waiverOverview waits for the waiver result to finish loading and
        // reads its Overview texts.
        assertEquals(listOf("Add Kellan Voss", "Drop Quincy Hollis", "Week 3 Impact", "0.0%", "Rest of Season -0.7%"), waiverOverview().take(5))
    }

    @Test
    fun aFailedTradeAnalysisEndsTheLoadingAndSaysSo() {
        signIn()
        main = mainScreen(server.port())
        val page = leaguePage(1)
        // The list must finish loading before the server is replaced, so only the trade analysis
        // request fails, not the transactions request.
        waitUntil { page.requireView().requireViewById<RecyclerView>(R.id.transactionRecyclerView).adapter?.itemCount == 3 }
        server.stop()
        server = StandInServer.start(0)
        tapTransaction(1, page)
        val trade = shown<TradeAnalyzerFinalFragment>().requireView()
        waitUntil { trade.requireViewById<View>(R.id.over_cover_rl).visibility == View.GONE }
        assertEquals("Could not analyze the trade.", trade.requireViewById<TextView>(R.id.outcome_tv).text)
    }

    @Test
    fun theCardsWaiverButtonPicksThePlayerToDropAndShowsTheMovesResult() {
        // commit() writes synchronously, so the league key is stored before openCard signs in and
        // builds the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
            .putString("currentLeagueKey", "mle-90552-0001").commit()
        openCard("30103")
        // The owner label tap is expected to open DropWaiverAssistantFragment, found by its TAG;
        // the !! fails the test if it did not open.
        val pick = main.supportFragmentManager.findFragmentByTag(DropWaiverAssistantFragment.TAG)!!.requireView()
        val roster = pick.requireViewById<ViewGroup>(R.id.waiver_assistant_layout)
        assertEquals("Add Dane Whitcombe: pick a player to drop", pick.requireViewById<TextView>(R.id.title_header).text)
        // Picks the roster row whose text equals the player's name; first() throws
        // NoSuchElementException if no row matches.
        tap((0 until roster.childCount).map { roster.getChildAt(it) as TextView }.first { it.text == "Mason Trevell" })
        assertEquals(listOf("Add Dane Whitcombe", "Drop Mason Trevell", "Week 3 Impact", "+0.9%", "Rest of Season -3.5%"), waiverOverview().take(5))
        // The later views are looked up through the pager itself, after each currentItem change.
        val pager = shown<WaiverAssistantResultFragment>().requireView().requireViewById<ViewPager>(R.id.viewpager)
        val starters = pager.requireViewById<ViewGroup>(R.id.starting_lineup_ll)
        assertEquals(listOf("Jalen Corrow", "Mason Trevell", "Devonte Pike", "Marcus Ambry"), texts(starters))
        // Tab 1 of the lineup view shows the starters after the move, with the added player in the
        // dropped player's slot.
        pager.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(listOf("Jalen Corrow", "Dane Whitcombe", "Devonte Pike", "Marcus Ambry"), texts(starters))
        // Page 3 lists each player's next games; idle lets the pager settle before its views are
        // read.
        pager.currentItem = 3
        idle()
        assertEquals(listOf("Dane Whitcombe", "Wk 3: PHI at MIA", "Wk 4: BUF at PHI", "Mason Trevell", "Wk 3: KC at BUF", "Wk 4: DAL at KC"),
            texts(pager.requireViewById(R.id.schedule_ll)))
        val news = pager.requireViewById<RecyclerView>(R.id.waiver_news_rv)
        waitUntil { news.adapter != null }
        // The news list is measured and laid out by hand at 480x2000 so that it creates its row
        // views before getChildAt(0) is read.
        news.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        news.layout(0, 0, 480, 2000)
        assertEquals(1, news.adapter!!.itemCount)
        assertTrue(texts(news.getChildAt(0)).contains("Mason Trevell held under 200 yards"))
        // The test ends once no_notes_view on page 5 becomes VISIBLE.
        pager.currentItem = 5
        idle()
        waitUntil { pager.requireViewById<View>(R.id.no_notes_view).visibility == View.VISIBLE }
    }

    @Test
    fun theWaiverResultsStatsPageShowsBothPlayersLastGamesAndStrengthOfSchedule() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
            .putString("currentLeagueKey", "mle-90552-0001").commit()
        openCard("30103")
        val roster = main.supportFragmentManager.findFragmentByTag(DropWaiverAssistantFragment.TAG)!!.requireView().requireViewById<ViewGroup>(R.id.waiver_assistant_layout)
        tap((0 until roster.childCount).map { roster.getChildAt(it) as TextView }.first { it.text == "Mason Trevell" })
        // Called only for its waiting: the result must have finished loading before page 2 is
        // opened.
        waiverOverview()
        val pager = shown<WaiverAssistantResultFragment>().requireView().requireViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 2
        val sos = pager.requireViewById<ViewGroup>(R.id.sos_ll)
        // Two children, one per player, mark the strength-of-schedule data as loaded;
        // last3games_ll is read after that.
        waitUntil { sos.childCount == 2 }
        assertEquals(listOf("Dane Whitcombe: last 3 games", "Wk 1: 12.1 pts", "Wk 2: 12.1 pts", "Mason Trevell: last 3 games", "Wk 1: 20.5 pts", "Wk 2: 17.3 pts"),
            texts(pager.requireViewById(R.id.last3games_ll)))
        assertEquals(listOf("Dane Whitcombe: 2.0 of 5 stars from Wk 3", "Mason Trevell: 4.3 of 5 stars from Wk 3"), texts(sos))
    }

    @Test
    fun theCardsTradeButtonChoosesThePlayersOfEachSideAndAnalyzesTheTrade() {
        // For this player the owner label tap is expected to open TradeAnalyzerFirstFragment, with
        // the player already on the for side.
        openCard("30202")
        val first = shown<TradeAnalyzerFirstFragment>().requireView()
        assertEquals("Elijah Rennard", first.requireViewById<TextView>(R.id.for_tv).text)
        tap(first.requireViewById<View>(R.id.away_btn))
        idle()
        val players = shown<TradeAnalyzerPlayerSelectionFragment>().requireView().requireViewById<ListView>(R.id.dashboard_list_view)
        // Finds the adapter position of a player by name; the adapter's items are Player objects,
        // so the cast must hold.
        val brooks = (0 until players.adapter.count).first { (players.adapter.getItem(it) as Player).player_name == "Tavion Brooks" }
        players.performItemClick(null, brooks, 0)
        // The Done menu item confirms the choice and returns to the first trade screen, whose
        // away_tv then shows the chosen player.
        shadowOf(main).clickMenuItem(R.id.action_done)
        idle()
        assertEquals("Tavion Brooks", first.requireViewById<TextView>(R.id.away_tv).text)
        tap(first.requireViewById<View>(R.id.analyze_btn))
        idle()
        val result = shown<TradeAnalyzerFinalFragment>().requireView()
        waitUntil { result.requireViewById<View>(R.id.over_cover_rl).visibility == View.GONE }
        assertEquals("Marlow's Marauders -13%, Fourth and Forever +27%", result.requireViewById<TextView>(R.id.outcome_tv).text)
    }

    @Test
    fun homeShowsTheLeaguesFirstTransactionsAndSeeAllOpensTheLeagueTabsTransactions() {
        signIn()
        main = mainScreen(server.port())
        val list = main.requireViewById<RecyclerView>(R.id.transactionRecyclerView)
        waitUntil { list.childCount > 0 }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.transactionLayout).visibility)
        // dropLast(1) removes the row's last text, leaving the type, added player, dropped player
        // and team.
        assertEquals(listOf("Add/Drop", "Kellan Voss", "Quincy Hollis", "Marlow's Marauders"), texts(list.getChildAt(0)).dropLast(1))
        tap(main.requireViewById<View>(R.id.transactionSeeAll))
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        // See All is expected to open the League tab at page 1, the Transactions page that
        // tapTransaction uses.
        assertEquals(1, FragmentBaseTabPagerBinding.bind(host.requireView()).viewpager.currentItem)
    }

    /** Opens the card of [playerId] of the signed-in user's league and taps its owner label. */
    private fun openCard(playerId: String) {
        signIn()
        main = mainScreen(server.port())
        main.displayPlayerCard(playerId)
        // The card fills in asynchronously; matchupHolderLL becoming VISIBLE is taken as the sign
        // it is loaded. lastOrNull and the safe calls keep the check false, instead of throwing,
        // while no card or view exists yet.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<FPPlayerCardFragment>().lastOrNull()?.view?.findViewById<View>(com.evdenor.playercards.R.id.matchupHolderLL)?.visibility == View.VISIBLE }
        // The tests expect this tap to lead to the waiver assistant for 30103 and to the trade
        // analyzer for 30202.
        tap(main.supportFragmentManager.fragments.filterIsInstance<FPPlayerCardFragment>().last().requireView().requireViewById<View>(com.evdenor.playercards.R.id.ownerLabelTV))
        idle()
    }

    /** The texts of the waiver assistant's result's Overview page once its analysis is shown. */
    private fun waiverOverview(): List<String> {
        // The first idle lets a pending fragment transaction commit so that shown() can find the
        // result.
        idle()
        val result = shown<WaiverAssistantResultFragment>().requireView()
        waitUntil { result.requireViewById<View>(R.id.progress_bar).visibility == View.GONE }
        // The second idle lets the Overview views update after the progress bar hides.
        idle()
        // Child 0 of the pager is read as the Overview page; texts() flattens its TextViews in
        // view order.
        return texts(result.requireViewById<ViewGroup>(R.id.viewpager).getChildAt(0))
    }

    /**
     * Gives the last fragment of type T in the activity's fragment list; last() throws
     * NoSuchElementException if there is none.
     */
    private inline fun <reified T : Fragment> shown(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Taps row [index] of the Transactions [page] once the league's transactions are listed. */
    private fun tapTransaction(index: Int, page: Fragment) {
        val list = page.requireView().requireViewById<RecyclerView>(R.id.transactionRecyclerView)
        // Three rows are what the tests expect from the server's transactions; waiting for that
        // count avoids tapping before the adapter has them.
        waitUntil { list.adapter?.itemCount == 3 }
        // The small test screen shows one row at a time: lay the list out tall enough for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, hence the
        // manual layout above; the !! then fails the test.
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
        idle()
    }

    /** Opens the League tab at page [index]; gives the page shown. */
    private fun leaguePage(index: Int): Fragment {
        // Setting selectedItemId runs the bottom navigation's listener as a user tap would; idle
        // lets the resulting fragment transaction finish.
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        return page(index)
    }

    /** Selects page [index] of the League tab shown; gives the page. */
    private fun page(index: Int = 1): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        FragmentBaseTabPagerBinding.bind(host.requireView()).tabIndicator.getTabAt(index)!!.select()
        idle()
        // Relies on the selected page being the only resumed child fragment of the pager host.
        return host.childFragmentManager.fragments.first { it.isResumed }
    }
}
