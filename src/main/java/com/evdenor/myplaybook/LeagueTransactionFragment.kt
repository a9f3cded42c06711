/*
 * The companion's getTransactions turns each server entry into a FeedTransaction paired with its
 * time in seconds, and hands the list to a callback. Here that callback is show, which moves to
 * the main thread, stores the transactions in TeamData and sets a new TransactionAdapter. The
 * adapter picks one of three card layouts from the set of actions in each transaction, and it
 * names players through players. Through open it starts the trade analyzer or the waiver assistant
 * with "isPast" set.
 */
package com.evdenor.myplaybook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFinalFragment
import com.evdenor.myplaybook.customobjects.FeedTransaction
import com.evdenor.myplaybook.customobjects.FeedTransaction.TransactionAction
import com.evdenor.myplaybook.customobjects.TempTransaction
import com.evdenor.myplaybook.databinding.FragmentLeagueTransactionBinding
import com.evdenor.myplaybook.databinding.TransactionAddDropCardViewBinding
import com.evdenor.myplaybook.databinding.TransactionCardViewBinding
import com.evdenor.myplaybook.databinding.TransactionTradeCardViewBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.waiver.assistant.WaiverAssistantResultFragment
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * The League tab's transactions page: the current league's adds, drops and trades, newest first as
 * the server lists them. A player in a row opens the player card; a trade opens the trade analyzer's
 * result and an add/drop the waiver assistant's result for the move, as it was.
 */
class LeagueTransactionFragment : Fragment() {
    @Inject
    @JvmField
    var service: APIService? = null

