package com.evdenor.myplaybook

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps this week's games of the stored schedule at hand for the live screens.
 */
@Singleton
class LiveGameManager @Inject constructor(private val teamData: TeamData) {

    /**
     * Loads this week's stored games into TeamData.playerGames.
     */
    fun startGameLoad() {
        val context = MyPlaybookApplication.getInstance() ?: return
        Helpers.getPlayerGames(teamData, context)
    }
}
