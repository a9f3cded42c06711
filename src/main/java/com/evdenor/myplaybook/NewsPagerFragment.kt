/*
 * Hosts the news feeds in a ViewPager with scrollable tabs supplied by NewFeedPagerAdapter. open
 * packs the page index into the arguments and launches the pager through the main activity.
 * onCreateView reads that index back to pick the starting tab.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.google.android.material.tabs.TabLayout

/** The news pager: News, Notes, Articles, Podcasts and Video tabs, opened at the page of argument "page". */
class NewsPagerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseTabPagerBinding.inflate(inflater, container, false)
        // The pages are nested inside this fragment, so the adapter uses childFragmentManager.
        binding.viewpager.adapter = NewFeedPagerAdapter(childFragmentManager, requireContext())
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        binding.tabIndicator.tabMode = TabLayout.MODE_SCROLLABLE
        // With no arguments or no "page" key, the pager starts at index 0, the first tab.
        binding.viewpager.currentItem = arguments?.getInt("page") ?: 0
        return binding.root
    }

    companion object {
        fun open(activity: NewMainActivity?, page: Int) {
            val pager = NewsPagerFragment()
            pager.arguments = Bundle().apply { putInt("page", page) }
            // When activity is null, nothing is launched.
            activity?.doIntentLaunch(pager, activity.getString(R.string.news))
        }
    }
}
