/*
 * Exercises the add-league import through MainActivity against a StandInServer. Each test signs in
 * one of the server's users, opens the side menu's add button, picks a site, and checks the league
 * key that the app stores in MyPreferences once the flow restarts the main screen. The helpers
 * chain in a fixed order: openImport reaches the site choice, pickSite and enterLeagueId walk the
 * MyFantasyLeague path, and restarted waits for the relaunch and builds the new MainActivity from
 * its intent. The Sleeper tests instead deliver a dynamic link to a signed-out screen and answer
 * its login activity's result by hand. Every test runs on a screen 800dp high.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.evdenor.loginregistration.fragments.LoginRegisterActivity
import com.evdenor.myplaybook.AccountSteps.logInByEmail
import com.evdenor.myplaybook.AccountSteps.opened
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.launchAgainst
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.ImportArrowRowBinding
import com.evdenor.myplaybook.databinding.ImportImportRowBinding
import com.evdenor.myplaybook.databinding.TeamImportLoginBinding
import com.evdenor.myplaybook.databinding.TeamImportMainBinding
import com.evdenor.myplaybook.databinding.TeamImportSelectTeamBinding
import com.evdenor.myplaybook.sleeper.SleeperLandingFragment
import com.evdenor.myplaybook.teamimport.ImportTeamLogin
import com.evdenor.myplaybook.teamimport.ImportTeamSelectTeam
import com.evdenor.myplaybookmlb.teamimport.ImportTeamWebSteps
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import java.io.File
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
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
import standin.server.StandInServer

/** Importing a league from the side menu's "+", and from a Sleeper link. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class LeagueImportTest {
    /**
     * Replaced by startServer for each test and stopped in stopServer.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aLeagueImportedByItsIdOpensTheMainScreenOnIt() {
        val main = openImport(1)
        enterLeagueId(main, "62017")
        val again = restarted(main)
        // The stored current league key is the lasting outcome checked, because the importing
        // screen has already finished by now.
        assertEquals("mfl-62017-0002", prefs().getString("currentLeagueKey", ""))
        // The relaunched screen's side menu lists its leagues; their texts are compared in display
        // order.
        assertEquals(listOf("Pell Family League - MyFantasyLeague", "Pell Mell"), texts(again.userLeaguesView))
    }

    @Test
    fun aLeagueImportedByAUserWithLeaguesIsTheRestartedToolbarsTeam() {
        signIn()
        val main = mainScreen(server.port())
        // Raised by hand so that the add button opens the import rather than the No Imports
        // Available dialog that aBasicUserWithTwoLeaguesHasNoImportsLeft expects for this
        // signed-in user.
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // test-only: the stand-in's users are Basic
        main.openSideMenu()
        tap(main.addLeague)
        idle()
        enterLeagueId(main, "62017")
        val list = screen(main).requireView().findViewById<ListView>(R.id.list)!!
        // For this user the ID leads to a two-row list; the wait needs both rows laid out and
        // shown before the click, and position 1 picks the second row, which the key and toolbar
        // title then reflect.
        waitUntil { list.isShown && list.childCount == 2 }
        list.performItemClick(list.getChildAt(1), 1, 1)
        val again = restarted(main)
        assertEquals("mfl-62017-0003", prefs().getString("currentLeagueKey", ""))
        assertEquals("Sunday Scaries", again.supportActionBar!!.title)
    }

    @Test
    fun aPrivateLeagueAsksForTheSiteLogin() {
        val main = openImport(1)
        enterLeagueId(main, "35590")
        // A private league swaps the container to the site login form instead of finishing the
        // import.
        waitUntil { screen(main) is ImportTeamLogin }
        val login = TeamImportLoginBinding.bind(screen(main).requireView())
        login.etUsername.setText("jpell")
        login.etPassword.setText("wrong")
        tap(login.loginBtn)
        // The wrong password leaves the form in place with an error dialog, so the second attempt
        // below reuses the same binding.
        waitUntil { message(ShadowDialog.getLatestDialog()) == "Unable to log in to MyFantasyLeague." }
        login.etPassword.setText("hashmark-9")
        tap(login.loginBtn)
        restarted(main)
        assertEquals("mfl-35590-0006", prefs().getString("currentLeagueKey", ""))
    }

    @Test
    fun anUnknownLeagueIdIsAnError() {
        val main = openImport(1)
        enterLeagueId(main, "11111")
        // An unknown ID ends in an error dialog and adds no league to TeamData.
        waitUntil { message(ShadowDialog.getLatestDialog()) == "No MyFantasyLeague league found for 11111." }
        assertTrue(TeamData.getInstance().leagues.isEmpty())
    }

    @Test
    fun anEspnLeagueIsImportedWithTheCookiesOfItsWebLogin() {
        val main = openImport(1)
        pickSite(main, 0)
        // The WebView is fetched first so the test can fire its page-finished callback directly
        // after setting the cookies.
        val web = screen(main).requireView().findViewById<WebView>(R.id.webView)!!
        // The user logs in on ESPN's page, which sets its cookies.
        CookieManager.getInstance().setCookie(ImportTeamWebSteps.ESPN_LOGIN, "espn_s2=B91xk4")
        CookieManager.getInstance().setCookie(ImportTeamWebSteps.ESPN_LOGIN, "SWID={A7D30E19-6C2B-4D8F-B1E4-93F0C5A2D768}")
        // Robolectric loads no page, so onPageFinished is called by hand; the import then goes on
        // from the cookies set above.
        shadowOf(web).webViewClient.onPageFinished(web, ImportTeamWebSteps.ESPN_LOGIN)
        restarted(main)
        assertEquals("espn-771204-0005", prefs().getString("currentLeagueKey", ""))
    }

    @Test
    fun aBasicUserWithTwoLeaguesHasNoImportsLeft() {
        signIn()
        val main = mainScreen(server.port())
        main.openSideMenu()
        tap(main.addLeague)
        idle()
        // For the default signed-in user the add button stops at this dialog, and no import screen
        // opens.
        assertEquals("No Imports Available", (ShadowDialog.getLatestDialog() as AlertDialog).title())
    }

    @Test
    fun aSleeperLinkImportsTheSleeperUsersLeagueAfterLogIn() {
        val main = sleeperLanding()
        // The landing's second text holds the username carried by the link's sleeperUser
        // parameter.
        assertEquals("jpell_sleeps", texts(screen(main).view)[1])
        tap(screen(main).requireView().findViewById<TextView>(R.id.team_import_btn)!!)
        // The landing starts the login screen for a result; Robolectric only records the request,
        // which carries the Sleeper username as an extra.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals("jpell_sleeps", login.intent.getStringExtra("sleeperUsername"))

        // The login screen stores the user and answers with its record.
        signIn(1)
        // The result carries the record of the server's user at index 1, read from the same
        // users.json the server serves.
        val json = JSONArray(File("stubs/server/data/users.json").readText()).getJSONObject(1).toString()
        // Delivering the result by hand resumes the import as if the login screen had returned.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra("json", json).putExtra("passedSleeperUsername", "jpell_sleeps"))
        waitUntil { screen(main) is ImportTeamLogin }
        val form = TeamImportLoginBinding.bind(screen(main).requireView())
        // The form comes prefilled with the Sleeper username carried through the flow.
        assertEquals("jpell_sleeps", form.etUsername.text.toString())
        tap(form.loginBtn)
        waitUntil { screen(main) is ImportTeamSelectTeam }
        val teams = TeamImportSelectTeamBinding.bind(screen(main).requireView()).list
        // League names and Import rows are interleaved in the list; child 1 is the first Import
        // row, whose button is tapped next.
        assertEquals(listOf("Couch Coaches", "Import", "Group Chat League", "Pell's Picks", "Import", "Bench Mob"), texts(teams))
        tap(ImportImportRowBinding.bind(teams.getChildAt(1)).rowBtn)
        restarted(main)
        assertEquals("sleeper-990002-0003", prefs().getString("currentLeagueKey", ""))
    }

    @Test
    fun aSleeperLinksLogInByEmailWithAnExistingAccountImportsTheSleeperUsersLeague() {
        val main = sleeperLanding()
        StandInApp.tap(screen(main).requireView().findViewById<TextView>(R.id.team_import_btn)!!)
        // Goes through the real login screen this time: opened finds the LoginRegisterActivity the
        // landing started, and logInByEmail signs in there with an email and password.
        logInByEmail(opened<LoginRegisterActivity>(main), "jordan.pell@example.com", "fieldgoal-17")
        waitUntil { screen(main) is ImportTeamLogin }
        assertEquals("jpell_sleeps", TeamImportLoginBinding.bind(screen(main).requireView()).etUsername.text.toString())
    }

    /** A signed-out main screen opened by a Sleeper link for the user jpell_sleeps, on its landing. */
    private fun sleeperLanding(): MainActivity {
        val launch = launchAgainst(server.port())
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        // Kept as a controller rather than an activity so that a later intent can be delivered to
        // this same instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        val link = Intent(Intent.ACTION_VIEW)
        val url = "https://app.example/?sleeperUser=jpell_sleeps"
        // The link is packed the way the Firebase Dynamic Links library reads it from an intent: a
        // serialized DynamicLinkData under this extra key.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(url, url, 0, 0L, null, null), link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        // newIntent hands the link to the running screen as a new intent instead of starting
        // another one.
        controller.newIntent(link)
        // The landing is reached asynchronously once the link has been read.
        waitUntil { screen(controller.get()) is SleeperLandingFragment }
        return controller.get()
    }

    /** The main screen of the stand-in's user at [index], on the import's site choice. */
    private fun openImport(index: Int): MainActivity {
        // The user is signed in before mainScreen builds the screen, so the screen starts signed
        // in; idle lets the add button's transaction run.
        signIn(index)
        val main = mainScreen(server.port())
        main.openSideMenu()
        tap(main.addLeague)
        idle()
        return main
    }

    /** Picks the site of the import's site choice at [index]. */
    private fun pickSite(main: MainActivity, index: Int) {
        // Each site of the choice is a row with its own binding; in these tests index 0 opens the
        // ESPN web login and index 1 opens MyFantasyLeague.
        tap(ImportArrowRowBinding.bind(TeamImportMainBinding.bind(screen(main).requireView()).btnHolder.getChildAt(index)).rowBtn)
        idle()
    }

    /** Picks MyFantasyLeague, then types the league ID. */
    private fun enterLeagueId(main: MainActivity, id: String) {
        pickSite(main, 1)
        tap(screen(main).requireView().findViewById<TextView>(R.id.btn_id)!!)
        // This dialog is cast to the platform android.app.AlertDialog, unlike the AppCompat
        // dialogs used elsewhere in these tests.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<EditText>(R.id.et)!!.setText(id)
        // The positive button submits the ID; the lookup runs asynchronously, so callers wait on
        // its outcome.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** The main screen that the finished import starts, once it has finished this one. */
    private fun restarted(main: MainActivity): MainActivity {
        // Only a started MainActivity ends the wait, so other started activities, such as a login
        // screen, do not count.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // The import finishes the old screen when it starts the new one.
        assertTrue(main.isFinishing)
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        return again
    }

    /**
     * The fragment in the main container is the current screen; !! fails the test if none is
     * attached.
     */
    private fun screen(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * Null-safe throughout, so polls can run before any dialog exists and simply get null.
     */
    private fun message(dialog: Dialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The preferences file that holds the current league key asserted by the tests.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
}
