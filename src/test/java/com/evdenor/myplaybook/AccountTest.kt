/*
 * Drives the account screens under Robolectric the way a user would, against a test server started
 * before each test and stopped after it. Each screen a test reaches is one started for a result:
 * opened takes the caller's next such start and builds that activity from the same intent, and
 * Screen.back waits for it to finish and feeds its result to the caller. Results therefore travel
 * outward, so backs run in the reverse of the order the screens were opened, ending at the hub,
 * after which tests wait for the main screen to show the user. Assertions read alerts, the stored
 * user and the account on the server.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.loginregistration.fragments.AppleWebViewActivity
import com.evdenor.loginregistration.fragments.LoginRegisterActivity
import com.evdenor.loginregistration.fragments.LoginRegisterEmailActivity
import com.evdenor.loginregistration.fragments.LoginRegisterLoginActivity
import com.evdenor.loginregistration.fragments.LoginRegisterRegisterActivity
import com.evdenor.myplaybook.AccountSteps.Screen
import com.evdenor.myplaybook.AccountSteps.alert
import com.evdenor.myplaybook.AccountSteps.logInByEmail
import com.evdenor.myplaybook.AccountSteps.opened
import com.evdenor.myplaybook.AccountSteps.storedUser
import com.evdenor.myplaybook.AccountSteps.tap
import com.evdenor.myplaybook.AccountSteps.type
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.texts
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import standin.signin.GoogleAccountStandIn

/** Steps of the account tests: screens started for a result, typing, tapping, what is shown and stored. */
object AccountSteps {
    /** A screen started for a result, with what started it. */
    class Screen<T : Activity>(val activity: T, val caller: Activity, val intent: Intent) {
        /** Hands the finished screen's result to its caller. */
        fun back() {
            // The result code and data are only final once the screen finishes, so delivering
            // earlier would hand the caller whatever result was set so far.
            waitUntil { activity.isFinishing }
            // Matched by the intent the screen was started with, the caller's result handling
            // receives the screen's code and data.
            shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            // Lets the caller act on the result before the test goes on.
            idle()
        }
    }

    /** The screen of class T that [caller] starts (now or once a reply came), started as the system would. */
    inline fun <reified T : Activity> opened(caller: Activity): Screen<T> {
        // Only peeks, so while the caller's next start is for another class nothing is taken and
        // the wait goes on.
        waitUntil { shadowOf(caller).peekNextStartedActivityForResult()?.intent?.component?.className == T::class.java.name }
        // Takes the start off the caller's queue, so a later opened on the same caller sees the
        // start after it.
        val started = shadowOf(caller).nextStartedActivityForResult
        // setup() runs the screen through create, start and resume; the intent is kept so back can
        // match the result to it.
        return Screen(Robolectric.buildActivity(T::class.java, started.intent).setup().get(), caller, started.intent)
    }

    /**
     * Replaces the field's text; !! fails the step if this screen has no view with that id.
     */
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    fun Activity.tap(id: Int) {
        // The idle after the tap lets the click's handlers, and any screen they start, run before
        // the next step.
        StandInApp.tap(findViewById<View>(id)!!)
        idle()
    }

    /** Logs in by e-mail from the hub, as a user types and taps, and hands the result back to the hub's caller. */
    fun logInByEmail(hub: Screen<LoginRegisterActivity>, email: String, password: String) {
        hub.activity.type(com.evdenor.loginregistration.R.id.emailET, email)
        hub.activity.tap(com.evdenor.loginregistration.R.id.goBtn)
        // The hub's go button with an e-mail typed starts the login screen for a result.
        val login = opened<LoginRegisterLoginActivity>(hub.activity)
        login.activity.type(com.evdenor.loginregistration.R.id.passwordET, password)
        login.activity.tap(com.evdenor.loginregistration.R.id.loginBtn)
        // The login screen's result reaches the hub first; only then can the hub finish and hand
        // its own result on.
        login.back()
        hub.back()
    }

    /** The message of the alert on top. */
    fun alert() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Reads the user the app's repository holds, through the application's Hilt entry point, so
     * tests check what was saved and not only what is shown.
     */
    fun storedUser() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
        .userRepo().getUserEntityBlocking()
}

