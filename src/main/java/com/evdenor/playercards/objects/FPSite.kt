package com.evdenor.playercards.objects

/**
 * Fantasy host of the league the card is opened for. It picks which site's position string the
 * card shows (FPPlayerCardData.getPosition).
 */
enum class FPSite {
    yahoo,
    cbs,
    espn,
    rts
}
