package com.evdenor.fp_gameday.classes

/**
 * Game result data class.
 * This holds match result info: outcomes and periods.
 */
data class GameResults(

    val outcomes: List<GameOutcome>? = null,
    val periods: List<GamePeriod>? = null
)
