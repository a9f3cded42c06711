/*
 * Robolectric tests drive the Players tab of the main screen against a StandInServer started fresh
 * for each test, and compare what it shows with lists built straight from the default Realm and
 * TeamData. Each test signs in (or stays signed out) through StandInApp, reaches the tab with
 * playersTab, then reaches the pager's child fragments with page and selectPage. The rows are read
 * back through names and rowColor. NewRankingsFragment keeps its settings in static fields that
 * outlive a test, so the setup puts them back before every test; otherwise a choice such as
 * rest-of-season ranks would carry into the next test.
 */
package com.evdenor.myplaybook

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evdenor.fp_ui.tableview.TableView
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.players.PlayersPagerFragment
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The Players tab: rankings with their settings, top available by position, and the player search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PlayersTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Tests never assume a port; they read the one in use back through server.port().
        server = StandInServer.start(0)
        // Reset the rankings type, scoring type and expert flag to their first values, so the
        // default-rankings test below doesn't see a choice made by another test.
        NewRankingsFragment.rankingsType = 0
        NewRankingsFragment.scoringType = 0
        NewRankingsFragment.useExpert = false
        // The availability filter starts with options 0, 1 and 2 on; the taken-filter test relies
        // on all three being on before it toggles two of them.
        NewRankingsFragment.availability.addAll(listOf(0, 1, 2))
    }

    @After
    fun stopServer() {
        // Stopping here lets the next test's start get a new server with unchanged data.
        server.stop()
    }

    @Test
    fun theRankingsListRankedPlayersByRankMarkTheUsersPlayersAndARowOpensTheCard() {
        signIn()
        val main = playersTab()
        val table = page<NewRankingsFragment>(main).requireView().findViewById<TableView>(R.id.rankingsTableView)!!
        // Players with no standardECR count as rank 0 and are dropped, and the rest are ordered by
        // ecr. Every row the table shows must appear here in the same order.
        val ranked = Realm.getDefaultInstance().where(Player::class.java).findAll()
            .filter { (it.standardECR?.ecr ?: 0) > 0 }.sortedBy { it.standardECR!!.ecr }
        // The comparison is exact, so an extra, missing or reordered row fails. It relies on the
        // tall screen in the Config so that every row is laid out as a child.
        assertEquals(ranked.map { it.player_name }, names(table))

        val league = TeamData.getInstance().current_league
        // A child index equals the list position only because the list is unscrolled and fully
        // laid out. This is the first ranked player the current league owns.
        val mine = ranked.indexOfFirst { league.owned.contains(it.player_id) }
        assertEquals(ContextCompat.getColor(main, R.color.team_highlight), rowColor(table, mine))
        // The matchup column shows the week's game (KC at BUF in week 3) from the start.
        val kc = ranked.indexOfFirst { it.team_id == "KC" }
        // The third cell of a row is the matchup column; its texts are the game and the column's
        // label.
        assertEquals(listOf("@ BUF", "Matchup"), StandInApp.texts((table.cellRecyclerView.getChildAt(kc) as ViewGroup).getChildAt(2)))
        // Tapping the row header, not a cell, opens the player's card.
        tap(table.rowHeaderRecyclerView.getChildAt(mine))
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is FPPlayerCardFragment })
    }

    @Test
    fun restOfSeasonRanksAndTheTakenFilterLeavePlayersOfOtherTeamsInRosOrder() {
        signIn()
        val main = playersTab()
        val rankings = page<NewRankingsFragment>(main)
        // The rankings button opens a single-choice dialog, and its third option gives
        // rest-of-season ranks.
        tap(rankings.requireView().findViewById(R.id.rankingsButton)!!)
        choose(2)
        tap(rankings.requireView().findViewById(R.id.playerFilterButton)!!)
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        // Run the looper before clicking, so the dialog's list has laid out the children that
        // getChildAt returns.
        idle()
        // With all three options on, clicking the first and third turns them off. Only the middle
        // one stays, and the expected list below matches it with league.taken.
        filter.listView.performItemClick(filter.listView.getChildAt(0), 0, 0)
        filter.listView.performItemClick(filter.listView.getChildAt(2), 2, 2)
        tap(filter.getButton(AlertDialog.BUTTON_POSITIVE))
        idle()

        val league = TeamData.getInstance().current_league
        val expected = Realm.getDefaultInstance().where(Player::class.java).findAll()
            .filter { (it.standardECR?.ecr_ros ?: 0) > 0 && league.taken.contains(it.player_id) }
            .sortedBy { it.standardECR!!.ecr_ros }.map { it.player_name }
        // Guards against both lists being empty, which would make the equality below pass without
        // checking anything.
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, names(rankings.requireView().findViewById(R.id.rankingsTableView)!!))
    }

    @Test
    fun signedOutTheRankingsHaveNoAvailabilityFilter() {
        val rankings = page<NewRankingsFragment>(playersTab())
        // Without a signed-in user there is no league to filter against, so the button is gone
        // rather than disabled.
        assertEquals(View.GONE, rankings.requireView().findViewById<View>(R.id.playerFilterButton)!!.visibility)
    }

    @Test
    fun aPositionOfTopAvailableListsItsFreeAgentsWithoutWaiverButtonsForBasicUsers() {
        signIn()
        val main = playersTab()
        // Index 1 is the second tab, Top Available.
        selectPage(main, 1)
        val rows = page<NewTopAvailableFragment>(main).requireView().findViewById<LinearLayout>(R.id.table_container)!!
        // Picks the position row whose only visible text is RB.
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { StandInApp.texts(it) == listOf("RB") })
        idle()
        // The position's list replaces the pager in the activity's container rather than opening
        // as a child page.
        val position = main.supportFragmentManager.findFragmentById(R.id.container) as TopAvailablePostionsFragment
        // The first child of the position's table_container holds the TableView at index 0 and the
        // waiver-button view at index 1.
        val holder = position.requireView().findViewById<LinearLayout>(R.id.table_container)!!.getChildAt(0) as ViewGroup
        val league = TeamData.getInstance().current_league
        // Expected players are running backs with a positive position rank, held by no team in the
        // league. They are compared as sets, so the order isn't checked.
        val expected = Realm.getDefaultInstance().where(Player::class.java).equalTo("position_id", "RB").findAll()
            .filter { Helpers.getRankings(it, TeamData.getInstance())?.ecr_position ?: 0 > 0 && !league.owned.contains(it.player_id) && !league.taken.contains(it.player_id) }
            .map { it.player_name }.toSet()
        assertEquals(expected, names(holder.getChildAt(0) as TableView).toSet())
        // A Basic user gets no waiver buttons; they are laid out but gone.
        assertEquals(View.GONE, holder.getChildAt(1).visibility)
    }

    @Test
    fun theSearchShowsMatchingPlayersByRankAndClosingItReturnsToTheTab() {
        val main = playersTab()
        // The search works signed out too; this test doesn't sign in.
        tap(main.findViewById(R.id.searchIconIV)!!)
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is SearchViewFragment)
        assertTrue(main.search_view.isSearchOpen)
        val column = main.findViewById<LinearLayout>(R.id.tableFixedColumn)!!
        findEditText(main.search_view).setText("ll")
        // Results arrive asynchronously, so the looper runs until the fixed column has rows.
        waitUntil { column.childCount > 0 }
        val shown = (0 until column.childCount).map { StandInApp.texts(column.getChildAt(it)).first() }
        val teamData = TeamData.getInstance()
        val expected = Realm.getDefaultInstance().where(Player::class.java).findAll()
            .filter { it.player_name.contains("ll", true) && Helpers.getRankings(it, teamData)?.ecr_ros_position ?: 0 > 0 }
            .sortedBy { it.reverse_name }.sortedBy { Helpers.getECR(it, teamData).let { e -> if (e == 0) 999 else e } }.map { it.player_name }
        assertEquals(expected, shown)
        // Guards against both lists being empty.
        assertFalse(shown.isEmpty())

        // In weeks 0 and 1 the launch sync stores the previous season's stats, and their column says so.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit().putInt("week", 1).commit()
        // Clearing and retyping reruns the search, so the new week setting is read.
        findEditText(main.search_view).setText("")
        findEditText(main.search_view).setText("ll")
        waitUntil { StandInApp.texts(main.window.decorView).contains("2023 Pts") }

        // Closing the search swaps the pager back into the container.
        main.search_view.closeSearch()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is PlayersPagerFragment)
    }

    @Test
    fun aResultsCardOpensTheWaiverAssistantAndBackFromItsMoveReturnsToTheSearch() {
        // Makes the league with this key current before the sign-in and launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
            .putString("currentLeagueKey", "mle-90552-0001").commit()
        signIn()
        val main = playersTab()
        tap(main.findViewById(R.id.searchIconIV)!!)
        idle()
        findEditText(main.search_view).setText("Whitcombe")
        val rows = main.findViewById<ViewGroup>(R.id.scrollableTableLayout)!!
        waitUntil { rows.childCount > 0 }
        tap(rows.getChildAt(0))
        // Waits for the card's view as well as its fragment, since the card's label is tapped
        // next.
        waitUntil { main.supportFragmentManager.fragments.any { it is FPPlayerCardFragment && it.view != null } }
        val card = main.supportFragmentManager.fragments.filterIsInstance<FPPlayerCardFragment>().single().requireView()
        // The owner label opens the drop-side waiver assistant, found by its TAG.
        tap(card.findViewById(com.evdenor.playercards.R.id.ownerLabelTV)!!)
        idle()
        val drop = main.supportFragmentManager.findFragmentByTag(DropWaiverAssistantFragment.TAG)!!.requireView()
        // Picking the first entry moves the container away from the search.
        tap(drop.findViewById<ViewGroup>(R.id.waiver_assistant_layout)!!.getChildAt(0))
        idle()
        assertFalse(main.supportFragmentManager.findFragmentById(R.id.container) is SearchViewFragment)

        // Back must pop that move and bring the search back, not leave the tab.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is SearchViewFragment)
    }

    /**
     * Runs the launch through to the main screen, then switches the bottom navigation to Players
     * and lets the fragment change settle.
     */
    private fun playersTab(): MainActivity {
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_players
        idle()
        return main
    }

    private fun selectPage(main: MainActivity, index: Int) {
        // Only valid while the pager is in the container, that is before a position or search
        // screen replaces it.
        val pager = main.supportFragmentManager.findFragmentById(R.id.container) as PlayersPagerFragment
        pager.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabIndicator)!!.getTabAt(index)!!.select()
        idle()
    }

    private inline fun <reified F : Fragment> page(main: MainActivity): F {
        val pager = main.supportFragmentManager.findFragmentById(R.id.container) as PlayersPagerFragment
        // The child manager can hold more than one fragment of a type; filtering on isResumed
        // picks the page that is in front. It throws if none is resumed.
        return pager.childFragmentManager.fragments.filterIsInstance<F>().first { it.isResumed }
    }

    /** Picks option [index] of the single-choice dialog that is showing. */
    private fun choose(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        idle()
        // Passes the index as both position and id, and the child at that index as the clicked
        // view.
        dialog.listView.performItemClick(dialog.listView.getChildAt(index), index, index.toLong())
        idle()
    }

    /**
     * Returns the first visible text of each row header that is laid out as a child. Rows scrolled
     * out of view are not read.
     */
    private fun names(table: TableView): List<String> {
        idle()
        val rows = table.rowHeaderRecyclerView
        return (0 until rows.childCount).map { StandInApp.texts(rows.getChildAt(it)).first() }
    }

    /**
     * The row's background must be a ColorDrawable, otherwise the cast throws.
     */
    private fun rowColor(table: TableView, row: Int) = (table.rowHeaderRecyclerView.getChildAt(row).background as ColorDrawable).color

    /**
     * Depth-first search that returns the first EditText in child order. Branches without one
     * throw, and runCatching turns that into null. If the whole tree has none, first() throws
     * NoSuchElementException.
     */
    private fun findEditText(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).mapNotNull { runCatching { findEditText(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
