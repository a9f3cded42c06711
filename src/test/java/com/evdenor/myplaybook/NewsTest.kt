/*
 * Robolectric tests of the news features. Each test runs against a StandInServer started before it
 * and stopped after it, and reads its expected titles and ids from a JSON data file. Most tests
 * build the main screen on the server's port and wait for the Home sections to fill. They then
 * open the news pager through the podcast section's "See all" and select a tab. openFromPodcasts
 * must run before page, since page needs the pager that openFromPodcasts returns. Started
 * activities are taken from the shadow's queue and built by hand with Robolectric.buildActivity so
 * their screens can be checked. Rows are read back only from laid-out children.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.Feed.ArticleWebActivity
import com.evdenor.myplaybook.Feed.ArticleWebFragment
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.FragmentBaseTabPagerBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The Home tab's news sections, the news pager with its five pages, the news item and the article. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewsTest {
    /**
     * Assigned anew before every test by startServer; being lateinit, any use before that step
     * throws.
     */
    private lateinit var server: StandInServer
    /**
     * Read once per test instance from a path relative to the working directory. items() draws the
     * expected titles, ids and notes from it, so the assertions hold only while this file and the
     * server's replies agree.
     */
    private val data = JSONObject(File("stubs/server/data/news.json").readText())

    @Before
    fun startServer() {
        // Started with port 0. Every screen is then pointed at whatever server.port() reports, so
        // no test depends on a fixed port.
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        // JUnit runs this after each test, failed or not, so no server outlives its test.
        server.stop()
    }

    @Test
    fun homeShowsTheUsersPlayerNewsArticlesPodcastsAndVideosAndANewsRowOpensTheNewsItem() {
        signIn()
        val main = mainScreen(server.port())
        val sections = listOf(R.id.playerNewsRecyclerView, R.id.articleRecyclerView, R.id.podcastRecyclerView, R.id.videoRecyclerView)
            .map { main.findViewById<RecyclerView>(it)!! }
        // The four sections fill asynchronously; asserting before each has a laid-out row would
        // compare empty lists.
        waitUntil { sections.all { it.childCount > 0 } }

        // The roster is whatever the sign-in left in TeamData, so the expected player news is
        // filtered to those player ids, compared as strings.
        val roster = TeamData.getInstance().players.map { it.player_id.toString() }.toSet()
        val rosterNews = items("news").filter { it.getString("player_id") in roster }
        val shown = rows(sections[0], R.id.titleView)
        // Expected count is the number of distinct rostered players in the news, capped at three:
        // news about five different players expects 3 rows, news about two players expects 2.
        assertEquals(minOf(3, rosterNews.map { it.getString("player_id") }.distinct().size), shown.size)
        // Only membership is checked; which item is picked per player and the row order are not
        // asserted.
        assertTrue(rosterNews.map { it.getString("title") }.containsAll(shown))
        assertEquals(listOf("Rest-of-Season Rankings Risers", "Defense Streaming Guide: Week 3", "Week 3 Start 'Em, Sit 'Em"),
            rows(sections[1], R.id.articleTitle))
        // Podcasts and videos must appear in exactly the file's order and number.
        assertEquals(items("podcasts").map { it.getString("title") }, rows(sections[2], R.id.podcast_title))
        assertEquals(items("videos").map { it.getString("title") }, rows(sections[3], R.id.videoTitle))

        // Tapping the first player news row must start NewsActivity with that row's news_id as a
        // string extra.
        tap(sections[0].getChildAt(0))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, opened.component!!.className)
        // Maps the extra back to its item by news_id and checks that item's title is the first
        // row's, so the row opened the item it shows.
        assertEquals(shown[0], items("news").first { it.getInt("news_id").toString() == opened.getStringExtra("news_id") }.getString("title"))
    }

    @Test
    fun theNewsPageListsAllNewsAndItsNewsItemShowsWhoRostersThePlayerInEachLeague() {
        signIn()
        val main = mainScreen(server.port())
        // Tab 0 of the pager is the news page; the cast throws if another fragment is resumed
        // there.
        val page = page(openFromPodcasts(main), 0) as NewsFragment
        // Waits for the adapter to hold every news item, then idles so the rows are laid out
        // before they are searched.
        waitUntil { page.recyclerView.adapter?.itemCount == items("news").size }
        idle()
        // Grant Holloway: on the user's team in the first league, on this week's opponent in the second.
        val row = (0 until page.recyclerView.childCount).map { page.recyclerView.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.news_title)!!.text == "Grant Holloway sees season-high snaps" }
        // The row is looked up by title among laid-out children only, and first throws if it is
        // not laid out. Its intent is reused below to build the news activity itself.
        tap(row)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("9104", intent.getStringExtra("news_id"))

        // setup() runs create through resume, and the item's content arrives later, so the title
        // is awaited rather than read at once.
        val news = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        waitUntil { news.findViewById<TextView>(R.id.news_title)!!.text.isNotEmpty() }
        assertEquals("Grant Holloway sees season-high snaps", news.findViewById<TextView>(R.id.news_title)!!.text.toString())
        // Collects the labels of the whole window, including the league ownership list shown for
        // the item's player.
        val shown = texts(news.window.decorView)
        assertTrue(shown.containsAll(listOf("My Team", "Opponent")))

        // A news item closed before its reply comes leaves the reply nothing to show it in.
        val closed = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().pause().stop().destroy().get()
        // Making the scroll view invisible first means only the reply can turn it visible again.
        // The wait therefore passes only once the reply to a download started after destroy has
        // been handled.
        closed.scrollview.visibility = View.INVISIBLE
        closed.downloadNews("9104")
        waitUntil { closed.scrollview.visibility == View.VISIBLE }
    }

    @Test
    fun theArticlesPageHidesPremiumArticlesPagesToTheEndAndOpensAnArticle() {
        // No sign-in here: the articles page is reached without a league.
        val main = mainScreen(server.port())
        page(openFromPodcasts(main), 2)
        val list = main.findViewById<ListView>(R.id.feed_list_view)!!
        waitUntil { list.adapter.count > 0 }
        // Premium articles, matched ignoring case, are expected to be hidden; the rest are
        // expected newest first by post_id.
        val free = items("articles").filter { !it.getString("article_category").equals("premium", true) }
            .sortedByDescending { it.getInt("post_id") }.map { it.getString("title") }
        // Scrolling to the footer asks for the next page, until the feed has no more stories.
        waitUntil { footer(list) == "No more stories" && list.adapter.count - 1 == free.size }
        // The last adapter item is the footer row, so only count - 1 items are stories: four free
        // articles give an adapter count of five.
        val titles = (0 until list.adapter.count - 1).map { (list.adapter.getItem(it) as JSONObject).getJSONObject("card_view_controller_values").getString("title") }
        assertEquals(free, titles)

        // Position 0 is the newest free article; its post_id extra leads back to the expected
        // item.
        list.performItemClick(null, 0, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ArticleWebActivity::class.java.name, intent.component!!.className)
        val article = items("articles").first { it.getInt("post_id").toString() == intent.getStringExtra("post_id") }
        val web = Robolectric.buildActivity(ArticleWebActivity::class.java, intent).setup().get()
        // The page lives in a fragment tagged ArticleWeb; the cast throws if that tag holds
        // another fragment.
        val webView = (web.supportFragmentManager.findFragmentByTag("ArticleWeb") as ArticleWebFragment).webView
        // The content is loaded as data asynchronously, so the shadow's last loadDataWithBaseURL
        // call is awaited before its HTML is checked.
        waitUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains(article.getString("content")))

        shadowOf(web).clickMenuItem(R.id.nav_share)
        // The share action starts an activity carrying the share intent in EXTRA_INTENT, as a
        // chooser intent does; that intent's EXTRA_TEXT must be the article's url.
        val share = shadowOf(web).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(article.getString("url"), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPlayerLinkInAnArticleOpensThePlayersCard() {
        val main = mainScreen(server.port())
        // The article is opened directly by post_id, without going through the feed.
        val intent = Intent(main, ArticleWebActivity::class.java).putExtra("post_id", "7202")
        val web = Robolectric.buildActivity(ArticleWebActivity::class.java, intent).setup().get()
        val webView = (web.supportFragmentManager.findFragmentByTag("ArticleWeb") as ArticleWebFragment).webView
        // A hand-built request for a main-frame GET with a user gesture, since no page is loaded
        // whose link could be clicked.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://players.example/jalen-corrow.php")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the WebView's client as clicking that link would; the player page link must open
        // the player card fragment inside the same activity.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        idle()
        assertTrue(web.supportFragmentManager.fragments.any { it is FPPlayerCardFragment })
    }

    @Test
    fun seeAllOpensThePodcastPageAndTheNotesTabListsTheExpertNotes() {
        val pager = openFromPodcasts(mainScreen(server.port()))
        // See all of the podcast section must land on tab 3, the podcast page; tab 1 holds the
        // expert notes.
        assertEquals(3, FragmentBaseTabPagerBinding.bind(pager.requireView()).viewpager.currentItem)
        val podcasts = page(pager, 3).requireView() as RecyclerView
        // Waiting for childCount to equal the item count also requires every row to be laid out.
        waitUntil { podcasts.childCount == items("podcasts").size }
        assertEquals(items("podcasts").map { it.getString("title") }, rows(podcasts, R.id.podcast_title))

        val notes = page(pager, 1).requireView() as RecyclerView
        waitUntil { notes.childCount == items("notes").size }
        assertEquals(items("notes").map { it.getString("note") }, rows(notes, R.id.expert_note))
    }

    @Test
    fun aVideoPlaysInTheYouTubePanelHandsOverToFullScreenAndOpensInYouTube() {
        val main = mainScreen(server.port())
        // Tab 4 is the video feed.
        page(openFromPodcasts(main), 4)
        val videos = main.findViewById<RecyclerView>(R.id.video_feed_rv)!!
        waitUntil { videos.childCount > 0 }
        tap(videos.getChildAt(0))
        idle()
        val video = items("videos")[0]
        // Tapping a video must show the draggable panel with that video's title and description.
        assertEquals(View.VISIBLE, main.draggablePanel.visibility)
        assertEquals(video.getString("title"), main.video_header.text.toString())
        assertEquals(video.getString("description"), main.video_description.text.toString())

        // Full screen must hand the player over to the full screen view; the button then starts an
        // activity whose data URI holds the video_id.
        main.youtubePlayer!!.enterFullScreen()
        assertEquals(View.VISIBLE, main.youtubePlayerFullscreen!!.visibility)
        tap(main.youtube_button)
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().contains(video.getString("video_id")))
    }

    @Test
    fun aPushNewsLaunchOpensTheNewsItemThenResumesTheStart() {
        signIn()
        // A start is a new process: no earlier test's leagues are left in TeamData.
        TeamData::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The launch is pointed at this test's server through the admin_server preference before
        // it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
            .putString("admin_server", "127.0.0.1:${server.port()}").commit()
        StandInApp.installProviders()
        val push = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java).putExtra("news_id", "9104")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, push).setup().get()
        // The push extra makes the launch open the news item for a result; the same start must
        // also appear in the plain queue of started activities.
        val opened = shadowOf(launch).nextStartedActivityForResult
        assertEquals(1234, opened.requestCode)
        assertEquals("9104", opened.intent.getStringExtra("news_id"))
        assertEquals(NewsActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        val news = Robolectric.buildActivity(NewsActivity::class.java, opened.intent).setup().get()
        waitUntil { news.findViewById<TextView>(R.id.news_title)!!.text.isNotEmpty() }
        assertEquals("Grant Holloway sees season-high snaps", news.findViewById<TextView>(R.id.news_title)!!.text.toString())

        // Returning RESULT_CANCELED acts as leaving the news item; only after that does the launch
        // go on to the main screen.
        shadowOf(launch).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        // peek leaves the intent in the queue so the next line can take it.
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        // A signed-in user's start loads the leagues, as a start from the launcher does.
        assertEquals(2, TeamData.getInstance().leagues.size)
    }

    @Test
    fun aFailedFeedDownloadShowsANetworkError() {
        val main = mainScreen(server.port())
        // The server stops after Home's podcasts have loaded but before See all, so the articles
        // feed on tab 2 fails to download.
        page(openFromPodcasts(main) { server.stop() }, 2)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.title() == "Network Error" }
    }

    @Test
    fun aNewsItemWhoseDownloadFailsClosesItsLoadingAndShowsThePage() {
        val main = mainScreen(server.port())
        server.stop()
        val news = Robolectric.buildActivity(NewsActivity::class.java, Intent(main, NewsActivity::class.java).putExtra("news_id", "9104")).setup().get()
        // A null dialog keeps the wait going, so it passes only once the loading dialog has
        // existed and closed again.
        waitUntil { news.progressDialog?.isShowing == false }
        assertEquals(View.VISIBLE, news.findViewById<View>(R.id.scrollview)!!.visibility)
    }

    /** Opens the news pager with the podcast section's "See all" of the Home tab. */
    private fun openFromPodcasts(main: MainActivity, beforeOpening: () -> Unit = {}): NewsPagerFragment {
        // See all is tapped only after the podcast section has rows; the hook runs just before the
        // tap.
        main.findViewById<RecyclerView>(R.id.podcastRecyclerView)!!.let { waitUntil { it.childCount > 0 } }
        beforeOpening()
        tap(main.findViewById<View>(R.id.podcastSeeAll)!!)
        idle()
        // The cast throws if the container holds anything but the news pager.
        return main.supportFragmentManager.findFragmentById(R.id.container) as NewsPagerFragment
    }

    /** Selects the pager's tab [index]; gives its page. */
    private fun page(pager: NewsPagerFragment, index: Int): androidx.fragment.app.Fragment {
        FragmentBaseTabPagerBinding.bind(pager.requireView()).tabIndicator.getTabAt(index)!!.select()
        idle()
        // Takes the first resumed child, which relies on the pager resuming only the selected
        // page.
        return pager.childFragmentManager.fragments.first { it.isResumed }
    }

    private fun footer(list: ListView): String {
        idle()
        // Building the last position with no recycled view gives a fresh footer row, whose last
        // text is its status line.
        val row = list.adapter.getView(list.adapter.count - 1, null, list)
        // A footer with no text yields nothing that matches, so the wait in the articles test
        // keeps polling.
        return texts(row).lastOrNull().orEmpty()
    }

    private fun items(key: String) = data.getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Reads only laid-out children; whole lists compare only because the class's tall screen
     * qualifier lets every row be laid out.
     */
    private fun rows(list: RecyclerView, textId: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId)!!.text.toString() }
}
