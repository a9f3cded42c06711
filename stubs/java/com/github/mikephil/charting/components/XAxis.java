// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by the package registry here.
// Written from the app's callers (playercards/sections/FPPlayerCardPerformanceLayout.kt and the formatters beside
// it, and the layouts' view types in the databinding classes); only the members they call, plus what the chart
// needs to draw.
package com.github.mikephil.charting.components;

/** Settings only: the stand-in LineChart draws no axes (the app turns them off). */
public class XAxis extends AxisBase {
}
