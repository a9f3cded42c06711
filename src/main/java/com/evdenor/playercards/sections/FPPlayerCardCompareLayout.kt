/*
 * Builds the comparison section: a header picked from the config, the main player's name, and a
 * row with one FPPlayerCardCompareCard for each entry in fragment.config.comparePlayers. Both
 * player and fragment must be assigned before printData runs. Tapping a card sends the main
 * player's ID and that card's player ID through the config's cardInterface.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpComparePlayersLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.unwrap

class FPPlayerCardCompareLayout(
    context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {

    private var _binding: FpComparePlayersLayoutBinding? = null; private val binding get() = _binding!!
    lateinit var player: FPPlayerCardData
    lateinit var fragment: FPPlayerCardFragment

    init {
        _binding = FpComparePlayersLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun printData() {

        // Set Compare Header
        if (fragment.config.isMPB()) {
            binding.compareHeaderTV.text = "WHO SHOULD I START?"
        } else {
            binding.compareHeaderTV.text = "WHO SHOULD I DRAFT?"
        }

        // Set Compare Name
        binding.comparePlayerNameTV.text = "${player.playerName.unwrap()} or..."

        // Set Compare Players
        val comparePlayers = fragment.config.comparePlayers
        // A null list adds no cards. New cards are appended after whatever comparePlayersListLL
        // already holds.
        comparePlayers?.forEachIndexed { i, p ->
            val comparePlayerCard = FPPlayerCardCompareCard(context, null)
            val comparePlayerLp = LinearLayout.LayoutParams(
                dpi(150), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only cards after the first get a 10dp left margin, so gaps appear between cards but
            // not before the first one.
            if (i != 0) {
                comparePlayerLp.setMargins(dpi(10), 0, 0, 0)
            }
            comparePlayerCard.layoutParams = comparePlayerLp
            // This must be set before printData below, which reads the lateinit comparePlayer.
            comparePlayerCard.comparePlayer = p
            binding.comparePlayersListLL.addView(comparePlayerCard)

            comparePlayerCard.printData(fragment.isMLB())

            comparePlayerCard.setOnClickListener {
                // If no cardInterface is set, the tap does nothing.
                fragment.config.cardInterface?.comparePlayers(
                    player.playerID.unwrap(), p.playerId.unwrap()
                )
            }
        }

    }

}
