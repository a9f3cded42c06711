package com.evdenor.myplaybook

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.activities.EventActivity
import com.evdenor.fp_gameday.activities.GamedayPageHolderActivity
import com.evdenor.fp_gameday.ui.BlueUnderlineBtn
import com.evdenor.myplaybook.StandInApp.editedData
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Gameday: the home's gameday button, the week's games and the game screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class GamedayTest {
    private var server: StandInServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * The stand-in with this week's (week 3) games on now: BUF-KC kicked off 100 minutes ago, MIA-PHI
     * kicks off in two days. The button's window of game times is computed once per process, so it is
     * reset as a new start would.
     */
    private fun gamedayOn(): Int {
        val now = System.currentTimeMillis() / 1000
        return start(editedData("schedule.json") { it.replace("1727024400", "${now - 6000}").replace("1727136900", "${now + 172800}") })
    }

    private fun start(dir: Path? = null): Int {
        Helpers::class.java.getDeclaredField("firstGameTime").apply { isAccessible = true }.set(null, Long.MAX_VALUE)
        Helpers::class.java.getDeclaredField("lastGameTime").apply { isAccessible = true }.set(null, 0L)
        server = if (dir == null) StandInServer.start(0) else StandInServer.start(0, dir)
        return server!!.port()
    }

    /** Taps the home's gameday button and opens the screen it starts. */
    private fun openGameday(main: MainActivity): GamedayPageHolderActivity {
        tap(main.requireViewById<View>(R.id.gamedayBtnTV))
        return Robolectric.buildActivity(GamedayPageHolderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun games(gameday: GamedayPageHolderActivity) = gameday.requireViewById<RecyclerView>(com.evdenor.fp_gameday.R.id.recyclerView)

    /** The row at [index] of a list, scrolled to. */
    private fun row(list: RecyclerView, index: Int): View {
        var row: View? = null
        waitUntil {
            list.scrollToPosition(index)
            idle()
            row = list.findViewHolderForAdapterPosition(index)?.itemView
            row != null
        }
        return row!!
    }

    /** Opens the game of the row at [index] of the week's games. */
    private fun openGame(gameday: GamedayPageHolderActivity, index: Int): EventActivity {
        waitUntil { (games(gameday).adapter?.itemCount ?: 0) == 2 }
        tap(row(games(gameday), index))
        return Robolectric.buildActivity(EventActivity::class.java, shadowOf(gameday).nextStartedActivity).setup().get()
    }

    private fun tab(event: EventActivity, title: String) {
        val tabs = event.requireViewById<android.view.ViewGroup>(com.evdenor.fp_gameday.R.id.topBtnHolder)
        tap((0 until tabs.childCount).map { tabs.getChildAt(it) as BlueUnderlineBtn }.single { it.title == title })
        idle()
    }

    private fun findText(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { i -> runCatching { findText(view.getChildAt(i), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun page(event: EventActivity) = event.requireViewById<View>(com.evdenor.fp_gameday.R.id.main_container)

    @Test
    fun theGamedayButtonOpensTheWeeksGames() {
        signIn()
        val main = mainScreen(gamedayOn())
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.gamedayBtnTV).visibility)
        val gameday = openGameday(main)
        waitUntil { (games(gameday).adapter?.itemCount ?: 0) == 2 }
        val rows = (0..1).map { texts(row(games(gameday), it)) }
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("BUF", "KC", "2-0", "1-0-1")))
        assertTrue(rows[0].toString(), rows[0].first().startsWith("Q2 "))
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("MIA", "PHI")) && !rows[1].contains("Final"))
    }

    @Test
    fun aLiveGameShowsItsPlaysAndBoxScore() {
        signIn()
        val event = openGame(openGameday(mainScreen(gamedayOn())), 0)
        assertEquals("KC @ BUF", event.requireViewById<TextView>(com.evdenor.fp_gameday.R.id.toolbarTitleTV).text.toString())
        // Game: the plays so far, newest first; Scoring Plays: the scores, each with its team, type and score.
        assertTrue(texts(page(event)).toString(), texts(page(event)).containsAll(listOf("Play-by-Play", "2ND QUARTER", "(4:17)", "BUF kicks off.")))
        tap(findText(page(event), "Scoring Plays").parent as View)
        idle()
        assertTrue(texts(page(event)).toString(), texts(page(event)).containsAll(listOf("BUF TOUCHDOWN", "TD", "14", "7")))
        // Plays: the quarters so far, the current one open; a tap on it folds it.
        tab(event, "Plays")
        val plays = page(event).requireViewById<RecyclerView>(com.evdenor.fp_gameday.R.id.recyclerView)
        assertEquals(listOf("2nd QUARTER"), texts(row(plays, 0)))
        assertTrue(texts(row(plays, 1)).contains("BUF kicks off."))
        tap(row(plays, 0))
        idle()
        assertEquals(listOf("1st QUARTER"), texts(row(plays, 1)))
        // Box score: the home team's players with their stats.
        tab(event, "Box Score")
        assertTrue(texts(page(event)).toString(), texts(page(event)).containsAll(listOf("PYDS", "273")) && texts(page(event)).any { it.endsWith("Calloway") })
        // PTS: his points from the stats shown (273 yards, 2 TD passes, 1 interception, 33 rushing yards).
        assertTrue(texts(page(event)).toString(), texts(page(event)).contains("20.2"))
        tab(event, "Odds")
        assertTrue(texts(page(event)).toString(), texts(page(event)).contains("-110"))
        // Viewing the Odds tab again shows one odds card, not another on top.
        val odds = texts(page(event)).count { it == "-110" }
        tab(event, "Box Score")
        tab(event, "Odds")
        assertEquals(odds, texts(page(event)).count { it == "-110" })
    }

    @Test
    fun aComingGameShowsItsPreviewAndOdds() {
        signIn()
        val event = openGame(openGameday(mainScreen(gamedayOn())), 1)
        val preview = texts(page(event))
        assertTrue(preview.toString(), preview.any { it.contains("Bayfront Stadium\nMiami Gardens, FL") })
        assertTrue(preview.toString(), preview.containsAll(listOf("View Stats", "70%", "30%")))
        tap(event.requireViewById<View>(com.evdenor.fp_gameday.R.id.viewStatsBtn))
        idle()
        assertTrue(texts(page(event)).contains("No box score yet"))
    }

    @Test
    fun theGamedayButtonIsHiddenWhenNoGamesAreOn() {
        signIn()
        val main = mainScreen(start())
        assertEquals(View.GONE, main.requireViewById<View>(R.id.gamedayBtnTV).visibility)
    }

    @Test
    fun gamesThatCannotBeLoadedSaySo() {
        signIn()
        val main = mainScreen(gamedayOn())
        server!!.stop()
        val gameday = openGameday(main)
        waitUntil { gameday.requireViewById<TextView>(com.evdenor.fp_gameday.R.id.noGamesTV).visibility == View.VISIBLE }
        assertEquals("Games could not be loaded.", gameday.requireViewById<TextView>(com.evdenor.fp_gameday.R.id.noGamesTV).text.toString())
    }
}
