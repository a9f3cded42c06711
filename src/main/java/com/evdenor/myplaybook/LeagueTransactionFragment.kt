package com.evdenor.myplaybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentLeagueTransactionBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The League tab's transactions page.
 */
class LeagueTransactionFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLeagueTransactionBinding.inflate(inflater, container, false).root
}
