/*
 * Opens the bottom navigation's League tab, selects pages of its LeaguePagerFragment through the
 * tab strip, and checks what each page shows for signed-in and signed-out users. page() and
 * leaguePages() select a tab, idle, and then take the first resumed child fragment as the page on
 * screen. Gating is judged by the fragment that fills a page: for a Basic user the analyzer's page
 * is a RestrictedAccessFragment, and signed out the tab shows MyTeamLandingFragment instead of the
 * pager.
 */
package com.evdenor.myplaybook

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.ui.RestrictedAccessFragment
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The League tab's pages and their gates: sign-in, draft and tier. */
@RunWith(RobolectricTestRunner::class)
class LeagueTabTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aSignedInBasicUserGetsTheLeaguePagesButTheAnalyzerIsRestricted() {
        signIn()
        val pages = leaguePages()
        // The tab titles are read from the tab strip in order.
        assertEquals(listOf("Rankings", "Transactions", "League Analyzer"), pages.first)
        assertTrue(pages.second[0] is LeagueRankingsFragment)
        // The analyzer's page holds the restriction screen rather than the analyzer.
        assertTrue(pages.second[2] is RestrictedAccessFragment)
    }

    @Test
    fun signedOutTheLeagueTabInvitesToImportALeague() {
        // There is no signIn here, so the tab opens on its landing.
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MyTeamLandingFragment)
    }

    @Test
    fun theRankingsPageShowsTheLeaguesPowerRankings() {
        signIn()
        val (_, page) = leaguePage(0)
        val rows = page.requireView().requireViewById<ViewGroup>(R.id.power_rankings_inner_ll)
        // Rows are added as child views once the rankings load; the wait on four rows avoids
        // reading a list that is only partly built.
        waitUntil { rows.childCount == 4 }
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.leagueRankingProgressBar).visibility)
        // The rows' texts are flattened in order, giving rank, value and team for each row.
        assertEquals(listOf("1", "105.8", "Marlow's Marauders", "2", "38.0", "Fourth and Forever",
            "3", "15.7", "Red Zone Regulars", "4", "10.0", "The Blitz Brigade"), texts(rows))
    }

    @Test
    fun theTransactionsPageListsTheLeaguesMovesAndAPlayerOpensHisCard() {
        signIn()
        val (main, page) = leaguePage(1)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.transactionRecyclerView)
        waitUntil { list.adapter?.itemCount == 3 }
        // The small test screen shows one row at a time: lay the list out tall enough for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // Laying out the list at that size lets all three rows be bound, so each has a view holder
        // for the lookups below.
        list.layout(0, 0, 480, 4000)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // The last text of rows 0 and 2 is left out of the comparison, and row 1 is compared only
        // in its first four texts.
        assertEquals(listOf("Add/Drop", "Kellan Voss", "Quincy Hollis", "Marlow's Marauders"), texts(row(0)).dropLast(1))
        assertEquals(listOf("Elijah Rennard", "Devonte Pike", "Fourth and Forever", "Red Zone Regulars"), texts(row(1)).take(4))
        assertEquals(listOf("Add", "Marcus Ambry", "The Blitz Brigade"), texts(row(2)).dropLast(1))
        // Tapping the first player's name is expected to add his player card fragment to the main
        // screen.
        tap(row(1).requireViewById<android.widget.TextView>(R.id.firstP1TextView))
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is FPPlayerCardFragment })
    }

    @Test
    fun transactionsThatFailToLoadLeaveThePageEmpty() {
        signIn()
        val main = mainScreen(server.port())
        // The app keeps the old port, so its later requests find no server there; the new instance
        // only gives the @After a running server to stop.
        server.stop()
        server = StandInServer.start(0)
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        val list = page(main, 1).requireView().requireViewById<RecyclerView>(R.id.transactionRecyclerView)
        waitUntil { list.adapter != null }
        // A failed load still installs an adapter, with no items, rather than leaving none.
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** Opens the League tab and its page [index]; gives the main screen and the page shown. */
    private fun leaguePage(index: Int): Pair<MainActivity, Fragment> {
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        return main to page(main, index)
    }

    private fun page(main: MainActivity, index: Int): Fragment {
        // The cast fails the test if the League tab shows anything other than the pager.
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        FragmentBaseTabPagerBinding.bind(host.requireView()).tabIndicator.getTabAt(index)!!.select()
        idle()
        // first fails if no child page is resumed after idling.
        return host.childFragmentManager.fragments.first { it.isResumed }
    }

    /** Opens the League tab and visits each page; gives the tab titles and the page shown on each. */
    private fun leaguePages(): Pair<List<String>, List<Fragment>> {
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        val binding = FragmentBaseTabPagerBinding.bind(host.requireView())
        // Titles are taken before any tab is selected.
        val titles = (0 until binding.tabIndicator.tabCount).map { binding.tabIndicator.getTabAt(it)!!.text.toString() }
        val shown = (0 until binding.tabIndicator.tabCount).map { index ->
            binding.tabIndicator.getTabAt(index)!!.select()
            idle()
            // Each selection is idled first so that the chosen page is resumed before it is
            // picked.
            host.childFragmentManager.fragments.first { it.isResumed }
        }
        return titles to shown
    }
}
