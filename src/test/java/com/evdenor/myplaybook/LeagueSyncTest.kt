/*
 * Checks the side menu's repair of leagues whose site login has stopped working, using the
 * StandInServer's user at index 2. The MyFantasyLeague league at row 1 opens an Update Credentials
 * dialog that shows the stored username, and the ESPN league at row 0 opens the web login step in
 * the main container, which the test completes by setting cookies and firing onPageFinished. A
 * repair counts as done when TeamData's league no longer has invalidCredentials and the side menu
 * holds a new adapter. The row's action icon should then change from the sync error drawable to
 * the more drawable.
 */
package com.evdenor.myplaybook

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.databinding.RowLeaguesBinding
import com.evdenor.myplaybookmlb.teamimport.ImportTeamWebSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The side menu's sync repair of a league whose site login no longer works. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class LeagueSyncTest {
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
    fun aLeagueIsFixedWithTheSitesNewPassword() {
        val main = openDrawer()
        // createdFromResId tells which drawable resource the action icon was loaded from; here it
        // is the sync error icon of the broken league.
        assertEquals(R.drawable.ic_sync_error, shadowOf(row(main, 1).leagueAction.drawable).createdFromResId)
        // Kept so the wait below can tell when the side menu has rebuilt its list.
        val list = main.userLeaguesView.adapter
        updatePassword(main, "redzone-55")
        // The side menu shows the league once its list is built afresh, after the league is stored.
        waitUntil { !TeamData.getInstance().leagues[1].invalidCredentials && main.userLeaguesView.adapter !== list }
        // Idling lets the new adapter bind its rows before row() looks them up.
        idle()
        assertEquals(R.drawable.ic_nav_more, shadowOf(row(main, 1).leagueAction.drawable).createdFromResId)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val main = openDrawer()
        updatePassword(main, "fumble")
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message))?.text?.toString() == "Unable to update password." }
        // A refused password leaves the league still flagged.
        assertTrue(TeamData.getInstance().leagues[1].invalidCredentials)
    }

    @Test
    fun anEspnLeagueIsFixedWithTheCookiesOfItsWebLogin() {
        val main = openDrawer()
        tap(row(main, 0).leagueAction)
        idle()
        // The ESPN repair puts the import's web step into the main container, under its own
        // toolbar title.
        val login = main.supportFragmentManager.findFragmentById(R.id.container) as ImportTeamWebSteps
        assertEquals("Fix Sync Issue", main.supportActionBar!!.title)
        // The user logs in on ESPN's page, which sets its cookies.
        val cookies = CookieManager.getInstance()
        cookies.setCookie(ImportTeamWebSteps.ESPN_LOGIN, "espn_s2=AEB7c2")
        cookies.setCookie(ImportTeamWebSteps.ESPN_LOGIN, "SWID={5C1E7A20-4B3D-4F8A-9E62-0D7C3B1A9F45}")
        val web = login.requireView().findViewById<WebView>(R.id.webView)!!
        // Taken before the callback fires so that the rebuilt list can be told apart from this
        // one.
        val list = main.userLeaguesView.adapter
        // Robolectric loads no page, so the callback is fired by hand on the login URL after the
        // cookies are set.
        shadowOf(web).webViewClient.onPageFinished(web, ImportTeamWebSteps.ESPN_LOGIN)
        // The side menu shows the league once its list is built afresh, after the league is stored.
        waitUntil { !TeamData.getInstance().leagues[0].invalidCredentials && main.userLeaguesView.adapter !== list }
        idle()
        assertEquals(R.drawable.ic_nav_more, shadowOf(row(main, 0).leagueAction.drawable).createdFromResId)
    }

    private fun openDrawer(): MainActivity {
        // The broken leagues these tests rely on belong to this user: ESPN at row 0 and
        // MyFantasyLeague at row 1.
        signIn(2)
        val main = mainScreen(server.port())
        main.openSideMenu()
        return main
    }

    /** The MyFantasyLeague league's repair: the site asks for the password of its stored user. */
    private fun updatePassword(main: MainActivity, password: String) {
        tap(row(main, 1).leagueAction)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.title() == "Update Credentials" }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message shows the username stored for the league's site account.
        assertEquals("rquinn", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The password field is found by walking the dialog window's view tree.
        editText(dialog.window!!.decorView)!!.setText(password)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree holds none.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /**
     * The holder lookup needs the row to be bound; !! fails the test if the side menu has not
     * bound that position.
     */
    private fun row(main: MainActivity, position: Int) =
        RowLeaguesBinding.bind(main.userLeaguesView.findViewHolderForAdapterPosition(position)!!.itemView)
}
