/*
 * Lets a player card ask its host to draft, add or star a player by id.
 */
package com.evdenor.playercards.objects

interface FPPlayerCardDraftInterface {
    fun draftPlayer(playerId : String)
    fun addPlayer(playerId : String)
    fun starPlayer(playerId : String)
}
