package com.evdenor.myplaybook

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.tabs.TabLayout

/**
 * Makes each tab only as wide as its title, so the selected-tab indicator is as wide as the text,
 * and spaces the tabs with margins instead: externalMargin (px) before the first and after the
 * last tab, internalMargin (px) on the inner sides. Call it after the tabs are added; tabs added
 * later keep the default look. The context is not needed for the pixel margins and may be null.
 */
@Suppress("UNUSED_PARAMETER")
fun wrapTabIndicatorToTitle(context: Context?, tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
    // The TabLayout's only child is the strip that holds one view per tab.
    val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
    val count = tabStrip.childCount
    for (i in 0 until count) {
        val tabView = tabStrip.getChildAt(i)
        tabView.minimumWidth = 0
        tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)

        val params = tabView.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
        val start = if (i == 0) externalMargin else internalMargin
        val end = if (i == count - 1) externalMargin else internalMargin
        MarginLayoutParamsCompat.setMarginStart(params, start)
        MarginLayoutParamsCompat.setMarginEnd(params, end)
        tabView.layoutParams = params
    }
    tabLayout.requestLayout()
}
