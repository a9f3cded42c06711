package com.evdenor.myplaybook.commonRepos

import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.RealmObjects.Player
import javax.inject.Inject

/** The stored players (Realm). */
class PlayerRepo @Inject constructor() {
    /** The player with that id, or null when none is stored. */
    fun getPlayer(playerId: Int): Player? = Helpers.getPlayer(playerId)
}
