/*
 * Builds the More tab's pages from a list of title, projection flag and constructor, in tab order.
 * The adapter makes a fresh fragment whenever a page is needed and hands it "isProjections" from
 * its entry. The tab row takes its titles from the same list.
 */
package com.evdenor.myplaybook.More

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.google.android.material.tabs.TabLayout

/**
 * The More tab: the tab pager that holds the More pages, each given "isProjections" (false only
 * for last year's stats).
 */
class MorePagerFragment : Fragment() {
    /**
     * Projections and Stats both use StatsProjectionsFragment and differ only in the flag.
     */
    private val pages = listOf<Triple<String, Boolean, () -> Fragment>>(
        Triple("Fantasy Leaders", true, ::FantasyLeadersFragment),
        Triple("Target Leaders", true, ::TargetLeadersFragment),
        Triple("Points Allowed", true, ::FantasyPointsAllowedFragment),
        Triple("Projections", true, ::StatsProjectionsFragment),
        Triple("Stats", false, ::StatsProjectionsFragment),
        Triple("Strength of Schedule", true, ::StrengthOfScheduleFragment))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseTabPagerBinding.inflate(inflater, container, false)
        // Pages belong to this fragment's child manager. With this behaviour only the visible page
        // is resumed, and pages out of reach may be destroyed with their state saved.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
            // The constructor runs each time the adapter needs the page, so every new instance
            // gets its arguments.
            override fun getItem(position: Int) =
                pages[position].third().apply { arguments = bundleOf("isProjections" to pages[position].second) }
        }
        // The tabs are built from getPageTitle and follow the pager.
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        // Scrollable, so all six titles fit without being squeezed.
        binding.tabIndicator.tabMode = TabLayout.MODE_SCROLLABLE
        return binding.root
    }
}
