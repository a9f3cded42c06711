package com.evdenor.myplaybook

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager of the app's tab screens; swiping between pages can be turned off.
 */
open class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    @JvmField var isPagingEnabled = true

    override fun onTouchEvent(ev: MotionEvent): Boolean = isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isPagingEnabled && super.onInterceptTouchEvent(ev)
}
