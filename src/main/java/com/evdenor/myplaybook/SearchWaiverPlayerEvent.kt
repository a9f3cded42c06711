package com.evdenor.myplaybook

import com.evdenor.myplaybook.RealmObjects.Player

/** The player picked in the waiver search, posted on TeamData's bus; addDrop: picked as the player to add. */
class SearchWaiverPlayerEvent {
    var player: Player? = null
    var addDrop: Boolean = false
}
