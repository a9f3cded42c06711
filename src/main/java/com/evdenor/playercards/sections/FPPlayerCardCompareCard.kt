/*
 * Shows one comparison player as a small card: a photo with rounded top corners, the name, the
 * position joined with the ranking, and a strip tinted with the team's colors. The owner must
 * assign comparePlayer before calling printData, because printData reads it directly.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evdenor.playercards.databinding.FpComparePlayerCardBinding
import com.evdenor.playercards.objects.FPPlayerCardComparePlayer
import com.evdenor.playercards.objects.RoundedCornersTransformation
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.teamColor
import com.evdenor.playercards.objects.teamSecondaryColor

class FPPlayerCardCompareCard(
    context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {

    /**
     * Inflated and attached in init, so the non-null getter works for the whole life of the view.
     */
    private var _binding: FpComparePlayerCardBinding? = null; private val binding get() = _binding!!
    lateinit var comparePlayer: FPPlayerCardComparePlayer

    init {
        _binding = FpComparePlayerCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun printData(isMLB: Boolean) {
        // An empty playerImage falls back to a fixed placeholder image, and CornerType.TOP limits
        // the rounding to the top corners.
        Glide.with(this.context).load(if (comparePlayer.playerImage != "") comparePlayer.playerImage else "https://images.example/images/photo_missing_500x500.png")
            .transform(RoundedCornersTransformation(this.context, dpi(6), dpi(0), RoundedCornersTransformation.CornerType.TOP)).into(binding.playerComparePlayerIV)
        binding.playerCompareNameTV.text = comparePlayer.name
        // The two values are joined with no separator, so position WR and ranking 12 display as
        // WR12.
        binding.playerComparePOSTV.text = comparePlayer.position + comparePlayer.ranking
        binding.playerCompareBottomLL.background.setColorFilter(teamColor(comparePlayer.team, isMLB), PorterDuff.Mode.SRC_ATOP)
        binding.playerCompareSecondaryRL.setBackgroundColor(teamSecondaryColor(comparePlayer.team, isMLB))
    }

}
