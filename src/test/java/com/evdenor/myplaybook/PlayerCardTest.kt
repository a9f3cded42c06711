/*
 * Robolectric tests of the player card opened through MainActivity.displayPlayerCard. Each test
 * runs against a StandInServer started after the TeamData singleton is cleared by reflection.
 * openCard signs in unless told not to, builds the main screen, opens the card and waits for its
 * matchup section to turn visible, which marks the card's data as loaded. Tests then read the
 * card's sections through small view helpers that flatten TextView texts. The shared main field is
 * replaced when rotatedClosesTheDialogs re-creates the activity, so card() and dialog() read the
 * current screen.
 */
package com.evdenor.myplaybook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import com.evdenor.loginregistration.fragments.LoginRegisterActivity
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFirstFragment
import com.evdenor.playercards.R
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.fragments.FPPlayerCardNewsFragment
import com.evdenor.playercards.fragments.FPPlayerCardStatsFragment
import com.evdenor.playercards.fragments.FPPlayerCardStrengthScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The player card, opened from the main screen as every list of the app opens it. */
@RunWith(RobolectricTestRunner::class)
class PlayerCardTest {
    private lateinit var server: StandInServer
    /**
     * Set by openCard, by the unknown-player test and by rotatedClosesTheDialogs; the helpers read
     * the card and its dialogs from it.
     */
    private lateinit var main: MainActivity

    @Before
    fun startServer() {
        // A fresh app process: no leagues of an earlier test's sign-in are held.
        TeamData::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Opens the card of [playerId] and waits for its data; returns the card's view. */
    private fun openCard(playerId: String, signedIn: Boolean = true): View {
        // Skipping sign-in leaves no league held, which the no-league test relies on.
        if (signedIn) signIn()
        main = mainScreen(server.port())
        main.displayPlayerCard(playerId)
        // The matchup section turning visible marks a loaded card; for an unknown player it stays
        // gone, so that test does not use openCard.
        waitUntil { card()?.view?.findViewById<View>(R.id.matchupHolderLL)?.visibility == View.VISIBLE }
        return card()!!.requireView()
    }

    /**
     * The newest card is the last one added, or null before any card exists.
     */
    private fun card() = main.supportFragmentManager.fragments.filterIsInstance<FPPlayerCardFragment>().lastOrNull()

    /**
     * single() throws if no dialog of type T, or more than one, is added.
     */
    private inline fun <reified T : DialogFragment> dialog() =
        main.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun View.find(id: Int): View = findViewById(id)!!

    private fun View.group(id: Int): ViewGroup = findViewById(id)!!

    private fun View.text(id: Int) = (find(id) as TextView).text.toString()

    /**
     * Flattens a view tree into its texts in child order; buttons count as TextViews, and any
     * other view adds nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    @Test
    fun aLeaguesCardShowsThePlayerInItsScoringWithOwnershipAndHidesTheToolbarUntilClosed() {
        val card = openCard("30201")
        assertEquals("Tavion Brooks", card.text(R.id.playerNameTV))
        assertEquals("RB - MIA", card.text(R.id.playerPositionTeamTV))
        assertEquals("Marlow's Marauders", card.text(R.id.ownerLabelTV))
        // The action bar is hidden while the card is open and must show again after dismiss.
        assertFalse(main.supportActionBar!!.isShowing)
        assertEquals("Week 3 vs. PHI", card.find(R.id.matchupHolderLL).text(R.id.weekTV))
        assertEquals("Brooks limited at Thursday practice", card.find(R.id.newsHolderLL).text(R.id.newsTitleTV))
        assertEquals("RB1", card.find(R.id.expertRankingsHolderLL).text(R.id.expertRankingsECRTV))
        val notes = card.group(R.id.expertNotesLL).texts()
        assertTrue(notes.containsAll(listOf("Wes Okafor", "Fourth Down Weekly", "RB1")))
        // The league scores PPR: week 3's projection of 23.4 PPR points, and 18.9 + 13.8 over the last games.
        assertTrue(card.group(R.id.projectionseHolderLL).texts().containsAll(listOf("23.4", "Week 3")))
        assertTrue(card.group(R.id.statBoxHolderLL).texts().containsAll(listOf("32.7", "POINTS")))
        val leagues = card.group(R.id.rosterHolderLL).texts()
        // The league list must name every league of the signed-in user; its texts serve as the
        // failure message.
        assertTrue(leagues.toString(), leagues.containsAll(TeamData.getInstance().leagues.map { it.leagueName }))

        card()!!.dismiss()
        StandInApp.idle()
        assertTrue(main.supportActionBar!!.isShowing)
    }

    @Test
    fun aScoringButtonDownloadsTheCardAgainInThatScoring() {
        val card = openCard("30201")
        // The standard button downloads the card again, so its numbers are awaited: 19.6 projected
        // and 26.7 points in standard scoring, against 23.4 and 32.7 in PPR.
        tap(card.find(R.id.projectionsStdBtn))
        waitUntil { card.group(R.id.projectionseHolderLL).texts().contains("19.6") }
        assertTrue(card.group(R.id.statBoxHolderLL).texts().contains("26.7"))
    }

    @Test
    fun theMatchupOpensTheStrengthOfScheduleAndPerformanceTheStatsOfEachWeek() {
        val card = openCard("30201")
        // Each section's bottom action opens its dialog: the matchup opens strength of schedule,
        // performance opens week-by-week stats.
        tap(card.find(R.id.matchupHolderLL).find(R.id.bottomActionLL))
        StandInApp.idle()
        val schedule = dialog<FPPlayerCardStrengthScheduleFragment>().group(R.id.listHolderLL).texts()
        assertTrue(schedule.toString(), schedule.containsAll(listOf("Wk 1", "at BUF", "Wk 4", "at DEN", "#29", "4th toughest for RBs")))

        tap(card.find(R.id.performanceHolderLL).find(R.id.bottomActionLL))
        StandInApp.idle()
        val weeks = dialog<FPPlayerCardStatsFragment>().group(R.id.listHolderLL).texts()
        assertTrue(weeks.toString(), weeks.containsAll(listOf("1", "at BUF", "18.9", "2", "vs. DAL", "13.8")))
        assertTrue(rotatedClosesTheDialogs())
    }

    @Test
    fun theNewsSectionOpensAllThePlayersNews() {
        val card = openCard("30201")
        tap(card.find(R.id.viewPlayerNewsLL))
        StandInApp.idle()
        val news = dialog<FPPlayerCardNewsFragment>().group(R.id.newsListHolderLL).texts()
        assertTrue(news.containsAll(listOf("Brooks limited at Thursday practice", "Brooks handles 22 touches in win")))
        assertTrue(rotatedClosesTheDialogs())
    }

    /** Re-creates the main screen as a rotation does: the card's dialogs, whose data is not saved, close. */
    private fun rotatedClosesTheDialogs(): Boolean {
        // recreate() yields a new MainActivity, so main is replaced before its fragments are
        // checked.
        main = StandInApp.mainController.recreate().get()
        StandInApp.idle()
        return main.supportFragmentManager.fragments.none { it is DialogFragment }
    }

    @Test
    fun theOwnerLabelOffersATradeForAnotherTeamsPlayerButNotForOnesOwn() {
        // This player is on another team of the league, so the label names that team and offers a
        // trade.
        val card = openCard("30202")
        assertEquals("Fourth and Forever", card.text(R.id.ownerLabelTV))
        tap(card.find(R.id.ownerLabelTV))
        StandInApp.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is TradeAnalyzerFirstFragment })
        // The card closed before the tool opened, as its close button closes it.
        assertTrue(main.supportFragmentManager.fragments.none { it is FPPlayerCardFragment })

