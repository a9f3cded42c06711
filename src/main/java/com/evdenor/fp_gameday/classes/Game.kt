/*
 * Turns one game object from the server into typed fields as the Game constructor runs. Absent
 * strings become null and absent scores 0, and absent odds or consensus numbers become null.
 * "sport" and "status" go through valueOf, so a name outside the enums throws. The odds object
 * becomes a map over every GameBetType that getGameBetData answers from, and the "plays" array
 * becomes a LiveGame of NFL plays.
 */
package com.evdenor.fp_gameday.classes

import com.evdenor.fp_gameday.classes.sockets.SocketGameIdentifier
import com.evdenor.fp_gameday.classes.sockets.SocketGameNFLPlay
import org.json.JSONObject

/**
 * Names must equal the server's "sport" strings, as Game reads them with valueOf.
 */
enum class Sport { nfl, mlb, nba, nhl }

enum class GameStatus { scheduled, inProgress, completed }

/**
 * The names are also the keys read from the game's "odds" object.
 */
enum class GameBetType { SpreadHome, SpreadVisitor, Over, Under, MoneylineHome, MoneylineVisitor }

/** One bet of a game: its line (spread or total) and its cost (American odds). */
class GameBet(val line: Double?, val cost: Double?)

/** The share (0-1) of the public's picks on each side of each bet. */
class GameConsensus(json: JSONObject) {
    /**
     * optDouble gives NaN for a missing or non-numeric value; takeUnless turns it into null so an
     * absent share differs from 0.
     */
    val homePct = json.optDouble("home_pct").takeUnless { it.isNaN() }
    val visitorPct = json.optDouble("visitor_pct").takeUnless { it.isNaN() }
    val ouTotal = json.optDouble("ou_total").takeUnless { it.isNaN() }
    val overPct = json.optDouble("over_pct").takeUnless { it.isNaN() }
    val underPct = json.optDouble("under_pct").takeUnless { it.isNaN() }
    val mlHome = json.optDouble("ml_home").takeUnless { it.isNaN() }
    val mlHomePct = json.optDouble("ml_home_pct").takeUnless { it.isNaN() }
    val mlVisitorPct = json.optDouble("ml_visitor_pct").takeUnless { it.isNaN() }
}

/** The live part of a game: its NFL plays, oldest first. */
class LiveGame(val nflPlays: MutableList<SocketGameNFLPlay>)

/**
 * A game of the week as the server sends it: schedule, venue, teams, score, status, odds,
 * consensus picks, plays and the players' box-score stats.
 */
class Game(json: JSONObject) {
    val gameID: String? = json.optString("game_id").ifEmpty { null }
    /**
     * The "nfl" fallback applies only when the key is absent; an unknown name throws
     * IllegalArgumentException.
     */
    val sport: Sport = Sport.valueOf(json.optString("sport", "nfl"))
    val week: String? = json.optString("week").ifEmpty { null }
    val scheduled: String? = json.optString("scheduled").ifEmpty { null }
    val broadcastNetwork: String? = json.optString("network").ifEmpty { null }
    val venueName: String? = json.optJSONObject("venue")?.optString("name")?.ifEmpty { null }
    val venueCity: String? = json.optJSONObject("venue")?.optString("city")?.ifEmpty { null }
    val venueState: String? = json.optJSONObject("venue")?.optString("state")?.ifEmpty { null }
    val home: String? = json.optString("home").ifEmpty { null }
    val visitor: String? = json.optString("visitor").ifEmpty { null }
    /**
     * optLong gives 0 when the key is absent, so a scheduled game reads 0-0.
     */
    val homeScore: Long = json.optLong("home_score")
    val visitorScore: Long = json.optLong("visitor_score")
    val gameStatus: GameStatus = GameStatus.valueOf(json.optString("status", "scheduled"))
    val clock: String = json.optString("clock")
    /**
     * participant reads sport, so these must stay below the sport initializer; properties
     * initialise in declaration order.
     */
    val homeTeam: OfferParticipant? = participant(json.optJSONObject("home_team"))
    val visitorTeam: OfferParticipant? = participant(json.optJSONObject("visitor_team"))
    private val consensus = json.optJSONObject("consensus")?.let { GameConsensus(it) }
    /**
     * Every bet type is a key, mapped to null when odds has no object of that name; without odds
     * the map is empty, so getGameBetData gives null either way.
     */
    private val bets = json.optJSONObject("odds")?.let { odds ->
        GameBetType.values().associateWith { type ->
            odds.optJSONObject(type.name)?.let { GameBet(it.optDouble("line").takeUnless { l -> l.isNaN() }, it.optDouble("cost").takeUnless { c -> c.isNaN() }) }
        }
    } ?: emptyMap()
    val liveGame: LiveGame? = json.optJSONArray("plays")?.let { plays ->
        LiveGame((0 until plays.length()).map { SocketGameNFLPlay(plays.getJSONObject(it)) }.toMutableList())
    }
    /** Team id -> that team's players, each with player_name, short_name, position and stats. */
    val boxScore: JSONObject? = json.optJSONObject("box_score")

    fun getConsensusValue(): Any? = consensus

    fun getConsensus(): GameConsensus? = consensus

    fun getGameBetData(type: GameBetType): GameBet? = bets[type]

    /**
     * A null game id becomes "" in the identifier.
     */
    fun getSocketGameIdentifier() = SocketGameIdentifier(gameID.unwrap(""), sport.name)

    /**
     * The team's "id" fills both id and abbreviation; absent wins, losses and ties become 0, so
     * Record gives e.g. "3-1".
     */
    private fun participant(team: JSONObject?): OfferParticipant? = team?.let {
        OfferParticipant(id = it.optString("id"), name = it.optString("name"), sport = sport.name,
            team = OfferTeam(city = it.optString("city"), abbreviation = it.optString("id"),
                record = Record(it.optLong("wins"), it.optLong("losses"), it.optLong("ties"))))
    }
}
