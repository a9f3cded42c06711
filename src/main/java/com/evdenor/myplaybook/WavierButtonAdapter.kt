package com.evdenor.myplaybook

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.databinding.RowWaiverButtonBinding

/**
 * A column of waiver action buttons, one per player, laid beside a player stat table: each row
 * has the table's row height, so the buttons line up with the players' rows. isAddAction picks
 * the icon: true an add button (the player is free to pick up), false a drop button. A tap
 * reports the row's player to the listener.
 */
class WavierButtonAdapter(
    private val context: Context,
    private val players: ArrayList<Player>,
    private val isAddAction: Boolean,
    private val listener: WaiverActionClick
) : RecyclerView.Adapter<WavierButtonAdapter.Holder>() {

    interface WaiverActionClick {
        fun onPlayerSelected(player: Player)
    }

    class Holder(val binding: RowWaiverButtonBinding) : RecyclerView.ViewHolder(binding.root)

    private val rowHeight: Int = context.resources.getDimension(R.dimen.default_stat_height).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowWaiverButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight)
        binding.root.gravity = Gravity.CENTER
        return Holder(binding)
    }

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val button = holder.binding.actionButton
        button.setImageResource(if (isAddAction) android.R.drawable.ic_input_add else android.R.drawable.ic_delete)
        button.contentDescription = if (isAddAction) "Add" else "Drop"
        button.setOnClickListener {
            val row = holder.bindingAdapterPosition
            if (row != RecyclerView.NO_POSITION && row < players.size) {
                listener.onPlayerSelected(players[row])
            }
        }
    }
}
