/*
 * Draws one tab button as a vertical stack: the title over a 2 dp strip. The title is blue when
 * selected and black otherwise, and the strip is blue only when selected.
 */
package com.evdenor.fp_gameday.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.utils.Helpers

/** A tab button: its title over a blue underline while it is selected. */
class BlueUnderlineBtn(context: Context, val title: String, selected: Boolean) : LinearLayout(context) {
    val titleTV = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        titleTV.text = title
        titleTV.gravity = Gravity.CENTER
        titleTV.setTextColor(Helpers.getColor(if (selected) R.color.fp_blue else R.color.black))
        // Height 0 with weight 1 gives the title all the height left above the underline.
        addView(titleTV, LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
        val underline = TextView(context)
        underline.setBackgroundColor(if (selected) Helpers.getColor(R.color.fp_blue) else Color.TRANSPARENT)
        // The underline keeps its 2 dp height when not selected, drawn transparent, so selected
        // and unselected titles sit at the same height.
        addView(underline, LayoutParams(LayoutParams.MATCH_PARENT, DPIToPixels(2)))
    }
}
