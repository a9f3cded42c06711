package com.evdenor.myplaybook.waiver.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evdenor.myplaybook.databinding.FragmentDropWaiverAssistantBinding

/**
 * The waiver assistant's dialog for a free-agent player (argument ARG_PLAYER_ID).
 */
class DropWaiverAssistantFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDropWaiverAssistantBinding.inflate(inflater, container, false)
        binding.cancelTv.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        const val ARG_PLAYER_ID = "player_id"
        const val TAG = "DropWaiverAssistantFragment"
    }
}
