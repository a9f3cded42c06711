/*
 * Holds one league's ownership entry for a player; the companion labels are plain strings that the
 * nullable owner field may hold.
 */
package com.evdenor.playercards.objects

class FPPlayerCardRosterOwnershipLeague(
    val teamName: String?,
    val leagueName: String?,
    val logoURL: String?,
    val owner: String?
)
{

    companion object {
        val myTeam: String = "My Team"
        val taken: String = "Taken"
        val opponent: String = "Opponent"
        val available: String = "Available"
    }

}
