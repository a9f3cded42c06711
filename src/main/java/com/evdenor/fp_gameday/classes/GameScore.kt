package com.evdenor.fp_gameday.classes

/**
 * Game result score data class.
 */
data class GameScore(

    val participant: String? = null,
    val score: Any? = null,
    val hits: Any? = null,
    val errors: Any? = null
)