/** Log in and register from the side menu: the hub, e-mail login, the site's own login, sign-up and its e-mail topics. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Started anew before each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 is passed, and tests use only the port the server reports afterwards.
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * The side menu row chosen, login or register, is what the hub is opened from; the hub is the
     * screen the main screen started for a result.
     */
    private fun hub(main: MainActivity, row: Int): Screen<LoginRegisterActivity> {
        main.openSideMenu()
        main.tap(row)
        return opened(main)
    }

    @Test
    fun logInWithEmailSignsInTheMainScreen() {
        val main = mainScreen(server.port())
        logInByEmail(hub(main, R.id.loginButtonView), "casey.marlow@example.com", "touchdown-42")
        // Waits for the account's two leagues to load after sign-in, then lets the screen catch up
        // before the checks.
        waitUntil { TeamData.getInstance().leagues.size == 2 }
        idle()
        assertEquals("casey_m", storedUser()!!.username)
        assertEquals(TeamData.UserTier.Basic, TeamData.getInstance().userTier)
        assertEquals(View.VISIBLE, main.signedInSideLayout.visibility)
        assertEquals(listOf("casey_m", "Basic"), listOf(main.username.text.toString(), main.subscriptionLevel.text.toString()))
    }

    @Test
    fun aPasswordThatAFormEncodesLogsIn() {
        // The form encodes @ as %40, each space as + and ! as %21, so logging in with the plain
        // "Hail Mary!" passes only if the server decoded the form before storing the password.
        val form = "username=hmary&email=hail.mary%40example.com&password1=Hail+Mary%21&password2=Hail+Mary%21"
        (URL("http://127.0.0.1:${server.port()}/api/register/").openConnection() as java.net.HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
            inputStream.close()
        }
        val main = mainScreen(server.port())
        logInByEmail(hub(main, R.id.loginButtonView), "hail.mary@example.com", "Hail Mary!")
        // Sign-in shows as the new username in the main screen's side menu.
        waitUntil { main.username.text.toString() == "hmary" }
    }

    @Test
    fun aWrongPasswordIsRefusedAndAFailedCallSaysSo() {
        val hub = hub(mainScreen(server.port()), R.id.loginButtonView)
        hub.activity.type(com.evdenor.loginregistration.R.id.emailET, "casey.marlow@example.com")
        hub.activity.tap(com.evdenor.loginregistration.R.id.goBtn)
        val login = opened<LoginRegisterLoginActivity>(hub.activity)
        login.activity.type(com.evdenor.loginregistration.R.id.passwordET, "fumble")
        login.activity.tap(com.evdenor.loginregistration.R.id.loginBtn)
        // The refusal comes back as an alert carrying the server's message.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Unable to log in with provided credentials.", alert())
        // With the server gone, the call fails.
        server.stop()
        // The same tap with no server behind it must show the network error and keep the login
        // screen open.
        login.activity.tap(com.evdenor.loginregistration.R.id.loginBtn)
        waitUntil { alert() == "Error logging in." }
        assertFalse(login.activity.isFinishing)
    }

    @Test
    fun theHubAsksForAValidEmail() {
        val hub = hub(mainScreen(server.port()), R.id.loginButtonView)
        // Go with the e-mail field empty is refused with an alert before any screen opens.
        hub.activity.tap(com.evdenor.loginregistration.R.id.goBtn)
        assertEquals("Please enter a valid email.", alert())
    }

    @Test
    fun theSitesOwnLoginConnectsTheAccountAndOffersAPasswordReset() {
        val hub = hub(mainScreen(server.port()), R.id.loginButtonView)
        // Unlike go, this card opens the login screen with no e-mail typed in the hub.
        hub.activity.tap(com.evdenor.loginregistration.R.id.fpCardView)
        val login = opened<LoginRegisterLoginActivity>(hub.activity)
        login.activity.tap(com.evdenor.loginregistration.R.id.resetTV)
        // The reset page is opened as a plain start, not for a result, on the test server's
        // address.
        assertEquals("http://127.0.0.1:${server.port()}/accounts/password/reset/", shadowOf(login.activity).nextStartedActivity.dataString)
        // A username goes in the e-mail field; the account's e-mail still comes back in the
        // result.
        login.activity.type(com.evdenor.loginregistration.R.id.emailET, "jpell")
        login.activity.type(com.evdenor.loginregistration.R.id.passwordET, "fieldgoal-17")
        login.activity.tap(com.evdenor.loginregistration.R.id.loginBtn)
        login.back()
        // The login screen's result carries the account as JSON text under the "json" extra.
        assertEquals("jordan.pell@example.com", JSONObject(shadowOf(login.activity).resultIntent.getStringExtra("json")!!).getString("email"))
    }

    @Test
    fun registerThenChooseEmailTopics() {
        val main = mainScreen(server.port())
        val hub = hub(main, R.id.registerButtonView)
        hub.activity.type(com.evdenor.loginregistration.R.id.emailET, "avery.lind@example.com")
        hub.activity.tap(com.evdenor.loginregistration.R.id.emailCardView)
        val register = opened<LoginRegisterRegisterActivity>(hub.activity)
        // With no username the alert names that first, before the passwords are compared.
        register.activity.tap(com.evdenor.loginregistration.R.id.registerBtn)
        assertEquals("Please enter a username.", alert())
        register.activity.type(com.evdenor.loginregistration.R.id.usernameEt, "alind")
        register.activity.type(com.evdenor.loginregistration.R.id.passwordET, "blitz-9")
        register.activity.type(com.evdenor.loginregistration.R.id.passwordET1, "blitz-8")
        register.activity.tap(com.evdenor.loginregistration.R.id.registerBtn)
        assertEquals("Passwords do not match.", alert())
        register.activity.type(com.evdenor.loginregistration.R.id.passwordET1, "blitz-9")
        register.activity.tap(com.evdenor.loginregistration.R.id.registerBtn)
        // A successful sign-up goes on to the e-mail topics screen, started by the register
        // screen, so its result goes there first.
        val topics = opened<LoginRegisterEmailActivity>(register.activity)
        // NFL comes chosen (the app's sport); Sports Betting is tapped.
        val rows = topics.activity.findViewById<android.view.ViewGroup>(com.evdenor.loginregistration.R.id.fpSportsLL2)!!
        // Child 1 is the second row of the topics list.
        StandInApp.tap(rows.getChildAt(1))
        topics.activity.tap(com.evdenor.loginregistration.R.id.doneTV)
        topics.back()
        register.back()
        hub.back()
        waitUntil { main.username.text.toString() == "alind" }
        assertEquals("avery.lind@example.com", storedUser()!!.email)
        // The stored API key is used to read the account back from the server.
        val key = storedUser()!!.apikey
        val account = JSONObject(URL("http://127.0.0.1:${server.port()}/api/user/json/$key/").readText())
        // The topics sent are the one already chosen and the one tapped, in that order.
        assertEquals("[\"nfl\",\"sb\"]", account.getJSONArray("email_topics").toString())
        // A new account has an empty subscription level, and the side menu lists no leagues.
        assertEquals("", account.getString("subscription_level"))
        assertEquals(listOf<String>(), texts(main.userLeaguesView))
    }

    @Test
    fun theSignUpTermsChooserOpensTheTerms() {
        val hub = hub(mainScreen(server.port()), R.id.registerButtonView)
        hub.activity.tap(com.evdenor.loginregistration.R.id.emailCardView)
        val register = opened<LoginRegisterRegisterActivity>(hub.activity)
        register.activity.tap(com.evdenor.loginregistration.R.id.termsPrivacyTV)
        // The terms text opens a chooser; its positive button picks the terms page.
        StandInApp.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
        assertEquals("https://www.evdenor.com/about/legal/", shadowOf(register.activity).nextStartedActivity.dataString)
    }

    /** The stand-in's Apple sign-in page, as the page's WebView holds it: the link with [id], after the user's [email]. */
    private fun applePage(web: WebView, id: String, email: String = ""): String {
        // email is appended to the loaded address as is, so callers pass it as an & parameter; the
        // default empty text fetches the page as loaded.
        val page = URL(shadowOf(web).lastLoadedUrl + email).readText()
        // !! fails if the page has no link with that id; group 1 is that link's href.
        return Regex("id=\"$id\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    }

    @Test
    fun appleSignInRunsTheSitesExchange() {
        val main = mainScreen(server.port())
        val hub = hub(main, R.id.loginButtonView)
        hub.activity.tap(com.evdenor.loginregistration.R.id.appleLogin)
        val apple = opened<AppleWebViewActivity>(hub.activity)
        val web = apple.activity.findViewById<WebView>(com.evdenor.loginregistration.R.id.webView)!!
        // The page goes on to the site's callback, which the screen takes over.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, applePage(web, "continue", "&email=jordan.pell%40example.com"))
        // The Apple screen's result reaches the hub, then the hub's reaches the main screen.
        apple.back()
        hub.back()
        waitUntil { main.username.text.toString() == "jpell" }
        assertEquals("jordan.pell@example.com", storedUser()!!.email)
    }

    @Test
    fun cancellingAppleSignInClosesItsPage() {
        val hub = hub(mainScreen(server.port()), R.id.loginButtonView)
        hub.activity.tap(com.evdenor.loginregistration.R.id.appleLogin)
        val apple = opened<AppleWebViewActivity>(hub.activity)
        val web = apple.activity.findViewById<WebView>(com.evdenor.loginregistration.R.id.webView)!!
        // Following the cancel link by hand, as the WebView would, must finish the page with
        // RESULT_CANCELED.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, applePage(web, "cancel"))
        assertTrue(apple.activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(apple.activity).resultCode)
    }

    @Test
    fun googleSignInOfANewAccountGoesOnToTheEmailTopics() {
        val app = RuntimeEnvironment.getApplication()
        // The credential service answers with this Google account, so the sign-in runs without a
        // real one.
        shadowOf(app).setSystemService(Context.CREDENTIAL_SERVICE, GoogleAccountStandIn.credentialManager(app, "sam.ortiz@example.com"))
        val main = mainScreen(server.port())
        val hub = hub(main, R.id.loginButtonView)
        hub.activity.tap(com.evdenor.loginregistration.R.id.googleLogin)
        // For a new account the hub goes straight to the topics screen, with no register screen in
        // between.
        val topics = opened<LoginRegisterEmailActivity>(hub.activity)
        topics.activity.tap(com.evdenor.loginregistration.R.id.doneTV)
        topics.back()
        hub.back()
        waitUntil { main.username.text.toString() == "sam.ortiz" }
        assertEquals("sam.ortiz@example.com", storedUser()!!.email)
    }
}
