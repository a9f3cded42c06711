/*
 * Host callbacks through which a player card reads and changes follow state, reports closing or
 * animating in, launches fragments, and hands player ids to waiver, trade and compare flows.
 */
package com.evdenor.playercards.objects

import androidx.fragment.app.Fragment

interface FPPlayerCardInterface {
    fun followPlayer(follow: Boolean, playerId: String, sportType: String): Boolean?
    fun cardClosed()
    fun isPlayerFollowed(playerId: String, sportType: String): Boolean
    fun launchSharedFragment(fragment: Fragment)
    fun addToWaiver(playerId: String)
    fun addToTrade(playerId: String)
    fun comparePlayers(firstId: String, secondId: String)
    fun animatingCardIn()
    fun addToCompare(playerId: String)
    fun importTeam()
}
