/*
 * Supplies the three tabs of a ViewPager and picks the fragment for each position from the login
 * state, whether the current league has drafted, whether it is a dummy league, and the user tier.
 * The rankings, transaction and analyzer fragments are held in fields and returned each time they
 * are chosen. The other fragments are created anew on every getItem call. loadPowerRankings pushes
 * data into the held rankings fragment.
 */
package com.evdenor.myplaybook.lineup

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.LeagueRankingsFragment
import com.evdenor.myplaybook.LeagueTransactionFragment
import com.evdenor.myplaybook.MyTeamLandingFragment
import com.evdenor.myplaybook.NewLeagueAnalyzerFragment
import com.evdenor.myplaybook.NoDraftFragment
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.ui.RestrictedAccessFragment

import kotlinx.coroutines.runBlocking

class LeaguePagerAdapter(
    val fragmentManager: FragmentManager,
    val context: Context,
    val userRepo: UserRepo,
    val teamData: TeamData
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal var powerRankingsFragment: LeagueRankingsFragment = LeagueRankingsFragment()
    internal var transactionFragment = LeagueTransactionFragment()
    internal var leagueAnalyzerFragment: NewLeagueAnalyzerFragment = NewLeagueAnalyzerFragment()

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // runBlocking lets these repository checks run inside this synchronous override,
            // blocking the calling thread until they finish.
            0 -> runBlocking {
                when {
                    userRepo.isUserLoggedIn() && teamData.leagueHasDrafted() -> powerRankingsFragment
                    // A logged-in user in a real league that has not drafted gets NoDraftFragment.
                    // Dummy leagues and logged-out users fall through to the landing page.
                    userRepo.isUserLoggedIn() && !teamData.current_league.isDummyLeague -> NoDraftFragment()
                    else -> MyTeamLandingFragment()
                }
            }
            1 -> runBlocking {
                when {
                    userRepo.isUserLoggedIn() && teamData.leagueHasDrafted() -> transactionFragment
                    userRepo.isUserLoggedIn() && !teamData.current_league.isDummyLeague -> NoDraftFragment()
                    else -> MyTeamLandingFragment()
                }
            }
            2 -> runBlocking {
                when {
                    // Unlike tabs 0 and 1, the dummy-league check comes first here. A logged-out
                    // user passes both checks and reaches the tier check.
                    userRepo.isUserLoggedIn() && teamData.current_league.isDummyLeague -> MyTeamLandingFragment()
                    userRepo.isUserLoggedIn() && !teamData.leagueHasDrafted() -> NoDraftFragment()
                    else -> if (teamData.userTier != TeamData.UserTier.Basic) leagueAnalyzerFragment else RestrictedAccessFragment().apply {
                        arguments = Bundle().apply {
                            putString("restrictedType", "lineup")
                        }
                    }
                }
            }
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(this.getTabHeaderResource(position))
    }

    /**
     * Positions 0 and 1 have fixed titles. Every other position, including out-of-range ones, gets
     * the analyzer title.
     */
    fun getTabHeaderResource(position: Int): Int {
        return when (position) {
            0 -> R.string.rankings
            1 -> R.string.transaction
            else -> R.string.league_analyzer
        }
    }

    /**
     * getItem shows this held fragment on tab 0 only when the user is logged in and the league has
     * drafted.
     */
    fun loadPowerRankings(powerRankings: ArrayList<LeaguePagerFragment.PowerRankingAnalyzer>) {
        powerRankingsFragment.printPowerRankings(powerRankings)
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds each tab through
     * getItem and reruns its checks.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            // Failures while restoring saved fragment state are ignored
        }
    }

}
