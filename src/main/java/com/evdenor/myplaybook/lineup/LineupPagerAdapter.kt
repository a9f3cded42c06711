package com.evdenor.myplaybook.lineup

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.LeagueMatchupFragment
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData

/**
 * The pages of the Lineup tab: 0 My Team (with the auto-pilot header), 1 Matchup, 2 Start/Sit
 * Assistant (with the Edit Lineup action). Only the visible page is resumed, so the start/sit
 * advice is fetched when its page is shown.
 */
class LineupPagerAdapter(
    val fragmentManager: FragmentManager,
    val context: Context,
    val userRepo: UserRepo,
    val teamData: TeamData
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The start/sit page while it is in the pager, also after the pager restored it. */
    private var startSitFragment: NewStartSitAssistantFragment? = null

    /** Set by refreshPages: every page is then rebuilt once. */
    private var rebuildPages = false

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NewMyTeamFragment()
            1 -> LeagueMatchupFragment()
            else -> NewStartSitAssistantFragment().apply {
                // Tells the page it sits in this pager: taller bottom sheet, and the Edit Lineup
                // action is the pager's header text rather than the page's own.
                arguments = Bundle().apply { putBoolean("fromViewPager", true) }
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is NewStartSitAssistantFragment) {
            startSitFragment = fragment
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` === startSitFragment) {
            startSitFragment = null
        }
        super.destroyItem(container, position, `object`)
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        rebuildPages = false
    }

    /** The start/sit page, or null while the pager has not created it. */
    fun getStartSitFragment(): NewStartSitAssistantFragment? = startSitFragment

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(getTabHeaderResource(position))
    }

    fun getTabHeaderResource(position: Int): Int {
        return when (position) {
            0 -> R.string.lineup_tab_my_team
            1 -> R.string.lineup_tab_matchup
            else -> R.string.lineup_tab_start_sit
        }
    }

    /** Rebuilds every page, e.g. after the current league or its roster changed. */
    fun refreshPages() {
        rebuildPages = true
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return if (rebuildPages) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            // Saved page state that cannot be restored is dropped; the pages start fresh.
        }
    }
}

/*
 * The start/sit page keeps these flags as Kotlin properties; the lineup pager sets them through
 * these setter-style calls.
 */

/** Whether the start/sit page has reported being viewed. */
fun NewStartSitAssistantFragment.setFragmentViewed(viewed: Boolean) {
    fragmentViewed = viewed
}

/** Whether the start/sit page should report being viewed when it is next shown. */
fun NewStartSitAssistantFragment.setCallViewedFragmentOnLaunch(call: Boolean) {
    callViewedFragmentOnLaunch = call
}
