package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.TradeAnalyzerPlayerSelectionFragmentBinding

/**
 * The trade analyzer's player choice.
 */
class TradeAnalyzerPlayerSelectionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TradeAnalyzerPlayerSelectionFragmentBinding.inflate(inflater, container, false).root
}
