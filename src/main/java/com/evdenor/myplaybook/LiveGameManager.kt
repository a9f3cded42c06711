package com.evdenor.myplaybook

import android.os.Handler
import android.os.Looper
import com.evdenor.fp_gameday.classes.FPGameDayDelegate
import com.evdenor.fp_gameday.classes.FPGameDayManager
import com.evdenor.fp_gameday.classes.GameManager
import com.evdenor.fp_gameday.classes.GamedayUserLeague
import com.evdenor.fp_gameday.classes.Sport
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps this week's games at hand for the live screens: the stored schedule's games in
 * TeamData.playerGames, and the gameday module's games (GameManager) from the server. It is the
 * gameday module's delegate: the user's leagues and the app's server calls.
 */
@Singleton
class LiveGameManager @Inject constructor(private val teamData: TeamData) : FPGameDayDelegate {

    /**
     * Loads this week's stored games into TeamData.playerGames and the week's games from the server
     * into GameManager.
     */
    fun startGameLoad() {
        FPGameDayManager.shared.delegate = this
        val context = MyPlaybookApplication.getInstance() ?: return
        Helpers.getPlayerGames(teamData, context)
        GameManager.shared.loadGames(Sport.nfl, null) {}
    }

    override fun getLeagues(sport: Sport): List<GamedayUserLeague> =
        teamData.leagues.map { GamedayUserLeague(it.pf_key, it.league_name) }

    override fun fetch(path: String, done: (JSONObject?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        FPNetwork(FPNetwork.getP1Server(), path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                main.post { done(result) }
            }

            override fun onDownloadFailed(result: String) {
                main.post { done(null) }
            }
        }).download()
    }
}
