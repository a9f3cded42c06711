// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by the package registry here.
// Written from the app's callers (playercards/sections/FPPlayerCardPerformanceLayout.kt and the formatters beside
// it, and the layouts' view types in the databinding classes); only the members they call, plus what the chart
// needs to draw.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns a point into the label drawn above it; subclasses override getPointLabel. */
public abstract class ValueFormatter {

    /** The label of one point; by default its y value, "" for no point. */
    public String getPointLabel(Entry entry) {
        return entry == null ? "" : String.valueOf(entry.getY());
    }
}
