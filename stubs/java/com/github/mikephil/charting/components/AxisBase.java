// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by the package registry here.
// Written from the app's callers (playercards/sections/FPPlayerCardPerformanceLayout.kt and the formatters beside
// it, and the layouts' view types in the databinding classes); only the members they call, plus what the chart
// needs to draw.
package com.github.mikephil.charting.components;

/** What both axes have: whether grid lines, labels and the axis line are drawn. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }
}
