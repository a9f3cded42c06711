/*
 * Holds one player's card as decoded from a JSON object and picks the position string to show for
 * a given site. fromJSON decodes the serializable fields with kotlinx.serialization. It then fills
 * the @Transient fields, playerPositions, points, notes and the bye from the same org.json object
 * by hand. A SerializationException during this work is logged and gives a null result instead of
 * a card.
 */
package com.evdenor.playercards.objects

import android.util.Log
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONArray
import org.json.JSONObject

@Serializable
data class FPPlayerCardData(
    @SerialName("player_id")
    val playerID: String? = null,
    @SerialName("player_name")
    val playerName: String? = null,
    @SerialName("player_team")
    val playerTeam: String? = null,
    @Transient
    var playerBye: String? = null,
    var playerPositions: String? = null,
    @SerialName("espn_positions")
    val espnPositions: String? = null,
    @SerialName("yahoo_positions")
    val yahooPositions: String? = null,
    @SerialName("cbs_positions")
    val cbsPositions: String? = null,
    @SerialName("rts_positions")
    val rtsPositions: String? = null,
    @SerialName("player_status")
    val playerStatus: String? = null,
    @SerialName("player_page_url")
    val playerPageURL: String? = null,
    @SerialName("player_news_url")
    val playerNewsURL: String? = null,
    @SerialName("player_notes_url")
    val playerNotesURL: String? = null,
    @SerialName("player_games_url")
    val playerGamesURL: String? = null,
    @SerialName("player_stats_url")
    val playerStatsURL: String? = null,
    @SerialName("player_image_url")
    val playerImageURL: String? = null,
    @SerialName("bat_hand")
    val batHand: String? = null,
    @SerialName("throw_hand")
    val throwHand: String? = null,
    val deltas: FPPlayerCardDeltas? = null,
    @SerialName("player_image_url_250")
    val playerImageURL250: String? = null,
    @Transient
    var rankings: JSONObject? = null,
    @Transient
    var playerRankings: JSONObject? = null,
    @Transient
    var pointsAve: JSONObject? = null,
    @Transient
    var expertRanks: JSONObject? = null,
    @Transient
    var stats: JSONArray? = null,
    @Transient
    var expertRankPos: JSONObject? = null,
    @Transient
    var points: MutableMap<String, FPPlayerCardPoints> = mutableMapOf(),
    @Transient
    var notes: MutableList<FPPlayerCardNote> = mutableListOf(),
    @SerialName("notes_sort")
    val notesSort: List<String>? = null,
    val season: String? = null,
    val week: String? = null,
    val scoring: String? = null,
    val matchup: Matchup? = null,
    val news: List<FPPlayerCardNews>? = null,
    @SerialName("default_stats")
    val defaultStats: List<String>? = null,
    @SerialName("display_stats")
    val displayStats: List<String>? = null,
    @SerialName("display_proj")
    val displayProj: List<String>? = null,
    @SerialName("full_stats_headers")
    val fullStatsHeaders: List<String>? = null,
    val schedule: List<Schedule>? = null,
    @SerialName("todays_game")
    val todaysGame: List<ScheduledGame>? = null,
    @SerialName("recent_games_stats")
    val recentGamesStats: List<List<String>>? = null,
    @SerialName("recent_games_headers")
    val recentGamesHeaders: List<String>? = null
) {

    // Uses the site's own positions field when it is non-null and otherwise falls back to
    // unwrap(playerPositions); a null site or any other site goes straight to that fallback. For
    // example, with site yahoo and yahooPositions null, the result comes from playerPositions.
    fun getPosition(site: FPSite?): String {
        return when (site) {
            FPSite.cbs -> cbsPositions ?: unwrap(playerPositions)
            FPSite.yahoo -> yahooPositions ?: unwrap(playerPositions)
            FPSite.espn -> espnPositions ?: unwrap(playerPositions)
            FPSite.rts -> rtsPositions ?: unwrap(playerPositions)
            else -> unwrap(playerPositions)
        }
    }

    companion object {

        /**
         * Returns null only when a SerializationException is thrown. The caller's JSONObject is
         * changed in place when its schedule is a single object.
         */
        fun fromJSON(json: JSONObject): FPPlayerCardData? {
            try {
                // A schedule given as a single object is wrapped in an array
                // so that it can be decoded as a list.
                if (json.has("schedule") && json.get("schedule") is JSONObject) {
                    val scheduleArray = JSONArray()
                    scheduleArray.put(json.getJSONObject("schedule"))
                    json.put("schedule", scheduleArray)
                }

                // The decoder is configured by fromJsonPlayer, and decoding is a string round
                // trip: the org.json object is printed and reparsed as a JsonElement.
                val jsonSerializer = Json {
                    fromJsonPlayer()
                }
                val player = jsonSerializer.decodeFromJsonElement<FPPlayerCardData>(Json.parseToJsonElement(json.toString()))

                // These blocks copy raw org.json values into the @Transient fields, which the
                // decoder left at null; a field stays null when parseJSONObject gives null for its
                // key.
                parseJSONObject(json, "player_rankings")?.let {
                    player.playerRankings = it
                }

                parseJSONObject(json, "rankings")?.let {
                    player.rankings = it
                }

                parseJSONObject(json, "points_ave")?.let {
                    player.pointsAve = it
                }

                parseJSONObject(json, "expert_ranks")?.let {
                    player.expertRanks = it
                }

                parseJSONArray(json, "stats")?.let {
                    player.stats = it
                }

                parseJSONObject(json, "expert_rank_pos")?.let {
                    player.expertRankPos = it
                }

                // A positions string is kept as is; otherwise an array form is joined with commas,
                // so ["SS","2B"] becomes "SS,2B". An empty string together with an empty array
                // leaves playerPositions unchanged.
                parseString(json, "player_positions").let { pp ->
                    if (pp.isNotEmpty()) {
                        player.playerPositions = pp
                    } else {
                        parseJSONArray(json, "player_positions").let { ppa ->
                            if (ppa.length() > 0) {
                                val ppt = ArrayList<String>()
                                for (i in 0..ppa.length() - 1) {
                                    ppt.add(ppa.getString(i))
                                }
                                player.playerPositions = ppt.joinToString(",")
                            }
                        }
                    }
                }

                // Each entry of the points object is decoded on its own under its key; entries
                // that decode to null are dropped and do not fail the whole card.
                parseJSONObject(json, "points")?.let { points ->
                    for (key in points.keys()) {
                        val cardPoints = FPPlayerCardPoints.fromJSON(points.getJSONObject(key).toString())
                        if (cardPoints != null) {
                            player.points[key] = cardPoints
                        }
                    }
                }

                // Notes are read only in the order of notes_sort, so notes whose keys are absent
                // from that list are ignored, and no notes are read when notes_sort is missing.
                // Each kept note gets its map key as noteId.
                parseJSONObject(json, "notes")?.let { notes ->
                    val sort = player.notesSort
                    if (sort != null) {
                        player.notes = ArrayList()
                        for (key in sort) {
                            // A key listed in notes_sort is skipped when parseJSONObject gives
                            // null for it.
                            parseJSONObject(notes, key)?.let { noteJson ->
                                val note = FPPlayerCardNote.fromJSON(noteJson.toString())
                                if (note != null) {
                                    note.noteId = key
                                    player.notes.add(note)
                                }
                            }
                        }
                    }
                }

                // The bye may arrive as a string or a number; a number is stored as its decimal
                // text, so 7 becomes "7". An empty string together with a number of 0 leaves
                // playerBye null, so a bye of 0 is never stored.
                if (parseString(json, "player_bye") != "") {
                    player.playerBye = parseString(json, "player_bye")
                } else if (parseLong(json, "player_bye") != 0L) {
                    player.playerBye = parseLong(json, "player_bye").toString()
                }

                return player
            } catch (e: SerializationException) {
                Log.e("ERROR", e.localizedMessage)
            }
            return null
        }
    }
}
