package com.evdenor.myplaybook.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * The League tab: the Rankings, Transactions and League Analyzer pages of LeaguePagerAdapter,
 * which gives each page by sign-in, draft and tier.
 */
class LeaguePagerFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    /** One team of the league's power rankings: its name and score. */
    class PowerRankingAnalyzer(val teamName: String, val score: Double)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseTabPagerBinding.inflate(inflater, container, false)
        val userRepo = EntryPointAccessors.fromApplication(requireContext().applicationContext, AppEntryPoint::class.java).userRepo()
        binding.viewpager.adapter = LeaguePagerAdapter(childFragmentManager, requireContext(), userRepo, TeamData.getInstance())
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        return binding.root
    }
}
