package com.evdenor.myplaybook

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View

/**
 * Converts a size given in dp to whole pixels of the device's display, e.g. 16 at density 2.0 is
 * 32. The fraction is dropped.
 */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Lineup slots that more than one position may fill: the flex names, and combined slots such as
 * "RB/WR/TE" whose name lists every position that fits.
 */
private val FLEX_SLOT_NAMES = setOf("FLX", "FLEX", "OP", "SFLX", "SUPERFLEX", "IDP")

/** True for a flex lineup slot (see FLEX_SLOT_NAMES); plain positions such as "QB" or "BN" are not. */
fun String.isFlexPosition(): Boolean = this.uppercase() in FLEX_SLOT_NAMES || this.contains("/")

/**
 * Makes the first occurrence of target tappable; a tap calls onClick. The text must be shown in a
 * TextView whose movementMethod is LinkMovementMethod. Nothing happens when target is absent.
 */
fun SpannableString.withClickableSpan(target: String, onClick: () -> Unit) {
    val start = indexOf(target)
    if (start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
