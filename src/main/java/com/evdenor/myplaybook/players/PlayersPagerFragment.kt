/*
 * Builds the Players tab from the shared tab-pager layout: it sets the header title, hides the
 * auto-pilot switch and action text, and wires the search icon to the host activity. A two-page
 * pager on the child fragment manager holds Rankings and Top Available, and the tab strip takes
 * its titles from the pager.
 */
package com.evdenor.myplaybook.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.NewRankingsFragment
import com.evdenor.myplaybook.NewTopAvailableFragment
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerV2Binding

/**
 * The Players tab: the Rankings and Top Available pages, and the search icon that opens the
 * player search.
 */
class PlayersPagerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseTabPagerV2Binding.inflate(inflater, container, false)
        binding.navigationHeaderText.setText(R.string.nav_players)
        // The shared layout also serves other tabs; this one uses neither control.
        binding.autoPilotSwitch.visibility = View.GONE
        binding.tabPagerActionText.visibility = View.GONE
        // The cast is checked, so under any other host activity the icon does nothing.
        binding.searchIconIV.setOnClickListener { (activity as? NewMainActivity)?.launchSearchFragment() }
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Position 0 is Rankings; position 1 is Top Available.
            override fun getItem(position: Int): Fragment = if (position == 0) NewRankingsFragment() else NewTopAvailableFragment()

            override fun getPageTitle(position: Int): CharSequence = getString(if (position == 0) R.string.rankings else R.string.top_available)
        }
        // The tabs read their titles from getPageTitle.
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        return binding.root
    }
}
