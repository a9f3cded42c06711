package com.evdenor.fp_gameday.classes

import android.content.res.Resources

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
