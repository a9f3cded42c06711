/*
 * Shows power rankings given by a caller as numbered rows. printPowerRankings may be called before
 * or after the view exists: it always keeps the list but draws only while a binding is present.
 * onCreateView draws any kept list, so rankings handed in early appear once the view is made.
 * onDestroyView drops the binding, so later calls only store the list.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentLeagueRankingsBinding
import com.evdenor.myplaybook.databinding.LeagueAnalyzerPowerRankingsRowBinding
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import java.util.Locale
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The League tab's power rankings page.
 */
class LeagueRankingsFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    private var binding: FragmentLeagueRankingsBinding? = null
    /**
     * Last list passed to printPowerRankings; it outlives the view so a recreated view can show it
     * again.
     */
    private var powerRankings: ArrayList<LeaguePagerFragment.PowerRankingAnalyzer>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeagueRankingsBinding.inflate(inflater, container, false)
        this.binding = binding
        powerRankings?.let { printPowerRankings(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the power rankings, one row per team in the order given (kept for the view if it is not made yet). */
    fun printPowerRankings(powerRankings: ArrayList<LeaguePagerFragment.PowerRankingAnalyzer>) {
        this.powerRankings = powerRankings
        // With no view yet, stop here; onCreateView draws the list stored above.
        val rows = binding?.powerRankingsInnerLl ?: return
        binding?.leagueRankingProgressBar?.visibility = View.GONE
        // Clearing first keeps repeated calls from stacking a second set of rows.
        rows.removeAllViews()
        for ((index, team) in powerRankings.withIndex()) {
            val row = LeagueAnalyzerPowerRankingsRowBinding.inflate(layoutInflater, rows, true)
            // Rank is the list index plus one, so the list's order is the ranking: the first team
            // shows 1.
            row.rankTv.text = (index + 1).toString()
            row.teamNameTv.text = team.teamName
            // Locale.US keeps a dot as the decimal separator; a score of 12.34 shows as 12.3.
            row.scoreTv.text = String.format(Locale.US, "%.1f", team.score)
        }
    }
}
