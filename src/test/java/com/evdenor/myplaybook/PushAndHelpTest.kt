/*
 * Robolectric tests cover push messages handed straight to FPPushNotificationMessagingService, and
 * screens reached from the main screen's side menu against a StandInServer started fresh per test.
 * Posted notifications are read back from Robolectric's shadow NotificationManager through
 * shown(). Activity starts are taken from each activity's shadow, and a test builds the next
 * activity itself from the captured intent when it needs that screen to run. The admin-menu and
 * login tests also read shared preferences and the server's HTTP endpoints to check what the app
 * stored or sent.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.pushnotifications.objects.FPPushNotificationMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.server.StandInServer
import zendesk.support.guide.HelpCenterActivity

/**
 * Pushes (received, tapped, sent from the admin menu, the push choices at the push server), the admin menu's server
 * change, Help & Feedback, the first-run rating prompt and default pushes, and the Basic tier's ads.
 */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class PushAndHelpTest {
    private lateinit var server: StandInServer
    /**
     * A getter rather than a stored value, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * All notifications posted so far in this test, in the order the shadow keeps them.
     */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Creates the service through Robolectric and calls onMessageReceived directly, with no
     * Firebase delivery. The string given to the builder is the message's destination; the pairs
     * become its data map.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.setupService(FPPushNotificationMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("device").setData(mapOf(*data)).build())

    @Test
    fun aReceivedNewsPushIsShownAndItsTapOpensTheNewsItemThroughTheLaunch() {
        // The itbl entry is the display payload whose default action opens the app; the next test
        // leaves it out.
        receive("title" to "Grant Holloway sees season-high snaps", "body" to "He played 92% of the snaps.", "news" to "9104",
            "itbl" to "{\"defaultAction\":{\"type\":\"openApp\"}}")
        val notification = shown().single()
        assertEquals("Grant Holloway sees season-high snaps", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification's PendingIntent keeps its wrapped intent as savedIntent, which starts
        // NotificationActivity as a tap would.
        val opener = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // NotificationActivity only forwards the tap: the assertions check that it starts the
        // launch with the news id and the from_push flag.
        val next = shadowOf(opener).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next.component!!.className)
        assertEquals("9104", next.getStringExtra("news_id"))
        assertTrue(next.getBooleanExtra("from_push", false))
    }

    @Test
    fun aPushWithoutItsDisplayPayloadStillShowsItsTitleAndText() {
        receive("title" to "Grant Holloway sees season-high snaps", "body" to "He played 92% of the snaps.", "news" to "9104")
        val extras = shown().single().extras
        assertEquals("Grant Holloway sees season-high snaps", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("He played 92% of the snaps.", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPushWithNeitherTitleNorBodyShowsNothing() {
        // A data-only message with no title or body posts no notification.
        receive("news" to "9104")
        assertTrue(shown().isEmpty())
    }

    @Test
    fun aLoginHandsThePushChoicesMadeSignedOutToThePushServer() {
        val main = mainScreen(server.port())
        // A push choice made while signed out, before the login below.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("NotificationsPodcast", false).commit()
        main.openSideMenu()
        tap(main.findViewById<View>(R.id.loginButtonView)!!)
        val account = JSONArray(File("stubs/server/data/users.json").readText()).getJSONObject(0)
        // Answers the login screen's result directly with the first account's JSON, so the login
        // screen itself never runs.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("login", true).putExtra("json", account.toString()))
        // The device id that the push library stored is the key the server files subscriptions
        // under.
        val device = app.getSharedPreferences("FPPushNotifications", Context.MODE_PRIVATE).getString("device_id", null)
        val stored = URL("http://127.0.0.1:${server.port()}/subscriptions?device_id=$device&app_id=mpbApp")
        // readText throws until the server has the device's subscriptions, which the app sends on
        // another thread after the login, so the call is retried.
        waitUntil { runCatching { stored.readText() }.isSuccess }
        // Only the choice switched off before the login is listed as inactive.
        assertEquals("[\"NotificationsPodcast\"]", JSONObject(stored.readText()).getJSONArray("inactive").toString())
    }

    @Test
    fun helpAndFeedbackOpensTheHelpCentreAsTheSignedInUser() {
        signIn()
        val main = mainScreen(server.port())
        main.openSideMenu()
        tap(main.findViewById<View>(R.id.helpLayout)!!)
        // Runs the help centre from the intent the menu started, to read the text it opens with.
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val text = (help.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()
        // The text is passed as the failure message, so a mismatch shows what was there; it must
        // end with the signed-in account's identity line.
        assertTrue(text, text.contains("Android Feedback") && text.endsWith("Identity: casey_m <casey.marlow@example.com>"))
    }

    @Test
    fun anAdminSendsATestNewsPushAndChangesTheServer() {
        // The second account in users.json is the one with the admin row showing.
        signIn(1)
        val main = mainScreen(server.port())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.admin_ll)!!.visibility)
        // Item 2 of the admin menu sends the test news push. It arrives asynchronously, hence the
        // wait.
        adminMenu(main, 2)
        waitUntil { shown().isNotEmpty() }
        assertTrue(shown().single().extras.getString(Notification.EXTRA_TITLE)!!.startsWith("Alex Carter (back)"))

        // Item 0 asks for a new server address.
        adminMenu(main, 0)
        val change = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Change Server", change.title())
        findEditText(change.window!!.decorView)!!.setText("127.0.0.1:9")
        tap(change.getButton(AlertDialog.BUTTON_POSITIVE))
        idle()
        // Stored under admin_server, the same key that launchAgainst writes before each launch.
        assertEquals("127.0.0.1:9", app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("admin_server", null))
        // The launch screen restarts, with the full reload from the new server on top.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(LaunchActivity::class.java.name, LoadScratchActivity::class.java.name), started)
    }

    @Test
    fun theTenthSessionAsksForARatingAndTheFirstRunSwitchesOnTheDefaultPushes() {
        val prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        // With 9 sessions already counted, this start is the tenth.
        prefs.edit().putInt("sessionCountNew", 9).commit()
        val main = mainScreen(server.port())
        val rating = main.supportFragmentManager.findFragmentByTag(RatingDialog.TAG) as RatingDialog
        assertEquals(listOf("Enjoying the app?", "No thanks", "Rate the app"), texts(rating.requireView()))
        // The prompt being shown is recorded in seenRatingCount, which reads 2 here.
        assertEquals(2, prefs.getInt("seenRatingCount", 0))
        // On the first run, breaking-news pushes are switched on and defaultPushNotification is
        // cleared, so this setup is not repeated.
        assertTrue(prefs.getBoolean("NotificationsBreaking", false) && !prefs.getBoolean("defaultPushNotification", true))
        tap(rating.requireView().findViewById<View>(R.id.positiveButton)!!)
        // Rating opens a URI ending with the app's package id.
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().endsWith("id=com.evdenor.myplaybook"))
    }

    @Test
    fun aBasicUsersMainScreenAsksForAnInterstitialThatIsNotServed() {
        signIn()
        val main = mainScreen(server.port())
        assertEquals(TeamData.UserTier.Basic, TeamData.getInstance().userTier)
        // The main screen logs its interstitial request under the Ads tag; a log line ending with
        // that unit id shows the request was made.
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg.endsWith("YOUR_INTERSTITIAL_AD_UNIT_ID") })
        // No ad is served, so the activity never keeps an interstitial.
        assertNull(main.mInterstitialAd)
    }

    /** Opens the side menu's admin row and picks the menu's item [which]. */
    private fun adminMenu(main: NewMainActivity, which: Int) {
        main.openSideMenu()
        tap(main.findViewById<View>(R.id.admin_ll)!!)
        idle()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Admin Menu", menu.title())
        // A null view is enough: the dialog's listener acts on the position alone.
        menu.listView.performItemClick(null, which, 0)
        idle()
    }

    /**
     * Unlike PlayersTest's helper, this returns null when the tree has no EditText, taking the
     * first one in depth-first child order.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)!!) }
        else -> null
    }
}
