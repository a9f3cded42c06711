/*
 * Runs the app's main screen. It keeps one content container, filled either by the five
 * bottom-navigation tab fragments or by detail screens pushed over them, and it also manages the
 * side drawer with the account and league list, a draggable YouTube panel, interstitial ads and
 * the player-card callbacks. League, tier and player state live in the TeamData singleton and the
 * "MyPreferences" file, so most methods read those rather than local fields. Tab screens go onto
 * the back stack under their class name and detail screens go on unnamed. A back-stack listener
 * and the enable/disable back-button pair use that split to restore the bottom bar and the drawer
 * icon.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.ButterKnife

import com.comscore.analytics.comScore
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_help.FPHelp
import com.evdenor.loginregistration.fragments.LoginRegisterActivity
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.myplaybook.Feed.FeedFragment
import com.evdenor.myplaybook.More.MorePagerFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFinalFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerFirstFragment
import com.evdenor.myplaybook.TradeAnalyzer.TradeAnalyzerPlayerSelectionFragment
import com.evdenor.myplaybook.WSIS.WSISFinalFragment
import com.evdenor.myplaybook.WSIS.WSISPlayerSelectionFragment
import com.evdenor.myplaybook.analytics.MPBEvents
import com.evdenor.myplaybook.customobjects.LeagueTeam
import com.evdenor.myplaybook.customobjects.NewsItem
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.databinding.ActivityMainNewBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.di.DaggerNetworkComponent
import com.evdenor.myplaybook.di.NetworkComponent
import com.evdenor.myplaybook.di.NetworkModule
import com.evdenor.myplaybook.draggablePanel.DraggableListener
import com.evdenor.myplaybook.draggablePanel.DraggableView
import com.evdenor.myplaybook.home.EmptyHomeFragment
import com.evdenor.myplaybook.home.HomeFragment
import com.evdenor.myplaybook.home.VideoFeedEntry
import com.evdenor.myplaybook.lineup.LeaguePagerFragment
import com.evdenor.myplaybook.lineup.LineupPagerFragment
import com.evdenor.myplaybook.players.PlayersPagerFragment
import com.evdenor.myplaybook.sleeper.SleeperLandingFragment
import com.evdenor.myplaybook.teamimport.ImportTeam
import com.evdenor.myplaybook.ui.BadgeDrawerArrowDrawable
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import com.evdenor.myplaybook.utils.LoginUpgradeHelper
import com.evdenor.myplaybook.waiver.assistant.DropWaiverAssistantFragment
import com.evdenor.myplaybookmlb.teamimport.ImportTeamWebSteps
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardComparePlayer
import com.evdenor.playercards.objects.FPPlayerCardConfig
import com.evdenor.playercards.objects.FPPlayerCardInterface
import com.evdenor.playercards.objects.FPPlayerCardOptionsScoring
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnership
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnershipLeague
import com.evdenor.playercards.objects.FPSite
import com.evdenor.playercards.objects.FPSport
import com.evdenor.pushnotifications.objects.FPPushNotificationMessagingService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.utils.YouTubePlayerTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random

import javax.inject.Inject

import org.json.JSONObject

open class NewMainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, FeedFragment.FragmentLoadListener, FPPlayerCardInterface {

    var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    var activeFragment: Fragment? = null
    var activityLoaded = false
    lateinit var addLeague: ImageView
    var autoPilotLeague: UserLeague? = null
    /**
     * Drawer-arrow drawable that shows "!" over the toggle while TeamData reports a league error.
     * It is created in onCreate from the action bar's themed context, so it exists only after
     * setSupportActionBar has run.
     */
    private var badgeDrawable: BadgeDrawerArrowDrawable? = null
    var binding: ActivityMainNewBinding? = null
    /**
     * Index of the tab last chosen, set by the bottom-navigation listener: 0 home, 1 lineups, 2
     * players, 3 league, 4 more.
     */
    var bottomNavIndex = 0
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var bottom_shadow: View
    lateinit var bundle: Bundle
    lateinit var ctx: Activity
    var current_lineup_change = 0
    var current_mode = 0
    lateinit var draggablePanel: DraggableView
    lateinit var drawerLayout: DrawerLayout
    var emptyHomeFragment: EmptyHomeFragment? = null
    var hide_right_bar = false
    lateinit var ic_arrow_down: ImageView
    lateinit var ic_close: ImageView
    /**
     * Read from the "from_push" extra in onCreate. When true, the first tab shown is lineups
     * instead of home, and a finished league fetch does not switch back to home.
     */
    var isFromPush = false
    var isLaunchingIntent = false
    var mAdView: AdView? = null
    /**
     * Holds a loaded interstitial only for Basic-tier users. A failed load resets it to null, so
     * showInterstitial skips showing.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * The player most recently handed out by either the inline or the full-screen view's
     * initialize callback. pauseVideo, playVideo and playListener all act on whichever one that
     * is.
     */
    var mYouTubePlayer: YouTubePlayer? = null
    lateinit var mainLayout: RelativeLayout
    var networkComponent: NetworkComponent? = null
    var newLaunchSleeperLandingShow = false
    /**
     * The single loading dialog. Each caller dismisses any previous one before showing a new one,
     * so at most one stays on screen.
     */
    var pDialog: SimpleArcDialog? = null
    /**
     * When true, the next back action titles the toolbar "Feed" and clears this flag instead of
     * restoring the team name.
     */
    var popFromFeed = false
    var preferences: SharedPreferences? = null
    lateinit var refreshLeagues: ImageView
    var searchItem: MenuItem? = null
    lateinit var search_view: MaterialSearchView

    /**
     * Filled by the Dagger network component in onCreate. It is null until then, and getPlayerNews
     * dereferences it with !!.
     */
    @Inject
    @JvmField
    var service: APIService? = null

    var set_title = false

    /**
     * This flag, showDone and showSaveExperts choose the options menu in onCreateOptionsMenu, and
     * showDone wins over the other two. onBackPressed and setAllMenuTofalse clear them, and each
     * change needs invalidateOptionsMenu to take effect.
     */
    @JvmField
    var showAutoPilotHelp = false

    @JvmField
    var showDone = false

    @JvmField
    var showSaveExperts = false

    // Set by the old waiver assistant when it offers a search for the player to add.
    @JvmField
    var showSearch = false

    lateinit var signedInSideLayout: RelativeLayout
    lateinit var signedOutSideLayout: RelativeLayout
    lateinit var sleeperLandingFragment: SleeperLandingFragment
    /**
     * Reset to false whenever a dynamic link is read. This is separate from
     * MyPlaybookApplication.sleeperLandingShown, which is the flag that actually stops onResume
     * from showing the landing again.
     */
    var sleeperLandingShown = false
    lateinit var subscriptionLevel: TextView
    lateinit var toolbar: Toolbar
    lateinit var toolbarContainer: FrameLayout
    lateinit var upgradeLayout: LinearLayout
    var user: User? = null
    lateinit var userLeaguesView: RecyclerView
    lateinit var username: TextView
    /**
     * Second at which playListener starts the next loadVideo. It is reset to 0 for each new video
     * and captured from the tracker when playback moves between the inline and full-screen
     * players, so the video resumes where it was.
     */
    var videoDurationPosition: Float = 0.0F
    lateinit var video_description: TextView
    lateinit var video_header: TextView
    lateinit var video_timestamp: TextView
    var youtubePlayer: YouTubePlayerView? = null
    var youtubePlayerFullscreen: YouTubePlayerView? = null
    /**
     * Kept so the listener added for the previous video can be removed before a new one is added.
     * Without this, each playYoutubeVideo call would stack one more listener on the same view.
     */
    private var inlineFullScreenListener: YouTubePlayerFullScreenListener? = null
    private var fullScreenPlayerListener: YouTubePlayerFullScreenListener? = null
    lateinit var youtube_button: AppCompatImageView

    /**
     * Tab fragments are built up front. Home is rebuilt each time it is selected, while the other
     * tabs reuse the stored instance and only rebuild it when it has been set to null.
     */
    var homeFragment: HomeFragment? = HomeFragment()
    var lineupPagerFragment: LineupPagerFragment? = LineupPagerFragment()
    var playersPagerFragment: PlayersPagerFragment? = PlayersPagerFragment()
    var leaguePagerFragment: LeaguePagerFragment? = LeaguePagerFragment()
    var morePagerFragment: MorePagerFragment? = MorePagerFragment()

    /**
     * Shared between playListener.onReady, goToYoutube and the full-screen switch. It is the only
     * place the id of the current video is stored.
     */
    var videoID: String = ""
    var teamData: TeamData = TeamData.getInstance()
    var tracker: YouTubePlayerTracker = YouTubePlayerTracker()
    /**
     * Every Rx request adds its subscription here, and onDestroy disposes them together so no
     * callback reaches a dead activity.
     */
    var subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // The inline and full-screen players are released with the activity, pending requests are
        // disposed, and the binding reference is cleared.
        if (youtubePlayer != null) {
            youtubePlayer?.release()
        }
        youtubePlayerFullscreen?.release()
        subscriptions.dispose()
        if (binding != null) {
            binding = null
        }
    }

    /**
     * Only onReady does anything: it loads videoID starting at videoDurationPosition. Because the
     * same listener is added to both player views, a player built for either view starts at the
     * shared position. The initialize callbacks set mYouTubePlayer before adding this listener,
     * which the !! in onReady depends on.
     */
    private val playListener: YouTubePlayerListener = object : YouTubePlayerListener {
        override fun onReady() {
            mYouTubePlayer!!.loadVideo(videoID, videoDurationPosition)
        }

        override fun onStateChange(state: PlayerConstants.PlayerState) {
        }

        override fun onPlaybackQualityChange(playbackQuality: PlayerConstants.PlaybackQuality) {
        }

        override fun onPlaybackRateChange(playbackRate: PlayerConstants.PlaybackRate) {
        }

        override fun onError(error: PlayerConstants.PlayerError) {
        }

        override fun onCurrentSecond(second: Float) {
        }

        override fun onVideoDuration(duration: Float) {
        }

        override fun onVideoLoadedFraction(loadedFraction: Float) {
        }

        override fun onVideoId(videoId: String) {
        }

        override fun onApiChange() {
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Both upgrade entry points launch through it, and
     * results go to LoginUpgradeHelper.processActivityResult.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        LoginUpgradeHelper.processActivityResult(result, this)
    }

    /**
     * Any open search is closed before the tab changes. Returning true lets the bar mark the item
     * selected, and an unknown id returns false so the selection is refused. Home, league and
     * lineups fall back to placeholder screens when the user is signed out or the current league
     * is a dummy. Home is the only tab that does not call displayToolbar, so it keeps whatever
     * toolbar state the last screen left.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        closeSearch(this)
        val instance = TeamData.getInstance()
        val user = User(applicationContext)
        when (item.itemId) {
            R.id.nav_home -> {
                bottomNavIndex = 0
                if (user.isLoggedIn && !teamData.current_league.isDummyLeague) {
                    homeFragment = HomeFragment()
                    setFragment(homeFragment!!)
                } else {
                    emptyHomeFragment = EmptyHomeFragment()
                    setFragment(emptyHomeFragment!!)
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_league -> {
                displayToolbar()
                bottomNavIndex = 3
                if (user.isLoggedIn && !instance.current_league.isDummyLeague) {
                    if (leaguePagerFragment == null) {
                        leaguePagerFragment = LeaguePagerFragment()
                    }
                    setFragment(leaguePagerFragment!!)
                } else {
                    setFragment(MyTeamLandingFragment())
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_players -> {
                displayToolbar()
                bottomNavIndex = 2
                if (playersPagerFragment == null) {
                    playersPagerFragment = PlayersPagerFragment()
                }
                setFragment(playersPagerFragment!!)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_lineups -> {
                bottomNavIndex = 1
                displayToolbar()
                if (user.isLoggedIn && !instance.current_league.isDummyLeague) {
                    if (lineupPagerFragment == null) {
                        lineupPagerFragment = LineupPagerFragment()
                    }
                    setFragment(lineupPagerFragment!!)
                } else {
                    setFragment(MyTeamLandingFragment())
                }
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_more -> {
                displayToolbar()
                bottomNavIndex = 4
                if (morePagerFragment == null) {
                    morePagerFragment = MorePagerFragment()
                }
                setFragment(morePagerFragment!!)
                displayToolbar()
                return@OnNavigationItemSelectedListener true
            }
            else -> false
        }
    }

    /**
     * The order of steps matters. The binding is inflated first and the launch intent goes through
     * the dynamic-link check. Then views are bound, the toolbar is installed, services are
     * injected and preferences are opened, in that order, before anything reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        ctx = this@NewMainActivity
        // Sends the starting intent through the same dynamic-link handling that later intents get
        // in onNewIntent.
        onNewIntent(getIntent())

        // Until the launch screen has run, this activity hands off to LaunchActivity and returns
        // early. No view field is bound on that path, and onDestroy's null-safe release of
        // youtubePlayer covers the early finish.
        if (!TeamData.getInstance().didDoLaunchScreen) {
            setContentView(binding?.root)
            val intent = Intent(ctx, LaunchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }

        MyPlaybookApplication.getInstance()?.setMainActivity(this)
        setContentView(binding?.root)
        // initViews must run before setSupportActionBar and every later step, because they all
        // read the lateinit view fields it assigns from the binding.
        ButterKnife.inject(this)
        initViews()
        setSupportActionBar(toolbar)

        FirebaseApp.initializeApp(this)
        teamData = TeamData.getInstance()

        // Building and injecting the component fills the service field. getPlayerNews cannot run
        // before this point.
        networkComponent = DaggerNetworkComponent.builder()
            .networkModule(NetworkModule())
            .build()
        networkComponent!!.inject(this)

        // Must be set before the push-default and rating checks below, which read it with !!.
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

        // The drawer opens with no scrim and no elevation. syncState draws the toggle icon to
        // match the drawer's current open or closed state.
        actionBarDrawerToggle = NewMainActivityDrawerToggle(this, drawerLayout, toolbar)
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        drawerLayout.setDrawerElevation(0f)
        drawerLayout.addDrawerListener(actionBarDrawerToggle!!)
        actionBarDrawerToggle!!.syncState()

        // The listener is attached before setSelectedItemId below, so the first selection also
        // loads the first fragment through it.
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        setSearchViewListeners()
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView)

        val extras = getIntent().getExtras()
        if (extras != null) {
            isFromPush = extras.getBoolean("from_push", false)
        }

        val themedContext: Context = getSupportActionBar()!!.getThemedContext()
        badgeDrawable = BadgeDrawerArrowDrawable(themedContext)

        // Selecting an item fires mOnNavigationItemSelectedListener, which puts the matching tab
        // fragment into the container.
        if (isFromPush) {
            bottomNavigationView.setSelectedItemId(R.id.nav_lineups)
        } else {
            bottomNavigationView.setSelectedItemId(R.id.nav_home)
        }

        user = User(this)
        // For a signed-in user the drawer shows account details and the league list, and hides the
        // upgrade row for HOF tier. A league error puts "!" on the toggle. For a real league, that
        // league's data is fetched again and the lineup pager is told when it arrives.
        if (user!!.isLoggedIn) {
            signedInSideLayout.visibility = View.VISIBLE
            if (TeamData.getInstance().userTier == TeamData.UserTier.HOF) {
                binding?.sideMenuLayoutNew?.sideMenuSignedIn?.upgradeLayout?.visibility = View.GONE
            } else {
                binding?.sideMenuLayoutNew?.sideMenuSignedIn?.upgradeLayout?.visibility = View.VISIBLE
            }
            signedOutSideLayout.visibility = View.GONE
            loadUserSideMenuDetail(user!!)
            updateSideMenuLeagueList()
            if (intent != null) {
                intent.getBooleanExtra("shouldUpdateLeague", false)
            }
            if (teamData.hasLeagueError()) {
                badgeDrawable = BadgeDrawerArrowDrawable(supportActionBar!!.themedContext)
                actionBarDrawerToggle!!.setDrawerArrowDrawable(badgeDrawable!!)
                badgeDrawable!!.setText("!")
            }
            if (!teamData.current_league.isDummyLeague) {
                teamData.fetchSingleUserLeagueData(teamData.current_league.pf_key) {
                    updateAfterLeagueUpdate()
                }
            }
            setTeamNameToolbar()
        } else {
            signedInSideLayout.visibility = View.GONE
            signedOutSideLayout.visibility = View.VISIBLE
        }

        // The flag defaults to true, so the four notification categories are turned on once, on
        // the first launch that reaches this point. After that the flag is stored as false.
        if (shouldSetDefaultPushNotification()) {
            setDefaultPushNotifications()
            updateSetDefaultPushNotification()
        }
        if (shouldDisplayRatingModal()) {
            displayRatingModal()
        }

        hookDraggablePanelListeners()
        // The video panel starts closed off to the right, so no player shows until
        // playYoutubeVideo maximizes it.
        draggablePanel.closeToRight()

        ic_close.setOnClickListener(View.OnClickListener {
            if (!draggablePanel.isClosed()) {
                draggablePanel.closeToRight()
            }
        })

        ic_arrow_down.setOnClickListener(View.OnClickListener { draggablePanel.minimize() })
        hideVideoActions()
        loadAd()

        increaseTouchTarget(addLeague, 200)
        increaseTouchTarget(refreshLeagues, 200)

        AdminServer.checkAdmin(this)
        setScreenDensity(getResources().getDisplayMetrics().scaledDensity)
        setScreenDensity(getResources().getDisplayMetrics().scaledDensity)

        // Restores the bottom navigation once no unnamed (detail) entry is left on the back stack
        val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
            // Detail screens go on the stack with a null name through displayFragment and
            // showFragment, while tabs are named by setFragment. So once no null-named entry
            // remains, only tab screens are left, and the bottom bar and drawer icon come back. A
            // RuntimeException while reading entries is logged, and the result uses whatever was
            // found before it.
            var nullFound = false
            try {
                for (i in getSupportFragmentManager().getBackStackEntryCount() - 1 downTo 0) {
                    if (getSupportFragmentManager().getBackStackEntryAt(i).getName() == null) {
                        nullFound = true
                    }
                }
            } catch (e: RuntimeException) {
                Log.e("EX", e.getLocalizedMessage())
            }
            if (!nullFound) {
                hideBottomNavigation(false)
                disableBackButton()
            }
        }
        getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener)

        // Counts launches while POST_NOTIFICATIONS is denied. The first denied launch stores 20
        // and each later one adds 1, giving 20, 21, 22. Launches with the permission granted leave
        // the count unchanged.
        val notificationPermission = "android.permission.POST_NOTIFICATIONS"
        if (ContextCompat.checkSelfPermission(this, notificationPermission) == PackageManager.PERMISSION_DENIED) {
            if (!preferences!!.contains("bootCount")) {
                preferences!!.edit()
                    .putInt("bootCount", 20)
                    .apply()
            } else {
                preferences!!.edit()
                    .putInt("bootCount", preferences!!.getInt("bootCount", 0) + 1)
                    .apply()
            }
            Log.e("permission Denied Boot Count:", preferences!!.getInt("bootCount", 0).toString())
        }
    }

    /**
     * Copies views out of the binding into the lateinit fields. If binding were null nothing would
     * be assigned, and the first access to any of these fields would throw.
     */
    fun initViews() {
        binding?.let {
            toolbar = it.appBarMainNew.toolbar
            drawerLayout = it.drawerLayout
            bottomNavigationView = it.appBarMainNew.bottomNavigationView
            mainLayout = it.appBarMainNew.mainLayout
            signedInSideLayout = it.sideMenuLayoutNew.sideMenuSignedIn.signedInSideLayout
            signedOutSideLayout = it.sideMenuLayoutNew.sideMenuSignedOut.signedOutSideLayout
            draggablePanel = it.appBarMainNew.draggablePanel
            ic_close = it.appBarMainNew.icClose
            ic_arrow_down = it.appBarMainNew.icArrowDown
            addLeague = it.sideMenuLayoutNew.sideMenuSignedIn.addLeague
            username = it.sideMenuLayoutNew.sideMenuSignedIn.username
            refreshLeagues = it.sideMenuLayoutNew.sideMenuSignedIn.refreshLeagues
            subscriptionLevel = it.sideMenuLayoutNew.sideMenuSignedIn.subscriptionLevel
            upgradeLayout = it.sideMenuLayoutNew.sideMenuSignedIn.upgradeLayout
            userLeaguesView = it.sideMenuLayoutNew.sideMenuSignedIn.userLeaguesView
            bottom_shadow = it.appBarMainNew.bottomShadow
            toolbarContainer = it.appBarMainNew.toolbarContainer
            youtube_button = it.appBarMainNew.youtubeButton
            youtubePlayer = it.appBarMainNew.youtubePlayer
            youtubePlayerFullscreen = it.appBarMainNew.youtubePlayerFullscreen
            video_description = it.appBarMainNew.videoDescription
            video_timestamp = it.appBarMainNew.videoTimestamp
            video_header = it.appBarMainNew.videoHeader
            search_view = it.appBarMainNew.searchView
        }
    }

    /**
     * Called when a single-league fetch finishes, and passes the update on to the lineup pager if
     * one exists.
     */
    fun updateAfterLeagueUpdate() {
        if (lineupPagerFragment != null) {
            lineupPagerFragment!!.updateAfterLeagueUpdate()
        }
    }

    private fun hideVideoActions() {
        ic_close.visibility = View.GONE
        ic_arrow_down.visibility = View.GONE
    }

    private fun showVideoActions() {
        ic_close.visibility = View.VISIBLE
        ic_arrow_down.visibility = View.VISIBLE
    }

    fun openSlider() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Opens the video in the YouTube app through its vnd.youtube scheme. If no activity handles
     * that scheme, it falls back to the watch page in a browser.
     */
    fun goToYoutube(view: View?) {
        val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoID))
        val browserIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + videoID))
        try {
            startActivity(youtubeIntent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(browserIntent)
        }
    }

    /**
     * Maximizing shows the close and minimize icons and resumes playback. Minimizing only hides
     * the icons, so the video keeps playing in the small panel. Closing to either side hides the
     * icons and pauses.
     */
    private fun hookDraggablePanelListeners() {
        draggablePanel.setDraggableListener(object : DraggableListener {
            override fun onMaximized() {
                showVideoActions()
                playVideo()
            }

            override fun onMinimized() {
                hideVideoActions()
            }

            override fun onClosedToLeft() {
                hideVideoActions()
                pauseVideo()
            }

            override fun onClosedToRight() {
                hideVideoActions()
                pauseVideo()
            }
        })
    }

    private fun pauseVideo() {
        if (mYouTubePlayer != null) {
            mYouTubePlayer!!.pause()
        }
    }

    private fun playVideo() {
        if (mYouTubePlayer != null) {
            mYouTubePlayer!!.play()
        }
    }

    /**
     * Starts a new video in the inline panel at second 0. It initializes the inline player,
     * rebinds its full-screen listener for this video, fills the title, description and age
     * labels, and maximizes the panel, which in turn triggers playVideo through the panel
     * listener.
     */
    fun playYoutubeVideo(videoFeedEntry: VideoFeedEntry, videoDescription: String?, title: String?) {
        videoDurationPosition = 0.0f
        draggablePanel.setVisibility(View.VISIBLE)
        videoID = videoFeedEntry.videoId
        youtubePlayer!!.initialize({ youTubePlayer ->
            mYouTubePlayer = youTubePlayer
            // Removing and then re-adding the tracker and playListener keeps each registered
            // exactly once, even when initialize hands back a player that already carries them
            // from an earlier video.
            youTubePlayer.removeListener(playListener)
            mYouTubePlayer!!.removeListener(tracker)
            mYouTubePlayer!!.addListener(tracker)
            mYouTubePlayer!!.addListener(playListener)
        }, false)

        inlineFullScreenListener?.let { youtubePlayer!!.removeFullScreenListener(it) }
        inlineFullScreenListener = object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerExitFullScreen() {}

            override fun onYouTubePlayerEnterFullScreen() {
                // The inline player never stays full screen. Its current second is captured, the
                // separate full-screen player takes over from there, and the inline view leaves
                // full screen at once. For example, tapping at 42.5 s makes the full-screen player
                // load the video at 42.5 s.
                videoDurationPosition = tracker.getCurrentSecond()
                playYoutubeVideoInFullScreen(videoFeedEntry)
                youtubePlayer!!.exitFullScreen()
            }
        }
        youtubePlayer!!.addFullScreenListener(inlineFullScreenListener!!)

        val arrow = AppCompatResources.getDrawable(this, R.drawable.ic_youtube_link)
        youtube_button.setImageDrawable(arrow)
        youtube_button.setOnClickListener(View.OnClickListener {
            Toast.makeText(this@NewMainActivity, "You clicked on ImageView", Toast.LENGTH_LONG).show()
            openYoutubeApp(this@NewMainActivity, videoFeedEntry.videoId)
        })

        video_description.setText(videoDescription)
        video_timestamp.setText(Helpers.getVideoTimeAgo(videoFeedEntry.published))
        video_header.setText(title)

        if (!draggablePanel.isMaximized()) {
            draggablePanel.maximize()
        }
    }

    /**
     * Does nothing if the full-screen view is absent. Otherwise it shows that view, initializes it
     * with the same remove-then-add listener pattern and enters full screen, which fires the
     * listener below. Entering hides the bottom bar and forces landscape. Leaving restores
     * portrait and the bar, hides the view, saves the position and reloads the inline player.
     */
    fun playYoutubeVideoInFullScreen(videoFeedEntry: VideoFeedEntry) {
        if (youtubePlayerFullscreen != null) {
            videoID = videoFeedEntry.videoId
            youtubePlayerFullscreen!!.setVisibility(View.VISIBLE)
            youtubePlayerFullscreen!!.initialize({ youTubePlayer ->
                mYouTubePlayer = youTubePlayer
                youTubePlayer.removeListener(playListener)
                mYouTubePlayer!!.removeListener(tracker)
                mYouTubePlayer!!.addListener(tracker)
                mYouTubePlayer!!.addListener(playListener)
            }, false)

            fullScreenPlayerListener?.let { youtubePlayerFullscreen!!.removeFullScreenListener(it) }
            fullScreenPlayerListener = object : YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerEnterFullScreen() {
                    bottomNavigationView.visibility = View.GONE
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                }

                override fun onYouTubePlayerExitFullScreen() {
                    bottomNavigationView.visibility = View.VISIBLE
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    youtubePlayerFullscreen!!.setVisibility(View.GONE)
                    videoDurationPosition = tracker.getCurrentSecond()
                    resumeYoutubeMinimized(videoFeedEntry.videoId)
                }
            }
            youtubePlayerFullscreen!!.addFullScreenListener(fullScreenPlayerListener!!)

            youtubePlayerFullscreen!!.enterFullScreen()
        }
    }

    /**
     * Re-initializes the inline player. playListener then loads the videoID field at
     * videoDurationPosition, which continues the video from the second where full screen was left.
     */
    private fun resumeYoutubeMinimized(videoId: String) {
        youtubePlayer!!.initialize({ youTubePlayer ->
            mYouTubePlayer = youTubePlayer
            youTubePlayer.removeListener(playListener)
            mYouTubePlayer!!.removeListener(tracker)
            mYouTubePlayer!!.addListener(tracker)
            mYouTubePlayer!!.addListener(playListener)
        }, false)
    }

    /**
     * Both arguments are dereferenced with !!, so null input throws. The completion callback may
     * come from another thread, so dismissing the dialog and rebuilding the league list are moved
     * onto the UI thread.
     */
    fun refreshLeague(key: String?, refreshParam: String?) {
        TeamData.getInstance().fetchSingleUserLeagueData(key!!, refreshParam!!) {
            ctx.runOnUiThread {
                pDialog?.dismiss()
                updateSideMenuLeagueList()
            }
        }
    }

    /**
     * The rating modal shows when the session count is exactly ten times the seen count, while
     * fewer than four have been seen. With no seen count stored, it uses 1 and shows at session
     * 10. With 3 stored, it shows only at session 30. At 4 or more it never shows.
     */
    private fun shouldDisplayRatingModal(): Boolean {
        val sessionCount = preferences!!.getInt("sessionCountNew", 0)
        val seenRatingModalCount = preferences!!.getInt("seenRatingCount", 1)
        return sessionCount == seenRatingModalCount * 10 && seenRatingModalCount < 4
    }

    private fun shouldSetDefaultPushNotification(): Boolean {
        return preferences!!.getBoolean("defaultPushNotification", true)
    }

    private fun updateSetDefaultPushNotification() {
        val editor = preferences!!.edit()
        editor.putBoolean("defaultPushNotification", false)
        editor.apply()
    }

    /**
     * Titles the toolbar with the current league's team name, or "My Playbook" for the dummy
     * league. The two null checks only log and do not stop the method. displayToolbar calls this,
     * so any custom title must be set after it.
     */
    private fun setTeamNameToolbar() {
        if (teamData == null) {
            Log.e("TEAM", "DATA NULL")
        }
        if (teamData.current_league == null) {
            Log.e("TEAM", "DATA LEAGUE NULL")
        }
        if (!teamData.current_league.isDummyLeague) {
            supportActionBar!!.setTitle(teamData.current_league.team_name)
        } else {
            supportActionBar!!.setTitle("My Playbook")
        }
    }

    /**
     * Drawer menu items only close the drawer. The side-menu rows have their own click handlers.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Turns on all four notification categories in the same preferences file the rest of the
     * activity uses.
     */
    protected fun setDefaultPushNotifications() {
        val sharedPreferencesPublic = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        if (sharedPreferencesPublic != null) {
            val editor = sharedPreferencesPublic.edit()
            editor.putBoolean("NotificationsTeam", true)
            editor.putBoolean("NotificationsBreaking", true)
            editor.putBoolean("NotificationsGeneral", true)
            editor.putBoolean("NotificationsPodcast", true)
            editor.apply()
        }
    }

    /**
     * Does nothing for a signed-out user. It can show a loading dialog, refetches every league
     * with the given refresh flag, and afterwards updates the error badge. Then, on the UI thread,
     * it refreshes the drawer, title and home tab and dismisses the dialog. showSleeperImport
     * needs sleeperLandingFragment to be assigned already, by getDynamicLink or onResume, or the
     * lateinit read throws.
     */
    fun fetchUserLeagueData(showLoading: Boolean, refreshParam: String = "", showSleeperImport: Boolean = false) {
        val user = User(this)
        if (user.isLoggedIn) {
            if (showLoading) {
                if (pDialog != null) {
                    pDialog!!.dismiss()
                }
                pDialog = Helpers.showLoadingIndidcator(this, "Getting Latest League Data")
                pDialog!!.show()
            }
            teamData.fetchAllUserLeagueData(refreshParam) {
                if (teamData.hasLeagueError()) {
                    actionBarDrawerToggle!!.setDrawerArrowDrawable(badgeDrawable!!)
                    badgeDrawable!!.setText("!")
                } else {
                    badgeDrawable!!.setText("")
                }

                runOnUiThread {
                    loadUserSideMenuDetail(user)
                    updateSideMenuLeagueList()
                    setTeamNameToolbar()

                    // A launch from a push keeps the user on the tab it opened instead of jumping
                    // back to home after every league fetch.
                    if (!isFromPush) {
                        homeFragment = HomeFragment()
                        bottomNavigationView.setSelectedItemId(R.id.nav_home)
                    }
                    if (pDialog != null) {
                        pDialog!!.dismiss()
                    }
                }
                if (showSleeperImport) {
                    sleeperLandingFragment.launchSleeperImport(user)
                }
            }
        }
    }

    /**
     * Fetches the signed-in user's record from the secure server, keyed by the API key. It passes
     * the JSON to the User constructor with the application context and then recomputes the tier.
     * Failures are ignored, and signed-out users make no request.
     */
    protected fun updateSubscriptionStatus() {
        val context = getApplicationContext()
        val user = User(context)
        if (!user.isLoggedIn) {
            return
        }

        val fpNetwork = FPNetwork(FPNetwork.SecureServer,
                "api/user/json/" + user.user_api_key + "/",
                object : FPNetwork.NetworkCallbackInterface {
                    override fun onDownloadFinished(mainObject: JSONObject) {
                        User(mainObject, context)
                        Helpers.updateUserTier(context)
                    }

                    override fun onDownloadFailed(result: String) {}
                })

        fpNetwork.download()
    }

    /**
     * Fills the drawer header. The upgrade row hides when the level is "goat" in any letter case,
     * an empty level is shown as "Basic", and the admin row appears only when the status equals
     * "admin" in any letter case.
     */
    fun loadUserSideMenuDetail(user: User) {
        username.setText(user.user_name)
        subscriptionLevel.setText(user.subscription_level)

        if (user.subscription_level.lowercase(Locale.getDefault()) == "goat") {
            upgradeLayout.visibility = View.GONE
        }
        if (user.subscription_level.length == 0) {
            subscriptionLevel.setText("Basic")
        }
        val adminLayout = findViewById<View>(R.id.admin_ll)!!
        if (user.status.lowercase(Locale.getDefault()) == "admin") {
            adminLayout.visibility = View.VISIBLE
        } else {
            adminLayout.visibility = View.GONE
        }
    }

    /**
     * Built only when the current league is not the dummy league. Row taps switch the league only
     * when the user has multi-league access. The switch saves its key as "currentLeagueKey",
     * restarts into MainActivity and finishes this activity. Without access, the user sees the
     * upgrade alert instead.
     */
    fun updateSideMenuLeagueList() {
        val teamData = TeamData.getInstance()
        if (!teamData.current_league.isDummyLeague) {
            val userLeagueAdapter = UserLeagueAdapter(this, teamData.leagues,
                    object : UserLeagueClickListener {
                override fun onRowClick(position: Int) {
                    if (hasMultiLeagueAccess(this@NewMainActivity) && teamData.leagues.size > 0) {
                        val userLeague = teamData.leagues.get(position)
                        teamData.current_league = userLeague
                        val editor = preferences!!.edit()
                        editor.putString("currentLeagueKey", userLeague.pf_key)
                        editor.apply()

                        val launch = Intent(ctx, com.evdenor.myplaybook.activities.MainActivity::class.java)
                        launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        Helpers.logFirebaseEvent("side_menu_switcher", ctx)
                        finish()
                        startActivity(launch)
                    } else {
                        noValidSubscriptionAlert()
                    }
                }

                override fun onOptionSelect(league: UserLeague) {
                    displayBottomSheet(this@NewMainActivity, league)
                }

                // The drawer closes before the sync fix opens. Hosts that equal the string checked
                // here, ignoring case, use the web-login flow in fixESPNsync, and all others use
                // the generic fixSyncIssues.
                override fun fixLeagueSync(league: UserLeague) {
                    drawerLayout.closeDrawer(Gravity.START)
                    if (league.host.lowercase(Locale.getDefault()) == "espn") {
                        fixESPNsync(league)
                    } else {
                        fixSyncIssues(this@NewMainActivity, league.pf_key)
                    }
                }
            })

            val linearLayoutManager = LinearLayoutManager(this)
            userLeaguesView.layoutManager = linearLayoutManager
            userLeaguesView.adapter = userLeagueAdapter
        }
    }

    /**
     * Opens the web import steps in fix mode. When they return the two cookie values, the values
     * are posted for this league's key. The title is set after displayToolbar because
     * displayToolbar resets it to the team name.
     */
    private fun fixESPNsync(userLeague: UserLeague) {
        val espnLogin = ImportTeamWebSteps()
        espnLogin.fixSyncIssue = true
        espnLogin.fixSynCallback = { s2: String, swid: String ->
            updateESPNLeagueCookie(s2, swid, userLeague.pf_key)
        }
        displayToolbar()
        supportActionBar!!.setTitle("Fix Sync Issue")
        doIntentLaunch(espnLogin)
    }

    /**
     * Posts step "setCookies" with the league key and both cookie values to the sync-fix endpoint.
     * On success, with a user loaded, it refreshes that league with flag "Y", which rebuilds the
     * drawer list. Failures are ignored.
     */
    private fun updateESPNLeagueCookie(s2: String, swid: String, key: String) {
        val postParams: MutableMap<String, String> = HashMap()
        postParams["step"] = "setCookies"
        postParams["key"] = key
        postParams["s2"] = s2
        postParams["swid"] = swid
        hideKeyboard(this)
        val setCookies = FPNetwork(FPNetwork.getP1Server(), "json/fixSyncIssues",
                object : FPNetwork.NetworkCallbackInterface {
                    override fun onDownloadFinished(mainObject: JSONObject) {
                        if (user != null) {
                            refreshLeague(key, "Y")
                        }
                    }

                    override fun onDownloadFailed(result: String) {}
                })
        setCookies.post(postParams)
    }

    /**
     * Shows the player card as a dialog. For a real league, scoring comes from ppr_status: 0
     * standard, 1 ppr, any other value half (for example 2). The card also gets this league's
     * availability and one ownership row per synced league. With the dummy league the card gets
     * standard scoring, no league key and no ownership.
     */
    fun displayPlayerCard(playerId: String) {
        val fpPlayerCardFragment = FPPlayerCardFragment()
        fpPlayerCardFragment.setCallingActivity(this)

        if (!teamData.current_league.isDummyLeague) {
            val scoring: FPPlayerCardOptionsScoring
            if (teamData.current_league.ppr_status == 0) {
                scoring = FPPlayerCardOptionsScoring.standard
            } else if (teamData.current_league.ppr_status == 1) {
                scoring = FPPlayerCardOptionsScoring.ppr
            } else {
                scoring = FPPlayerCardOptionsScoring.half
            }

            // Only numeric ids are checked against rosters. A non-numeric id is treated as
            // "Waivers" and gets no ownership rows.
            val available: String = if (playerId.toIntOrNull() != null) findAvailabilityTeam(playerId) else "Waivers"
            val leagues = ArrayList<FPPlayerCardRosterOwnershipLeague>()
            val playerIdInt: Int? = playerId.toIntOrNull()

            if (playerIdInt != null) {
                for (userLeague in TeamData.getInstance().leagues) {
                    val ownership = userLeague.getOwnerForPlayer(playerIdInt)

                    // Each league adds exactly one row: an "available" marker when no team owns
                    // the player, or the owner's name, logo and league-specific string.
                    if (ownership == null) {
                        leagues.add(FPPlayerCardRosterOwnershipLeague(
                                null,
                                userLeague.leagueName,
                                null,
                                FPPlayerCardRosterOwnershipLeague.available
                        ))
                    } else {
                        var logoUrl: String? = null

                        // ESPN team logos are not shown on the card
                        if (!unwrap<String>(ownership.logo, "").isNullOrEmpty() &&
                                !unwrap<String>(userLeague.host, "").lowercase().contains("espn")) {
                            logoUrl = unwrap(ownership.logo, "")
                        }

                        leagues.add(FPPlayerCardRosterOwnershipLeague(
                                ownership.name,
                                userLeague.leagueName,
                                logoUrl,
                                userLeague.getLeagueString(ownership)
                        ))
                    }
                }
            }

            // The season string must parse as an integer, or Integer.parseInt throws before the
            // card is shown.
            fpPlayerCardFragment.setConfig(FPPlayerCardConfig.initMPBCard(
                    FPSport.nfl,
                    playerId,
                    Helpers.getWeek(this),
                    Integer.parseInt(Helpers.getSeason(this)),
                    scoring,
                    this,
                    ArrayList(),
                    teamData.current_league.pf_key,
                    FPSite.yahoo,
                    available,
                    arrayOf<FPPlayerCardComparePlayer>(),
                    FPPlayerCardRosterOwnership(leagues)
            ))
        } else {
            fpPlayerCardFragment.setConfig(FPPlayerCardConfig.initMPBCard(
                    FPSport.nfl,
                    playerId,
                    Helpers.getWeek(this),
                    Integer.parseInt(Helpers.getSeason(this)),
                    FPPlayerCardOptionsScoring.standard,
                    this,
                    ArrayList(),
                    "",
                    FPSite.yahoo,
                    "",
                    arrayOf<FPPlayerCardComparePlayer>()
            ))
        }
        fpPlayerCardFragment.show(supportFragmentManager, "")
    }

    /**
     * Returns "Waivers" unless the current league is real and has drafted. The last matching
     * opponent's name wins, and the user's own team overrides any opponent. If both "Bears" and
     * "Mine" list the player, "Mine" is returned. The id must be numeric, which the only caller
     * checks first.
     */
    private fun findAvailabilityTeam(playerId: String): String {
        var available = "Waivers"
        if (!teamData.current_league.isDummyLeague && teamData.leagueHasDrafted()) {
            for (team in teamData.current_league.otherTeams) {
                if (team.players.contains(Integer.parseInt(playerId))) {
                    available = team.name
                }
            }
            val team = teamData.current_league.myTeam
            if (team.players.contains(Integer.parseInt(playerId))) {
                available = team.name
            }
        }
        return available
    }

    /**
     * Names the next tier up in the prompt: Basic asks for Pro, Pro for MVP, MVP for HOF, and any
     * other tier for "an account".
     */
    private fun noValidSubscriptionAlert() {
        var level = ""
        if (teamData.userTier == TeamData.UserTier.Basic) {
            level = " a Pro account"
        } else if (teamData.userTier == TeamData.UserTier.Pro) {
            level = " an MVP account"
        } else if (teamData.userTier == TeamData.UserTier.MVP) {
            level = " a HOF account"
        } else {
            level = " an account"
        }
        Helpers.showUpgradePrompt("League Limit", "Please upgrade to" + level + " for additional league access.", this)
    }

    /**
     * Both overloads launch the upgrade through startForResult, so the result always comes back
     * through LoginUpgradeHelper.
     */
    fun showUpgrade() {
        LoginUpgradeHelper.launchUpgrade(this, startForResult)
    }

    fun showUpgrade(context: Context?) {
        LoginUpgradeHelper.launchUpgrade(this, startForResult)
    }

    /**
     * The caller's message replaces the default subtitle. When a sleeperUsername is pending, it is
     * forwarded with a config that carries the extra source argument. REORDER_TO_FRONT reuses an
     * existing login screen, and the result arrives in onActivityResult under
     * LoginRegisterConfig.LOGIN.
     */
    fun doLogin(message: String? = null) {
        val intent = Intent(this, LoginRegisterActivity::class.java)
        val subtitle = if (message != null) message
        else "Log in or create a free account to sync your leagues and get custom lineup advice, player news, analysis, and more."
        if (MyPlaybookApplication.sleeperUsername.length > 0) {
            intent.putExtra("sleeperUsername", MyPlaybookApplication.sleeperUsername)
            intent.putExtra("config", LoginRegisterConfig(subtitle, false, true, "sleeper_android"))
        } else {
            intent.putExtra("config", LoginRegisterConfig(subtitle, false, true))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(intent, LoginRegisterConfig.LOGIN)
    }

    fun onAddLeagueClick() {
        showImport()
        drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * The first item shows the stored server choice. The two test pushes run on new threads so the
     * network call stays off the main thread, and failures are only printed. "Cancel" (index 3)
     * has no branch, so it just closes the dialog.
     */
    fun onAdminClick() {
        val prefs = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val admin_server = prefs.getString("admin_server", "PROD (api.example)")

        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle("Admin Menu")
            .setItems(
                arrayOf<CharSequence>(
                    "Change Server\nCurrently: $admin_server",
                    "Send Test Article Push",
                    "Send Test News Push",
                    "Cancel"
                )
            ) { _, which ->
                when (which) {
                    0 -> AdminServer.changeServer(ctx as NewMainActivity)
                    1 -> Thread {
                        try {
                            FPPushNotificationMessagingService.sendTestPush(ctx, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                    2 -> Thread {
                        try {
                            FPPushNotificationMessagingService.sendTestPush(ctx, false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                }
            }
        builder.create().show()
    }

    /**
     * Shows a dialog and then calls fetchUserLeagueData with showLoading true. That call dismisses
     * this dialog and shows its own, which it dismisses when the fetch finishes.
     */
    fun onRefreshSync() {
        if (pDialog != null) {
            pDialog!!.dismiss()
        }
        pDialog = Helpers.showLoadingIndidcator(this, "Getting Latest League Data")
        pDialog!!.show()
        fetchUserLeagueData(true, "Y")
        drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * Tab screens replace the container and are named on the back stack by their class string,
     * such as "class …HomeFragment". That name is what keeps them out of the back-stack listener's
     * null-name check. commitAllowingStateLoss lets the switch go through even after state is
     * saved.
     */
    fun setFragment(fragment: Fragment) {
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
                .addToBackStack(fragment.javaClass.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Does not call super. On a tab screen it sends the app to the home screen instead of popping.
     * On any other screen it pops one entry, and an ExpertPickFragment first has its menu and
     * title restored. The inner-tab reset is skipped while any menu flag is set, and showDone
     * survives while the other two flags are cleared.
     */
    public override fun onBackPressed() {
        if (!showSaveExperts && !showAutoPilotHelp && !showDone) {
            TeamData.getInstance().currentInnerTab = -1
        }

        showSaveExperts = false
        showAutoPilotHelp = false

        if (getSupportFragmentManager() != null) {
            val currentFragment = getSupportFragmentManager().findFragmentById(R.id.container)
            if (isBottomNavFragment(currentFragment)) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            if (!isBottomNavFragment(currentFragment)) {
                if (currentFragment is ExpertPickFragment) {
                    setAllMenuTofalse()
                    invalidateOptionsMenu()
                    displayToolbar()
                    // The pop below has not run yet, so f is still the ExpertPickFragment. Unless
                    // popFromFeed is set, the branch that applies is the one that shows the drawer
                    // icon and the team name.
                    val f = getSupportFragmentManager().findFragmentById(R.id.container)
                    if (popFromFeed) {
                        getSupportActionBar()!!.setTitle("Feed")
                        popFromFeed = false
                    } else if (f is TopAvailablePostionsFragment) {
                        setTeamNameToolbar()
                    } else if (shouldDisplayTeamName(f)) {
                        disableBackButton()
                        setTeamNameToolbar()
                    }
                }
                getSupportFragmentManager().popBackStack()
            }
        }

        invalidateOptionsMenu()

        // hide virtual keyboard
        val currentFocus: View? = getCurrentFocus()
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
        }

        if (getSupportFragmentManager() != null) {
            // popBackStack is queued, so this count still includes the entry being popped. A value
            // of 0 means one entry was on the stack, and the title goes back to the team name.
            val back_cnt: Int = getSupportFragmentManager().getBackStackEntryCount() - 1
            getSupportFragmentManager().findFragmentById(R.id.container)
            if (back_cnt == 0) {
                setTeamNameToolbar()
            }
        }

        // reset sleeper username if we backbutton
        MyPlaybookApplication.sleeperUsername = ""
        MyPlaybookApplication.sleeperLandingShown = false
    }

    /**
     * Builds a colon-joined id list, so players 11, 22 and 33 give "&players=11:22:33", and an
     * empty roster sends just "&players=". The request runs on the io scheduler and delivers on
     * the main thread. Each response is parsed into TeamData, errors dismiss the dialog, and
     * completion tells the home tab to show the news.
     */
    fun getPlayerNews() {
        val teamData = TeamData.getInstance()
        if (teamData != null && teamData.players != null) {
            val playerCount = teamData.players.size
            var playerIDs = "&players="
            for (i in 0 until playerCount) {
                if (i == 0) {
                    playerIDs += teamData.players.get(i).player_id
                } else {
                    playerIDs += ":" + teamData.players.get(i).player_id
                }
            }

            val getNewsURL = FPNetwork.APIServer + "v2/json/nfl/news/detail?days=" + Helpers.getNewsDays(this) + playerIDs

            subscriptions.add(service!!.getPlayerNewsOldUrl(getNewsURL)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<String>() {
                override fun onNext(response: String) {
                    parseNewsResponse(response)
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, e.message.toString())
                    if (pDialog != null) {
                        pDialog!!.dismiss()
                    }
                }

                override fun onComplete() {
                    homeFragment?.showPlayerNews()
                }
            }))
        }
    }

    /**
     * The first news item seen for each player is kept, and later items for the same player never
     * replace it. Any failure is silently dropped, and items parsed before it stay. A response
     * without a "news" array fails at length() and adds nothing.
     */
    private fun parseNewsResponse(response: String) {
        try {
            val teamData = TeamData.getInstance()
            val jsonObject = JSONObject(response)
            val allNewsArray = jsonObject.optJSONArray("news")
            val newsItemCount = allNewsArray.length()
            for (i in 0 until newsItemCount) {
                val representation = allNewsArray.optJSONObject(i)
                val newsItem = NewsItem(representation)
                if (!teamData.playerNewsItems.containsKey(newsItem.player_id)) {
                    teamData.playerNewsItems.put(newsItem.player_id, newsItem)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Restarts into MainActivity with CLEAR_TOP and logs the same event as the drawer's league
     * switcher.
     */
    fun changeCurrentLeague(league: UserLeague?) {
        val launch = Intent(ctx, com.evdenor.myplaybook.activities.MainActivity::class.java)
        launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Helpers.logFirebaseEvent("side_menu_switcher", ctx)
        startActivity(launch)
        finish()
    }

    /**
     * Turns the toolbar into a back arrow and uses a non-empty "title" argument as the toolbar
     * title. Unlike the two-argument overload, it does not call displayToolbar, so a title set
     * earlier by the caller stays.
     */
    override fun doIntentLaunch(fragment: Fragment) {
        enableBackButton()
        val args = fragment.arguments
        if (args != null) {
            val title = args.getString("title", "")
            if (title.length != 0) {
                if (getSupportActionBar() != null) {
                    supportActionBar!!.setTitle(args.getString("title"))
                }
            }
        }
        displayFragment(fragment)
    }

    /**
     * displayToolbar runs before setTitle because it resets the title to the team name. The
     * reverse order would lose the caller's title.
     */
    fun doIntentLaunch(fragment: Fragment, title: String?) {
        enableBackButton()
        displayToolbar()
        if (getSupportActionBar() != null) {
            supportActionBar!!.setTitle(title)
        }
        displayFragment(fragment)
    }

    override fun launchImport() {
        showImport()
    }

    /**
     * Adds the fragment over the current one instead of replacing it, with an unnamed back-stack
     * entry. The back-stack listener therefore keeps the bottom bar hidden until that entry is
     * popped. A title of "Pick Experts" hides the whole toolbar, and any other non-empty title is
     * shown. A null fragment throws at the add.
     */
    fun showFragment(fragment: Fragment?) {
        enableBackButton()
        displayToolbar()
        val fragmentTag: String = ("fragment" + Random().nextInt())
        val args = fragment?.getArguments()
        if (args != null) {
            val title = args.getString("title", "")
            if (title.length != 0) {
                if (getSupportActionBar() != null) {
                    if (args.getString("title", "").equals("Pick Experts")) {
                        removeToolbar()
                    } else {
                        supportActionBar!!.setTitle(args.getString("title"))
                    }
                }
            }
        }
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.add(R.id.container, fragment!!)
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_out_right)
        fragmentTransaction.show(fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
        hideBottomNavigation(true)
    }

    /**
     * Same add-over-current pattern as the single-argument version, but with a vertical slide and
     * an explicit title. It does not hide the bottom bar.
     */
    fun showFragment(fragment: Fragment?, title: String?) {
        enableBackButton()
        displayToolbar()
        if (getSupportActionBar() != null) {
            supportActionBar!!.setTitle(title)
        }
        val fragmentTag: String = ("fragment" + Random().nextInt())
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.add(R.id.container, fragment!!)
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_in_down,
                R.anim.slide_in_up,
                R.anim.slide_in_down)
        fragmentTransaction.show(fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The tier is recomputed first so the check uses current data. Basic users get an interstitial
     * loaded for later, and every other tier has ads removed.
     */
    fun loadAd() {
        val context = this
        Helpers.updateUserTier(context)
        if (TeamData.getInstance().userTier === TeamData.UserTier.Basic) {
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
        } else {
            removeAds(this)
        }
    }

    fun showInterstitial() {
        if (TeamData.getInstance().userTier === TeamData.UserTier.Basic) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
            }
        }
    }

    /**
     * Shows the back arrow and makes it pop one entry. popBackStack is queued, so f is still the
     * screen being left, and the title is chosen from it. popFromFeed gives "Feed".
     * TopAvailablePostionsFragment gives the team name with the arrow kept. Other screens, except
     * the four trade and start-sit screens, give the drawer icon and the team name.
     */
    fun enableBackButton() {
        if (toolbar != null) {
            val arrow = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_black, theme)
            toolbar.setNavigationIcon(arrow)
            toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
            toolbar.setNavigationOnClickListener {
                getSupportFragmentManager().popBackStack()
                setAllMenuTofalse()
                invalidateOptionsMenu()
                getSupportFragmentManager().getBackStackEntryCount()
                val f = getSupportFragmentManager().findFragmentById(R.id.container)
                if (popFromFeed) {
                    getSupportActionBar()!!.setTitle("Feed")
                    popFromFeed = false
                } else if (f is TopAvailablePostionsFragment) {
                    setTeamNameToolbar()
                } else if (shouldDisplayTeamName(f)) {
                    disableBackButton()
                    setTeamNameToolbar()
                }
            }
        }
    }

    private fun setAllMenuTofalse() {
        showDone = false
        showSaveExperts = false
        showAutoPilotHelp = false
    }

    /**
     * False only for the trade-analyzer and WSIS selection and result screens. Leaving them keeps
     * the back arrow and the current title.
     */
    private fun shouldDisplayTeamName(f: Fragment?): Boolean {
        if (f is WSISFinalFragment ||
                f is WSISPlayerSelectionFragment ||
                f is TradeAnalyzerFinalFragment ||
                f is TradeAnalyzerPlayerSelectionFragment) {
            return false
        }
        return true
    }

    /**
     * Clears the menu flags and gives the toolbar back to the drawer toggle. syncState redraws the
     * toggle's icon, and a navigation tap opens the drawer instead of popping.
     */
    fun disableBackButton() {
        if (toolbar != null) {
            setAllMenuTofalse()
            invalidateOptionsMenu()
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            actionBarDrawerToggle!!.syncState()
            toolbar.setNavigationOnClickListener {
                drawerLayout.openDrawer(Gravity.START)
            }
        }
    }

    fun launchSearchFragment() {
        doIntentLaunch(SearchViewFragment())
    }

    /**
     * Hides both the action bar and its container. displayToolbar undoes both.
     */
    fun removeToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.hide()
            toolbarContainer.visibility = View.GONE
        }
    }

    /**
     * Also resets the title to the team name, so callers that want another title must set it
     * afterwards.
     */
    fun displayToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.show()
            toolbarContainer.visibility = View.VISIBLE
        }
        setTeamNameToolbar()
    }

    /**
     * The flags are checked in priority order. With showDone and showSaveExperts both set, only
     * the done menu is inflated. With no flag set, the blank menu is used.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showDone) {
            getMenuInflater().inflate(R.menu.main_done, menu)
        } else if (showSaveExperts) {
            getMenuInflater().inflate(R.menu.main_experts_save, menu)
        } else if (showAutoPilotHelp) {
            getMenuInflater().inflate(R.menu.main_autopilot, menu)
        } else if (hide_right_bar) {
            getMenuInflater().inflate(R.menu.main_blank, menu)
        } else {
            getMenuInflater().inflate(R.menu.main_blank, menu)
        }
        return true
    }

    /**
     * The up button clears all three flags before running the back logic. The done and save
     * actions post TradePlayerDone or ExpertSelectionSave on the TeamData bus for whichever screen
     * is listening. Every item still goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                if (showDone) {
                    showDone = false
                    invalidateOptionsMenu()
                }

                if (showAutoPilotHelp) {
                    showAutoPilotHelp = false
                    invalidateOptionsMenu()
                }

                if (showSaveExperts) {
                    showSaveExperts = false
                    invalidateOptionsMenu()
                }

                onBackPressed()
            }
            R.id.action_auto_pilot_help -> {
                val webViewFragment = WebViewFragment()
                val data = Bundle()
                data.putString("url", "https://support.example/hc/en-us/articles/auto-pilot")
                data.putString("title", "Auto-Pilot")
                webViewFragment.setArguments(data)
                // The help page gets its title through the "title" argument, which doIntentLaunch
                // reads to set the toolbar title.
                doIntentLaunch(webViewFragment)
            }
            R.id.action_done -> {
                showDone = false
                invalidateOptionsMenu()
                val tradePlayerDone = TradePlayerDone()
                TeamData.getInstance().bus.post(tradePlayerDone)
            }
            R.id.action_save_experts -> {
                setTeamNameToolbar()
                val save = ExpertSelectionSave()
                TeamData.getInstance().bus.post(save)
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looks for a "sleeperUser" query parameter on the incoming dynamic link. When present, it
     * stores the name app-wide, shows the landing screen for it and marks it shown, so onResume
     * does not show it a second time. Links without the parameter change nothing except the local
     * flag. The listeners are tied to this activity's lifecycle.
     */
    private fun getDynamicLink(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val deepLink: Uri? = pendingDynamicLinkData.getLink()
                        val sleeperUsernameFromDynamicLink =
                                if (deepLink != null) deepLink.getQueryParameter("sleeperUser") else null
                        sleeperLandingShown = false
                        if (sleeperUsernameFromDynamicLink != null) {
                            MyPlaybookApplication.sleeperUsername = sleeperUsernameFromDynamicLink
                            Log.e("sleeperUsername", sleeperUsernameFromDynamicLink)
                            sleeperLandingFragment = SleeperLandingFragment()
                            sleeperLandingFragment.setUserName(MyPlaybookApplication.sleeperUsername)
                            displayFragment(sleeperLandingFragment)
                            MyPlaybookApplication.sleeperLandingShown = true
                        }
                    }
                }
                .addOnFailureListener(this) { exception ->
                    Log.w(TAG, "getDynamicLink:onFailure", exception)
                }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getDynamicLink(intent)
    }

    /**
     * Replaces the container with a detail screen under an unnamed back-stack entry and hides the
     * bottom bar. The back-stack listener shows the bar again once all unnamed entries are popped.
     */
    fun displayFragment(fragment: Fragment) {
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right)
        fragmentTransaction.replace(R.id.container, fragment).addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
        hideBottomNavigation(true)
    }

    /**
     * The shadow above the bar is hidden and shown with it, so no line is left over the content.
     */
    fun hideBottomNavigation(hide: Boolean) {
        if (hide) {
            bottomNavigationView.visibility = View.GONE
            bottom_shadow.visibility = View.GONE
        } else {
            bottomNavigationView.visibility = View.VISIBLE
            bottom_shadow.visibility = View.VISIBLE
        }
    }

    fun displayRatingModal() {
        val ratingDialog = RatingDialog()
        val transaction = getSupportFragmentManager().beginTransaction()
        ratingDialog.show(transaction, RatingDialog.TAG)
    }

    private fun updateSeenWelcomeModalPreference() {
        val editor = preferences!!.edit()
        editor.putBoolean("welcome_modal_viewed", true)
        editor.apply()
    }

    /**
     * Clears the save menu, posts the chosen tool number on the bus for the listening screen, then
     * closes the expert picker by popping it.
     */
    fun didSaveExperts(tool: Int) {
        showSaveExperts = false
        invalidateOptionsMenu()
        val event = ExpertSaveEvent()
        event.type = tool
        TeamData.getInstance().bus.post(event)
        popFragment()
    }

    fun popFragment() {
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().popBackStack()
        }
    }

    /**
     * Both home variants are updated because either may be the one on screen, depending on sign-in
     * and league state.
     */
    fun updateGamedayButton() {
        if (homeFragment != null) {
            homeFragment!!.updateGamedayButton()
        }
        if (emptyHomeFragment != null) {
            emptyHomeFragment!!.updateGamedayButton()
        }
    }

    fun setSearchViewListeners() {
        search_view.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            // Submitting only drops focus and consumes the event. The search runs as the user
            // types.
            override fun onQueryTextSubmit(query: String): Boolean {
                search_view.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val event: RankingSearchEvent
                try {
                    // Queries shorter than two characters post nothing: "a" is ignored and "ab"
                    // posts a RankingSearchEvent. Returning false leaves the search view's default
                    // handling in place.
                    if (newText.length < 2) {
                        return false
                    }
                    event = RankingSearchEvent()
                    event.q = newText
                    TeamData.getInstance().bus.post(event)
                } catch (e: Exception) {
                }
                return false
            }
        })

        search_view.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // Closing the search also pops the results screen if it is on top. The
            // IllegalStateException that popping throws after state is saved is ignored.
            override fun onSearchViewClosed() {
                try {
                    val f = getSupportFragmentManager().findFragmentById(R.id.container)
                    if (f is SearchViewFragment) {
                        getSupportFragmentManager().popBackStack()
                    }
                } catch (ex: IllegalStateException) {
                }
            }

            override fun onSearchViewShown() {}
        })
    }

    override fun onResume() {
        super.onResume()
        comScore.onEnterForeground()
        activityLoaded = true
        // Back in the foreground: the stored user is refreshed from the server.
        startService(Intent(this, UserDataService::class.java))
        // Refreshes the rankings in the background once they are more than four hours old.
        startService(Intent(this, PlayerRankingDownloadService::class.java))
        // Shows the landing screen for a username that is still pending and not yet shown, such as
        // one set elsewhere in the app. Setting the flag stops the next resume from showing it
        // again.
        if (MyPlaybookApplication.sleeperUsername != "" && !MyPlaybookApplication.sleeperLandingShown) {
            sleeperLandingFragment = SleeperLandingFragment()
            displayFragment(sleeperLandingFragment)
            MyPlaybookApplication.sleeperLandingShown = true
            Log.e("shownFromResume ", "true")
        }
    }

    override fun onPause() {
        super.onPause()
        comScore.onExitForeground()
    }

    /**
     * Only dialog fragments are shown. Any other fragment type passed in is ignored.
     */
    override fun launchSharedFragment(fragment: Fragment) {
        if (fragment is DialogFragment) {
            fragment.show(getSupportFragmentManager(), "")
        }
    }

    /**
     * Logs the event to Firebase with the sign-in method as the "method" parameter.
     */
    fun loginEvent(eventName: String, method: String) {
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        if (ctx != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
        }
        val params: Bundle = Bundle()
        params.putString("method", method)
        mFirebaseAnalytics?.logEvent(eventName, params)
        Log.e("Login Event", eventName)
        Log.e("Login Method", method)
    }

    fun onLoginClick() {
        doLogin()
    }

    fun onRegisterClick() {
        doLogin()
    }

    fun onUpgradeClick() {
        LoginUpgradeHelper.launchUpgrade(this, startForResult)
    }

    fun onSettingsClick() {
        // Request code 101 is matched in onActivityResult, which reloads the drawer header after a
        // successful return.
        startActivityForResult(Intent(ctx, NewSettingsActivity::class.java), 101)
    }

    fun onHelpClick() {
        Helpers.logFirebaseEvent("side_menu_tap_feedback", this)
        val config = User.helpConfig()
        FPHelp.showHelpCenter(config, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result code of 1234 from any request restarts into MainActivity and finishes this
        // activity, whatever the request was.
        if (resultCode == 1234) {
            val i: Intent = Intent(this, com.evdenor.myplaybook.activities.MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }

        if (requestCode == LoginRegisterConfig.LOGIN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (user != null) {
                        user!!.isLoggedIn = true
                    }
                    // A missing "method" extra becomes the string "null" here, so the analytics
                    // event still gets a value.
                    val method = "" + data.getStringExtra("method")

                    if (data.hasExtra("signup")) {
                        loginEvent("signup", method)
                    }
                    if (data.hasExtra("login")) {
                        loginEvent("login", method)
                    }
                    // A successful sign-in carries the user JSON. It is turned into a User, the
                    // tier is recomputed, push preferences are moved to that email, the drawer
                    // switches to the signed-in layout, and all leagues are fetched. A parse
                    // failure is ignored and leaves the signed-out drawer as it was.
                    if (data.hasExtra("json")) {
                        val mainObjectStr = data.getStringExtra("json")
                        try {
                            val mainObject = JSONObject(mainObjectStr)
                            val signedInUser = User(mainObject, this)
                            Helpers.updateUserTier(this)
                            MyPlaybookApplication.movePushPreferences(this, signedInUser.user_email)
                            signedOutSideLayout.visibility = View.GONE
                            signedInSideLayout.visibility = View.VISIBLE
                            if ((TeamData.getInstance().userTier === TeamData.UserTier.HOF)) {
                                binding?.sideMenuLayoutNew?.sideMenuSignedIn?.upgradeLayout?.setVisibility(View.GONE)
                            } else {
                                binding?.sideMenuLayoutNew?.sideMenuSignedIn?.upgradeLayout?.setVisibility(View.VISIBLE)
                            }

                            if (data.hasExtra("passedSleeperUsername")) {
                                fetchUserLeagueData(true, showSleeperImport = true)
                            } else {
                                fetchUserLeagueData(true)
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    if (data.hasExtra("sendSleeperSignupEvent")) {
                        Helpers.logFirebaseEvent(MPBEvents.SLEEPER_FLOW_NEW_SIGNUP, this)
                    }
                }
            }
        } else if ((requestCode == 101) && (resultCode == RESULT_OK)) {
            val user: User = User(this)
            loadUserSideMenuDetail(user)
        }
        // Runs after every result, so ads are removed as soon as the tier is no longer Basic, for
        // example after an upgrade.
        if ((TeamData.getInstance().userTier !== TeamData.UserTier.Basic)) {
            removeAds(this)
        }
    }

    /**
     * Posted on the TeamData bus by didSaveExperts. type carries the tool number the experts were
     * saved for.
     */
    inner class ExpertSaveEvent {
        var type: Int = 0
    }

    class ExpertSelectionSave {
    }

    /**
     * Posted on the TeamData bus by the search view for queries of two or more characters,
     * carrying the text in q.
     */
    inner class RankingSearchEvent {
        var q: String? = null
        var dismiss: Boolean = false
    }

    class TradePlayerDone {
    }

    /**
     * Row callbacks from UserLeagueAdapter, implemented in updateSideMenuLeagueList. onRowClick
     * receives the row's index into TeamData.leagues.
     */
    interface UserLeagueClickListener {
        fun onRowClick(position: Int)
        fun onOptionSelect(league: UserLeague)
        fun fixLeagueSync(league: UserLeague)
    }

    override fun addToCompare(playerId: String) {
    }

    /**
     * Does nothing before the draft. A player on another team opens the trade analyzer, seeded
     * with the player, that team's id and that team's name, using the first team that matches. A
     * player nobody else owns gets an alert. The id must parse as an integer.
     */
    override fun addToTrade(playerId : String) {
        if (teamData.leagueHasDrafted()) {
            val noTeamsWithPlayer = !teamData.current_league.otherTeams.any({ item ->
                item.players.contains(Integer.parseInt(playerId))
            })
            if (!noTeamsWithPlayer) {
                val tradePassed = TradeAnalyzerFirstFragment()
                val active = Bundle()
                var teamWithPlayer : LeagueTeam? = null
                teamWithPlayer = teamData.current_league.otherTeams.find{ item ->
                    item.players.contains(Integer.parseInt(playerId))
                }
                active.putInt("trade_for_players", Helpers.getPlayer(playerId).player_id)
                if (teamWithPlayer != null) {
                    active.putString("otherTeamId", teamWithPlayer.teamId)
                    active.putString("for_name", teamWithPlayer.name)
                }
                tradePassed.setArguments(active)
                showFragment(tradePassed)
                Helpers.logFirebaseEvent("trade_assistant_view", this)
            } else {
                FPNetwork.createAlert("Unavailable", "Player is not available for trade", this)
            }
        }
    }

    /**
     * Does nothing before the draft. The waiver assistant opens only for a free agent, meaning a
     * player who is neither on the user's roster nor on any other roster. Rostered players,
     * including the user's own, get the alert instead.
     */
    override fun addToWaiver(playerId: String) {
        if (teamData.leagueHasDrafted()) {
            val ownTeamHasPlayer = teamData.current_league.myTeam.players.contains(Integer.parseInt(playerId))
            var noTeamsWithPlayer = false
            if (!ownTeamHasPlayer) {
                val teamWithPlayer: LeagueTeam? = teamData.current_league.otherTeams.find{ item ->
                    item.players.contains(Integer.parseInt(playerId))
                }
                if (teamWithPlayer == null) {
                    noTeamsWithPlayer = true
                }
            }
            if (noTeamsWithPlayer) {
                val mPlayer = Helpers.getPlayer(playerId)
                val fragment = DropWaiverAssistantFragment()
                val bundle = Bundle()
                bundle.putInt(DropWaiverAssistantFragment.ARG_PLAYER_ID, mPlayer.player_id)
                fragment.setArguments(bundle)
                val ft = supportFragmentManager.beginTransaction()
                fragment.show(ft, DropWaiverAssistantFragment.TAG)
            } else {
                FPNetwork.createAlert("Unavailable", "Player is not available for waivers", this)
            }
        }
    }

    /**
     * The toolbar hidden while the card animated in is shown again, with the team-name title.
     */
    override fun cardClosed() {
        if (toolbar != null) {
            displayToolbar()
        }
    }

    override fun comparePlayers(firstId: String, secondId: String) {

    }

    override fun animatingCardIn() {
        if (toolbar != null) {
            removeToolbar()
        }
    }

    override fun followPlayer(follow: Boolean, playerId: String, sportType: String): Boolean? {
        return null
    }

    override fun importTeam() {
        onAddLeagueClick()
    }

    override fun isPlayerFollowed(playerId: String, sportType: String): Boolean {
        return false
    }

    /**
     * A signed-out user is sent to login. The tier limit is Pro 2, MVP 10, HOF or GOAT 50 and any
     * other 1, minus leagues already synced. An MVP user with 4 leagues has 6 left, while a Pro
     * user with 2 has 0 and sees the upgrade prompt. With no leagues synced, one import is always
     * allowed.
     */
    fun showImport() {
        if ((!User(this).isLoggedIn)) {
            doLogin()
        } else {
            val teamData = TeamData.getInstance()
            var importLimit: Int
            if (teamData.userTier === TeamData.UserTier.Pro) {
                importLimit = 2
            } else if (teamData.userTier === TeamData.UserTier.MVP) {
                importLimit = 10
            } else if ((teamData.userTier === TeamData.UserTier.HOF) || (teamData.userTier === TeamData.UserTier.GOAT)) {
                importLimit = 50
            } else {
                importLimit = 1
            }
            if (teamData.leagues.size > 0) {
                importLimit = importLimit - teamData.leagues.size
            } else {
                importLimit = 1
            }
            if (importLimit > 0) {
                val importTeam = ImportTeam()
                hide_right_bar = true
                doIntentLaunch(importTeam, "Import League")
                supportInvalidateOptionsMenu()
            } else {
                var level = ""
                if (teamData.userTier === TeamData.UserTier.Basic) {
                    level = " a Pro account"
                } else if (teamData.userTier === TeamData.UserTier.Pro) {
                    level = " an MVP account"
                } else if (teamData.userTier === TeamData.UserTier.MVP) {
                    level = " a HOF account"
                } else {
                    level = " an account"
                }
                Helpers.showUpgradePrompt("No Imports Available", "Please upgrade to" + level + " for additional team imports.", this)
            }
        }
    }

    /**
     * These are the five tab fragments, and the empty home and landing screens that stand for them
     * when signed out. Back on any of them leaves the app rather than popping the stack.
     */
    protected fun isBottomNavFragment(f: Fragment?): Boolean {
        return if (f is HomeFragment || f is LineupPagerFragment || f is PlayersPagerFragment || f is LeaguePagerFragment || f is MorePagerFragment || f is EmptyHomeFragment || f is MyTeamLandingFragment) true else false
    }

    companion object {
        var TAG: String = "NewMainActivity"

        /**
         * Runs once when the class is initialized, before any instance exists, so vector drawables
         * work in the resources that enableBackButton and the YouTube button load.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Falls back to a fresh View when nothing has focus, so the call still has a view to take
         * a window token from.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view: View? = activity.getCurrentFocus()
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
}
