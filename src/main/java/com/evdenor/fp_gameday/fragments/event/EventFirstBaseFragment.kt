package com.evdenor.fp_gameday.fragments.event

import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.fragments.GamedayBaseFragment

/** A tab of the game screen: it shows the game of its host, the EventFragment, and is viewed when first resumed. */
open class EventFirstBaseFragment : GamedayBaseFragment() {
    private var viewed = false

    val eventFragment: EventFragment
        get() = parentFragment as EventFragment

    val game: Game
        get() = eventFragment.game

    override fun onResume() {
        super.onResume()
        if (!viewed) {
            viewed = true
            viewedFragment()
        }
    }
}
