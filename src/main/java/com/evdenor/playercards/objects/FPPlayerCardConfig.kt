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
