/*
 * Drives the launch screen against a StandInServer that is started on a free port before each test
 * and stopped after it, then checks what the launch leaves behind: stored Realm rows and week,
 * TeamData leagues, or an error dialog. Each test passes the server's port to launchAgainst and
 * polls with waitUntil until the launch has queued its next activity. It then builds MainActivity
 * from that queued intent by hand, because Robolectric only records started activities. The main
 * looper is idled after setup so posted fragment transactions run before the container is
 * inspected.
 */
package com.evdenor.myplaybook

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.RealmObjects.Game
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.home.EmptyHomeFragment
import com.evdenor.myplaybook.home.HomeFragment
import io.realm.Realm
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import com.evdenor.myplaybook.StandInApp.launchAgainst
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil

/**
 * The start: from the launcher, the sync against the stand-in server, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchSyncTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port, so tests read it back through port() rather
        // than fixing one.
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun launchSyncStoresTheServersPlayersAndScheduleThenShowsTheHomeTab() {
        val launch = launchAgainst(server.port())
        // The sync runs asynchronously, so the test polls until the launch screen has asked to
        // start its successor instead of asserting at once.
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launch.isFinishing)

        val data = File("stubs/server/data")
        val realm = Realm.getDefaultInstance()
        // Expected counts come from the same JSON files the server serves, so editing that data
        // does not break the test: one Player row per array entry.
        assertEquals(JSONArray(File(data, "players.json").readText()).length(), realm.where(Player::class.java).findAll().size)
        val games = JSONObject(File(data, "schedule.json").readText()).getJSONArray("2024").length()
        // The sync is expected to store two Game rows per entry of the schedule array; for
        // example, 16 entries give 32 rows.
        assertEquals(2 * games, realm.where(Game::class.java).findAll().size)
        assertEquals(3, Helpers.getWeek(launch))

        // The next screen is built from the recorded intent and taken through its lifecycle with
        // setup(), since nothing started it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is EmptyHomeFragment)
        assertEquals(R.id.nav_home, main.bottomNavigationView.selectedItemId)
        // Back on the signed-out home leaves the app, as on the other tabs, and keeps the tab.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving the app shows up as a started intent in the HOME category; single() also fails
        // if more than one category was set.
        assertEquals(Intent.CATEGORY_HOME, shadowOf(main).nextStartedActivity.categories.single())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is EmptyHomeFragment)
    }

    @Test
    fun aSignedInLaunchLoadsTheUsersLeaguesAndAccountThenShowsTheTeamsHome() {
        // A user is stored before the launch so that the sync takes the signed-in path.
        signIn()
        val launch = launchAgainst(server.port())
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        // Read only after the launch has moved on, so it holds the league the sync chose, which
        // the toolbar title is then compared against.
        val league = TeamData.getInstance().current_league
        assertEquals(2, TeamData.getInstance().leagues.size)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        assertEquals(league.teamName, main.supportActionBar!!.title)
    }

    @Test
    fun aFailedSettingsCallShowsANetworkErrorAndStaysOnTheLaunchScreen() {
        val port = server.port()
        // Stopping the server while keeping its port makes the launch's requests find nothing
        // listening, which drives the settings call down its failure path.
        server.stop()
        val launch = launchAgainst(port)
        // The dialog appears asynchronously; the as? cast keeps the poll from throwing while no
        // dialog, or another kind of dialog, is the latest.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.title() == "Network Error" }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Unable to connect to the Internet", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // nextStartedActivity is null when nothing was started, which shows the launch screen has
        // not moved on.
        assertNull(shadowOf(launch).nextStartedActivity)
    }
}
