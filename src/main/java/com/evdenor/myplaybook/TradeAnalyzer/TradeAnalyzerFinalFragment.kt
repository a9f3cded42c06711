package com.evdenor.myplaybook.TradeAnalyzer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.TradeAnalyzerFinalFragmentBinding

/**
 * The trade analyzer's result.
 */
class TradeAnalyzerFinalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TradeAnalyzerFinalFragmentBinding.inflate(inflater, container, false).root
}
