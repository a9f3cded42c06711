/*
 * Lists every player of the user's team in the current league as a tappable text row, leaving out
 * ids that Helpers.getPlayer cannot resolve. A tap turns the pair of ids into the string arguments
 * that WaiverAssistantResultFragment reads, closes this dialog and asks the activity to show the
 * result. The ids of both players stay as ints until they are put into that bundle.
 */
package com.evdenor.myplaybook.waiver.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.FragmentDropWaiverAssistantBinding

/**
 * The waiver assistant's dialog for a free-agent player (argument ARG_PLAYER_ID): the user picks
 * the player of his team to drop for him, which opens the waiver assistant's result of the move.
 */
class DropWaiverAssistantFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDropWaiverAssistantBinding.inflate(inflater, container, false)
        binding.cancelTv.setOnClickListener { dismiss() }
        val addId = requireArguments().getInt(ARG_PLAYER_ID)
        binding.titleHeader.text = "Add " + Helpers.getPlayer(addId)?.player_name + ": pick a player to drop"
        val myTeam = TeamData.getInstance().current_league.myTeam
        for (dropId in myTeam.players) {
            // An id with no known player gets no row, so the list can be shorter than the roster.
            val player = Helpers.getPlayer(dropId) ?: continue
            binding.waiverAssistantLayout.addView(TextView(requireContext()).apply {
                text = player.player_name
                setOnClickListener {
                    val result = WaiverAssistantResultFragment()
                    // The result fragment reads every argument with getString, so the int ids are
                    // turned into strings here; "curTeamId" names the team whose score the
                    // analyzer compares.
                    result.arguments = Bundle().apply {
                        putString("title", "Waiver Assistant")
                        putString("add_player", addId.toString())
                        putString("drop_player", dropId.toString())
                        putString("curTeamId", myTeam.teamId)
                    }
                    // The result opens only when the host activity is a NewMainActivity; with any
                    // other host the dialog just closes.
                    dismiss()
                    (activity as? NewMainActivity)?.doIntentLaunch(result)
                }
            })
        }
        return binding.root
    }

    companion object {
        const val ARG_PLAYER_ID = "player_id"
        const val TAG = "DropWaiverAssistantFragment"
    }
}
