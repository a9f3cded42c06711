/*
 * Wraps a list of per-league ownership entries for one player card.
 */
package com.evdenor.playercards.objects

class FPPlayerCardRosterOwnership (
    val leagues: List<FPPlayerCardRosterOwnershipLeague>
){}
