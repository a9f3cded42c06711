package com.evdenor.myplaybook.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The League tab: the tab pager that holds the League pages.
 */
class LeaguePagerFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseTabPagerBinding.inflate(inflater, container, false).root
}
