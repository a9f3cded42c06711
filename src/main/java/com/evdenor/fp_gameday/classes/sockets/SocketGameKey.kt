/*
 * Identifies a game by id and sport for use as a map or set key, building the id from a Game with
 * an empty fallback.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.unwrap

class SocketGameKey(var gameId: String, var sport: Sport) {
    constructor(game: Game) : this(game.gameID.unwrap(""), game.sport)

    override fun equals(other: Any?): Boolean {
        return other is SocketGameKey && this.gameId == other.gameId && this.sport == other.sport
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal keys hash alike.
        var result = gameId.hashCode()
        result = 31 * result + sport.hashCode()
        return result
    }
}
