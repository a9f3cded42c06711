/*
 * Shows the Game tab's play list in a RecyclerView. Its adapter is built from this fragment's game
 * and its showScoringPlay flag.
 */
package com.evdenor.fp_gameday.fragments.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenor.fp_gameday.databinding.FragmentEventGameBinding
import com.evdenor.fp_gameday.ui.event.EventGameRecyclerAdapter

/** The Game tab: the latest plays (or only the scoring plays) as cards, newest first. */
class EventGameFragment : EventFirstBaseFragment() {
    /**
     * Read by EventGameRecyclerAdapter only when it is built, so a change takes effect on the next
     * updateRecycler call.
     */
    var showScoringPlay = false
    private var binding: FragmentEventGameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEventGameBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        updateRecycler()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun updateRecycler() {
        // Creates a new adapter each time, because the adapter builds its rows once in its init.
        // Does nothing when the view is gone.
        binding?.recyclerView?.adapter = EventGameRecyclerAdapter(requireContext(), this)
    }
}
