/*
 * Sends one tradeAnalyzer request for the team with the added and dropped ids and moves its reply
 * to the main thread. From that reply it builds a seven-page ViewPager whose pages are inflated
 * only when instantiateItem asks for them. Overview, Starters and League read the analyzer reply.
 * Games reads the stored team games. Stats, News and Notes start their own RxJava downloads
 * through the injected service. Those downloads are collected in subscriptions, which
 * onDestroyView clears together with the binding, so a late reply or download never writes into
 * views that are gone. The companion's change and powerRankings read the reply without touching
 * fragment state.
 */
package com.evdenor.myplaybook.waiver.assistant

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.databinding.FragmentWaiverAssistantResultBinding
import com.evdenor.myplaybook.TeamData
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdenor.myplaybook.databinding.FragmentWaiverResultGamesBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultLeagueBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultNewsBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultNotesBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultStartersBinding
import com.evdenor.myplaybook.databinding.FragmentWaiverResultStatsBinding
import com.google.android.material.tabs.TabLayout
import com.evdenor.myplaybook.databinding.RowWaiverNewsBinding
import com.evdenor.myplaybook.databinding.RowWaiverNoteBinding
import com.evdenor.myplaybook.home.BindingRowsAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.evdenor.myplaybook.databinding.FragmentWaiverResultOverviewBinding
import com.evdenor.myplaybook.databinding.LeagueAnalyzerPowerRankingsRowBinding
import com.evdenor.myplaybook.databinding.WaiverResultHeaderBinding
import com.evdenor.myplaybook.di.APIService
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * The waiver assistant's result for adding the player of argument add_player and dropping the one of
 * drop_player (ids) on team curTeamId (isPast: a move already made): the Overview page with the
 * team's change of this week's and the rest of the season's projected score, the Starters page with
 * the team's best lineup of the week before and after the move, the Stats page with both players'
 * points of their last 3 games and their strength of schedule from this week on, the Games page with
 * both players' games from this week on, the News and Notes pages with their news and expert notes,
 * and the League page with the league's power rankings after the move.
 */
@AndroidEntryPoint(Fragment::class)
class WaiverAssistantResultFragment : Hilt_WaiverAssistantResultFragment() {
    /**
     * Injected by Hilt; the Stats, News and Notes pages call it with !!, so it must be set before
     * the pager builds them.
     */
    @Inject
    @JvmField
    var service: APIService? = null

    @Inject
    @JvmField
    var teamData: TeamData? = null

    /**
     * Non-null only from onCreateView to onDestroyView; show checks it because the analyzer reply
     * can arrive after the view is destroyed.
     */
    private var binding: FragmentWaiverAssistantResultBinding? = null
    /**
     * Holds every page download so that onDestroyView can cancel them all at once.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Both the tab titles and the keys of the when in instantiateItem; a title missing from the
     * when builds the League page.
     */
    private val pages = listOf("Overview", "Starters", "Stats", "Games", "News", "Notes", "League")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWaiverAssistantResultBinding.inflate(inflater, container, false)
        this.binding = binding
        val args = requireArguments()
        binding.titleHeader.text = args.getString("title", "Waiver Assistant")
        binding.icBack.setOnClickListener { (activity as? NewMainActivity)?.popFragment() }
        binding.tabIndicator.setupWithViewPager(binding.viewpager)
        // Only the presence of "isPast" matters: any non-null string adds past=true, and its value
        // is never read.
        val path = "api/tradeAnalyzer?key=" + TeamData.getInstance().current_league.pf_key + "&team1Id=" + args.getString("curTeamId") +
            "&team1Adds=" + args.getString("add_player") + "&team1Drops=" + args.getString("drop_player") + (if (args.getString("isPast") != null) "&past=true" else "")
        // Both callbacks post to the main looper before touching views. On failure only the
        // progress bar goes away: the pager gets no adapter, so no pages appear.
        FPNetwork(FPNetwork.getP1Server(), path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                Handler(Looper.getMainLooper()).post { show(result) }
            }