    /**
     * Nulled in onDestroyView; show reads it with ?. because the reply can arrive after the view
     * is gone.
     */
    private var binding: FragmentLeagueTransactionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeagueTransactionBinding.inflate(inflater, container, false)
        this.binding = binding
        // The layout manager is set now; the adapter only comes with the network reply.
        binding.transactionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // show runs whenever the reply arrives, which may be after this view was destroyed.
        getTransactions(::show)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Fetches the league's transactions for [show] (a failed call gives none); also Home's transactions section. */
        fun getTransactions(show: (ArrayList<Pair<FeedTransaction, Long>>) -> Unit) {
            val teamData = TeamData.getInstance()
            // For a dummy league nothing is fetched and show is never called, so the list stays
            // empty and TeamData.transactions is left as it was.
            if (teamData.current_league.isDummyLeague) return
            FPNetwork(FPNetwork.getP1Server(), "api/getLeagueTransactionsJSON?key=" + teamData.current_league.pf_key, object : FPNetwork.NetworkCallbackInterface {
                override fun onDownloadFinished(result: JSONObject) {
                    val rows = ArrayList<Pair<FeedTransaction, Long>>()
                    try {
                        // Without a transactions array, parsing stops and an empty list is shown.
                        val transactions = result.getJSONArray("transactions")
                        for (i in 0 until transactions.length()) {
                            // Per-entry try: an entry whose items array or time can't be read is
                            // skipped, and the other entries are kept.
                            try {
                                val transactionData = transactions.getJSONObject(i)
                                val itemsArray = transactionData.getJSONArray("items")
                                val entries = ArrayList<TempTransaction>()
                                for (j in 0 until itemsArray.length()) entries.add(TempTransaction(itemsArray.getJSONObject(j)))
                                // time stays in seconds; onBindViewHolder multiplies it by 1000.
                                rows.add(FeedTransaction(entries) to transactionData.getLong("time"))
                            } catch (e: JSONException) {
                            }
                        }
                    } catch (e: JSONException) {
                    }
                    // Runs on the network callback's thread; show moves the work to the main
                    // looper.
                    show(rows)
                }

                override fun onDownloadFailed(result: String) {
                    // A failed call shows an empty list, which also empties TeamData.transactions.
                    show(ArrayList())
                }
            }).download()
        }
    }

    /** Stores the transactions in teamData.transactions and lists them. */
    private fun show(rows: ArrayList<Pair<FeedTransaction, Long>>) {
        // Posted to the main looper because views and the adapter must be changed on the main
        // thread.
        Handler(Looper.getMainLooper()).post {
            // Only the FeedTransaction objects are stored; the times are dropped.
            TeamData.getInstance().transactions = ArrayList(rows.map { it.first })
            // A new adapter is made on each call; with no view, the data is stored but nothing is
            // listed.
            binding?.transactionRecyclerView?.adapter = TransactionAdapter(this, rows)
        }
    }

    /**
     * host supplies strings and the activity that opens player cards and result screens.
     */
    class TransactionAdapter(val host: Fragment, val rows: List<Pair<FeedTransaction, Long>>) : RecyclerView.Adapter<TransactionAdapter.Holder>() {
        inner class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = rows.size

        /** 2: a trade, 1: adds and drops of one team, 0: only adds or only drops. */
        override fun getItemViewType(position: Int): Int {
            // Only the set of actions counts, not how many there are. ADD, ADD gives {ADD} and
            // type 0; ADD, DROP gives 1; any TRADE_FOR or TRADE_AWAY gives 2, even alongside adds.
            val actions = rows[position].first.entries.map { it.action }.toSet()
            return when {
                TransactionAction.TRADE_FOR in actions || TransactionAction.TRADE_AWAY in actions -> 2
                TransactionAction.ADD in actions && TransactionAction.DROP in actions -> 1
                else -> 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            // These viewType values are the ones getItemViewType returns.
            return Holder(when (viewType) {
                2 -> TransactionTradeCardViewBinding.inflate(inflater, parent, false)
                1 -> TransactionAddDropCardViewBinding.inflate(inflater, parent, false)
                else -> TransactionCardViewBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (transaction, time) = rows[position]
            val entries = transaction.entries
            // Seconds become milliseconds and are shown relative to now in whole minutes or more,
            // e.g. 300 seconds ago reads as "5 minutes ago".
            val ago = DateUtils.getRelativeTimeSpanString(time * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            // Lists the fpIds of entries with this action, limited to one team when teamId is
            // given.
            fun ids(action: TransactionAction, teamId: Int? = null) =
                entries.filter { it.action == action && (teamId == null || it.teamId == teamId) }.map { it.fpId }
            // The binding's class picks the branch, so it always matches the layout chosen in
            // onCreateViewHolder.
            when (val row = holder.binding) {
                is TransactionTradeCardViewBinding -> {
                    // Teams are id-name pairs in order of first appearance. The first is shown as
                    // P1 and the second as P2; any further team isn't shown, and a missing second
                    // team leaves its name empty.
                    val teams = entries.map { it.teamId to it.teamName }.distinct()
                    row.tradeTextView.text = host.getString(R.string.trade)
                    row.timeTradeAgoView.text = ago
                    row.teamNameP1View.text = teams.getOrNull(0)?.second
                    row.teamNameP2View.text = teams.getOrNull(1)?.second
                    // Each side lists up to three of the players its team traded for; players
                    // hides the slots left over.
                    players(listOf(row.firstP1TextView, row.secondP1TextView, row.thirdP1TextView), ids(TransactionAction.TRADE_FOR, teams.getOrNull(0)?.first))
                    players(listOf(row.firstP2TextView, row.secondP2TextView, row.thirdP2TextView), ids(TransactionAction.TRADE_FOR, teams.getOrNull(1)?.first))
                    row.root.setOnClickListener {
                        // Team one's received players go as trade_for_players and team two's as
                        // trade_away_players, comma-joined (e.g. "12,34"). The team ids go as
                        // strings, and an absent id becomes "null".
                        open(TradeAnalyzerFinalFragment(), "Trade Analyzer", "trade_for_players" to ids(TransactionAction.TRADE_FOR, teams.getOrNull(0)?.first).joinToString(","),
                            "trade_away_players" to ids(TransactionAction.TRADE_FOR, teams.getOrNull(1)?.first).joinToString(","), "otherTeamId" to teams.getOrNull(1)?.first.toString(),
                            "curTeamId" to teams.getOrNull(0)?.first.toString(), "away_name" to teams.getOrNull(1)?.second, "for_name" to teams.getOrNull(0)?.second)
                    }
                }
                is TransactionAddDropCardViewBinding -> {
                    row.addDropTextView.text = "Add/Drop"
                    row.timeAddAgoView.text = ago
                    // The first entry's team names the whole card.
                    row.teamAddNameView.text = entries.first().teamName
                    players(listOf(row.firstAddTextView, row.secondAddTextView, row.thirdAddTextView), ids(TransactionAction.ADD))
                    players(listOf(row.firstDropTextView, row.secondDropTextView, row.thirdDropTextView), ids(TransactionAction.DROP))
                    row.root.setOnClickListener {
                        // Only the first added and the first dropped player are passed. Both
                        // exist, because view type 1 is chosen only when ADD and DROP are both
                        // present.
                        open(WaiverAssistantResultFragment(), "Waiver Assistant", "add_player" to ids(TransactionAction.ADD).first().toString(),
                            "drop_player" to ids(TransactionAction.DROP).first().toString(), "curTeamId" to entries.first().teamId.toString())
                    }
                }
                is TransactionCardViewBinding -> {
                    // The label comes from the first entry's action alone.
                    row.addDropTextView.text = if (entries.first().action == TransactionAction.DROP) "Drop" else "Add"
                    row.timeAgoView.text = ago
                    row.teamNameView.text = entries.first().teamName
                    // Holders are recycled, so the columns are cleared to drop the names of a
                    // previous row.
                    row.playerOneTransactionLayout.removeAllViews()
                    row.playerTwoTransactionLayout.removeAllViews()
                    entries.forEachIndexed { index, entry ->
                        val column = if (index % 2 == 0) row.playerOneTransactionLayout else row.playerTwoTransactionLayout
                        val name = TextView(column.context)
                        column.addView(name)
                        // Each name gets a single id, so a player that can't be found leaves its
                        // view hidden.
                        players(listOf(name), listOf(entry.fpId))
                    }
                }
            }
        }

        /** Opens [fragment] for a past move with the given text arguments. */
        private fun open(fragment: Fragment, title: String, vararg args: Pair<String, String?>) {
            // Every value is put as a string; "isPast" is the string "1". Nothing opens unless the
            // host's activity is a NewMainActivity.
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("isPast", "1")
                args.forEach { putString(it.first, it.second) }
            }
            (host.activity as? NewMainActivity)?.doIntentLaunch(fragment)
        }

        /** Names the players in the given views (unused views hidden); a tap opens the player's card. */
        private fun players(views: List<TextView>, ids: List<Int>) {
            views.forEachIndexed { index, view ->
                val player = ids.getOrNull(index)?.let { Helpers.getPlayer(it) }
                view.visibility = if (player == null) View.GONE else View.VISIBLE
                view.text = player?.player_name
                // The listener is set on hidden views too; a tap does nothing when there is no
                // player.
                view.setOnClickListener { player?.let { (host.activity as? NewMainActivity)?.displayPlayerCard(it.player_id.toString()) } }
            }
        }
    }
}
