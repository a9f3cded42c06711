/*
 * Robolectric tests of the More tab's tables against a StandInServer on a free port. Each test
 * builds the main screen and uses page to select the More tab and one page of its ViewPager. It
 * waits for the name list to fill, then reads the page through names, cells, cell and headers.
 * Those helpers inflate rows straight from the adapters of name_list_view and data_list_view. Only
 * the availability test that signs in has an account; the failure test stops the server to check
 * that the loading dialog closes.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evdenor.myplaybook.More.MorePagerFragment
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The More tab's tables, opened from the bottom navigation of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    /**
     * Started before and stopped after each test; no test here replaces it.
     */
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
    fun fantasyLeadersShowsThePointsLeadersByPositionAndARowOpensThePlayerCard() {
        // No signIn here: the tables load without an account.
        val main = mainScreen(server.port())
        val leaders = page(main, 0)
        waitUntil { names(leaders).isNotEmpty() }
        assertEquals(listOf("Points", "Games", "Avg."), headers(leaders))
        assertEquals("Jalen Corrow", names(leaders)[0])
        // Points, games and average of the first row: 56.3 over 2 games gives 28.15.
        assertEquals(listOf("56.3", "2", "28.15"), cells(leaders, 0))

        // Position buttons in position_ll carry string tags; tapping the first child of the one
        // tagged "1" switches the list to that position's three players.
        leaders.requireView().requireViewById<LinearLayout>(R.id.position_ll).findViewWithTag<View>("1")
            .let { tap((it as ViewGroup).getChildAt(0)) }
        assertEquals(listOf("Brody Calloway", "Mason Trevell", "Dane Whitcombe"), names(leaders))

        val list = leaders.requireView().requireViewById<ListView>(R.id.name_list_view)
        // getView builds a row to pass as the clicked view; the card is expected to open for
        // 30101, the player in row 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
        assertEquals("30101", main.supportFragmentManager.fragments.filterIsInstance<FPPlayerCardFragment>().single().config.playerId)
    }

    @Test
    fun targetLeadersShowTargetsPerWeek() {
        val targets = page(mainScreen(server.port()), 1)
        waitUntil { names(targets).isNotEmpty() }
        assertEquals(listOf("Total", "Avg.", "Week 1", "Week 2"), headers(targets))
        assertEquals("Jalen Corrow", names(targets)[0])
        // 12 targets in week 1 plus 13 in week 2 make 25, an average of 12.5.
        assertEquals(listOf("25", "12.5", "12", "13"), cells(targets, 0))
    }

    @Test
    fun pointsAllowedListsTheTeamsWithRankAndPointsPerPosition() {
        val allowed = page(mainScreen(server.port()), 2)
        waitUntil { names(allowed).isNotEmpty() }
        // Team names are split over two lines by a newline and listed in alphabetical order.
        assertEquals(listOf("Buffalo\nBills", "Dallas\nCowboys", "Denver\nBroncos", "Kansas City\nChiefs", "Miami\nDolphins",
            "Philadelphia\nEagles"), names(allowed))
        // Columns 2 and 3 of row 0 are a rank of 1 and the points, formatted with a leading space.
        assertEquals(listOf("1", " 25.2"), cells(allowed, 0).subList(2, 4))
        // The rank cell's text colour is #448345 for this rank.
        assertEquals(Color.parseColor("#448345"), cell(allowed, 0, 2).currentTextColor)
    }

    @Test
    fun projectionsAreDownloadedStoredAndListed() {
        val main = mainScreen(server.port())
        val projections = page(main, 3)
        waitUntil { names(projections).isNotEmpty() }
        assertEquals("Brody Calloway", names(projections)[0])
        assertEquals("22.6", cells(projections, 0)[0])
        // The downloaded 22.63 is stored in Realm on player 30101 and shown rounded to one decimal
        // as 22.6.
        assertEquals(22.63, Realm.getDefaultInstance().where(Player::class.java).equalTo("player_id", 30101).findFirst()!!.projected_points, 0.001)
        // The page stores a positive long under proj_positionQB3 once the download is done.
        assertTrue(main.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getLong("proj_positionQB3", 0) > 0)
    }

    @Test
    fun statsListTheStoredSeasonStats() {
        val stats = page(mainScreen(server.port()), 4)
        waitUntil { names(stats).isNotEmpty() }
        assertEquals("Mason Trevell", names(stats)[0])
        assertEquals(listOf("55", "77", "581"), cells(stats, 0).subList(0, 3))
    }

    @Test
    fun strengthOfScheduleRanksTheTeamsWithTheirRankedPlayers() {
        val sos = page(mainScreen(server.port()), 5)
        waitUntil { names(sos).isNotEmpty() }
        assertEquals(listOf("QB1", "QB2"), headers(sos))
        assertEquals("Dallas\nCowboys", names(sos)[0])
        // Finds the row of a team by its name's index, then reads that row's first cell, a ranked
        // player.
        assertEquals("Brody Calloway", cells(sos, names(sos).indexOf("Buffalo\nBills"))[0])
    }

    @Test
    fun availabilityFilterIsOfferedOnlyToASignedInUser() {
        val leaders = page(mainScreen(server.port()), 0)
        waitUntil { names(leaders).isNotEmpty() }
        tap(leaders.requireView().requireViewById<Button>(R.id.options_btn))
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // Without sign-in the options dialog keeps availability_holder GONE.
        assertEquals(View.GONE, options.findViewById<View>(R.id.availability_holder)!!.visibility)
    }

    @Test
    fun signedInTheAvailabilityFilterKeepsTheUsersPlayers() {
        signIn()
        val leaders = page(mainScreen(server.port()), 0)
        waitUntil { names(leaders).isNotEmpty() }
        tap(leaders.requireView().requireViewById<Button>(R.id.options_btn))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<Button>(R.id.rankings_availability_btn)!!)
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        // Runs main-looper work due within 100 ms of clock time so that the choice list is ready
        // to be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Checks the first two choices of the multi-choice list, then confirms with the positive
        // button.
        choice.listView.performItemClick(choice.listView, 0, 0)
        choice.listView.performItemClick(choice.listView, 1, 1)
        tap(choice.getButton(AlertDialog.BUTTON_POSITIVE))
        idle()
        // Both lists are sorted, so only which players remain is compared, not their order.
        assertEquals(listOf("Brody Calloway", "Dane Whitcombe", "Tavion Brooks", "Kellan Voss", "Rashad Tellis", "Felipe Arcaro", "Buffalo Defense",
            "Grant Holloway").sorted(), names(leaders).sorted())
    }

    @Test
    fun aFailedDownloadClosesTheLoadingDialogWithAnEmptyTable() {
        val main = mainScreen(server.port())
        // Stopped after the screen is built but before the More tab loads, so its first download
        // fails.
        server.stop()
        val leaders = page(main, 0)
        // The shown-dialogs list also keeps dialogs after they close, so the check below needs
        // isShowing to tell that loading ended.
        assertTrue(ShadowDialog.getShownDialogs().any { it is SimpleArcDialog })
        waitUntil { ShadowDialog.getShownDialogs().none { it is SimpleArcDialog && it.isShowing } }
        assertTrue(names(leaders).isEmpty())

        // With nothing downloaded, a position asks the server again.
        val loadings = ShadowDialog.getShownDialogs().count { it is SimpleArcDialog }
        leaders.requireView().requireViewById<LinearLayout>(R.id.position_ll).findViewWithTag<View>("1")
            .let { tap((it as ViewGroup).getChildAt(0)) }
        // One more SimpleArcDialog shown means the position tap started a new download.
        assertEquals(loadings + 1, ShadowDialog.getShownDialogs().count { it is SimpleArcDialog })
        waitUntil { ShadowDialog.getShownDialogs().none { it is SimpleArcDialog && it.isShowing } }
    }

    /** Selects the More tab, then the page at index, and returns it. */
    private fun page(main: MainActivity, index: Int): Fragment {
        main.bottomNavigationView.selectedItemId = R.id.nav_more
        idle()
        val more = main.supportFragmentManager.findFragmentById(R.id.container) as MorePagerFragment
        val pager = more.requireView().requireViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = index
        idle()
        // The pager already holds the page; the adapter hands out the same fragment.
        return (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, index) as Fragment
    }

    private fun names(f: Fragment): List<String> {
        val list = f.requireView().requireViewById<ListView>(R.id.name_list_view)
        // Builds each row through getView with no view to reuse instead of reading laid-out
        // children, so rows off screen are read too.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list).requireViewById<TextView>(R.id.player_name_tv).text.toString() }
    }

    private fun cell(f: Fragment, row: Int, column: Int): TextView {
        val list = f.requireView().requireViewById<ListView>(R.id.data_list_view)
        // The holder's children are the row's cells, one TextView per column, indexed from 0.
        return list.adapter.getView(row, null, list).requireViewById<LinearLayout>(R.id.holder).getChildAt(column) as TextView
    }

    private fun cells(f: Fragment, row: Int): List<String> {
        val list = f.requireView().requireViewById<ListView>(R.id.data_list_view)
        val holder = list.adapter.getView(row, null, list).requireViewById<LinearLayout>(R.id.holder)
        return (0 until holder.childCount).map { (holder.getChildAt(it) as TextView).text.toString() }
    }

    private fun headers(f: Fragment): List<String> {
        // The header row is child 0 of the data list's parent layout, its TextViews in column
        // order.
        val row = (f.requireView().requireViewById<ListView>(R.id.data_list_view).parent as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
    }
}
