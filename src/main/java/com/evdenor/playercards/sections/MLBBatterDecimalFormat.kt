package com.evdenor.playercards.sections

import com.evdenor.playercards.objects.formatMLBAvg
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class MLBBatterDecimalFormat : ValueFormatter() {
    private val format: DecimalFormat = DecimalFormat("###,##0.0")

    /** Used to format the data point values as Strings for display in the chart  */
    override fun getPointLabel(entry: Entry?): String? {
        // A null entry renders as "-". Real values are formatted by formatMLBAvg.
        return if (entry != null) formatMLBAvg(entry.y) else "-"
    }
}
