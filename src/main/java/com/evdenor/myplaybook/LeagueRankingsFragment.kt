package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentLeagueRankingsBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The League tab's power rankings page.
 */
class LeagueRankingsFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLeagueRankingsBinding.inflate(inflater, container, false).root
}
