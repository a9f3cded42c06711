/*
 * Shows one player's card. When the view is created it reads a player id from the arguments and
 * fills the header (photo, position and team, name, consensus ranks and injury status) from
 * locally stored data. It then requests the player's remote card data and appends sections for
 * matchup, latest news, one expert note, projections and past stats, game logs, statistics and
 * strength of schedule into the player_section_holder layout. The service is injected in onCreate,
 * and screenDensity is set in onViewCreated before any section is built, because the view builders
 * use it to turn dp into pixels. A loading dialog stays up while the request runs and is closed
 * when parsing ends, on error, or at teardown, and setMenuVisibility reloads the card when it is
 * shown with no sections and no dialog up.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.evdenor.myplaybook.PlayerCardSections.PlayerCardSectionGameLog
import com.evdenor.myplaybook.PlayerCardSections.PlayerCardSectionMatchup
import com.evdenor.myplaybook.PlayerCardSections.PlayerCardSectionProjections
import com.evdenor.myplaybook.PlayerCardSections.PlayerCardSectionSOS
import com.evdenor.myplaybook.PlayerCardSections.PlayerCardSectionStatistics
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.di.DaggerNetworkComponent
import com.evdenor.myplaybook.di.NetworkComponent
import com.evdenor.myplaybook.di.NetworkModule
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections
import java.util.Date

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Every section is a plain view built in code and added in the order parseResult reaches it, so
 * the order of the branches there sets the order on screen.
 */
class OldPlayerCardFragment : Fragment() {

    /**
     * Set by networkComponent.inject(this) in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: APIService

    internal val TAG = "PlayerCardFragment"
    /**
     * Built anew in each onCreate, so each fragment instance has its own component and its own
     * injected service.
     */
    lateinit var networkComponent: NetworkComponent
    /**
     * Assigned only in loadPlayerData, so the teardown methods and setMenuVisibility check
     * isInitialized before touching it; a card whose player id was null never creates it.
     */
    lateinit var pDialog: SimpleArcDialog
    /**
     * Cleared in onDestroyView so a late response never reaches a destroyed view.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Pixels per dp, copied from the display metrics in onViewCreated. Until then it is 0, and any
     * margin or height scaled by it would also be 0. At density 2.0 a 20 dp margin becomes 40 px.
     */
    var screenDensity: Float = 0.toFloat()
    /**
     * Kept in a field so setMenuVisibility can rebuild the card later with the same id.
     */
    internal var player_id: String? = null
    /**
     * Holds the context given to onAttach; the section views are built with activity instead.
     */
    internal var context: Context? = null

