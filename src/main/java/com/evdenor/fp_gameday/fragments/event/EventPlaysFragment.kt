/*
 * Shows the Plays tab as a RecyclerView with an EventPlaysRecyclerAdapter for the host's game. It
 * reuses the Game tab's layout and keeps no binding, so the adapter is set once when the view is
 * made, with the game read from the parent EventFragment at that moment.
 */
package com.evdenor.fp_gameday.fragments.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenor.fp_gameday.databinding.FragmentEventGameBinding
import com.evdenor.fp_gameday.ui.event.EventPlaysRecyclerAdapter

/** The Plays tab: every play by quarter, a quarter's plays shown while it is expanded. */
class EventPlaysFragment : EventFirstBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEventGameBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = EventPlaysRecyclerAdapter(requireContext(), game)
        return binding.root
    }
}
