/*
 * Sort direction read from the strings "asc" and "desc"; fromValue throws IllegalArgumentException
 * otherwise.
 */
package com.evdenor.fp_gameday.classes

enum class StatParseDataDirection(val value: String) {
    asc("asc"),
    desc("desc");

    companion object {
        public fun fromValue(value: String) = when(value) {
            "asc" -> asc
            "desc" -> desc
            else -> throw IllegalArgumentException()
        }
    }
}