        // A player on the user's own team gets an Unavailable dialog instead of a trade.
        main.displayPlayerCard("30101")
        waitUntil { card()?.view?.findViewById<TextView>(R.id.playerNameTV)?.text == "Brody Calloway" }
        tap(card()!!.requireView().find(R.id.ownerLabelTV))
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.title() == "Unavailable" }
    }

    @Test
    fun theOwnerLabelOfAPlayerOnWaiversOpensTheWaiverAssistant() {
        // The current league is stored before the card opens, so ownership is shown for that
        // league, where this player is on waivers.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
            .putString("currentLeagueKey", "mle-90552-0001").commit()
        val card = openCard("30103")
        assertEquals("Waivers", card.text(R.id.ownerLabelTV))
        tap(card.find(R.id.ownerLabelTV))
        StandInApp.idle()
        // The waiver assistant is found by its TAG, and the card must close as it does for the
        // trade tool.
        assertTrue(main.supportFragmentManager.findFragmentByTag(DropWaiverAssistantFragment.TAG) is DropWaiverAssistantFragment)
        assertTrue(main.supportFragmentManager.fragments.none { it is FPPlayerCardFragment })
    }

    @Test
    fun withoutALeagueTheCardScoresStandardAndOffersToImportATeam() {
        // With no league the card falls back to standard scoring, the same 19.6 the standard
        // button gives.
        val card = openCard("30201", signedIn = false)
        assertEquals(View.GONE, card.find(R.id.rosterHolderLL).visibility)
        assertTrue(card.group(R.id.projectionseHolderLL).texts().contains("19.6"))
        assertEquals("Import Team", card.text(R.id.ownerLabelTV))
        tap(card.find(R.id.ownerLabelTV))
        // Import Team starts the sign-in activity of the login library.
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnknownPlayerShowsAnErrorAndNoSections() {
        signIn()
        main = mainScreen(server.port())
        // Called directly rather than through openCard, whose wait for the matchup section would
        // never end for this id.
        main.displayPlayerCard("99999")
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.title() == "Player Card" }
        val card = card()!!.requireView()
        // The name field still shows the requested id, while the sections stay gone.
        assertEquals("99999", card.text(R.id.playerNameTV))
        assertEquals(View.GONE, card.find(R.id.matchupHolderLL).visibility)
    }
}