            override fun onDownloadFailed(result: String) {
                Handler(Looper.getMainLooper()).post { this@WaiverAssistantResultFragment.binding?.progressBar?.visibility = View.GONE }
            }
        }).download()
        return binding.root
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so a view created again can
     * still add downloads to it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        binding = null
    }

    private fun show(result: JSONObject) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        val args = requireArguments()
        val team = args.getString("curTeamId")!!
        // The current week is stored in shared preferences, with 0 when it is missing; with 0 the
        // Games page keeps every week.
        val week = requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getInt("week", 0)
        val addPlayer = Helpers.getPlayer(args.getString("add_player"))
        val dropPlayer = Helpers.getPlayer(args.getString("drop_player"))
        // Only the players that resolve are kept, so a missing one drops out of Stats, Games, News
        // and Notes; the order is the added player first, then the dropped one.
        val players = listOfNotNull(addPlayer, dropPlayer)
        val add = addPlayer?.player_name
        val drop = dropPlayer?.player_name
        // These are strings because load compares them with optString("player_id").
        val ids = players.map { it.player_id.toString() }
        fun header(header: WaiverResultHeaderBinding) {
            text(header.addPlayerLayout, "Add $add")
            text(header.dropPlayerLayout, "Drop $drop")
        }
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun getPageTitle(position: Int) = pages[position]

            // instantiateItem returns the page view itself, so identity is enough to match a view
            // with its key.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            // ViewPager can destroy a distant page and build it again later; each rebuild of
            // Stats, News or Notes starts a fresh download.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = when (pages[position]) {
                    "Overview" -> FragmentWaiverResultOverviewBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        weekImpactHeader.text = "Week $week Impact"
                        text(weeklyLl, change(result, "weekly", team))
                        // The Overview shows both the weekly and the rest-of-season change, but
                        // the summary sentence uses only the rest-of-season one.
                        text(rosLl, "Rest of Season " + change(result, "ros", team))
                        text(summaryLl, "Adding $add and dropping $drop changes your team's projected score by " + change(result, "ros", team) + " for the rest of the season")
                        dynastyLl.visibility = View.GONE
                    }.root
                    "Starters" -> FragmentWaiverResultStartersBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        header.text = "Week $week Starters"
                        // The first tab added is selected before the listener below exists, so no
                        // selection event arrives for "Before"; hence the explicit
                        // starters("Before") call.
                        for (side in listOf("Before", "After")) tabLayout.addTab(tabLayout.newTab().setText(side))
                        fun starters(side: String) {
                            startingLineupLl.removeAllViews()
                            // The reply keys are the lowercased tab titles ("before", "after");
                            // old rows are removed first so that switching tabs replaces the
                            // lineup. With no array the lineup stays empty.
                            val ids = result.optJSONObject("starters")?.optJSONArray(side.lowercase()) ?: return
                            for (i in 0 until ids.length()) text(startingLineupLl, Helpers.getPlayer(ids.getInt(i))?.player_name ?: "")
                        }
                        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) = starters(tab.text.toString())
                            override fun onTabUnselected(tab: TabLayout.Tab) {}
                            override fun onTabReselected(tab: TabLayout.Tab) {}
                        })
                        starters("Before")
                    }.root
                    "Stats" -> FragmentWaiverResultStatsBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        // concatMap downloads the cards one after the other in player order, and
                        // toList waits for all of them. A failure of either one only logs, and
                        // then neither player's stats are shown.
                        subscriptions.add(Observable.fromIterable(players).concatMap { service!!.getPlayerCardData(FPNetwork.PartnersServer + "api/v1/nfl-player.php?player=" + it.player_id + "&cards=points:schedule") }
                            .map { JSONObject(it) }.toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ cards -> cards.forEach { stats(this, it) } }, { Log.e("WaiverAssistantResult", it.toString()) }))
                    }.root
                    "Games" -> FragmentWaiverResultGamesBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        for (player in players) {
                            text(scheduleLl, player.player_name)
                            // Keeps games from the current week on, drops repeated event ids and
                            // sorts by week; e.g. week 5 with games in weeks 6, 3 and 5 lists Wk
                            // 5, then Wk 6.
                            Helpers.getTeamGames(requireContext(), player.team_id).filter { it.week >= week }.distinctBy { it.event_id }.sortedBy { it.week }
                                .forEach { text(scheduleLl, "Wk " + it.week + ": " + it.matchup) }
                        }
                    }.root
                    "News" -> FragmentWaiverResultNewsBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultsHeader)
                        // This layout names its header waiverResultsHeader, unlike the other
                        // pages.
                        load(service!!.getNews(), "news", ids) { news ->
                            waiverNewsRv.layoutManager = LinearLayoutManager(context)
                            waiverNewsRv.adapter = BindingRowsAdapter(news, RowWaiverNewsBinding::inflate) { row, item ->
                                row.newsTitle.text = item.optString("title")
                                row.newsBody.text = item.optString("quote")
                                row.fantasyImpactTv.text = item.optString("content")
                                row.authorNameTv.text = item.optString("author")
                                row.timeAgoTv.text = Helpers.getTimeAgo(item.optString("published"))
                            }
                        }
                    }.root
                    "Notes" -> FragmentWaiverResultNotesBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        load(service!!.getExpertNotes(), "notes", ids) { notes ->
                            noNotesView.text = "No expert notes on these players"
                            noNotesView.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
                            waiverNotesRv.layoutManager = LinearLayoutManager(context)
                            waiverNotesRv.adapter = BindingRowsAdapter(notes, RowWaiverNoteBinding::inflate) { row, note ->
                                row.expertNote.text = note.optString("note")
                                row.authorNameTv.text = note.optString("expert_name")
                                row.date.text = Helpers.getTimeAgo(note.optString("published"))
                            }
                        }
                    }.root
                    else -> FragmentWaiverResultLeagueBinding.inflate(layoutInflater, container, false).apply {
                        header(waiverResultHeader)
                        // Shows the rest-of-season rankings after the move, the default side of
                        // powerRankings.
                        powerRankings(layoutInflater, powerRankingsWaiverLl, result, "ros")
                    }.root
                }
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
        }
    }

    /** The items of array [key] of [reply] about the players [ids], for [show] on the main thread. */
    private fun load(reply: Observable<String>, key: String, ids: List<String>, show: (List<JSONObject>) -> Unit) {
        // getJSONArray throws when the key is missing; that error, like a failed request, reaches
        // the error handler and is only logged, so the page stays empty.
        subscriptions.add(reply.map { JSONObject(it).getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.optString("player_id") in ids } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { Log.e("WaiverAssistantResult", it.toString()) }))
    }

    /** Adds the player card's [card] points of its last 3 games played and its average matchup stars from its week on to [page]. */
    private fun stats(page: FragmentWaiverResultStatsBinding, card: JSONObject) {
        val name = card.optString("player_name")
        val points = card.optJSONObject("points") ?: JSONObject()
        text(page.last3gamesLl, "$name: last 3 games")
        // The keys are week numbers and are sorted as numbers, so "10" comes after "9". Only weeks
        // with a "points" entry count; e.g. weeks 1, 2, 4 and 7 keep 2, 4 and 7.
        points.keys().asSequence().filter { points.getJSONObject(it).has("points") }.sortedBy { it.toInt() }.toList().takeLast(3)
            .forEach { text(page.last3gamesLl, "Wk $it: " + String.format(Locale.US, "%.1f", points.getJSONObject(it).optDouble("points")) + " pts") }
        val schedule = card.optJSONArray("schedule")
        // Averages the stars of the weeks from the card's own week on; e.g. 3, 4 and 5 stars give
        // "4.0 of 5 stars", and no such weeks gives "no games left".
        val stars = (0 until (schedule?.length() ?: 0)).map { schedule!!.getJSONObject(it) }
            .filter { it.optInt("week") >= card.optInt("week") && it.has("matchup_stars") }.map { it.optDouble("matchup_stars") }
        text(page.sosLl, "$name: " + (if (stars.isEmpty()) "no games left" else String.format(Locale.US, "%.1f", stars.average()) + " of 5 stars") + " from Wk " + card.optString("week"))
    }

    private fun text(layout: LinearLayout, text: String) {
        // Pages only ever append rows, so the text of a page comes only from its latest build.
        layout.addView(TextView(layout.context).apply { this.text = text })
    }

    companion object {
        /**
         * The team's percent change of score from before to after the move in the analyzer's reply (type
         * "weekly" or "ros"), signed, e.g. "+4.6%"; changes beyond 10% without decimals.
         */
        fun change(result: JSONObject, type: String, teamId: String): String {
            fun score(side: String): Double {
                // A missing type, side or team counts as a score of 0.0.
                val teams = result.optJSONObject(type)?.optJSONObject("powerRankings")?.optJSONArray(side) ?: return 0.0
                return (0 until teams.length()).map { teams.getJSONObject(it) }.firstOrNull { it.optString("teamId") == teamId }?.optDouble("score") ?: 0.0
            }
            // A zero "before" score gives a change of 0 rather than a division by zero; e.g.
            // before 100 and after 104.6 gives 4.6.
            val change = if (score("before") == 0.0) 0.0 else (score("after") - score("before")) / score("before") * 100
            // Only a positive change gets a "+"; e.g. 4.6 becomes "+4.6%", −15 becomes "-15%"
            // without decimals, and 0 becomes "0.0%".
            return (if (change > 0) "+" else "") + String.format(Locale.US, if (change > 10 || change < -10) "%.0f%%" else "%.1f%%", change)
        }

        /** Lists the league's power rankings [side] ("before" or "after") the move (type "weekly" or "ros") in [rows]. */
        fun powerRankings(inflater: LayoutInflater, rows: LinearLayout, result: JSONObject, type: String, side: String = "after") {
            // With no array for the type and side, nothing is added.
            val teams = result.optJSONObject(type)?.optJSONObject("powerRankings")?.optJSONArray(side) ?: return
            for (i in 0 until teams.length()) {
                // Inflating with attachToParent true already adds each row to rows. The rank is
                // the row's place in the reply, since the rows are not sorted by score.
                val row = LeagueAnalyzerPowerRankingsRowBinding.inflate(inflater, rows, true)
                row.rankTv.text = (i + 1).toString()
                row.teamNameTv.text = teams.getJSONObject(i).optString("teamName")
                row.scoreTv.text = String.format(Locale.US, "%.1f", teams.getJSONObject(i).optDouble("score"))
            }
        }
    }
}
