package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.TradeAnalyzerFirstFragmentBinding

/**
 * The trade analyzer's first step: the players to trade for and away.
 */
class TradeAnalyzerFirstFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TradeAnalyzerFirstFragmentBinding.inflate(inflater, container, false).root
}
