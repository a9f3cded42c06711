/*
 * Opens the Lineup tab's second pager page for a signed-in user and checks the
 * LeagueMatchupFragment's rows, its optimise switch and its opponent dialog. matchupPage signs in,
 * builds the main screen, runs an optional hook before the tab switch, then selects the tab and
 * the page, idling after each step so that transactions land. Rows are looked up by adapter
 * position after scrolling, because the RecyclerView binds only rows near the visible area.
 * settled waits until the adapter object stops changing before any tap, so a late second load
 * cannot replace rows a test has just changed.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.lineup.LineupPagerFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The Lineup tab's Matchup page: the week's matchup of the current league, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LeagueMatchupTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The main screen with the Lineup tab open on its Matchup page; [before] runs first. */
    private fun matchupPage(before: () -> Unit = {}): View {
        signIn()
        val main: MainActivity = mainScreen(server.port())
        // before runs once the screen exists but before the tab opens, so anything it writes is
        // already in place when the page is created.
        before()
        main.bottomNavigationView.selectedItemId = R.id.nav_lineups
        idle()
        val pager = main.supportFragmentManager.findFragmentById(R.id.container) as LineupPagerFragment
        pager.requireView().requireViewById<ViewPager>(R.id.viewpager).currentItem = 1
        idle()
        // single() fails if the pager holds no matchup page or more than one.
        return pager.childFragmentManager.fragments.filterIsInstance<LeagueMatchupFragment>().single().requireView()
    }

    private fun list(page: View) = page.requireViewById<RecyclerView>(R.id.rv_league_matchup)

    /** The row at [index] of the matchup list, scrolled to: 0 the leagues, 1 the summary, 2 the optimise switches, then the players. */
    private fun row(page: View, index: Int): View {
        var row: View? = null
        waitUntil {
            // Scrolling is repeated inside the poll because the holder stays null until the row is
            // bound, which can also wait for a load still arriving.
            list(page).scrollToPosition(index)
            idle()
            row = list(page).findViewHolderForAdapterPosition(index)?.itemView
            row != null
        }
        return row!!
    }

    /**
     * Waits until the page's two first loads (on creation and on resume, answered in any order) are
     * both shown: its rows stay the same for two seconds.
     */
    private fun settled(page: View) {
        var last: Any? = null
        var same = 0
        waitUntil {
            val adapter = list(page).adapter
            // The adapter is compared by identity: a load that installs a new adapter resets the
            // count to zero.
            if (adapter != null && adapter === last) same++ else same = 0
            last = adapter
            // Forty unchanged checks in a row are needed; any change in between starts the count
            // over.
            same >= 40
        }
    }

    @Test
    fun theMatchupShowsBothTeamsAndTheirLineups() {
        val page = matchupPage()
        // One team's name appearing is taken as the sign that the matchup has loaded.
        waitUntil { texts(page).contains("Fourth and Forever") }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Marlow's Marauders", "Proj 83.12", "Proj 38.04", "69%")))
        assertTrue(texts(row(page, 3)).toString(), texts(row(page, 3)).containsAll(listOf("QB", "Dane Whitcombe", "Mason Trevell")))
    }

    @Test
    fun optimisingTheLineupStartsTheBestProjectedPlayers() {
        val page = matchupPage()
        settled(page)
        // Row 2 holds the optimise switches; the tap comes only after settled so that a late load
        // cannot undo it.
        tap(row(page, 2).requireViewById<View>(R.id.iv_player_optimized))
        // The summary row's projection changes once the optimised lineup is in place.
        waitUntil { texts(row(page, 1)).contains("Proj 88.98") }
        assertTrue(texts(row(page, 3)).contains("Brody Calloway"))
    }

    @Test
    fun anotherOpponentCanBeChosen() {
        val page = matchupPage()
        settled(page)
        // Opens the opponent dialog from the summary row and returns its choices in list order,
        // leaving the dialog open for the click that follows.
        fun teams(): List<Any> {
            tap(row(page, 1).requireViewById<View>(com.evdenor.fp_gameday.R.id.ivSelectOpponent))
            idle()
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            return (0 until list.adapter.count).map { list.adapter.getItem(it) }
        }
        // single fails if the name is missing or listed twice, so the index found is unambiguous.
        val index = teams().let { teams -> teams.indices.single { teams[it] == "Red Zone Regulars" } }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
        waitUntil { texts(row(page, 1)).contains("Red Zone Regulars") }

        // The second league's tab starts from that league's own opponent and teams.
        tap(row(page, 0).requireViewById<TabLayout>(com.evdenor.fp_gameday.R.id.tabIndicator).getTabAt(1)!!.view)
        waitUntil { texts(row(page, 1)).containsAll(listOf("Spreadsheet Sluggers", "Cubicle Crushers")) }
        // The second call reopens the dialog, which now offers only that league's choice.
        assertEquals(listOf("Cubicle Crushers"), teams())
    }

    @Test
    fun aClosedMatchupToolSaysWhenItOpens() {
        val page = matchupPage {
            // commit writes the flag at once, before the tab opens and the page reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("matchup", true).commit()
        }
        assertEquals("Matchup will be available during the season.", page.requireViewById<TextView>(R.id.tvMatchupNotAvailable).text.toString())
        // While the tool is closed, the matchup list is hidden rather than left empty.
        assertEquals(View.GONE, page.requireViewById<View>(R.id.rv_league_matchup).visibility)
    }
}
