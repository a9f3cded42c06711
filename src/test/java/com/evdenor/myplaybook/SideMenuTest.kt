/*
 * Robolectric tests sign in the first account, start the main screen against a fresh StandInServer
 * and open its drawer, then check the profile, the league rows and each league's options sheet.
 * openDrawer taps the toolbar's drawer button and calls slide to run the animation frames before
 * asserting that the drawer is open. row binds a league row's views by adapter position, which
 * works only for rows that are laid out. Two tests change the server's leagues (one by deleting
 * through the app, one over HTTP and a refresh) and then wait until TeamData and the drawer's list
 * catch up.
 */
package com.evdenor.myplaybook

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.RowLeaguesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The side menu: the signed-in profile, the league list, switching league, a league's options, refresh. */
// A phone tall enough for the drawer to show both leagues under the profile.
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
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
    fun theDrawerShowsTheProfileAndTheLeagues() {
        val main = openDrawer()
        // The profile shows the first account's username and its Basic tier.
        assertEquals(listOf("casey_m", "Basic"), listOf(main.username.text.toString(), main.subscriptionLevel.text.toString()))
        // The first account is not an admin, so the admin row is gone.
        assertEquals(View.GONE, main.findViewById<View>(R.id.admin_ll)!!.visibility)
        // Each row's visible texts in order; with the tall Config both leagues are laid out under
        // the profile.
        assertEquals(listOf("Lakeside Gridiron League - MyFantasyLeague", "Marlow's Marauders",
                "Office Half-PPR - Multi League Entry", "Spreadsheet Sluggers"), texts(main.userLeaguesView))
        // No sync error: each row's button opens the league's options, not the repair.
        assertEquals(R.drawable.ic_nav_more, shadowOf(row(main, 1).leagueAction.drawable).createdFromResId)
    }

    @Test
    fun aBasicUserSwitchingLeagueGetsTheLeagueLimitPrompt() {
        val main = openDrawer()
        // Tapping the second league's row asks to switch to it.
        tap(row(main, 1).rowLayout)
        idle()
        assertEquals("League Limit", (ShadowDialog.getLatestDialog() as AlertDialog).title())
        // A Basic user stays on the current league, and the activity doesn't restart.
        assertEquals("mfl-48213-0007", TeamData.getInstance().current_league.pf_key)
        assertFalse(main.isFinishing)
    }

    @Test
    fun theOptionsSheetGatesAutoPilotAndDeletesTheLeague() {
        val main = openDrawer()
        // The first row's action button opens its options sheet because that league has no sync
        // error.
        tap(row(main, 0).leagueAction)
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(listOf("Auto-Pilot", "Delete League"), texts(sheet.findViewById(R.id.activityAddMenuBottom)))
        val autoPilot = sheet.findViewById<SwitchCompat>(R.id.autoPilotSwitch)!!
        // A Basic user's tap shows the premium prompt, and the switch keeps the checked state the
        // tap gave it.
        tap(autoPilot)
        idle()
        assertEquals("Premium Tool", (ShadowDialog.getLatestDialog() as AlertDialog).title())
        assertTrue(autoPilot.isChecked)

        tap(sheet.findViewById<View>(R.id.deleteLayout)!!)
        idle()
        // Confirming the delete goes to the server, so the test waits until TeamData holds one
        // league.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { TeamData.getInstance().leagues.size == 1 }
        idle()
        // The remaining league becomes current, and the drawer's list drops the deleted one.
        assertEquals("mle-90552-0001", TeamData.getInstance().current_league.pf_key)
        assertEquals(listOf("Office Half-PPR - Multi League Entry", "Spreadsheet Sluggers"), texts(main.userLeaguesView))
    }

    @Test
    fun refreshShowsTheLeaguesAsTheServerNowHasThem() {
        val main = openDrawer()
        // Auto-pilot is off for the second league at the start.
        assertEquals(View.GONE, row(main, 1).autoPilotIcon.visibility)
        // Auto-pilot switched on for the second league elsewhere (on the web site).
        URL("http://127.0.0.1:${server.port()}/json/editLeague?key=mle-90552-0001&autoPilotOn=true").readText()
        // Kept so the wait below can tell when the list gets a new adapter.
        val list = main.userLeaguesView.adapter
        tap(main.refreshLeagues)
        // The side menu shows the leagues once its list is built afresh, after they are stored.
        waitUntil { TeamData.getInstance().leagues[1].autoPilotOn && main.userLeaguesView.adapter !== list }
        // Refresh also closes the drawer, and the slide lets that close run to its end before the
        // checks.
        slide(main)
        assertEquals(View.VISIBLE, row(main, 1).autoPilotIcon.visibility)
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    private fun openDrawer(): MainActivity {
        signIn()
        val main = mainScreen(server.port())
        // The toolbar's drawer button opens it.
        tap((0 until main.toolbar.childCount).map { main.toolbar.getChildAt(it) }.first { it is ImageButton })
        slide(main)
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START))
        return main
    }

    /** Runs the drawer's slide to its end, as the screen's frames run it. */
    private fun slide(main: MainActivity) = repeat(20) {
        // Twenty steps of 25 ms give 500 ms of looper time, and each step draws the decor view
        // into a 1x1 bitmap so the frame-driven slide moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that isn't laid out, and !! then
     * fails the test.
     */
    private fun row(main: MainActivity, position: Int) =
        RowLeaguesBinding.bind(main.userLeaguesView.findViewHolderForAdapterPosition(position)!!.itemView)
}
