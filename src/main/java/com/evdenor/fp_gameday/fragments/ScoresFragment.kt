/*
 * Lists one sport's games for the week and opens a game's screen when a row is tapped. Each resume
 * asks the shared GameManager to load games for sportType. Its callback filters
 * GameManager.shared.games by sport and hands the list to ScoresAdapter, or shows a message in
 * noGamesTV when loading failed or nothing matched. The binding exists only from onCreateView to
 * onDestroyView, and a callback that arrives after the view is gone drops its result.
 */
package com.evdenor.fp_gameday.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_gameday.activities.EventActivity
import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.GameBetType
import com.evdenor.fp_gameday.classes.GameManager
import com.evdenor.fp_gameday.classes.GameStatus
import com.evdenor.fp_gameday.classes.formatLine
import com.evdenor.fp_gameday.classes.formatToString
import com.evdenor.fp_gameday.classes.parseToDate
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.databinding.FragmentScoresBinding
import com.evdenor.fp_gameday.databinding.GameViewBinding
import com.evdenor.fp_gameday.databinding.ScoresRowGameBinding
import com.evdenor.fp_gameday.ui.GameOddsView

/** The week's games (layout fragment_scores), loaded from the server; a game opens its game screen. */
class ScoresFragment : GamedayBaseFragment() {
    /**
     * Non-null only while the view exists. It is cleared in onDestroyView, so a late load callback
     * finds null and returns.
     */
    private var binding: FragmentScoresBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScoresBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Hidden until a load result arrives, so the screen shows no message while loading.
        binding.noGamesTV.visibility = View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the page comes back, not only the first time it is shown.
        viewedFragment()
    }

    override fun viewedFragment() {
        // The callback's Boolean is false when loading failed. The callback reads binding first
        // because it may run after onDestroyView.
        GameManager.shared.loadGames(sportType, null) { loaded ->
            val binding = binding ?: return@loadGames
            // Reads the manager's shared list rather than a result argument, so games of other
            // sports held by the manager are left out here.
            val games = GameManager.shared.games.filter { it.sport == sportType }
            binding.noGamesTV.text = if (!loaded) "Games could not be loaded." else "No games this week."
            // The message shows in two cases: a failed load (with the failure text) or a
            // successful load with no games for this sport (with the empty-week text).
            binding.noGamesTV.visibility = if (!loaded || games.isEmpty()) View.VISIBLE else View.GONE
            // On failure the adapter is removed, so games from an earlier load are not shown under
            // the failure text.
            binding.recyclerView.adapter = if (loaded) ScoresAdapter(requireContext(), games) else null
        }
    }

    class ScoresAdapter(val context: Context, val games: List<Game>) : RecyclerView.Adapter<ScoresAdapter.Holder>() {
        class Holder(val row: ScoresRowGameBinding, val game: GameViewBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = ScoresRowGameBinding.inflate(LayoutInflater.from(context), parent, false)
            /**
             * The game card is inflated straight into the row's holderRL (attach true). Both
             * bindings are kept in the holder, so binding needs no view lookups.
             */
            return Holder(row, GameViewBinding.inflate(LayoutInflater.from(context), row.holderRL, true))
        }

        override fun getItemCount() = games.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val game = games[position]
            val view = holder.game
            // The header is "Final" for a completed game and the live clock while in progress.
            // Otherwise it is the scheduled time, parsed as "yyyy-MM-dd HH:mm:ss z" and shown as
            // "EEE M/d h:mma"; if parsing gives null, the header is empty.
            view.headerTV.text = when (game.gameStatus) {
                GameStatus.completed -> "Final"
                GameStatus.inProgress -> game.clock
                else -> game.scheduled.unwrap().parseToDate("yyyy-MM-dd HH:mm:ss z")?.formatToString("EEE M/d h:mma") ?: ""
            }
            view.homeNameTV.text = game.home.unwrap()
            view.visitorNameTV.text = game.visitor.unwrap()
            view.homeRecordTV.text = game.homeTeam?.getRecordString()
            view.visitorRecordTV.text = game.visitorTeam?.getRecordString()
            // Scores stay blank while the game is still scheduled, so no 0-0 is shown before it
            // starts.
            val started = game.gameStatus != GameStatus.scheduled
            view.homeScoreTV.text = if (started) game.homeScore.toString() else ""
            view.visitorScoreTV.text = if (started) game.visitorScore.toString() else ""
            // A game with no spread bet for a side shows an empty spread text.
            view.homeSpreadTV.text = game.getGameBetData(GameBetType.SpreadHome)?.line?.formatLine() ?: ""
            view.visitorSpreadTV.text = game.getGameBetData(GameBetType.SpreadVisitor)?.line?.formatLine() ?: ""
            GameOddsView.showLogo(view.homeTeamLogo, game.homeTeam)
            GameOddsView.showLogo(view.visitorTeamLogo, game.visitorTeam)
            // The listener is set again on every bind, so a recycled row opens the game it
            // currently shows.
            holder.itemView.setOnClickListener { EventActivity.start(context, game.gameID) }
        }
    }
}
