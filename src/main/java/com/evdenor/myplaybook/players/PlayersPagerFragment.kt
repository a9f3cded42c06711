package com.evdenor.myplaybook.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding

/**
 * The Players tab: the tab pager that holds the Players pages.
 */
class PlayersPagerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseTabPagerBinding.inflate(inflater, container, false).root
}
