package com.evdenor.myplaybook.league

import com.google.gson.annotations.SerializedName

/**
 * One row of a start/sit lineup: the player (fpId) and the lineup slot it fills (position, e.g.
 * "QB", "RB/WR/TE" or "BN" for the bench). fpId 0 is an empty slot; the table's header rows use
 * the negative SSA_*_HEADER_FLAG ids.
 *
 * Rows are compared by identity, not by value: lists hold the same objects and look them up with
 * indexOf/contains, and two empty slots of one position are still different rows.
 */
class StartSitPlayerAdvice(
    /** The player's lineup spot cannot change any more (e.g. the game has started). */
    @SerializedName("locked") var locked: Boolean = false,
    @SerializedName("fpId") var fpId: Int = 0,
    /** Whether the player is in the starting lineup right now; null when the server did not say. */
    @SerializedName("currentStarter") var currentStarter: Boolean? = null,
    /** Share of experts who would start the player, 0-100. */
    @SerializedName("percent") var percent: Int = 0,
    @SerializedName("position") var position: String = ""
)
