/*
 * Shows the chosen row, then one tappable row per swap option; a tap posts a SwapPlayerEvent with
 * both rows and the league advice on TeamData's bus and closes the dialog. The rows are the
 * objects handed to the constructor, used as they are. The view binding lives from onCreateView
 * until onDestroyView. An instance the system re-creates from saved state closes itself in
 * onViewCreated instead of showing its empty default data.
 */
package com.evdenor.myplaybook.lineup

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.SwapPlayerEvent
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.databinding.DialogEditLineupBinding
import com.evdenor.myplaybook.databinding.DialogEditLineupRowBinding
import com.evdenor.myplaybook.league.LeagueAdvice
import com.evdenor.myplaybook.league.StartSitPlayerAdvice

/**
 * Lets the user pick the lineup row that selectedPlayer trades places with. The options are the
 * rows the start/sit screen found eligible; picking one posts a SwapPlayerEvent on the bus, and
 * the start/sit screen rearranges its table.
 */
class EditLineupDialog(
    val selectedPlayer: StartSitPlayerAdvice,
    val leagueAdvice: LeagueAdvice,
    val swapOptions: ArrayList<StartSitPlayerAdvice>
) : DialogFragment() {

    companion object {
        const val TAG = "EditLineupDialog"
    }

    /** Only for the system re-creating the dialog; it then closes (its lineup is gone). */
    constructor() : this(StartSitPlayerAdvice(), LeagueAdvice(), ArrayList())

    private var binding: DialogEditLineupBinding? = null
    /**
     * True when onCreate got a saved state, meaning the system re-created this dialog.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEditLineupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created dialog holds only the no-argument constructor's empty rows, so it closes at
        // once instead of offering a swap; the state-loss variant lets that dismiss run even after
        // state is saved.
        if (restored) {
            dismissAllowingStateLoss()
            return
        }
        // binding is null only after onDestroyView.
        val binding = binding ?: return
        binding.cancelTv.text = "Cancel"
        binding.cancelTv.setTextColor(resources.getColor(R.color.active_blue))
        binding.cancelTv.setOnClickListener { dismiss() }

        // For example, "Move J. Doe (WR)", or "Move Empty RB" for an empty slot.
        binding.movePlayerTv.text = "Move ${describe(selectedPlayer)}"
        binding.movePlayerTv.setTypeface(null, Typeface.BOLD)
        binding.movePlayerTv.setTextColor(Color.BLACK)

        // Cleared first so a second pass over this view still shows exactly one text view.
        binding.selectedPlayerLl.removeAllViews()
        binding.selectedPlayerLl.addView(optionText(selectedPlayer))

        binding.editLineupRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.editLineupRv.adapter = OptionsAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** "Empty RB" for an empty slot, otherwise the player's name and slot, e.g. "J. Doe (WR)". */
    private fun describe(advice: StartSitPlayerAdvice): String {
        if (advice.fpId == 0) return "Empty ${advice.position}"
        // A player missing from the Helpers lookup is still labelled, e.g. "Player 123".
        val name = Helpers.getPlayer(advice.fpId)?.player_name ?: "Player ${advice.fpId}"
        return "$name (${advice.position})"
    }

    private fun optionText(advice: StartSitPlayerAdvice): TextView {
        val textView = TextView(requireContext())
        textView.text = describe(advice)
        textView.setTextColor(Color.BLACK)
        // 12dp in pixels; at density 2.0 this gives 24px on every side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return textView
    }

    private fun choose(option: StartSitPlayerAdvice) {
        // The event carries selectedPlayer and option as the same objects the constructor
        // received, not copies.
        TeamData.getInstance().bus.post(SwapPlayerEvent(selectedPlayer, option, leagueAdvice))
        dismiss()
    }

    private class OptionHolder(val binding: DialogEditLineupRowBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(DialogEditLineupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = swapOptions[position]
            // Holders are recycled, so the previous option's text view is removed before the new
            // one goes in.
            holder.binding.rootLayout.removeAllViews()
            holder.binding.rootLayout.addView(optionText(option))
            holder.binding.rootLayout.setBackgroundResource(R.drawable.bottom_border_silver)
            // Rebound on every bind so a recycled row picks the option now at its position.
            holder.binding.rootLayout.setOnClickListener { choose(option) }
        }

        override fun getItemCount(): Int = swapOptions.size
    }
}
