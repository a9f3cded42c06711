/*
 * Shows an article in a fragment under a toolbar and opens player cards from the playercards
 * library over it. onCreate reads the launching intent's extras, adds an integer "currentPostID"
 * parsed from "post_id" to that same bundle, and hands it to an ArticleWebFragment placed in a
 * container with a fixed id. The share menu item delegates to that fragment, so onCreate must have
 * run first. displayPlayerCard builds the card's config from the injected TeamData, adding scoring
 * and per-league roster ownership unless the current league is a dummy.
 */
package com.evdenor.myplaybook.Feed

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.LaunchActivity
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardConfig
import com.evdenor.playercards.objects.FPPlayerCardInterface
import com.evdenor.playercards.objects.FPPlayerCardOptionsScoring
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnership
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnershipLeague
import com.evdenor.playercards.objects.FPSite
import com.evdenor.playercards.objects.FPSport
import com.evdenor.playercards.objects.unwrap

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ArticleWebActivity : Hilt_ArticleWebActivity(), FPPlayerCardInterface {

    val TAG = "ArticleWebActivity"
    var frameLayout: FrameLayout? = null
    /**
     * Assigned in onCreate and read by onOptionsItemSelected; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newFragment: ArticleWebFragment

    var toolbar: Toolbar? = null
    /**
     * Set from the "from_push" extra, false when absent; it picks which branch onBackPressed
     * takes.
     */
    var startedFromPush = false

    /**
     * Filled by Hilt and read only by the player card methods.
     */
    @Inject
    lateinit var teamData: TeamData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_web)
        frameLayout = findViewById(R.id.frameLayout) as FrameLayout?
        frameLayout?.id = CONTENT_VIEW_ID
        toolbar = findViewById(R.id.toolbar) as Toolbar?
        val bundle = intent.extras
        bundle?.let {
            startedFromPush = bundle.getBoolean("from_push", false)
        }
        initToolbar()
        newFragment = ArticleWebFragment()
        // The extras and "post_id" must be present and numeric: null extras throw on the !!, and a
        // missing key yields "", which parseInt rejects with NumberFormatException. For example
        // "123" becomes currentPostID 123.
        val postId = bundle!!.getString("post_id", "")!!
        bundle.putInt("currentPostID", Integer.parseInt(postId))
        // The fragment receives the whole bundle, including "from_push" and "post_id".
        newFragment.arguments = bundle
        addFragment(CONTENT_VIEW_ID, newFragment, "ArticleWeb")
    }

    protected fun addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
        // Not added to the back stack, so a back press never pops the article itself.
        supportFragmentManager.beginTransaction().add(containerViewId, fragment, fragmentTag)
            .disallowAddToBackStack().commit()
    }

    fun initToolbar() {
        val drawable = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_arrow_back_white,
            theme
        )
        // Assumes the layout contains R.id.toolbar, or the !! throws.
        toolbar!!.setNavigationIcon(drawable)
        setSupportActionBar(toolbar)
        toolbar!!.setContentInsetStartWithNavigation(0)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The arrow goes through onBackPressed so that push launches are also handled here.
        toolbar!!.setNavigationOnClickListener { this.onBackPressed() }
    }

    override fun onBackPressed() {
        if (startedFromPush) {
            val intent = Intent(this, LaunchActivity::class.java)
            intent.putExtra("from_push", true)
            // REORDER_TO_FRONT brings an existing LaunchActivity forward instead of stacking a new
            // one; this activity is not finished in this branch.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.nav_share) {
            newFragment.showShareIntent()
            return true
        }

        // Every item reports handled, whatever the superclass returns.
        super.onOptionsItemSelected(item)
        return true
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val CONTENT_VIEW_ID = 10101010
    }

    fun displayFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Replacing with back stack lets back restore the previous content; a null fragment throws
        // on the !!.
        transaction.replace(CONTENT_VIEW_ID, fragment!!).addToBackStack(null)
        transaction.commit()
    }

    fun displayPlayerCard(playerId: String) {
        val fragment = FPPlayerCardFragment()
        fragment.callingActivity = this

        if (!teamData.current_league.isDummyLeague) {
            // ppr_status 0 maps to standard and 1 to ppr; any other value, such as 2, maps to
            // half.
            val scoringMode = when {
                teamData.current_league.ppr_status == 0 -> {
                    FPPlayerCardOptionsScoring.standard
                }
                teamData.current_league.ppr_status == 1 -> {
                    FPPlayerCardOptionsScoring.ppr
                }
                else -> {
                    FPPlayerCardOptionsScoring.half
                }
            }
            val availabilityTeam = findAvailabilityTeam(playerId)
            val leagues = ArrayList<FPPlayerCardRosterOwnershipLeague>()
            // A non-numeric id leaves leagues empty, so the card gets no ownership rows.
            val fpId = playerId.toIntOrNull()
            if (fpId != null) {
                for (league in teamData.leagues) {
                    val leagueTeam = league.getOwnerForPlayer(fpId)
                    // A league where nobody owns the player gets an "available" row with no team
                    // name or logo.
                    if (leagueTeam == null) {
                        leagues.add(
                            FPPlayerCardRosterOwnershipLeague(
                                null, league.getLeagueName(), null,
                                FPPlayerCardRosterOwnershipLeague.available
                            )
                        )
                    } else {
                        leagues.add(
                            FPPlayerCardRosterOwnershipLeague(
                                leagueTeam.name,
                                league.getLeagueName(),
                                if (leagueTeam.logo.unwrap("").isNullOrEmpty() || league.host.unwrap("").lowercase().contains("espn")) null else leagueTeam.logo.unwrap(""),
                                league.getLeagueString(leagueTeam)
                            )
                        )
                    }
                }
            }
            fragment.setConfig(
                FPPlayerCardConfig.initMPBCard(
                    FPSport.nfl, playerId, Helpers.getWeek(this),Helpers.getSeason(this).toInt(), scoringMode,
                    this, ArrayList(), teamData.current_league.pf_key,
                    FPSite.yahoo, availabilityTeam, arrayOf(), FPPlayerCardRosterOwnership(leagues)
                )
            )
        } else {
            // Dummy leagues get standard scoring, an empty key and availability, and no ownership
            // argument.
            fragment.setConfig(
                FPPlayerCardConfig.initMPBCard(
                    FPSport.nfl, playerId, Helpers.getWeek(this), Helpers.getSeason(this).toInt(), FPPlayerCardOptionsScoring.standard,
                    this, ArrayList(), "",
                    FPSite.yahoo, "", arrayOf()
                )
            )
        }

        fragment.show(supportFragmentManager, "")
    }

    // Name of the team in the current league that rosters the player, otherwise "Waivers"
    private fun findAvailabilityTeam(playerID: String): String {
        var teamName: String = "Waivers"
        var currentLeague = teamData.current_league
        // Only checked for a real league that has drafted; otherwise the result stays "Waivers". A
        // later matching team overwrites an earlier one, and my team is checked last, so it wins.
        if (!currentLeague.isDummyLeague && teamData.leagueHasDrafted()) {
            for (team in currentLeague.otherTeams) {
                if (team.players.contains(Integer.parseInt(playerID))) {
                    teamName = team.name
                }
            }
            if (currentLeague.myTeam.players.contains(Integer.parseInt(playerID))) {
                teamName = currentLeague.myTeam.name
            }
        }

        return teamName
    }

    override fun launchSharedFragment(fragment: Fragment) {
        // Fragments that are not dialogs are ignored.
        if (fragment is DialogFragment) {
            fragment.show(supportFragmentManager, "")
        }
    }

    override fun animatingCardIn() {
        // Noop
    }

    override fun cardClosed() {
        // Noop
    }

    /**
     * The waiver, compare and trade callbacks do nothing on this screen.
     */
    override fun addToWaiver(playerId: String) {
    }

    override fun addToCompare(playerId: String) {
    }

    override fun addToTrade(playerId: String) {
    }

    override fun importTeam() {
        // Noop
    }

    /**
     * Always reports the player as not followed.
     */
    override fun isPlayerFollowed(playerId: String, sportType: String): Boolean {
        return false
    }

    /**
     * Always returns null, whatever the follow request.
     */
    override fun followPlayer(follow: Boolean, playerId: String, sportType: String): Boolean? {
        return null
    }

    override fun comparePlayers(firstId: String, secondId: String) {
        // Noop
    }
}
