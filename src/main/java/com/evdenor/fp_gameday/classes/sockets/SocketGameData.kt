package com.evdenor.fp_gameday.classes.sockets

import org.json.JSONObject

enum class SocketGameCurrentStatus { notStarted, started, completed, completedButNotLive }

enum class PlayType { touchdown, fieldGoal, safety }

/** One NFL play of a live game. */
class SocketGameNFLPlay(json: JSONObject) {
    val possession: Possession? = json.optJSONObject("possession")?.let {
        Possession(it.opt("yard_line"), it.opt("down"), it.opt("team"), it.opt("yfd"), it.opt("side"))
    }
    val clock: String? = json.optString("clock").ifEmpty { null }
    val scoringPlay: Boolean? = json.optBoolean("scoring_play")
    val homePoints: Long? = json.optLong("home_points")
    val awayPoints: Long? = json.optLong("away_points")
    val playType: String? = json.optString("play_type").ifEmpty { null }
    val playString: String? = json.optString("summary").ifEmpty { null }
    val period: String? = json.optString("period").ifEmpty { null }
    val periodNumber: Int? = json.optInt("period").takeIf { it > 0 }
    private val scoringTeam: String? = json.optString("scoring_team").ifEmpty { null }
    private val scoreType: String? = json.optString("score_type").ifEmpty { null }

    /** "KC 3rd & 6" from the possession, or null without one. */
    val downDistance: String? get() = possession?.getToGo()?.ifEmpty { null }

    /** Whether the home team scored on this play; null on a play without a score. */
    fun isHomeScore(homeName: String): Boolean? = scoringTeam?.let { it == homeName }

    /** The type when this play was a score of that type, else null. */
    fun wasLastPlay(type: PlayType): PlayType? = if (scoreType == type.name) type else null
}

/** The NBA/NHL plays of a game by period. */
class SocketSimpleGamePlays(val periods: List<SocketSimplePeriod>?)
class SocketSimplePeriod(val name: String?, val events: List<String?>?)

/** The MLB plays of a game by inning, each half a list of play texts. */
class SocketGameMLBPlays(val innings: List<SocketMLBInning>?)
class SocketMLBInning(val inning: Int?, val halfs: SocketMLBHalfs?)
class SocketMLBHalfs(val t: List<String?>?, val b: List<String?>?)

val SocketGameMLBPlays.hasPlays: Boolean get() = innings?.any { it.halfs?.t?.hasPlays == true || it.halfs?.b?.hasPlays == true } == true
val List<String?>.hasPlays: Boolean get() = any { !it.isNullOrEmpty() }

/** A live game's runs (or points) at the end of each period. */
class SocketGame(val homePeriods: List<Long>, val visitorPeriods: List<Long>) {
    /** The total score up to the end of the period (1-based), or null before it. */
    fun getScoreEndOfPeriod(period: Int, isHome: Boolean): Any? {
        val scores = if (isHome) homePeriods else visitorPeriods
        return if (period < 1 || period > scores.size) null else scores.take(period).sum()
    }
}

fun isMLBScoringPlay(play: String): Boolean = play.lowercase().let { it.contains("scores") || it.contains("homers") }

/** The live data of games that the live feeds of other sports keep; the NFL's comes with the games. */
class SocketGameData {
    val simplePlays = mutableMapOf<String, SocketSimpleGamePlays>()
    val mlbPlays = mutableMapOf<String, SocketGameMLBPlays>()
    val games = mutableMapOf<SocketGameIdentifier, SocketGame>()

    fun getSocketSimpleGamePlays(gameId: String): SocketSimpleGamePlays? = simplePlays[gameId]

    fun getSocketGameMLBPlays(gameId: String): SocketGameMLBPlays? = mlbPlays[gameId]

    fun getSocketGame(identifier: SocketGameIdentifier): SocketGame? = games[identifier]

    companion object {
        val instance = SocketGameData()
    }
}

/** The team with the ball (getTeamWithPossession()) in property form. */
val Possession.teamWithPossession: String
    get() = getTeamWithPossession()
