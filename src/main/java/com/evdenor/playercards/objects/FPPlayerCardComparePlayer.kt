package com.evdenor.playercards.objects

/**
 * A player offered next to the card's player in the "who should I start/draft" section. An empty
 * playerImage makes the compare card show the placeholder photo; the card shows position and
 * ranking joined, e.g. "WR" and "12" give "WR12".
 */
class FPPlayerCardComparePlayer(
    val playerId: String?,
    val name: String?,
    val team: String?,
    val position: String?,
    val ranking: String?,
    val playerImage: String = ""
)
