package com.evdenor.playercards.sections

import com.evdenor.playercards.objects.formatMLBPitchingStat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class MLBPitcherFormat : ValueFormatter() {
    private val format: DecimalFormat = DecimalFormat("###,##0.0")

    /** Used to format the data point values as Strings for display in the chart  */
    override fun getPointLabel(entry: Entry?): String? {
        // A null entry renders as "-". Real values are formatted by formatMLBPitchingStat.
        return if (entry != null) formatMLBPitchingStat(entry.y) else "-"
    }
}
