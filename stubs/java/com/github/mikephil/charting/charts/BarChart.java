// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by the package registry here.
// Written from the app's callers (playercards/sections/FPPlayerCardPerformanceLayout.kt and the formatters beside
// it, and the layouts' view types in the databinding classes); only the members they call, plus what the chart
// needs to draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only a view type in layouts (its databinding class); the app hands it no data, so it is a plain, empty View
 * with the inflation constructors.
 */
public class BarChart extends View {

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
