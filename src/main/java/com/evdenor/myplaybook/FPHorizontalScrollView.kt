package com.evdenor.myplaybook

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that reports every scroll to one listener, e.g. to keep a header row in
 * step with the table below it.
 */
class FPHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Called with the new and the old scroll position: left, top, oldLeft, oldTop. */
    fun interface OnScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var scrollChangedListener: OnScrollChangedListener? = null

    /** Replaces the listener; null stops the reports. */
    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
