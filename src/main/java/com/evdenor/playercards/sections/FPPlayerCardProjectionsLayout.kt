/*
 * Fills the projections section of the player card: it rebuilds one box for each numeric week key
 * at or after the fragment's current week that has a projection, hides itself when no box results,
 * and shows the three scoring buttons only for positions containing RB, WR or TE. Tapping an
 * unselected button writes the new scoring into the fragment's shared config and asks the fragment
 * to download the card again, so a later printProjections call draws the new values. fragment must
 * be set before printProjections runs.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpProjectionsLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardOptionsScoring
import com.evdenor.playercards.objects.changeStrokeColor
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.formatDecimal
import com.evdenor.playercards.objects.getProjectedValue

/**
 * Projections section of the player card (fp_projections_layout): one box per week from the
 * current week on with the player's projected points in the card's scoring, and for RB/WR/TE the
 * std / ppr / half buttons, which change config.scoring and download the card again. Set fragment
 * before printProjections.
 */
class FPPlayerCardProjectionsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var _binding: FpProjectionsLayoutBinding? = null
    /**
     * Throws if read while _binding is null; init sets it when the view is constructed.
     */
    private val binding get() = _binding!!
    lateinit var fragment: FPPlayerCardFragment

    init {
        _binding = FpProjectionsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun printProjections(player: FPPlayerCardData) {
        val config = fragment.config
        binding.projectionsHeaderLl.visibility = View.GONE
        binding.bottomActionLL.visibility = View.GONE
        // Cleared first so a repeated call, after a scoring change, replaces the boxes instead of
        // adding more.
        binding.projectionsBoxHolderLL.removeAllViews()
        // Keys are strings, so they are parsed and sorted as numbers: keys "3", "10", "4" and "x"
        // with current week 4 give [4, 10], where a text sort would put 10 before 4.
        val weeks = player.points.keys.mapNotNull { it.toIntOrNull() }.filter { it >= config.currentWeek }.sorted()
        for (week in weeks) {
            val points = player.points[week.toString()] ?: continue
            // A week with no standard projection gets no box, whichever scoring is chosen.
            if (points.projection == null) continue
            binding.projectionsBoxHolderLL.addView(printBox(points.getProjectedValue(config.scoring).formatDecimal(),
                    context.getString(R.string.fp_player_card_projections_week, week)))
        }
        // With every week skipped the whole section is hidden instead of showing an empty row.
        visibility = if (binding.projectionsBoxHolderLL.childCount == 0) View.GONE else View.VISIBLE

        val buttons = mapOf(FPPlayerCardOptionsScoring.standard to binding.projectionsStdBtn,
                FPPlayerCardOptionsScoring.ppr to binding.projectionsPprBtn,
                FPPlayerCardOptionsScoring.half to binding.projectionsHalfBtn)
        // A substring test, so any position text containing RB, WR or TE shows the buttons.
        val scored = listOf("RB", "WR", "TE").any { player.getPosition(config.site).contains(it) }
        buttons.forEach { (scoring, button) ->
            button.visibility = if (scored) View.VISIBLE else View.GONE
            button.setOnClickListener {
                // Tapping the format already chosen does nothing, so no download is started for
                // it.
                if (config.scoring != scoring) {
                    config.scoring = scoring
                    fragment.downloadPlayerData()
                }
            }
            // Styled on every call, so after a download the newly chosen scoring is the bold,
            // outlined one.
            styleButton(button, scoring == config.scoring, player)
        }
    }

    private fun styleButton(button: Button, selected: Boolean, player: FPPlayerCardData) {
        if (selected) {
            button.setBackgroundResource(R.drawable.scoring_type_btn)
            button.changeStrokeColor(player, fragment.isMLB)
        } else {
            button.background = null
        }
        button.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun printBox(value: String, title: String): View {
        val box = LinearLayout(context)
        box.orientation = VERTICAL
        box.gravity = Gravity.CENTER
        // A fixed 70 by 64 dp box holding the value at 24 sp above the week title at 11 sp.
        box.layoutParams = LayoutParams(70.dpi(), 64.dpi())
        for ((text, size) in listOf(value to 24f, title to 11f)) {
            val tv = TextView(context)
            tv.text = text
            tv.textSize = size
            tv.gravity = Gravity.CENTER
            tv.setTextColor(Color.BLACK)
            box.addView(tv)
        }
        return box
    }
}
