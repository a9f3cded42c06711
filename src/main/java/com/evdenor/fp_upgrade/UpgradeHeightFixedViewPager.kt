/*
 * A ViewPager whose height fits its tallest child. Each child is measured at the pager's width
 * with no height limit. The pager then measures itself at exactly that height, so its height
 * follows its content and not the height its parent offers.
 */
package com.evdenor.fp_upgrade

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class UpgradeHeightFixedViewPager : ViewPager {
    internal constructor(context: Context?) : super(context!!) {}
    internal constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        // With no children the height stays 0, so the pager collapses to zero height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
