/*
 * Shows player search results for a waiver pick, keeping only players who are neither taken in the
 * current league nor on the user's team, sorted with PlayerComparator. A search event from the bus
 * clears the table and runs a name search in a coroutine. Tapping a row posts a
 * SearchWaiverPlayerEvent marked as add/drop and, when hosted by NewMainActivity, pops this
 * fragment off the back stack.
 */
package com.evdenor.myplaybook

import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.customobjects.User
import com.squareup.otto.Subscribe
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import io.realm.RealmResults

import java.util.Collections

class WaiverSearchFragment : SearchViewFragment() {
    override fun onSearchRowClick(player: Player) {
        try {
            val evt = SearchWaiverPlayerEvent()
            evt.player = player
            evt.addDrop = true
            teamData.bus.post(evt)
            val act = activity
            if (act is NewMainActivity) {
                act.popFragment()
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun sortPlayerOwnership(players_realm: RealmResults<Player>) {
        try {
            val userInfo = User(activity!!)
            if (userInfo.isLoggedIn) {
                val current_league = teamData.current_league
            }
            // Keep only players that are neither taken in the league nor on the user's team
            for (p in players_realm) {
                if (!teamData.current_league.taken.contains(p.player_id) && !teamData.current_league.myTeam.players.contains(p.player_id)) {
                    players.add(p)
                }
            }
            // Sorts the filtered list in place, so the order shown comes from PlayerComparator
            // over teamData rather than from the Realm results.
            Collections.sort(players, PlayerComparator(teamData))
        } catch (e: Exception) {
        }
    }

    @Subscribe
    override fun searchEvent(evt: NewMainActivity.RankingSearchEvent) {
        try {
            clearTableView()
            lifecycleScope.launch { searchByPlayerName(evt.q) }
        } catch (e: Exception) {
        }
    }
}
