/*
 * Holds one parsed piece of a stat expression: an optional key and its text, both read-only.
 */
package com.evdenor.fp_gameday.classes

data class StatParseKeyInfo(
    val key: String? = null,
    val text: String? = null
)
