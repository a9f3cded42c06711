/*
 * Inflates the Who Should I Start player choice layout and returns its root, binding no data and
 * setting no listeners.
 */
package com.evdenor.myplaybook.WSIS

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.databinding.WsisPlayerSelectionFragmentBinding

/**
 * Who Should I Start: the player choice.
 */
class WSISPlayerSelectionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WsisPlayerSelectionFragmentBinding.inflate(inflater, container, false).root
}
