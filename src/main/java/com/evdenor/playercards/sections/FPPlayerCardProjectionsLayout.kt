package com.evdenor.playercards.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdenor.playercards.databinding.FpProjectionsLayoutBinding

/**
 * Projections section of the player card (fp_projections_layout: std / ppr / half buttons, a row of
 * projection boxes and a bottom action). It only inflates its layout so far; the card does not fill
 * it yet and keeps it hidden.
 */
class FPPlayerCardProjectionsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var _binding: FpProjectionsLayoutBinding? = null

    init {
        _binding = FpProjectionsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
