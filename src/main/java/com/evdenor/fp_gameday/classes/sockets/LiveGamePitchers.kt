/*
 * Names the winning, losing and saving pitchers of a game; each one is optional and null by
 * default.
 */
package com.evdenor.fp_gameday.classes.sockets

data class LiveGamePitchers(
    val win: LiveGamePlayer? = null,
    val loss: LiveGamePlayer? = null,
    val save: LiveGamePlayer? = null
)
