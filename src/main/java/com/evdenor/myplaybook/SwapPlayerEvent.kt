package com.evdenor.myplaybook

import com.evdenor.myplaybook.league.LeagueAdvice
import com.evdenor.myplaybook.league.StartSitPlayerAdvice

/**
 * Bus event of the edit-lineup dialog: selectedPlayer (the row that was tapped) trades places with
 * swappedPlayer (the option that was picked) in the lineup of leagueAdvice.
 */
class SwapPlayerEvent(
    val selectedPlayer: StartSitPlayerAdvice,
    val swappedPlayer: StartSitPlayerAdvice,
    val leagueAdvice: LeagueAdvice?
)
