/*
 * Robolectric tests of a signed-in user's Lineup tab against a StandInServer. Each test goes
 * through lineupTab, which signs in, builds the main screen at the server's port and selects the
 * Lineup tab. It then works on the LineupPagerFragment in the container: the My Team tables, the
 * auto-pilot switch, and the Start/Sit page, which is page 2 of its ViewPager. Some tests restart
 * the server with a rewritten leagues.json to change the roster the app fetches. This happens
 * either before the screen is built, or on the same port so that a screen already running reaches
 * the new data. Recursive helpers search the view tree for texts and views, and dialogs are read
 * through Robolectric's ShadowDialog.
 */
package com.evdenor.myplaybook

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_ui.tableview.TableView
import com.evdenor.myplaybook.StandInApp.editedData
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.expertPick.CustomExpertSaveFragment
import com.evdenor.myplaybook.lineup.EditLineupDialog
import com.evdenor.myplaybook.lineup.LineupPagerFragment
import com.evdenor.myplaybook.lineup.NewMyTeamFragment
import com.evdenor.myplaybook.lineup.NewStartSitAssistantFragment
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The Lineup tab of a signed-in user (My Team, Matchup, Start/Sit), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LineupsTest {
    /**
     * Replaced by restartServer during some tests; stopServer stops whichever instance is current.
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

    /** Restarts the stand-in server on [port] (0: any free one) with [edit] applied to a copy of its leagues.json. */
    private fun restartServer(port: Int = 0, edit: (String) -> String) {
        server.stop()
        // Passing the old port keeps a screen that is already built talking to the new server; the
        // default 0 only suits restarts made before mainScreen runs.
        server = StandInServer.start(port, editedData("leagues.json", edit))
    }

    /**
     * The preferences file the app writes; tests read auto-pilot flags and the custom expert
     * string from it.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

    private fun lineupTab(): MainActivity {
        signIn()
        val main = mainScreen(server.port())
        // Selecting the item runs the navigation listener; idle lets the transaction that places
        // LineupPagerFragment in the container complete.
        main.bottomNavigationView.selectedItemId = R.id.nav_lineups
        idle()
        return main
    }

    /**
     * Throws ClassCastException if another fragment is in the container, such as after the help
     * page replaces the pager.
     */
    private fun pager(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container) as LineupPagerFragment

    /** Swipes to the Start/Sit page; returns the Lineup tab's view. */
    private fun startSitPage(main: MainActivity): View {
        val root = pager(main).requireView()
        // Returns the whole tab's root rather than the page, since the action text and the
        // Start/Sit views are both found through it.
        root.requireViewById<ViewPager>(R.id.viewpager).currentItem = 2
        idle()
        return root
    }

    /**
     * Flattens a view tree into the texts of its TextViews, children in order and depth first; any
     * subclass of TextView counts as text, and other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Fails with ClassCastException if the latest dialog is not the AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Defaults to the latest dialog of any kind; android.R.id.message is the standard message view
     * of alert dialogs.
     */
    private fun message(dialog: Dialog = ShadowDialog.getLatestDialog()) = dialog.requireViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun myTeamListsTheRosterOfTheCurrentLeague() {
        val main = lineupTab()
        val root = pager(main).requireView()
        assertEquals("Lineup", root.requireViewById<TextView>(R.id.navigationHeaderText).text.toString())
        val column = root.requireViewById<TableLayout>(R.id.tableFixedColumn)
        // The fixed column fills once the roster download completes, then holds one row per player
        // on the user's team.
        waitUntil { column.childCount > 0 }
        val roster = TeamData.getInstance().current_league.myTeam.players
        assertEquals(roster.size, column.childCount)
        // containsAll ignores order and any extra texts in the column; each roster id is turned
        // into a name through Helpers.getPlayer.
        assertTrue(texts(column).containsAll(roster.map { Helpers.getPlayer(it).player_name }))

        // The Schedule tab fetches the strength of schedule, then shows weeks 3-18 (3 cells each) per player.
        root.requireViewById<TabLayout>(R.id.teamTabLayout).getTabAt(3)!!.select()
        val table = root.requireViewById<TableLayout>(R.id.scrollableTableLayout)
        // Weeks 3 through 18 are 16 weeks, and 16 times 3 cells gives 48 children in the first
        // row.
        waitUntil { table.childCount == roster.size && (table.getChildAt(0) as ViewGroup).childCount == 16 * 3 }

        // The refresh (a pull's) after the roster changed at the server rebuilds the name column with the table.
        restartServer(server.port()) { it.replace("[$MARAUDERS]", "[$MARAUDERS, 30204]") }
        // getLeagueRoster is called directly rather than through a pull gesture; single() also
        // requires exactly one NewMyTeamFragment to be attached.
        pager(main).childFragmentManager.fragments.filterIsInstance<NewMyTeamFragment>().single().getLeagueRoster()
        // The data table gaining a row shows that the refresh finished.
        waitUntil { table.childCount == roster.size + 1 }
        val names = TeamData.getInstance().current_league.myTeam.players.map { Helpers.getPlayer(it).player_name }
        // Compares the first text of each fixed-column row, in order, with the refreshed roster,
        // so the name column stays aligned with the table's rows.
        assertEquals(names, (0 until column.childCount).map { texts(column.getChildAt(it)).first() })
    }

    @Test
    fun aRosterRowOpensThePlayersCard() {
        val main = lineupTab()
        val table = pager(main).requireView().requireViewById<TableLayout>(R.id.scrollableTableLayout)
        waitUntil { table.childCount > 0 }
        tap(table.getChildAt(0))
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is FPPlayerCardFragment })
    }

    @Test
    fun playerPropsOpenTheFirstTenRosterPlayersInTheBrowser() {
        val main = lineupTab()
        val root = pager(main).requireView()
        val tabs = root.requireViewById<TabLayout>(R.id.teamTabLayout)
        tabs.getTabAt(4)!!.select()
        idle()
        val ids = TeamData.getInstance().current_league.myTeam.players.take(10).joinToString(":")
        // The ids of the first ten roster players are joined with colons and must end the URL of
        // the started activity as player_id.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("&player_id=$ids"))
        // Tab 4 only launches the browser; the tab selection goes back to tab 0.
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun autoPilotIsForPremiumTiersOnly() {
        val main = lineupTab()
        val switch = pager(main).requireView().requireViewById<SwitchCompat>(R.id.auto_pilot_switch)
        // The switch shows as on at first; for the Basic tier a tap raises the premium dialog and
        // leaves it unchecked.
        assertEquals(View.VISIBLE, switch.visibility)
        assertTrue(switch.isChecked)
        tap(switch)
        idle()
        assertEquals("Premium Tool", latestDialog().title())
        assertEquals("This tool is for MVP/HOF users only", message(latestDialog()))
        assertFalse(switch.isChecked)
    }

    @Test
    fun aPremiumTierTurnsAutoPilotOffAndOnWithTheServer() {
        val main = lineupTab()
        TeamData.getInstance().userTier = TeamData.UserTier.MVP // the stand-in's users are Basic
        val key = TeamData.getInstance().current_league.pf_key
        val switch = pager(main).requireView().requireViewById<SwitchCompat>(R.id.auto_pilot_switch)
        tap(switch)
        // The preference key is the league's pf_key followed by _auto_pilot; its appearance marks
        // the server call as done, and a false value means auto-pilot was turned off.
        waitUntil { prefs().contains("${key}_auto_pilot") }
        assertFalse(prefs().getBoolean("${key}_auto_pilot", true))

        tap(switch)
        idle()
        // Turning it back on asks how lineup changes should be applied; the second option, checked
        // by its label, chooses automatic submission.
        val choice = latestDialog()
        assertEquals("Lineup Changes", choice.title())
        assertEquals("Auto-submit to MFL", choice.listView.adapter.getItem(1))
        choice.listView.performItemClick(null, 1, 1)
        // The stored flag and the league object's autoPilotOn and autoSubmit must all become true.
        waitUntil { prefs().getBoolean("${key}_auto_pilot", false) }
        val league = TeamData.getInstance().leagues.first { it.pf_key == key }
        waitUntil { league.autoPilotOn && league.autoSubmit }
    }

    @Test
    fun theAutoPilotHelpMenuOpensTheHelpPage() {
        val main = lineupTab()
        // Calls the activity's menu handler directly with a menu item that carries the help id.
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_auto_pilot_help))
        idle()
        // The help page replaces the Lineup pager in the container; its title argument names the
        // page.
        val page = main.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        assertEquals("Auto-Pilot", page.requireArguments().getString("title"))
    }

    @Test
    fun startSitAdviceIsSubmittedAsTheNewLineup() {
        val main = lineupTab()
        val root = startSitPage(main)
        // The button is found by the app's own submit_lineup string, so the search follows any
        // change to that text.
        val submit = main.getString(R.string.submit_lineup)
        waitUntil { findText(root, submit) != null }
        assertTrue(texts(root).contains("Marlow's Marauders"))
        tap(findText(root, submit)!!)
        // After submitting, the page reports the optimal lineup as set and a dialog with the
        // message Success! is showing.
        waitUntil { texts(root).contains("Optimal lineup already set") }
        assertEquals("Success!", message())
    }

    @Test
    fun aLineupThatCannotBeSentSaysSo() {
        val main = lineupTab()
        val root = startSitPage(main)
        val submit = main.getString(R.string.submit_lineup)
        waitUntil { findText(root, submit) != null }
        // Stopping the server after the advice has loaded makes only the submit request fail.
        server.stop()
        tap(findText(root, submit)!!)
        // The error comes in a platform AlertDialog, not the AppCompat one, so latestDialog's cast
        // is avoided here.
        waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        assertEquals("Error setting lineup.  Please try again later", message())
    }

    @Test
    fun allLeaguesShowsTheAdviceOfEveryLeague() {
        val main = lineupTab()
        val root = startSitPage(main)
        waitUntil { texts(root).contains("Marlow's Marauders") }
        // The multi-league switch loads advice for every league; the second league's name
        // appearing shows the load finished.
        tap(root.requireViewById<SwitchCompat>(R.id.multi_league_switch))
        waitUntil { texts(root).containsAll(listOf("Marlow's Marauders", "Spreadsheet Sluggers")) }
    }

    @Test
    fun editLineupTurnsTheStartSitTableIntoEditMode() {
        // Runs before lineupTab, so port 0 is fine: the screen is built against the new server.
        restartServer { it.replace("[$MARAUDERS]", "[$MARAUDERS, 30402]") } // a second TE, who fills the FLX slot
        val main = lineupTab()
        val root = startSitPage(main)
        val action = root.requireViewById<TextView>(R.id.tabPagerActionText)
        // The action text reads Edit Lineup on the Start/Sit page and turns to Done in edit mode.
        assertEquals("Edit Lineup", action.text.toString())
        waitUntil { findText(root, main.getString(R.string.submit_lineup)) != null }
        tap(action)
        idle()
        assertEquals("Done", action.text.toString())

        // In edit mode a tap on the starting QB offers the bench QB; picking him swaps the two rows.
        fun rows() = (root.requireViewById<ViewGroup>(R.id.ssa_container).getChildAt(1) as TableView).rowHeaderRecyclerView
        fun row(i: Int) = texts(rows().findViewHolderForAdapterPosition(i)!!.itemView)
        // Row 1 is the starting QB slot and holds player 30101 at first.
        assertTrue(row(1).contains(Helpers.getPlayer(30101).player_name))
        tap(rows().findViewHolderForAdapterPosition(1)!!.itemView)
        idle()
        val startSit = pager(main).childFragmentManager.fragments.filterIsInstance<NewStartSitAssistantFragment>().single()
        // EditLineupDialog is a child of the Start/Sit fragment and is found by its TAG; it is
        // looked up again after each tap, which opens a new one.
        fun options() = (startSit.childFragmentManager.findFragmentByTag(EditLineupDialog.TAG) as EditLineupDialog)
            .requireView().requireViewById<RecyclerView>(R.id.edit_lineup_rv)
        val options = options()
        // The only option offered is the bench QB 30103, labelled with his slot (BN).
        assertEquals(Helpers.getPlayer(30103).player_name + " (BN)", texts(options.getChildAt(0)).single())
        tap(options.getChildAt(0))
        idle()
        assertTrue(row(1).contains(Helpers.getPlayer(30103).player_name))

        // The summary says the lineup now differs from the advice; its Reset link fetches the advice again.
        val reset = findView(root) { it is TextView && it.text.endsWith("Reset") } as TextView
        (reset.text as Spanned).getSpans(0, reset.text.length, ClickableSpan::class.java).single().onClick(reset)
        // Waits for 30101 to return to row 1, which means the advised lineup has been restored.
        waitUntil { row(1).contains(Helpers.getPlayer(30101).player_name) }

        // The starting TE trades places with the TE in the FLX slot: each takes the other's slot.
        val te = row(6).last()
        val flex = row(7).last()
        assertEquals(listOf("TE", "FLX"), listOf(row(6)[1], row(7)[1]))
        tap(rows().findViewHolderForAdapterPosition(6)!!.itemView)
        idle()
        // The TE row offers the FLX player labelled (FLX); picking him leaves each row showing
        // Move and the other's player.
        assertEquals("$flex (FLX)", texts(options().getChildAt(0)).single())
        tap(options().getChildAt(0))
        idle()
        assertEquals(listOf("Move", "TE", flex), row(6))
        assertEquals(listOf("Move", "FLX", te), row(7))
    }

    @Test
    fun pickedExpertsAreSavedAndCountedOnTheStartSitPage() {
        val main = lineupTab()
        val root = startSitPage(main)
        val expertButton = root.requireViewById<TextView>(R.id.expertButton)
        // Default ECR is the label before any experts are picked.
        assertEquals("Default ECR", expertButton.text.toString())
        tap(expertButton)
        idle()
        val picker = main.supportFragmentManager.findFragmentById(R.id.container) as ExpertPickFragment
        val list = picker.requireView().requireViewById<ListView>(R.id.expert_list_view)
        // Four list items once the experts load; a click at position 2 plus a save is expected to
        // give 3 experts.
        waitUntil { list.adapter.count == 4 }
        list.performItemClick(null, 2, 2)
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_save_experts))
        waitUntil { expertButton.text.toString() == "3 Experts" }
        // The saved expert ids are stored joined with colons under tools_custom_expert_string.
        assertEquals("1101:1102:1103", prefs().getString("tools_custom_expert_string", ""))
    }

    @Test
    fun theChosenExpertsAreSavedAsACustomList() {
        val main = lineupTab()
        val root = startSitPage(main)
        tap(root.requireViewById<TextView>(R.id.expertButton))
        idle()
        val picker = main.supportFragmentManager.findFragmentById(R.id.container) as ExpertPickFragment
        val list = picker.requireView().requireViewById<ListView>(R.id.expert_list_view)
        waitUntil { list.adapter.count == 4 }
        // expert_quick_tv opens the save screen for a custom list, which counts 2 experts here.
        tap(picker.requireView().requireViewById<TextView>(R.id.expert_quick_tv))
        idle()
        val save = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals("2 EXPERTS", save.requireViewById<TextView>(R.id.tv_custom_expert_list_count).text.toString())
        save.requireViewById<EditText>(R.id.et_custom_expert_name).setText("Weekly mix")
        tap(save.requireViewById<TextView>(R.id.tv_custom_expert_save))
        // Saving returns to the very same picker instance, compared by identity.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) === picker }
        assertEquals(listOf("Weekly mix"), picker.customExpertListItems!!.map { it.title })
        assertEquals(listOf("1101", "1102"), picker.customExpertListItems!![0].experts)

        // The saved list shows in the picker, above the experts; a tap opens it to be edited.
        waitUntil { list.scrollListBy(-list.height); findText(picker.requireView(), "Weekly mix") != null }
        // The tap goes to the title's parent, which is the row view.
        tap(findText(picker.requireView(), "Weekly mix")!!.parent as View)
        idle()
        val edit = main.supportFragmentManager.findFragmentById(R.id.container) as CustomExpertSaveFragment
        // assertSame requires the edit screen to receive the same list object that the picker
        // holds, not a copy.
        assertSame(picker.customExpertListItems!![0], edit.customExpertListItem)
        assertEquals("Weekly mix", edit.requireView().requireViewById<EditText>(R.id.et_custom_expert_name).text.toString())
    }

    @Test
    fun theStartSitToolClosedOutOfSeasonShowsItsNotice() {
        val main = lineupTab()
        prefs().edit().putBoolean("start-sit-assistant", true).commit() // as the launch sync stores a tool named in closed_mpb_tools
        val root = startSitPage(main)
        val notice = root.requireViewById<TextView>(R.id.tv_ssa_not_available)
        // The notice is the tool_available_in_season string formatted with the Start/Sit tool's
        // name.
        assertEquals(main.getString(R.string.tool_available_in_season, main.getString(R.string.start_sit_assistant)), notice.text.toString())
    }

    /**
     * MARAUDERS must match the text in leagues.json exactly, since the restarts replace the
     * bracketed list by plain string replacement.
     */
    private companion object {
        /** The roster of the user's team in the first league, as leagues.json lists it. */
        const val MARAUDERS = "30103, 30101, 30201, 30304, 30303, 30401, 30501, 30601"
    }

    /**
     * Depth-first search that tests a parent before its children and returns the first match, or
     * null if nothing matches.
     */
    private fun findView(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Requires the whole text to match; a partial match, such as the text ending in Reset, needs
     * findView.
     */
    private fun findText(view: View, text: String) = findView(view) { it is TextView && it.text.toString() == text }
}
