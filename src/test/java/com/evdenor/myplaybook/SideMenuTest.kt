package com.evdenor.myplaybook

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.RowLeaguesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.URL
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
        assertEquals(listOf("casey_m", "Basic"), listOf(main.username.text.toString(), main.subscriptionLevel.text.toString()))
        assertEquals(View.GONE, main.findViewById<View>(R.id.admin_ll)!!.visibility)
        assertEquals(listOf("Lakeside Gridiron League - MyFantasyLeague", "Marlow's Marauders",
                "Office Half-PPR - Multi League Entry", "Spreadsheet Sluggers"), texts(main.userLeaguesView))
        // No sync error: each row's button opens the league's options, not the repair.
        assertEquals(R.drawable.ic_nav_more, shadowOf(row(main, 1).leagueAction.drawable).createdFromResId)
    }

    @Test
    fun aBasicUserSwitchingLeagueGetsTheLeagueLimitPrompt() {
        val main = openDrawer()
        row(main, 1).rowLayout.performClick()
        idle()
        assertEquals("League Limit", (ShadowDialog.getLatestDialog() as AlertDialog).title())
        assertEquals("mfl-48213-0007", TeamData.getInstance().current_league.pf_key)
        assertFalse(main.isFinishing)
    }

    @Test
    fun theOptionsSheetGatesAutoPilotAndDeletesTheLeague() {
        val main = openDrawer()
        row(main, 0).leagueAction.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(listOf("Auto-Pilot", "Delete League"), texts(sheet.findViewById(R.id.activityAddMenuBottom)))
        val autoPilot = sheet.findViewById<SwitchCompat>(R.id.autoPilotSwitch)!!
        autoPilot.performClick()
        idle()
        assertEquals("Premium Tool", (ShadowDialog.getLatestDialog() as AlertDialog).title())
        assertTrue(autoPilot.isChecked)

        sheet.findViewById<View>(R.id.deleteLayout)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { TeamData.getInstance().leagues.size == 1 }
        idle()
        assertEquals("mle-90552-0001", TeamData.getInstance().current_league.pf_key)
        assertEquals(listOf("Office Half-PPR - Multi League Entry", "Spreadsheet Sluggers"), texts(main.userLeaguesView))
    }

    @Test
    fun refreshShowsTheLeaguesAsTheServerNowHasThem() {
        val main = openDrawer()
        assertEquals(View.GONE, row(main, 1).autoPilotIcon.visibility)
        // Auto-pilot switched on for the second league elsewhere (on the web site).
        URL("http://127.0.0.1:${server.port()}/json/editLeague?key=mle-90552-0001&autoPilotOn=true").readText()
        main.refreshLeagues.performClick()
        waitUntil { TeamData.getInstance().leagues[1].autoPilotOn }
        idle()
        assertEquals(View.VISIBLE, row(main, 1).autoPilotIcon.visibility)
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    private fun openDrawer(): MainActivity {
        signIn()
        val main = mainScreen(server.port())
        main.drawerLayout.openDrawer(GravityCompat.START)
        idle()
        return main
    }

    private fun row(main: MainActivity, position: Int) =
        RowLeaguesBinding.bind(main.userLeaguesView.findViewHolderForAdapterPosition(position)!!.itemView)
}
