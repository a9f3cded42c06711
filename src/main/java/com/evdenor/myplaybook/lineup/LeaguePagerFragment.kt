package com.evdenor.myplaybook.lineup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject
import javax.inject.Inject

/**
 * The League tab: the Rankings, Transactions and League Analyzer pages of LeaguePagerAdapter,
 * which gives each page by sign-in, draft and tier; argument page: the page shown first.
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
        val adapter = LeaguePagerAdapter(childFragmentManager, requireContext(), userRepo, TeamData.getInstance())
        binding.viewpager.adapter = adapter
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        binding.viewpager.currentItem = arguments?.getInt("page") ?: 0
        loadPowerRankings(adapter)
        return binding.root
    }

    /** Fetches the current league's power rankings (highest score first) for the Rankings page; a failed call shows none. */
    private fun loadPowerRankings(adapter: LeaguePagerAdapter) {
        val teamData = TeamData.getInstance()
        if (teamData.current_league.isDummyLeague || !teamData.leagueHasDrafted()) return
        FPNetwork(FPNetwork.getP1Server(), "api/getLeaguePowerRankingsJSON?key=" + teamData.current_league.pf_key, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                val teams = result.optJSONArray("powerRankings") ?: return
                val rankings = ArrayList<PowerRankingAnalyzer>()
                for (i in 0 until teams.length()) {
                    val team = teams.getJSONObject(i)
                    rankings.add(PowerRankingAnalyzer(team.optString("teamName"), team.optDouble("score")))
                }
                Handler(Looper.getMainLooper()).post { adapter.loadPowerRankings(rankings) }
            }

            override fun onDownloadFailed(result: String) {}
        }).download()
    }
}
