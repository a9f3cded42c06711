/*
 * Applies a span, configured in a SpannableBuilder block, to the first occurrence of a target
 * substring.
 */
package com.evdenor.myplaybook

import android.text.SpannableString

inline fun SpannableString.spanWith(target: String, apply: SpannableBuilder.() -> Unit) {
    val builder = SpannableBuilder().apply(apply)
    val start = indexOf(target)
    val end = start + target.length
    setSpan(builder.what, start, end, builder.flags)
}
