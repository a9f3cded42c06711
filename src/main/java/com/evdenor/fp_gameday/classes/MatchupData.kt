package com.evdenor.fp_gameday.classes

import org.json.JSONObject

/** A player of a matchup lineup: the slot he fills, his game and his points. */
class MatchupPlayer(json: JSONObject) {
    val slot: String = json.optString("slot")
    val name: String = json.optString("name")
    val position: String = json.optString("position")
    val team: String = json.optString("team")
    val opponent: String = json.optString("opponent")
    val projectedPoints: Double = json.optDouble("projected", 0.0)
    val currentPoints: Double = json.optDouble("points", 0.0)
}

/** One side of a matchup: the team, its record, its points, its win chance and its lineup. */
class MatchupTeam(json: JSONObject) {
    val teamId: String = json.optString("team_id")
    val name: String = json.optString("name")
    val record: String = json.optString("record")
    val optimized: Boolean? = if (json.has("optimized")) json.optBoolean("optimized") else null
    val projectedPoints: Double = json.optDouble("projected", 0.0)
    val currentPoints: Double = json.optDouble("points", 0.0)
    val winProbability: Double = json.optDouble("win_probability", 0.0)
    val starters: List<MatchupPlayer> = players(json, "starters")
    val bench: List<MatchupPlayer> = players(json, "bench")

    private fun players(json: JSONObject, key: String) = json.optJSONArray(key)?.let { list ->
        (0 until list.length()).map { MatchupPlayer(list.getJSONObject(it)) }
    } ?: listOf()
}

class Matchup(val week: Int, val team1: MatchupTeam?, val team2: MatchupTeam?)

/** The week's matchup of the user's team in a league, with the league's standings. */
class MatchupData(json: JSONObject) {
    val key: String = json.optString("key")
    val matchup: Matchup? = json.optJSONObject("matchup")?.let {
        Matchup(it.optInt("week"), it.optJSONObject("team1")?.let { t -> MatchupTeam(t) }, it.optJSONObject("team2")?.let { t -> MatchupTeam(t) })
    }
    /** The league's teams, best record first, each as "name W-L". */
    val standings: List<String> = json.optJSONArray("standings")?.let { list ->
        (0 until list.length()).map { list.getJSONObject(it).let { t -> "${t.optString("name")} ${t.optString("record")}" } }
    } ?: listOf()

    companion object {
        /** The opponent the user chose (a team id), or "" for the week's scheduled one. */
        var teamTwoId: String = ""

        /**
         * Loads the league's matchup and standings, each lineup optimised when asked (null keeps the
         * server's lineup); done gets null when the call failed.
         */
        fun fetchCombinedMatchupStandingsData(key: String, optimizeUserTeam: Boolean?, optimizeOpponentTeam: Boolean?, done: (MatchupData?) -> Unit) {
            val path = "api/getLeagueMatchupJSON?key=$key&opponent=$teamTwoId" +
                (optimizeUserTeam?.let { "&optimize_user=$it" } ?: "") + (optimizeOpponentTeam?.let { "&optimize_opponent=$it" } ?: "")
            FPGameDayManager.shared.delegate.fetch(path) { json -> done(json?.let { MatchupData(it) }) }
        }
    }
}
