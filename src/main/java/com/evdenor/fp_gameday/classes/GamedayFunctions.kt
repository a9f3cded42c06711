package com.evdenor.fp_gameday.classes

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Null-safe helpers of the gameday module that are called as plain functions, e.g.
 * `unwrap(team.logo, "")` or `DPIToPixels(18)`.
 */

/** The value, or defaultValue when it is null. For example unwrap(null, 0) gives 0. */
fun <T> unwrap(value: T?, defaultValue: T): T {
    return value ?: defaultValue
}

/**
 * The string, or "-" when it is null. "-" is the placeholder the app shows for a missing text;
 * callers that need another default pass it to the two-argument form.
 */
fun unwrap(value: String?): String {
    return value ?: "-"
}

/**
 * Converts dp to pixels with the system display metrics, so no Context is needed, and truncates.
 * For example, 18 at density 2.625 gives 47.
 */
fun DPIToPixels(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 11 -> "11th", 22 -> "22nd". */
fun addSuffix(number: Int): String {
    val suffix = if (number % 100 in 11..13) "th" else when (number % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
    return "$number$suffix"
}

/** Appends text with its size (sp), typeface style and colour. */
fun addString(builder: SpannableStringBuilder, text: String, size: Int, typeface: Int, color: Int) {
    val start = builder.length
    builder.append(text)
    builder.setSpan(AbsoluteSizeSpan(size, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(StyleSpan(typeface), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Appends a tag (e.g. "HR") on a coloured background, then a space. */
fun addTagSpan(builder: SpannableStringBuilder, text: String, size: Int, typeface: Int, textColor: Int, bgColor: Int) {
    val start = builder.length
    addString(builder, " $text ", size, typeface, textColor)
    builder.setSpan(BackgroundColorSpan(bgColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(" ")
}
