/*
 * Inflates the Who Should I Start result layout and returns its root, binding no data.
 */
package com.evdenor.myplaybook.WSIS

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.WsisFinalFragmentBinding

/**
 * Who Should I Start: the result.
 */
class WSISFinalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WsisFinalFragmentBinding.inflate(inflater, container, false).root
}
