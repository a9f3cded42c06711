/*
 * Robolectric tests of older parts still reached from the running app: the drawer toggle's
 * animation, the ranking refresh service, the first start that forwards to the launch screen, and
 * the reload from scratch after a server change. Each test gets its own StandInServer. Results are
 * checked in Realm and SharedPreferences as well as in started activities and services. The
 * shadows' queues are drained with generateSequence until the wanted intent appears.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.RealmObjects.ECRRankings
import com.evdenor.myplaybook.RealmObjects.Game
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.waitUntil
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** Classes of older versions joined to the running app: the drawer toggle, the ranking refresh, the full reload, the old shell. */
@RunWith(RobolectricTestRunner::class)
class OldVersionTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Started before each test and stopped in stopServer after it, whether the test passed or
        // not.
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun openingTheDrawerMovesAndShrinksTheScreen() {
        val main = mainScreen(server.port())
        main.openSideMenu()
        // The open drawer must scale the main layout to 0.9 of its height, within 0.001, and move
        // it right.
        assertEquals(0.9f, main.mainLayout.scaleY, 0.001f)
        assertTrue(main.mainLayout.translationX > 0)
    }

    @Test
    fun theMainScreenRefreshesRankingsMoreThanFourHoursOld() {
        mainScreen(server.port())
        // Drains started services until the ranking download appears; first throws if the queue
        // empties without it.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component!!.className == PlayerRankingDownloadService::class.java.name }
        val realm = Realm.getDefaultInstance()
        // Deleting every ECRRankings leaves players without rankings, so any ranking found on a
        // player later can only come from a new fetch.
        realm.beginTransaction()
        realm.delete(ECRRankings::class.java)
        realm.commitTransaction()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val hour = 3600_000L
        // 4 h 59 min: still four whole hours, nothing is fetched.
        val recent = System.currentTimeMillis() - 5 * hour + 60_000
        prefs.edit().putLong("nfl_rankings_last_check", recent).commit()
        // The captured intent is handled directly on a built service rather than through a real
        // service start.
        Robolectric.buildIntentService(PlayerRankingDownloadService::class.java, started).create().handleIntent()
        // Nothing observable should change here, so a fixed pause plus an idle gives any stray
        // fetch time to land before the negative checks.
        Thread.sleep(1000)
        idle()
        assertEquals(recent, prefs.getLong("nfl_rankings_last_check", 0))
        assertTrue(realm.where(Player::class.java).findAll().all { it.standardECR == null })

        // Two minutes older, the last check is now 5 h 01 min ago, so the service must fetch and
        // move the timestamp past recent.
        prefs.edit().putLong("nfl_rankings_last_check", recent - 2 * 60_000).commit()
        Robolectric.buildIntentService(PlayerRankingDownloadService::class.java, started).create().handleIntent()
        waitUntil { prefs.getLong("nfl_rankings_last_check", 0) > recent }
        val player = realm.where(Player::class.java).equalTo("player_id", 30101).findFirst()!!
        // Both the standard and the PPR ranking of this player must be filled with a positive
        // position.
        assertTrue(player.standardECR.ecr_position > 0 && player.pprECR.ecr_position > 0)
    }

    @Test
    fun theOldShellBeforeTheLaunchScreenHasRunOpensIt() {
        // With the launch screen marked as not run, building MainActivity must forward to
        // LaunchActivity and finish itself.
        TeamData.getInstance().didDoLaunchScreen = false
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LaunchActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
        assertTrue(shell.isFinishing)
    }

    @Test
    fun changingTheServerReloadsEverythingFromScratch() {
        val main = mainScreen(server.port())
        // The first item of the admin menu opens the server change dialog.
        main.onAdminClick()
        idle()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, 0, 0)
        idle()
        // The host field holds the server in use; "Use" keeps it.
        val change = ShadowDialog.getLatestDialog() as AlertDialog
        tap(change.getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
        // Drains every activity the change started, keeping their order.
        val intents = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        // The reload on top of the launch screen, which runs when the reload is left.
        assertEquals(listOf(LoadScratchActivity::class.java.name, LaunchActivity::class.java.name), intents.map { it.component!!.className })
        // The reload is built from its own intent; the launch screen queued under it is not run
        // here.
        val reload = Robolectric.buildActivity(LoadScratchActivity::class.java, intents[0]).setup().get()
        val text = reload.findViewById<TextView>(R.id.loading_text)!!
        waitUntil { text.text.toString() == "Finished Load From scratch" }
        val realm = Realm.getDefaultInstance()
        val players = realm.where(Player::class.java).findAll()
        // After the full reload exactly 22 players must exist, and this one must carry
        // projections, last year's stats and rankings.
        assertEquals(22, players.size)
        val player = players.first { it.player_id == 30101 }
        assertTrue(player.projections != null && player.lastYearStats != null && player.standardECR != null)
        // Each game once per team: the wipe kept the launch sync's games from doubling.
        val games = realm.where(Game::class.java).findAll()
        assertEquals(games.size, games.map { it.team_id + it.week }.toSet().size)
    }
}
