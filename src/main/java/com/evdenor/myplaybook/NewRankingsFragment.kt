package com.evdenor.myplaybook

import androidx.fragment.app.Fragment
import com.evdenor.myplaybook.di.APIService
import javax.inject.Inject

/**
 * The rankings screen. Only its shared settings are here so far; they are kept in the companion
 * because the search and top-available screens show players with the same settings.
 */
class NewRankingsFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    companion object {
        /** Tab labels of the ranking types, by rankingsType index: 0 week, 1 dynasty, 2 ROS. */
        var rankingsTypeArray: Array<String> = arrayOf("Week", "Dynasty", "ROS")

        /** The same labels keyed by their index. */
        val rankingsTypeMap: MutableMap<Int, String> = mutableMapOf(0 to "Week", 1 to "Dynasty", 2 to "ROS")

        /** Selected ranking type: 0 this week, 1 dynasty, 2 rest of season. */
        var rankingsType: Int = 0

        /** Selected scoring: 0 standard, 1 PPR, 2 half PPR (same values as TeamData.pprStatus). */
        var scoringType: Int = 0

        /** Show the user's chosen experts' ranks instead of the consensus. */
        var useExpert: Boolean = false

        /**
         * Availability filter of the player lists: 0 free agents, 1 taken by other teams, 2 on the
         * user's team. All three selected means no filtering.
         */
        val availability: MutableSet<Int> = mutableSetOf(0, 1, 2)
    }
}