    /**
     * Disposing the pending request first stops onNext from running parseResult after the view is
     * gone, and closing the dialog stops it from staying over a screen that no longer has its
     * view.
     */
    override fun onDestroyView() {
        subscriptions.clear()
        if (this::pDialog.isInitialized && pDialog.isShowing)
            pDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Runs the same teardown a second time. Clearing an already-cleared CompositeDisposable does
     * nothing, and the isShowing check skips a dialog that is already closed, so the repeat is
     * harmless.
     */
    override fun onDestroy() {
        super.onDestroy()

        subscriptions.clear()
        if (this::pDialog.isInitialized && pDialog.isShowing)
            pDialog.dismiss()
    }

    /**
     * Injection has to happen here, before onViewCreated, because onViewCreated leads to
     * loadPlayerData, which calls service.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        networkComponent = DaggerNetworkComponent.builder()
            .networkModule(NetworkModule())
            .build()
        networkComponent.inject(this)
    }

    /**
     * Density must be set before createPlaycardView, because every view builder here multiplies dp
     * by it. A missing arguments bundle throws at arguments!!, while a missing "player_id" key
     * gives null, and then nothing loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val display = (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        screenDensity = metrics.density

        player_id = arguments!!.getString("player_id")
        createPlaycardView(player_id)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.player_card_fragment, container, false)
    }

    /**
     * Does nothing for a null id. Otherwise it loads the player from local storage, fills the
     * header and starts the request, then shows the injury status in red when TeamData has one.
     * The codes P, S, O, Q and D become words, and any other value is shown as it is, so "X" would
     * stay "X".
     */
    private fun createPlaycardView(player_id: String?) {
        if (player_id != null) {
            val player = Helpers.getPlayer(player_id)
            loadPlayerData(player)

            val teamData = TeamData.getInstance()
            // The status map is keyed by the id as a string, hence the "" + concatenation.
            if (teamData.player_status["" + player!!.player_id] != null) {
                var status = teamData.player_status["" + player.player_id]
                if (status == "P") {
                    status = "Probable"
                } else if (status == "S") {
                    status = "Suspended"
                } else if (status == "O") {
                    status = "Out"
                } else if (status == "Q") {
                    status = "Questionable"
                } else if (status == "D") {
                    status = "Doubtful"
                }

                val status_html = "<font color=\"#ff0000\">" + status + "</font>"
                // Html.fromHtml turns the font tag into a red span, so only the colour changes,
                // not the text.
                view!!.findViewById<TextView>(R.id.status_tv)!!.text = Html.fromHtml(status_html)
            }
        }
    }

    // get player data from player db and load it to views
    fun loadPlayerData(player: Player?) {

        //player images
        var player_image = if (player!!.position_id != "DST") if (player.square_image_url.trim { it <= ' ' } == "")
            "http://images.playercards.example/images/photo_missing_square.jpg"
        else
            player.square_image_url
        else
            "http://images.playercards.example/images/nfl/teams/100x100/" + player.team_id + ".png"

        // Before this point the image was chosen like this: DST players get the team logo keyed by
        // team_id, and other players get square_image_url or the missing-photo image when that is
        // blank. A blank result here also falls back to the missing-photo image.
        if (player_image.trim { it <= ' ' } == "") {
            player_image = "http://images.playercards.example/images/photo_missing_square.jpg"
        }
        // Swaps a 70x70 size segment in the URL for 210x210, so a path ending in 70x70/12.jpg ends
        // in 210x210/12.jpg; URLs without that text stay unchanged.
        player_image = player_image.replace("70x70", "210x210")
        if (player_image != "") {
            // Picasso loads the image off the main thread and sets it on pc_player_iv when it
            // arrives.
            Picasso.get()
                .load(player_image)
                .into(view!!.findViewById<ImageView>(R.id.pc_player_iv))
        }

        //role and team
        val player_team = player.position_id + " - <font color=\"#2283f6\">" + player.team_id + "</font>"
        // Shows the position in the default colour and then the team id in blue, as in "WR - "
        // followed by the team id.
        view!!.findViewById<TextView>(R.id.pc_player_team_name_tv)!!.text = Html.fromHtml(player_team)

        //Player Name
        view!!.findViewById<TextView>(R.id.pc_player_name_tv)!!.text = player.player_name

        // load ecr & best & worst rankings
        val ranking = Helpers.getRankings(player)

        // The dashes are the defaults. A null ranking leaves all three, and a rank of 0 counts as
        // no rank and leaves its own dash.
        view!!.findViewById<TextView>(R.id.pc_ecr_tv)!!.text = "-"
        view!!.findViewById<TextView>(R.id.pc_best_ecr_tv)!!.text = "-"
        view!!.findViewById<TextView>(R.id.pc_worst_ecr_tv)!!.text = "-"
        if (ranking != null) {
            if (ranking.ecr_position != 0)
                view!!.findViewById<TextView>(R.id.pc_ecr_tv)!!.text = "#" + ranking.ecr_position

            // A lower number is a better rank, so ecr_max_position fills the worst field and
            // ecr_min_position the best: min 3 and max 15 show as best #3 and worst #15.
            if (ranking.ecr_max_position != 0)
                view!!.findViewById<TextView>(R.id.pc_worst_ecr_tv)!!.text = "#" + ranking.ecr_max_position

            if (ranking.ecr_min_position != 0)
                view!!.findViewById<TextView>(R.id.pc_best_ecr_tv)!!.text = "#" + ranking.ecr_min_position
        }

        // Created just before the request starts. Both the end of parseResult and its catch close
        // it, and so does onError; setMenuVisibility reads isShowing on it to avoid starting a
        // second load.
        pDialog = Helpers.showLoadingIndidcator(activity, "Downloading Player Data")

        val teamData = TeamData.getInstance()

        // The request runs on the io scheduler and delivers on the main thread, because
        // parseResult adds views. Adding it to subscriptions lets onDestroyView cancel it.
        subscriptions += service.getPlayerCardData(FPNetwork.PartnersServer + "api/v1/nfl-player.php?api_key=YOUR_API_KEY&player=" + player.player_id + "&cards=news:notes:stats:projections:points:matchup:schedule&days=30")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Log.e(TAG, "Error: $it")
                    pDialog.dismiss()
                },
                onComplete = { Log.v(TAG, "DONE") },
                onNext = {
                    parseResult(it, player)
                })
    }

    /**
     * Runs on the main thread with the raw response body. It appends the matchup, the first news
     * item, one note, the projections and kept stat periods, game logs and statistics, and finally
     * strength of schedule. A JSONException stops parsing where it happens, keeps the sections
     * already added and closes the dialog, so the SOS section is then left out.
     */
    private fun parseResult(response: String, player: Player) {
        try {

            // A body that is not a JSON object throws here and goes straight to the catch, leaving
            // the holder empty.
            val timeline = JSONObject(response)
            if (timeline.has("matchup")) {

                val player_card_section_matchups = PlayerCardSectionMatchup(
                    activity,
                    timeline.getJSONObject("matchup"),
                    player
                )
                view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(player_card_section_matchups)
            }

            if (timeline.has("news")) {
                val news = timeline.getJSONArray("news")

                // Only the first item of the news array is shown; an empty array adds no news
                // section.
                if (news.length() > 0) {
                    val new_news = news.getJSONObject(0)
                    printNews(new_news)
                }
            }

            if (timeline.has("notes")) {
                val notes = timeline.getJSONObject("notes")
                // First pass: find the largest published_timestamp among all notes. A missing or
                // non-integer timestamp throws and ends parsing.
                var last_timestamp = 0

                for (n in notes.keys()) {
                    val temp_timestamp = notes.getJSONObject(n).getInt("published_timestamp")
                    if (temp_timestamp > last_timestamp)
                        last_timestamp = temp_timestamp
                }

                //get FP note else get last note published
                var printed = false
                // Second pass: the first note, in key order, whose expert_name contains "EvdeNor"
                // wins. At most one note is ever printed.
                for (n in notes.keys()) {
                    if (notes.getJSONObject(n).getString("expert_name").contains("EvdeNor")) {
                        printNotes(notes.getJSONObject(n))
                        printed = true
                        break
                    }
                }

                // Fallback: the first note whose timestamp equals the largest one found. With
                // timestamps 100, 250 and 250, the first of the two 250 notes in key order is
                // printed.
                if (!printed) {
                    for (n in notes.keys()) {
                        if (notes.getJSONObject(n).getInt("published_timestamp") == last_timestamp) {
                            printNotes(notes.getJSONObject(n))
                            break
                        }
                    }
                }
            }

            // Both stay 0.0 when the block is missing or has no entry for the current week or
            // season, and the projection sections receive them either way.
            var player_projected_week_pt = 0.0
            var player_projected_season_pt = 0.0
            if (timeline.has("projected_points")) {
                val projected_points = timeline.getJSONObject("projected_points")
                // The week key is "Week " plus Helpers.getWeek, so week 5 reads the "Week 5"
                // object.
                if (projected_points.has("Week " + Helpers.getWeek(activity!!))) {
                    player_projected_week_pt = getPointsFromScoring(
                        projected_points.getJSONObject("Week " + Helpers.getWeek(
                            activity!!
                        ))
                    )
                }

                // The season total is read under the current season's key, e.g. "2024".
                if (projected_points.has(Helpers.getSeason(activity!!))) {
                    player_projected_season_pt = getPointsFromScoring(projected_points.getJSONObject(Helpers.getSeason(activity!!)))
                }
            }

            //get projections stats
            if (timeline.has("default_stats") && timeline.has("stats")) {

                // One pass sorts the stats array. Each entry of type "projections" becomes a
                // section right away. Each "stats" entry that has a non-null stats object is kept
                // for later. Entries without a type, or with any other type, are skipped.
                val stats = timeline.getJSONArray("stats")
                val prev_stats = ArrayList<JSONObject>()

                var weekly_projections: PlayerCardSectionProjections
                val stats_length = stats.length()
                for (i in 0 until stats_length) {
                    //projections
                    if (stats.getJSONObject(i).has("type")) {
                        if (stats.getJSONObject(i).getString("type") == "projections") {
                            weekly_projections = PlayerCardSectionProjections(
                                activity,
                                stats.getJSONObject(i),
                                player,
                                timeline.getJSONArray("default_stats"),
                                player_projected_week_pt,
                                player_projected_season_pt
                            )
                            view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!
                                .addView(weekly_projections)

                        } else {
                            if (stats.getJSONObject(i).getString("type") == "stats") {
                                val prev_fetched_stats = stats.getJSONObject(i).optJSONObject("stats")
                                if (prev_fetched_stats != null) {
                                    prev_stats.add(stats.getJSONObject(i))
                                }
                            }
                        }
                    }
                }

                // Kept periods are shown in the reverse of the response order: A, B, C becomes C,
                // B, A.
                Collections.reverse(prev_stats)

                for (temp_stats in prev_stats) {
                    // A missing period reads as "", which takes the else branch; week and non-week
                    // periods each get one section built from the kept entry.
                    val period = temp_stats.optString("period", "")
                    val lower_period = period.lowercase()
                    if(lower_period=="week"){
                        weekly_projections = PlayerCardSectionProjections(
                            activity,
                            temp_stats,
                            player,
                            timeline.getJSONArray("default_stats"),
                            player_projected_week_pt,
                            player_projected_season_pt
                        )
                        view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(weekly_projections)
                    } else {
                        weekly_projections = PlayerCardSectionProjections(
                            activity,
                            temp_stats,
                            player,
                            timeline.getJSONArray("default_stats"),
                            player_projected_week_pt,
                            player_projected_season_pt
                        )
                        view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(weekly_projections)
                    }
                }

                //get player stats
                if (timeline.has("points")) {


                    // Game logs and statistics need the points object and show only after week 1.
                    // They sit inside the stats check, so they also need default_stats. Both read
                    // the whole stats array and the optional schedule, which may be null.
                    if (Helpers.getWeek(activity!!) > 1) {
                        // parse and add game logs
                        val game_logs = PlayerCardSectionGameLog(
                            activity,
                            timeline.getJSONArray("stats"),
                            player,
                            timeline.getJSONObject("points"),
                            timeline.optJSONArray("schedule")
                        )
                        view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(game_logs)

                        // parse and add statistics
                        val statistics = PlayerCardSectionStatistics(
                            activity,
                            timeline.getJSONArray("stats"),
                            player,
                            timeline.getJSONObject("points"),
                            timeline.optJSONArray("schedule")
                        )
                        view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(statistics)
                    }
                }
            }


            // Added last and built only from the player, so it appears even when the response had
            // none of the keys above, as long as nothing threw.
            val sos = PlayerCardSectionSOS(activity, player)
            view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(sos)


            pDialog.dismiss()

        } catch (e: JSONException) {
            // On a parsing failure the dialog still closes and the sections added so far stay on
            // screen.
            pDialog.dismiss()
        }

    }

    /**
     * Picks the scoring field from the current league's ppr_status: 1 reads points_ppr, 2 reads
     * points_half, and anything else reads points. With ppr_status 2 and {"points_half": 14.5} it
     * returns 14.5. With no current league, or a missing or non-numeric field, it returns 0.0.
     */
    fun getPointsFromScoring(obj: JSONObject): Double {
        val teamData = TeamData.getInstance()
        try {
            if (teamData.current_league != null) {
                if (teamData.current_league.ppr_status == 1) {
                    return obj.getDouble("points_ppr")

                } else if (teamData.current_league.ppr_status == 2) {
                    return obj.getDouble("points_half")
                } else {
                    return obj.getDouble("points")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return 0.0
    }

    /**
     * Builds one section: a header, the note text when present, then a row with the expert name on
     * the left and a relative time on the right. The holder is attached only at the end, so a
     * JSONException drops the whole section and nothing is shown.
     */
    fun printNotes(notes: JSONObject) {

        try {
            // A vertical holder, so the section's rows stack.
            val note_holder = getSectionHolder(LinearLayout.VERTICAL)
            note_holder.addView(printHeader("Expert Notes"))


            if (notes.has("note")) {
                val note_content = notes.getString("note")
                // Margins are in dp, as left, top, right, bottom.
                note_holder.addView(
                    prinText(
                        note_content,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        13,
                        Color.parseColor("#666666"),
                        Typeface.NORMAL,
                        intArrayOf(20, 0, 20, 7)
                    )
                )
            }

            val expert_info = LinearLayout(activity)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Each dp margin is scaled by density: 20 dp on the sides, 8 dp on top and 20 dp
            // below.
            params.setMargins((20 * screenDensity).toInt(), (8 * screenDensity).toInt(), (20 * screenDensity).toInt(), (20 * screenDensity).toInt())
            expert_info.layoutParams = params
            expert_info.orientation = LinearLayout.HORIZONTAL

            // Width 0 with weight 1 (set just below) lets the name fill whatever space the
            // timestamp leaves.
            val expert_name = prinText(
                "",
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                11,
                Color.parseColor("#666666"),
                Typeface.NORMAL,
                intArrayOf(0, 0, 0, 0)
            )
            if (notes.has("expert_name")) {
                expert_name.text = notes.getString("expert_name")
            }
            // prinText always sets LinearLayout.LayoutParams, so this cast holds.
            var params2 = expert_name.layoutParams as LinearLayout.LayoutParams
            params2.weight = 1f
            expert_name.layoutParams = params2

            val note_timestamp = prinText(
                "",
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                11,
                Color.parseColor("#666666"),
                Typeface.NORMAL,
                intArrayOf(0, 0, 0, 0)
            )
            if (notes.has("published_timestamp")) {
                // The timestamp is in seconds. It is widened to Long before multiplying, so the
                // milliseconds Date needs cannot overflow an Int: 90 s becomes 90,000 ms.
                val published_date = Date(1000 * notes.getInt("published_timestamp").toLong())
                note_timestamp.text = Helpers.getTimeAgo(published_date)
            }

            expert_info.addView(expert_name)
            expert_info.addView(note_timestamp)
            note_holder.addView(expert_info)
            view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(note_holder)
        } catch (e: JSONException) {

        }

    }

    /**
     * Same layout as printNotes, but with a bold title, the quote, a fixed bold "Fantasy Impact"
     * label, the content and an author row. The label is added even when there is no content.
     */
    fun printNews(news: JSONObject) {
        try {
            val note_holder = getSectionHolder(LinearLayout.VERTICAL)
            note_holder.addView(printHeader("Recent News"))


            if (news.has("title")) {
                val note_content = news.getString("title")
                note_holder.addView(
                    prinText(
                        note_content,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        14,
                        Color.parseColor("#212121"),
                        Typeface.BOLD,
                        intArrayOf(20, 13, 20, 7)
                    )
                )
            }

            if (news.has("quote")) {
                val note_content = news.getString("quote")
                note_holder.addView(
                    prinText(
                        note_content,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        13,
                        Color.parseColor("#666666"),
                        Typeface.NORMAL,
                        intArrayOf(20, 0, 20, 7)
                    )
                )
            }

            note_holder.addView(
                prinText(
                    "Fantasy Impact",
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    13,
                    Color.parseColor("#666666"),
                    Typeface.BOLD,
                    intArrayOf(20, 0, 20, 7)
                )
            )

            if (news.has("content")) {
                val note_content = news.getString("content")
                note_holder.addView(
                    prinText(
                        note_content,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        13,
                        Color.parseColor("#666666"),
                        Typeface.NORMAL,
                        intArrayOf(20, 0, 20, 7)
                    )
                )
            }

            val expert_info = LinearLayout(activity)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins((20 * screenDensity).toInt(), (8 * screenDensity).toInt(), (20 * screenDensity).toInt(), (20 * screenDensity).toInt())
            expert_info.layoutParams = params
            expert_info.orientation = LinearLayout.HORIZONTAL

            val expert_name = prinText(
                "",
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                11,
                Color.parseColor("#666666"),
                Typeface.NORMAL,
                intArrayOf(0, 0, 0, 0)
            )
            // The author takes the place the expert name has in printNotes, stretched by the same
            // weight below.
            if (news.has("author")) {
                expert_name.text = news.getString("author")
            }
            var params2 = expert_name.layoutParams as LinearLayout.LayoutParams
            params2.weight = 1f
            expert_name.layoutParams = params2

            val note_timestamp = prinText(
                "",
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                11,
                Color.parseColor("#666666"),
                Typeface.NORMAL,
                intArrayOf(0, 0, 0, 0)
            )
            if (news.has("published_timestamp")) {
                // Seconds are converted to milliseconds as in printNotes before Helpers.getTimeAgo
                // formats them.
                val published_date = Date(1000 * news.getInt("published_timestamp").toLong())
                note_timestamp.text = Helpers.getTimeAgo(published_date)
            }

            expert_info.addView(expert_name)
            expert_info.addView(note_timestamp)
            note_holder.addView(expert_info)
            view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.addView(note_holder)
        } catch (e: JSONException) {

        }

    }

    /**
     * tf - typeface (bold or normal)
     */
    fun prinText(
        text: String,
        width: Int,
        height: Int,
        text_size: Int,
        text_color: Int,
        tf: Int,
        margin_lr_tb: IntArray
    ): TextView {
        val textView = TextView(activity)
        // Width and height are used as given, either as pixels or as the MATCH_PARENT and
        // WRAP_CONTENT constants. Each margin is multiplied by screenDensity and truncated, so 7
        // dp at density 1.5 gives 10 px.
        val params = LinearLayout.LayoutParams(width, height)
        params.setMargins(
            (margin_lr_tb[0] * screenDensity).toInt(),
            (margin_lr_tb[1] * screenDensity).toInt(),
            (margin_lr_tb[2] * screenDensity).toInt(),
            (margin_lr_tb[3] * screenDensity).toInt()
        )
        textView.layoutParams = params
        // A null family keeps the default font and applies only the style, such as Typeface.BOLD.
        textView.setTypeface(null, tf)
        // TextView.setTextSize(float) reads the value as sp, so text follows the user's font
        // scale.
        textView.textSize = text_size.toFloat()
        textView.setTextColor(text_color)
        textView.text = text

        return textView
    }

    /**
     * Returns an unattached container with the section background, 5 dp of bottom padding and a 3
     * dp gap below it. Callers fill it, then add it to player_section_holder.
     */
    fun getSectionHolder(oriention: Int): LinearLayout {
        val holder = LinearLayout(activity)

        holder.orientation = oriention
        holder.setPadding(0, 0, 0, (5 * screenDensity).toInt())
        holder.setBackgroundResource(R.drawable.player_card_section_bg)
        val holder_params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        holder_params.setMargins(0, 0, 0, (3 * screenDensity).toInt())
        holder.layoutParams = holder_params

        return holder
    }

    /**
     * Builds a 35 dp tall row with the title 20 dp from the left and centred vertically, plus a 1
     * dp light grey line that ALIGN_PARENT_BOTTOM pins to the row's bottom edge.
     */
    fun printHeader(header: String): RelativeLayout {
        val week_rv_r1 = RelativeLayout(activity)
        week_rv_r1.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (35 * screenDensity).toInt()
        )
        val pcs_title_tv = TextView(activity)
        pcs_title_tv.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        val pcs_title_tv_params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        pcs_title_tv_params.setMargins((20 * screenDensity).toInt(), 0, 0, 0)
        pcs_title_tv.layoutParams = pcs_title_tv_params
        pcs_title_tv.textSize = 14f
        pcs_title_tv.setTypeface(null, Typeface.BOLD)
        pcs_title_tv.setTextColor(Color.parseColor("#000000"))
        pcs_title_tv.text = header
        week_rv_r1.addView(pcs_title_tv)

        val pcs_title_tv_bt = RelativeLayout(activity)
        val pcs_title_tv_bt_params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (1 * screenDensity).toInt()
        )
        pcs_title_tv_bt_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pcs_title_tv_bt.layoutParams = pcs_title_tv_bt_params
        pcs_title_tv_bt.setBackgroundColor(Color.parseColor("#efefef"))

        week_rv_r1.addView(pcs_title_tv_bt)


        return week_rv_r1
    }


    /**
     * Acts as a reload hook when a pager shows this page. The card is rebuilt only if the holder
     * has no sections and no loading dialog is up. The dialog check stops a second request while
     * one is running, and once any section exists nothing happens.
     */
    override fun setMenuVisibility(visible: Boolean) {
        // the view may not exist yet when the pager changes visibility
        if (visible && view != null) {
            if (view!!.findViewById<LinearLayout>(R.id.player_section_holder) != null) {
                val player_section_holder_count =
                    view!!.findViewById<LinearLayout>(R.id.player_section_holder)!!.childCount
                // After a failed request the holder is empty and the dialog is closed, so the next
                // time the page becomes visible the request runs again.
                if (player_section_holder_count < 1 && !(this::pDialog.isInitialized && pDialog.isShowing)) {
                    createPlaycardView(player_id)
                }
            }

        }
        // The superclass is called after the reload check, whatever the result of that check.
        super.setMenuVisibility(visible)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept in the context field; the rest of the class builds views from activity.
        this.context = context
    }
}
