package com.evdenor.myplaybook

import androidx.viewpager.widget.ViewPager
import com.evdenor.myplaybook.lineup.LineupPagerAdapter
import com.evdenor.myplaybook.lineup.LineupPagerFragment

/**
 * Rebuilds the Lineup tab's pages after the leagues were refreshed (the main screen calls this
 * when a league sync finishes), so they show the current league. Does nothing while the fragment
 * has no view.
 */
fun LineupPagerFragment.updateAfterLeagueUpdate() {
    val pager = view?.findViewById<ViewPager>(R.id.viewpager) ?: return
    (pager.adapter as? LineupPagerAdapter)?.refreshPages()
}
