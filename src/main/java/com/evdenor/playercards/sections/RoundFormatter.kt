/*
 * Labels each chart point with its y value as a whole number, or "-" when no entry is given.
 */
package com.evdenor.playercards.sections

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class RoundFormatter : ValueFormatter() {
        private val format = DecimalFormat("###,##0.0")

    override fun getPointLabel(entry: Entry?): String {
        return if (entry != null) {
            // toInt truncates toward zero, so 7.9 shows as 7 and -2.5 as -2.
            entry.y.toInt().toString()
        } else {
            "-"
        }
    }

}
