/*
 * Mutable pair of game id and sport, both defaulting to empty strings.
 */
package com.evdenor.fp_gameday.classes.sockets

data class SocketGameIdentifier(
    var gameId: String = "",
    var sport: String = ""
)
