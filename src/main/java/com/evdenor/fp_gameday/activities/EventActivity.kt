/*
 * Shows one game's header (matchup title, scores and clock) above an EventFragment for the game id
 * that start() puts in the intent. The game is looked up in GameManager.shared's loaded list on
 * every use rather than kept, so each reload shows through. While the screen is resumed, a
 * 30-second poll on the main thread reloads the week's games and redraws the header and the
 * fragment. onPause cancels the poll, and reload stops rescheduling once the game is no longer in
 * progress.
 */
package com.evdenor.fp_gameday.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.evdenor.fp_gameday.classes.GameManager
import com.evdenor.fp_gameday.classes.GameStatus
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.databinding.ActivityEventBinding
import com.evdenor.fp_gameday.fragments.event.EventFragment

/**
 * The game screen (layout activity_event): the teams and score over the game's tabs. While the game
 * is in progress the week's games are loaded again every 30 seconds and the screen shows the new state.
 */
class EventActivity : AppCompatActivity() {
    lateinit var binding: ActivityEventBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks(poll) cancels exactly the poll that was
     * posted.
     */
    private val poll = Runnable { reload() }
    private val gameID: String?
        get() = intent.getStringExtra(EventFragment.GAME_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Leaves at once when the id is not in the loaded list, so showScore and the fragment
        // never run without a game.
        if (GameManager.shared.findGame(gameID) == null) {
            finish()
            return
        }
        showScore()
        // Only on a first creation; after recreation the fragment manager restores EventFragment
        // itself. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.mainContainer.id, EventFragment.newInstance(gameID)).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(poll, POLL_MILLIS)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(poll)
    }

    fun showScore() {
        val game = GameManager.shared.findGame(gameID) ?: return
        binding.toolbarTitleTV.text = "${game.visitor.unwrap()} @ ${game.home.unwrap()}"
        binding.visitorScoreTV.text = game.visitorScore.toString()
        binding.homeScoreTV.text = game.homeScore.toString()
        binding.liveGameClockTV.text = when (game.gameStatus) {
            GameStatus.completed -> "Final"
            GameStatus.inProgress -> game.clock
            else -> ""
        }
    }

    /** Loads the week's games again while this game is in progress, and shows them. */
    fun reload() {
        // Trace: a reload that finds the game completed still reposts the poll, and the next call
        // returns here without posting, so polling ends one interval after the game ends.
        if (GameManager.shared.findGame(gameID)?.gameStatus != GameStatus.inProgress) return
        GameManager.shared.loadGames(GameManager.shared.findGame(gameID)!!.sport, GameManager.shared.week) { loaded ->
            if (isFinishing) return@loadGames
            if (loaded) {
                showScore()
                (supportFragmentManager.findFragmentById(binding.mainContainer.id) as? EventFragment)?.refresh()
            }
            // Removing first keeps a poll posted by onResume during the load from running twice.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                handler.removeCallbacks(poll)
                handler.postDelayed(poll, POLL_MILLIS)
            }
        }
    }

    companion object {
        const val POLL_MILLIS = 30_000L

        fun start(context: Context, gameID: String?) {
            context.startActivity(Intent(context, EventActivity::class.java).putExtra(EventFragment.GAME_ID, gameID))
        }
    }
}
