package com.evdenor.fp_upgrade

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.google.android.material.tabs.TabLayout

fun TabLayout.tabsIterator(): MutableIterator<TabLayout.Tab> {
    return object : MutableIterator<TabLayout.Tab> {
        private var index = 0

        override fun hasNext() = index < tabCount

        /**
         * The index advances even when getTabAt returns null and the call throws.
         */
        override fun next() = getTabAt(index++) ?: throw IndexOutOfBoundsException()

        override fun remove() {
            // Steps the index back so the tab that shifts into the removed slot is returned next.
            removeTabAt(--index)
        }
    }
}

/**
 * Each pass over the sequence starts a fresh iterator at the first tab.
 */
val TabLayout.tabsItems
    get() = object : Sequence<TabLayout.Tab> {
        override fun iterator(): Iterator<TabLayout.Tab> {
            return tabsIterator()
        }
    }

fun SpannableStringBuilder.addString(
    string: String,
    textSize: Int? = null,
    typeface: Int? = null,
    color: Int? = null,
) {
    // Spans cover only the appended text, from the old length to the new end; a null argument adds
    // no span, and textSize is in dp.
    val start = this.length
    append(string)
    textSize?.let {
        this.setSpan(
            AbsoluteSizeSpan(it.dpi()),
            start,
            start + string.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    typeface?.let {
        this.setSpan(StyleSpan(it), start, start + string.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    color?.let {
        this.setSpan(ForegroundColorSpan(it), start, start + string.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Converts dp to pixels and truncates, so 14 at density 2.5 gives 35.
 */
fun Int.dpi() = (this * Resources.getSystem().displayMetrics.density).toInt()
