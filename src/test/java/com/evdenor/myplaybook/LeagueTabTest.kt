package com.evdenor.myplaybook

import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.ui.RestrictedAccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The League tab's pages and their gates: sign-in, draft and tier. */
@RunWith(RobolectricTestRunner::class)
class LeagueTabTest {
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
    fun aSignedInBasicUserGetsTheLeaguePagesButTheAnalyzerIsRestricted() {
        signIn()
        val pages = leaguePages()
        assertEquals(listOf("Rankings", "Transactions", "League Analyzer"), pages.first)
        assertTrue(pages.second[0] is LeagueRankingsFragment)
        assertTrue(pages.second[2] is RestrictedAccessFragment)
    }

    @Test
    fun signedOutTheLeagueTabInvitesToImportALeague() {
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MyTeamLandingFragment)
    }

    /** Opens the League tab and visits each page; gives the tab titles and the page shown on each. */
    private fun leaguePages(): Pair<List<String>, List<Fragment>> {
        val main = mainScreen(server.port())
        main.bottomNavigationView.selectedItemId = R.id.nav_league
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as LeaguePagerFragment
        val binding = FragmentBaseTabPagerBinding.bind(host.requireView())
        val titles = (0 until binding.tabIndicator.tabCount).map { binding.tabIndicator.getTabAt(it)!!.text.toString() }
        val shown = (0 until binding.tabIndicator.tabCount).map { index ->
            binding.tabIndicator.getTabAt(index)!!.select()
            idle()
            host.childFragmentManager.fragments.first { it.isResumed }
        }
        return titles to shown
    }
}
