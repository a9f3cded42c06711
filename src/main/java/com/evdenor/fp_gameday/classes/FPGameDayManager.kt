package com.evdenor.fp_gameday.classes

import org.json.JSONObject

/** A league of the user as the gameday screens know it. */
data class GamedayUserLeague(val pf_key: String?, val name: String? = null)

/** What the app gives the gameday module: the user's leagues and its server calls. */
interface FPGameDayDelegate {
    fun getLeagues(sport: Sport): List<GamedayUserLeague>

    /** Calls the app's server at path; done runs on the main thread with the reply, or null when the call failed. */
    fun fetch(path: String, done: (JSONObject?) -> Unit)
}

class FPGameDayManager {
    lateinit var delegate: FPGameDayDelegate

    companion object {
        val shared = FPGameDayManager()
    }
}
