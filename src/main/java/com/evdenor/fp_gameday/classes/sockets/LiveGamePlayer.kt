/*
 * Holds a live game player's fp_id and name, both optional and defaulting to null.
 */
package com.evdenor.fp_gameday.classes.sockets

data class LiveGamePlayer(
    val fp_id: String? = null,
    val name: String? = null,
)
