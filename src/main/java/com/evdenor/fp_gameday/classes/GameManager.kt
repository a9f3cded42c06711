package com.evdenor.fp_gameday.classes

import com.evdenor.fp_gameday.classes.sockets.SocketGameCurrentStatus
import org.json.JSONObject

/**
 * The games of the week and the team colours, loaded from the server through the app's
 * FPGameDayManager delegate.
 */
class GameManager {
    var week: Int = 0
    var games: List<Game> = listOf()
    private val teamColors = mutableMapOf<String, ColorData>()

    /** The colour of a team of a sport, or null when no loaded game names it. */
    fun getTeamColor(teamID: String, league: String?, sport: String?): ColorData? = teamColors["${sport ?: "nfl"}:$teamID"]

    /** The live status of each loaded game of the sport; scheduled games only when asked. */
    fun findSportLiveStatus(sport: Sport, includeScheduled: Boolean): List<SocketGameCurrentStatus> =
        games.filter { it.sport == sport }.mapNotNull {
            when (it.gameStatus) {
                GameStatus.inProgress -> SocketGameCurrentStatus.started
                GameStatus.completed -> SocketGameCurrentStatus.completed
                else -> if (includeScheduled) SocketGameCurrentStatus.notStarted else null
            }
        }

    fun findGame(gameID: String?): Game? = games.find { it.gameID == gameID }

    /** Loads the week's games of a sport (the current week when week is null); done gets false on a failed call. */
    fun loadGames(sport: Sport, week: Int?, done: (Boolean) -> Unit) {
        FPGameDayManager.shared.delegate.fetch("v2/json/${sport.name}/gameday" + (week?.let { "?week=$it" } ?: "")) { json ->
            json?.let { setGames(it) }
            done(json != null)
        }
    }

    fun setGames(json: JSONObject) {
        val list = json.optJSONArray("games")
        week = json.optInt("week")
        games = (0 until (list?.length() ?: 0)).map { Game(list!!.getJSONObject(it)) }
        for (i in 0 until (list?.length() ?: 0)) {
            val game = list!!.getJSONObject(i)
            for (side in listOf("home_team", "visitor_team")) {
                game.optJSONObject(side)?.let { team ->
                    team.optJSONArray("colors")?.let { teamColors["${game.optString("sport", "nfl")}:${team.optString("id")}"] = ColorData(it) }
                }
            }
        }
    }

    companion object {
        val shared = GameManager()
    }
}
