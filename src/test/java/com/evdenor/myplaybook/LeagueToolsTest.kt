package com.evdenor.myplaybook

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFinalFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFirstFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerPlayerSelectionFragment
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The League tab's analyzer, the trade analyzer and waiver assistant it and the player card open, and Home's transactions. */
@RunWith(RobolectricTestRunner::class)
class LeagueToolsTest {
    private lateinit var server: StandInServer
    private lateinit var main: MainActivity

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aPremiumUsersLeagueAnalyzerShowsTheProjectedStandings() {
        signIn()
        main = mainScreen(server.port())
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // test-only: the stand-in's users are Basic
        val page = leaguePage(2)
        assertTrue(page is NewLeagueAnalyzerFragment)
        val rows = page.requireView().requireViewById<ViewGroup>(R.id.projected_standings_inner_ll)
        waitUntil { rows.childCount == 4 }
        assertEquals(listOf("100%", "1", "6-0", "Marlow's Marauders"), texts(rows.getChildAt(0)))
        assertEquals(listOf("0%", "4", "0-6", "The Blitz Brigade"), texts(rows.getChildAt(3)))
        assertEquals("Top 2 make the playoffs", page.requireView().requireViewById<TextView>(R.id.playoff_teams_tv).text)
    }

    @Test
    fun aFailedAnalysisEndsTheLoadingWithNoStandings() {
        signIn()
        main = mainScreen(server.port())
        server.stop()
        server = StandInServer.start(0)
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // test-only: the stand-in's users are Basic
        val page = leaguePage(2).requireView()
        waitUntil { page.requireViewById<View>(R.id.leagueAnalyzerProgressBar).visibility == View.GONE }
        assertEquals(0, page.requireViewById<ViewGroup>(R.id.projected_standings_inner_ll).childCount)
    }

    private inline fun <reified T : Fragment> shown(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Opens the League tab at page [index]; gives the page shown. */
    private fun leaguePage(index: Int): Fragment {
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        return page(index)
    }

    /** Selects page [index] of the League tab shown; gives the page. */
    private fun page(index: Int = 1): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        FragmentBaseTabPagerBinding.bind(host.requireView()).tabIndicator.getTabAt(index)!!.select()
        idle()
        return host.childFragmentManager.fragments.first { it.isResumed }
    }
}
