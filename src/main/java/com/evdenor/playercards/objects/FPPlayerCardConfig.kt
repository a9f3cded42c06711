package com.evdenor.playercards.objects

/**
 *  Represents the sports available
 */
enum class FPSport(val value: String){
    nfl("nfl"),
    mlb("mlb"),
    nba("nba");

    /**
     * The receiver is ignored. Matching is case-insensitive, and null or unknown input gives nfl.
     */
    fun getFPSport(value: String?): FPSport {
        val fpsport = value?.lowercase()
        return when(fpsport){
            "nfl" -> nfl
            "mlb" -> mlb
            "nba" -> nba
            else -> nfl
        }
    }
}

/**
 *  Represents the playerid type available
 */
enum class FPPlayerIdType{
    fpPlayerID,
    fpPlayerName,
    mlbPlayerID,
    mlbAmStatsID,
    nflGsisID,
    nbaID,
    mlbFgID,
    mlbEliasID,
    mlbBrID,
    mlbMlbID,
    mlbRetroID
}

/**
 * Converts a sport name to its sport, defaulting to nfl
 */
fun  String.toFPSport(): FPSport {
    // Anything other than "mlb" or "nba", in any case, gives nfl.
    return when (lowercase() ) {
        "mlb" -> FPSport.mlb
        "nba" -> FPSport.nba
        else -> FPSport.nfl
    }
}

/**
 * What the player card shows and for whom: the sport, the player, the week and season, the
 * scoring, the host's callbacks and the league context (site, league key, availability text,
 * compare candidates, roster ownership in the user's leagues).
 *
 * scoring is the only value that changes after creation: the scoring buttons of the sections set it
 * and ask the card to show the data again.
 *
 * isMPB (an in-season card for a league) and isDraft (a draft card) are both readable as a property
 * and as a call, because the sections use both forms.
 */
class FPPlayerCardConfig private constructor(
    val sport: FPSport,
    val playerId: String,
    val currentWeek: Int,
    val currentYear: Int,
    var scoring: FPPlayerCardOptionsScoring,
    val cardInterface: FPPlayerCardInterface?,
    val playerIds: ArrayList<String>,
    val leagueKey: String,
    val site: FPSite?,
    val availability: String,
    val comparePlayers: Array<FPPlayerCardComparePlayer>?,
    val rosterOwnership: FPPlayerCardRosterOwnership?,
    private val mpb: Boolean,
    private val draft: Boolean
) {

    @get:JvmName("getIsMPBValue")
    val isMPB: Boolean
        get() = mpb

    fun isMPB(): Boolean = mpb

    @get:JvmName("getIsDraftValue")
    val isDraft: Boolean
        get() = draft

    fun isDraft(): Boolean = draft

    companion object {

        /**
         * The in-season card opened for a league ("MPB"): isMPB is true and isDraft false.
         * playerIds is passed through for the host (both current callers pass an empty list).
         * Without rosterOwnership the card has no ownership rows.
         */
        @JvmStatic
        @JvmOverloads
        fun initMPBCard(
            sport: FPSport,
            playerId: String,
            currentWeek: Int,
            currentYear: Int,
            scoring: FPPlayerCardOptionsScoring,
            cardInterface: FPPlayerCardInterface,
            playerIds: ArrayList<String>,
            leagueKey: String,
            site: FPSite,
            availability: String,
            comparePlayers: Array<FPPlayerCardComparePlayer>,
            rosterOwnership: FPPlayerCardRosterOwnership? = null
        ): FPPlayerCardConfig {
            return FPPlayerCardConfig(
                sport, playerId, currentWeek, currentYear, scoring, cardInterface, playerIds,
                leagueKey, site, availability, comparePlayers, rosterOwnership,
                mpb = true, draft = false
            )
        }
    }
}
