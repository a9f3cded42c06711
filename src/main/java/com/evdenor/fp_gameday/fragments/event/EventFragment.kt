/*
 * Hosts a game's tab bar and the page of the chosen tab. onCreateView looks up the game by the id
 * that newInstance put in the arguments. onViewCreated then opens the remembered tab if the game's
 * state still offers it, or the first tab otherwise. btnClicked rebuilds the buttons and swaps the
 * page through the child fragment manager. refresh reloads the game from GameManager and redraws
 * in the same way.
 */
package com.evdenor.fp_gameday.fragments.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.GameManager
import com.evdenor.fp_gameday.classes.GameStatus
import com.evdenor.fp_gameday.databinding.FragmentEventBinding
import com.evdenor.fp_gameday.ui.BlueUnderlineBtn

/**
 * The game screen's tabs (layout fragment_event): Preview, Odds and Stats before the game; Game, Plays,
 * Stats (the box score) and Odds once it has started. A tab's page goes into main_container.
 */
class EventFragment : Fragment() {
    lateinit var game: Game
    private var binding: FragmentEventBinding? = null
    /**
     * -1 means no tab has been chosen yet. It is never in tabs, so the first tab is used.
     */
    var currentTab = -1

    /**
     * The tab set depends on the game's status, so it can change on refresh. For example, once a
     * scheduled game starts, PREVIEW is no longer in the list and the first tab, GAME, is shown
     * instead.
     */
    val tabs: List<Int>
        get() = if (game.gameStatus == GameStatus.scheduled) listOf(PREVIEW, ODDS, STATS) else listOf(GAME, PLAYS, STATS, ODDS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if GameManager holds no game with this id, so the game must be loaded
        // before this fragment creates its view.
        game = GameManager.shared.findGame(requireArguments().getString(GAME_ID))!!
        binding = FragmentEventBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // currentTab is a field of the fragment, so a new view of the same instance reopens the
        // tab chosen last.
        btnClicked(if (currentTab in tabs) currentTab else tabs.first())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the tab's page and marks its button. */
    fun btnClicked(tab: Int) {
        // Does nothing once the view is gone.
        val binding = binding ?: return
        currentTab = tab
        // All buttons are rebuilt on every click, so exactly one of them is drawn as selected.
        binding.topBtnHolder.removeAllViews()
        for (t in tabs) {
            val button = BlueUnderlineBtn(requireContext(), TITLES[t], t == tab)
            button.setOnClickListener { btnClicked(t) }
            // Width 0 with weight 1 splits the bar evenly among the tabs, whether there are three
            // or four.
            binding.topBtnHolder.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // STATS and any unknown value fall through to the box score page.
        val page = when (tab) {
            PREVIEW -> EventPreviewFragment()
            ODDS -> EventOddsFragment()
            GAME -> EventGameFragment()
            PLAYS -> EventPlaysFragment()
            else -> EventStatsFragment()
        }
        // Each click creates a new page instance. commitNow makes the page exist by the time this
        // method returns.
        childFragmentManager.beginTransaction().replace(binding.mainContainer.id, page).commitNow()
    }

    /** Shows the game again after it was reloaded. */
    fun refresh() {
        // Keeps the current game object if the id is no longer found.
        game = GameManager.shared.findGame(game.gameID) ?: game
        btnClicked(if (currentTab in tabs) currentTab else tabs.first())
    }

    companion object {
        const val PREVIEW = 0
        const val ODDS = 1
        const val GAME = 2
        const val PLAYS = 3
        const val STATS = 4
        /**
         * Indexed by the tab constants above, so the order of these titles must match their
         * values.
         */
        val TITLES = listOf("Preview", "Odds", "Game", "Plays", "Box Score")
        const val GAME_ID = "game_id"

        fun newInstance(gameID: String?) = EventFragment().apply { arguments = Bundle().apply { putString(GAME_ID, gameID) } }
    }
}
