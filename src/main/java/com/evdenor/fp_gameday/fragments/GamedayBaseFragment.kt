package com.evdenor.fp_gameday.fragments

import androidx.fragment.app.Fragment
import com.evdenor.fp_gameday.classes.Sport

/** A page of the gameday screens: the sport it shows, and what it does when it is shown. */
open class GamedayBaseFragment : Fragment() {
    open val sportType: Sport = Sport.nfl

    /** Called by the page's host when the page is shown. */
    open fun viewedFragment() {}
}
