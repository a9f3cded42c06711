/*
 * Builds one tappable header row per position in its own list. Each row opens
 * TopAvailablePostionsFragment through the main activity. The page gets the position in its
 * "position" argument and a title made of the top_available string plus the position.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentNewTopAvailableBinding
import com.evdenor.myplaybook.databinding.TopAvailableHeaderRowBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The Players tab's top available players page: one row per position, each opening that
 * position's page (TopAvailablePostionsFragment) with the best players nobody in the league has.
 */
class NewTopAvailableFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewTopAvailableBinding.inflate(inflater, container, false)
        for (position in POSITIONS) {
            // Passing true adds the rows to the container in POSITIONS order.
            val row = TopAvailableHeaderRowBinding.inflate(inflater, binding.tableContainer, true)
            row.positionTv.text = position
            // The tap does nothing when the hosting activity is not a NewMainActivity.
            row.root.setOnClickListener {
                val page = TopAvailablePostionsFragment()
                page.arguments = Bundle().apply { putString("position", position) }
                (activity as? NewMainActivity)?.doIntentLaunch(page, getString(R.string.top_available) + " " + position)
            }
        }
        return binding.root
    }

    companion object {
        /**
         * This list has no "ALL" entry, so every row is a single position.
         */
        private val POSITIONS = arrayOf("QB", "RB", "WR", "TE", "K", "DST")
    }
}
