/*
 * Shows one player news item fetched by its id and, using the injected league data, where that
 * player sits in each of the user's leagues. onCreate or onNewIntent reads the news id from the
 * intent extras and calls downloadNews. The network callback then fills the header views, builds a
 * row of league logos for leagues where the player is on the user's team, and adds one roster row
 * per league through printLeague. printLeague calls printTeamLogo for the row's logo. The
 * rosterRows list carries state between downloads, and startedFromPush decides where back
 * navigation goes.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.utils.Helpers as GamedayHelpers
import com.evdenor.myplaybook.customobjects.LeagueTeam
import com.evdenor.myplaybook.customobjects.NewsItem
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.databinding.ActivityNewsNewBinding
import com.evdenor.myplaybook.ui.CircleTransform
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class NewsActivity : Hilt_NewsActivity() {
    /**
     * Set in onCreate and cleared in onDestroy; the download callbacks reach views through safe
     * calls, so those updates are skipped once it is null.
     */
    var binding: ActivityNewsNewBinding? = null

    /**
     * Hilt fills this during super.onCreate; its leagues list drives both the owner logo row and
     * the roster section.
     */
    @Inject
    lateinit var teamData: TeamData
    var ctx: Context? = null
    /**
     * Assigned by initViews, so initViews must run after binding is inflated and before anything
     * touches the scroll view.
     */
    lateinit var scrollview: ScrollView
    var progressDialog: SimpleArcDialog? = null
    /**
     * Extra key for the news item id, read in onCreate and onNewIntent.
     */
    val NEWS_ID = "news_id"
    /**
     * Extra key read from incoming intents and also written into the intent that onBackPressed
     * sends to LaunchActivity.
     */
    var FROM_PUSH = "from_push"
    /**
     * Stays null until an intent with extras arrives; only the value true changes back navigation.
     */
    var startedFromPush: Boolean? = null
    /**
     * Holds only the rows printLeague added, so a later download can remove exactly those from
     * rosterHolderLL and leave its other children in place.
     */
    private val rosterRows: ArrayList<View> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating first is required because initViews reads binding.
        binding = ActivityNewsNewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initViews()

        // Content stays hidden until one of the download callbacks makes it visible.
        scrollview?.setVisibility(View.INVISIBLE)
        ctx = this
        title = "Player News"
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        // Zero insets let the toolbar content start at the very edge instead of after the default
        // start inset.
        toolbar.setContentInsetsAbsolute(0, 0)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Download data from the server
        val intent: Intent? = getIntent()
        val extras: Bundle? = intent!!.extras
        // Without a news_id extra no download starts; a missing FROM_PUSH key leaves
        // startedFromPush false.
        if (extras != null) {
            if (extras.getString(NEWS_ID) != null) {
                downloadNews(extras.getString(NEWS_ID))
            }
            startedFromPush = extras.getBoolean(FROM_PUSH, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(binding != null) {
            binding = null
        }
        // Dismisses any loading dialog still showing when the activity goes away.
        progressDialog?.dismiss()
    }

    /**
     * init views to be used in this activity
     */
    fun initViews() {
        binding?.let {
            scrollview = it.scrollview
        }
    }

    /**
     * Downloads news item from the given id
     * @param news_id - the id of the news item, not the player ID
     */
    fun downloadNews(news_id: String?) {

        // Each call replaces progressDialog, so only the latest dialog is dismissed by the
        // callbacks and onDestroy.
        progressDialog = Helpers.showLoadingIndidcator(this, "Downloading")
        // The id is concatenated into the query as given. Both callbacks post their work with
        // runOnUiThread because they change views.
        val request = FPNetwork(
            FPNetwork.PartnersServer,
            "api/v1/news.php?news_id=" + news_id + "&api_key=YOUR_API_KEY",
            object : FPNetwork.NetworkCallbackInterface {
                // On failure the content is shown without filling any fields, and the loading
                // dialog is closed.
                override fun onDownloadFailed(result: String) {
                    runOnUiThread(Runnable {
                        scrollview.setVisibility(View.VISIBLE)
                        progressDialog?.dismiss()
                    })
                }

                override fun onDownloadFinished(result: JSONObject) {
                    runOnUiThread(Runnable {
                        if (result != null) {
                            try {
                                // Only the first entry of the "news" array is used; a missing key
                                // or an empty array throws JSONException, which the catch below
                                // logs.
                                val newsItemJSONObject =
                                    result.getJSONArray("news").getJSONObject(0)
                                val newsItem = NewsItem(newsItemJSONObject)

                                val quote = newsItem.quote
                                val source = newsItem.source

                                binding?.run {
                                    newsTitle.text = newsItem.title
                                    newsBody.text = quote
                                    // The quote doubles as the accessibility description of the
                                    // body text.
                                    newsBody.setContentDescription(quote)
                                    fantasyImpactTv.text = newsItem.content
                                    positionTag.text = newsItem.player_positions
                                    authorNameTv.text = newsItem.author
                                    timeAgoTv.text = Helpers.getTimeAgo(newsItem.published)
                                    playerPositionTv.text =
                                        newsItem.player_positions + " - " + newsItem.player_team
                                    playerIv.setContentDescription(newsItem.player_name)
                                }

                                // A null image URL skips the player image entirely; an empty one
                                // falls back to the placeholder below.
                                newsItem.player_image_url?.let { player_image_url ->

                                    // load player image
                                    var imageUrl = player_image_url
                                    if (imageUrl == "") {
                                        imageUrl =
                                            "http://images.evdenor.com/images/photo_missing_square.jpg"
                                    }
                                    binding?.playerIv?.let { playerIv ->
                                        Picasso.get()
                                            .load(imageUrl.replace("http://", "https://"))
                                            .into(playerIv)
                                    }
                                }



                                // load news author image
                                val author_img_url: String =
                                    newsItem.author_img_url
                                // The author image falls back to the placeholder when the URL is
                                // empty and, unlike the player image, keeps its scheme as given.
                                var auth_img = "http://images.evdenor.com/images/photo_missing_square.jpg"
                                if(author_img_url.isNotEmpty()) {
                                 auth_img = author_img_url
                                }

                                binding?.authorImageView?.let { authorImageView ->
                                    Picasso.get()
                                        .load(auth_img)
                                        .transform(CircleTransform())
                                        .into(authorImageView)
                                }

                                // The check below only asks whether a position is a key here; the
                                // drawable itself comes from position_drawable_hash_map, which has
                                // the same keys.
                                val position_color_hash_map: HashMap<String, String> = HashMap()
                                position_color_hash_map["QB"] = "#75a374"
                                position_color_hash_map["RB"] = "#5882fa"
                                position_color_hash_map["WR"] = "#f4c32d"
                                position_color_hash_map["TE"] = "#de926d"
                                position_color_hash_map["FLX"] = "#C08CEB"
                                position_color_hash_map["K"] = "#8d8d8d"
                                position_color_hash_map["BN"] = "#8d8d8d"
                                position_color_hash_map["DST"] = "#8d8d8d"

                                val position_drawable_hash_map: HashMap<String, Int> = HashMap()
                                position_drawable_hash_map["QB"] = R.drawable.rounded_qb_position_tag
                                position_drawable_hash_map["RB"] = R.drawable.rounded_rb_position_tag
                                position_drawable_hash_map["WR"] = R.drawable.rounded_wr_position_tag
                                position_drawable_hash_map["TE"] = R.drawable.rounded_te_position_tag
                                position_drawable_hash_map["FLX"] = R.drawable.rounded_flx_position_tag
                                position_drawable_hash_map["K"] = R.drawable.rounded_default_position_tag
                                position_drawable_hash_map["BN"] =
                                    R.drawable.rounded_default_position_tag
                                position_drawable_hash_map["DST"] =
                                    R.drawable.rounded_default_position_tag

                                // Example: "qb" is uppercased to "QB" and gets
                                // rounded_qb_position_tag; "LB" or a combined value like "RB/WR"
                                // is not a key and keeps the default tag.
                                var drawable_id: Int? =
                                    R.drawable.rounded_default_position_tag

                                if (position_color_hash_map.containsKey(newsItem.player_positions.uppercase(Locale.getDefault()))) {
                                    drawable_id =
                                        position_drawable_hash_map[newsItem.player_positions.uppercase(Locale.getDefault())]
                                }

                                // The map lookup returns Int?, hence the let; since both maps
                                // share keys, a matched position always finds a drawable.
                                drawable_id?.let { drawableId ->
                                    binding?.positionTag?.let { positionTag ->
                                        positionTag.setBackgroundResource(drawableId)
                                    }
                                }

                                // A missing or non-numeric player_id matches no league.
                                var player_id_int: Int? = newsItem.player_id?.toIntOrNull()

                            
                                // Clears logos from a previous download so repeated loads do not
                                // stack them.
                                binding?.ownerHolderLL?.removeAllViews()

                                // Play with owner views
                                var leagues_for_this_player: ArrayList<UserLeague> = ArrayList()
                                // Both the owner logo row and the roster section read this list.
                                var leagues: ArrayList<UserLeague> = teamData.leagues;
                                var counter = 0;

                                // 1.) figure out which league has this player
                                for (league in leagues) {

                                    // A null id matches nothing, so leagues_for_this_player stays
                                    // empty and no owner logos are added.
                                    if (player_id_int != null && league.myTeamPlayers.contains(player_id_int)) {
                                        leagues_for_this_player.add(league)
                                    }
                                }

                                // 2.) load player data into views
                                for (league in leagues_for_this_player) {

                                    // Build out carousel of leagues
                                    counter++
                                    if (counter == 4 && leagues_for_this_player.size > 4) {
                                        // Reached only when there are more than four matching
                                        // leagues: three logos are shown, then this chip counts
                                        // the rest; six leagues give three logos and "+3". With
                                        // exactly four leagues all four logos are shown.
                                        val more_leagues_view = TextView(this@NewsActivity)
                                        more_leagues_view.setTextSize(10F)
                                        more_leagues_view.setGravity(Gravity.CENTER)
                                        more_leagues_view.setBackgroundResource(R.drawable.feed_plus_bg)
                                        more_leagues_view.setTextColor(
                                            GamedayHelpers.getColor(
                                                R.color.gray737373
                                            )
                                        )
                                        more_leagues_view.setText("+" + (leagues_for_this_player.size - 4))
                                        more_leagues_view.setPadding(
                                            DPIToPixels(3),
                                            0,
                                            DPIToPixels(3),
                                            0
                                        )
                                        val more_league_view_LP =
                                            LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                        more_league_view_LP.setMargins(
                                            DPIToPixels(2),
                                            0,
                                            0,
                                            0
                                        )
                                        more_leagues_view.setLayoutParams(more_league_view_LP)
                                        binding?.ownerHolderLL?.addView(more_leagues_view)

                                        // Stops the loop so no logo follows the overflow chip.
                                        break
                                    }

                                    var league_logo = ImageView(this@NewsActivity)

                                    // Logos are 18dp squares; the first gets a 4dp left margin and
                                    // later ones 2dp.
                                    val league_logo_size: Int = DPIToPixels(18)
                                    val logo_LP = LinearLayout.LayoutParams(
                                        league_logo_size, league_logo_size
                                    )
                                    logo_LP.setMargins(
                                        DPIToPixels(if (counter == 1) 4 else 2), 0, 0, 0
                                    )
                                    league_logo.setLayoutParams(logo_LP)
                                    // Leagues with no logo URL, or whose lowercased host contains
                                    // the checked substring, show the default circle logo instead.
                                    if (league.logoUrl.isNullOrEmpty() || unwrap(league.host)
                                            .lowercase(Locale.getDefault()).contains("espn")
                                    ) {
                                        Picasso.get()
                                            .load(R.drawable.default_nfl_logo)
                                            .transform(CircleTransform())
                                            .into(league_logo)
                                    } else {
                                        Picasso.get().load(league.logoUrl)
                                            .transform(CircleTransform())
                                            .into(league_logo)
                                    }
                                    binding?.ownerHolderLL?.addView(league_logo)

                                }

                                //** PRINT ROSTER SECTION
                                rosterRows.forEach { binding?.rosterHolderLL?.removeView(it) }
                                // Removes the previous download's roster rows before adding new
                                // ones.
                                rosterRows.clear()
                                // Every league gets a row, whether or not it holds the player; the
                                // section is only made visible when there is at least one league.
                                if (leagues.size > 0) {
                                    binding?.rosterHolderLL?.setVisibility(View.VISIBLE)
                                    for (league in leagues) {
                                        printLeague(league, newsItem)
                                    }

                                }
                            } catch (je: JSONException) {
                                // Parse errors are only logged; the lines after the catch still
                                // reveal the content and dismiss the dialog.
                                Logger.getLogger().severe(je.localizedMessage)
                            }
                        }
                        // Runs after both a successful fill and a caught JSON error.
                        scrollview.setVisibility(View.VISIBLE)
                        if (progressDialog != null) {
                            progressDialog!!.dismiss()
                        }
                    })
                }
            })
        request.download()
    }

    /**
     * Lets a new intent for an already running instance load a different item and update the push
     * flag.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras: Bundle? = intent!!.extras
        if (extras != null) {
            // Each extra key is checked, so an intent with both keys both reloads the news and
            // updates startedFromPush.
            for (key in extras.keySet()) {
                if (key.equals(NEWS_ID) && extras.getString(NEWS_ID) != null) {
                    downloadNews(extras.getString(NEWS_ID))
                }
                if (key.equals(FROM_PUSH)) {
                    startedFromPush = extras.getBoolean(FROM_PUSH, false)
                }
            }
        }
    }
    /**
     * add Row to the league layout
     * @param league,
     * @param news
     */
    fun printLeague(league: UserLeague, news: NewsItem) {
        // Builds one roster row: a 42dp logo, then a column with the league name and a status
        // line. The row is attached to rosterHolderLL first and recorded in rosterRows so the next
        // download can remove it.
        val mainLayout = LinearLayout(this)
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayout.gravity = Gravity.CENTER_VERTICAL
        val mainLP = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mainLP.setMargins(0, DPIToPixels(9), 0, DPIToPixels(9))
        mainLayout.layoutParams = mainLP
        binding?.rosterHolderLL?.addView(mainLayout)
        rosterRows.add(mainLayout)

        // 1.) logo
        val logoImv = ImageView(this)
        // This placeholder stays unless the player is found on a team, in which case printTeamLogo
        // replaces it.
        logoImv.setImageResource(R.drawable.add_team_logo)
        val logoLP: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(DPIToPixels(42), DPIToPixels(42))
        logoImv.layoutParams = logoLP
        mainLayout.addView(logoImv)

        // 2.) info container
        val infoLayout = LinearLayout(this)
        infoLayout.orientation = LinearLayout.VERTICAL
        infoLayout.gravity = Gravity.LEFT
        // Zero width with weight 1 makes the info column take all width left after the logo and
        // margins.
        val infoLP = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        infoLP.weight = 1.0f
        infoLP.setMargins(DPIToPixels(9), 0, DPIToPixels(15), 0)
        infoLayout.layoutParams = infoLP
        mainLayout.addView(infoLayout)

        //** info container Section
        //*1.1) league name
        val league_name_TV = TextView(this)
        league_name_TV.setTextColor(GamedayHelpers.getColor(R.color.black))
        league_name_TV.setGravity(Gravity.START)
        league_name_TV.setTextSize(15f)
        league_name_TV.setText(league.leagueName)
        league_name_TV.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        infoLayout.addView(league_name_TV)

        //*1.2) player status
        val statusContainer = LinearLayout(this)
        statusContainer.orientation = LinearLayout.HORIZONTAL
        statusContainer.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        statusContainer.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        infoLayout.addView(statusContainer)


        val playerStatusBadgeTV = TextView(this)
        playerStatusBadgeTV.setTextColor(GamedayHelpers.getColor(R.color.off_black))
        playerStatusBadgeTV.setGravity(Gravity.START)
        playerStatusBadgeTV.setTextSize(13f)
        playerStatusBadgeTV.setTypeface(null, Typeface.BOLD)
        playerStatusBadgeTV.setPadding(DPIToPixels(5), 0, DPIToPixels(5), 0)

        val statusText = TextView(this)
        statusText.setTextColor(GamedayHelpers.getColor(R.color.gray737373))
        statusText.setGravity(Gravity.START)
        statusText.setTextSize(15f)

        //checks status in a league (available, taken, my team, opponent)
        news.player_id?.let { player_id ->
            // get player_id
            val player_id_int = player_id.toIntOrNull()
            if (player_id_int != null) {
                var status_background_drawable = GradientDrawable()
                status_background_drawable.setCornerRadius(
                    DPIToPixels(3).toFloat()
                )

                var logoTeam: LeagueTeam? = null
                if (league.myTeam != null && league.myTeam!!.players.contains(player_id_int)) { // PLAYER ON YOUR TEAM
                    status_background_drawable.setColor(
                        Color.parseColor("#E3F2FF")
                    )
                    playerStatusBadgeTV.setText("My Team")
                    statusText.setText(unwrap(league.myTeam!!.name, ""))
                    logoTeam = league.myTeam
                } else if (league.opponentTeam != null && league.opponentTeam!!.players.contains(
                        player_id_int
                    )
                ) { // PLAYER ON AN OPPONENT TEAM
                    status_background_drawable.setColor(
                        Color.parseColor("#F8D8D4")
                    )
                    playerStatusBadgeTV.setText("Opponent")
                    statusText.setText(unwrap(league.opponentTeam!!.name, ""))
                    logoTeam = league.opponentTeam
                } else if (league.otherTeams.any { it.players.contains(player_id_int)}) { // PLAYER ON ANOTHER TEAM
                    status_background_drawable.setColor(
                        Color.parseColor("#F2F2F2")
                    )
                    playerStatusBadgeTV.setText("Taken")
                    // first cannot throw here because the any check just above matched the same
                    // condition.
                    val otherTeam =
                        league.otherTeams.first { it.players.contains(player_id_int) }
                    statusText.setText(unwrap(otherTeam.name, ""))

                    logoTeam = otherTeam
                } else {
                    status_background_drawable.setColor(
                        Color.parseColor("#D8F9D7")
                    )
                    playerStatusBadgeTV.setText("Available")
                    // An available player has no owning team, so the text stays empty and the logo
                    // is not changed.
                    statusText.setText("")
                }
                // The same rounded drawable carries the 3dp corners and the colour chosen above.
                playerStatusBadgeTV.setBackground(status_background_drawable)

                if (logoTeam != null) {
                    // attach logo
                    printTeamLogo(logoTeam, league, logoImv)
                }

            }

        }

        // The badge wraps its text, while statusText below takes the remaining width through
        // weight 1.
        playerStatusBadgeTV.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        statusContainer.addView(playerStatusBadgeTV)

        val status_text_LP = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        status_text_LP.weight = 1.0f
        status_text_LP.setMargins(DPIToPixels(4), 0, 0, 0)
        statusText.setLayoutParams(status_text_LP)
        statusContainer.addView(statusText)
    }

    /**
     * shows the team logo for the given league and print it in the image view which is provided
     * @param team  - the team instance which has the logo url
     * @param imageView - the imageView we want to print the logo in
     */
    fun printTeamLogo(
        team: LeagueTeam, league: UserLeague, imageView: ImageView
    ) {
        // Uses the team's logo unless it is empty or the lowercased league host contains the
        // checked substring; then default_logo is used, which differs from the default_nfl_logo
        // used for the owner row.
        if (unwrap(team.logo, "").isNotEmpty() && !unwrap(league.host, "").lowercase()
                .contains("espn")
        ) {
            Picasso.get().load(unwrap(team.logo, "")).transform(CircleTransform()).into(imageView)
        } else {
            Picasso.get().load(R.drawable.default_logo).transform(CircleTransform())
                .into(imageView)
        }
    }

    /**
     * Tries to get the string value from the given object
     * @param mainObject - the JSONOBject to get a string value from
     * @param key - the key for the associated value
     * @return - a string value or empty String
     */
    fun getString(mainObject: JSONObject, key: String): String {

        // A missing key or a value that cannot be read as a string is logged and yields an empty
        // string rather than an exception.
        try {
            return mainObject.getString(key)
        } catch (e: JSONException) {
            Logger.getLogger().severe(e.localizedMessage)
        }
        return ""
    }

    override fun onBackPressed() {
        // After a push launch, back starts LaunchActivity with the push flag instead of performing
        // the normal back action.
        if (startedFromPush == true) {
            val intent = Intent(this, LaunchActivity::class.java)
            intent.putExtra(FROM_PUSH, true)
            // NEW_TASK with REORDER_TO_FRONT brings an existing LaunchActivity forward rather than
            // stacking a new one when it is already in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through onBackPressed so that push launches get the same
        // redirect.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
