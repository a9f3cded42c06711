/*
 * Shows a tabbed lineup screen: it inflates a tab strip and a pager, attaches the adapter built in
 * onAttach, and changes the header action to match the selected page. On page 0 the header shows
 * an auto-pilot switch. Turning it on needs the GOAT, HOF or MVP tier, then asks the user to pick
 * a mode and sends an editLeague request; turning it off sends an all-false request. On success
 * the per-league flag is saved in "MyPreferences" under pf_key + "_auto_pilot". On page 2 the
 * header toggles lineup edit mode and posts the new state on the teamData bus. onAttach must run
 * before onCreateView, which reads mContext and the adapter.
 */
package com.evdenor.myplaybook.lineup

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.EditLeagueEvent
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.ToggleEditLineupEvent
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.increaseTouchTarget
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class LineupPagerFragment: Hilt_LineupPagerFragment(){

    companion object {
        /**
         * Static reference set to the latest pager in onCreateView; reading it before any view has
         * been created throws UninitializedPropertyAccessException.
         */
        lateinit var companionViewPager: ViewPager
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var mContext: Context
    private lateinit var lineupPagerAdapter: LineupPagerAdapter
    private lateinit var navigationTextHeader:TextView
    private lateinit var autoPilotSwitch: SwitchCompat
    private lateinit var tabPagerActionText:TextView
    private lateinit var editLeague: TextView
    /**
     * Flipped by the page-2 action text and overwritten by ToggleEditLineupEvent, so both sources
     * share one flag.
     */
    private var editLeagueEnabled = false

    @Inject
    lateinit var teamData: TeamData
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Index picked in the auto-pilot dialog: 0 means confirm by email, 1 means auto-submit.
     */
    private var currentLineupSetting:Int = 0
    /**
     * Updated in onPageSelected and kept across view re-creation, where it is read again below.
     */
    var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_base_tab_pager_v2, container, false)
        tabLayout = rootView.findViewById<View>(R.id.tabIndicator) as TabLayout
        viewPager = rootView.findViewById<View>(R.id.viewpager) as ViewPager
        navigationTextHeader = rootView.findViewById<View>(R.id.navigationHeaderText) as TextView
        navigationTextHeader.text = "Lineup"
        autoPilotSwitch = rootView.findViewById<View>(R.id.auto_pilot_switch) as SwitchCompat
        tabPagerActionText = rootView.findViewById<View>(R.id.tabPagerActionText) as TextView
        companionViewPager = viewPager

        // For a dummy league the switch gets no stored state, no listener and no header setup.
        if (!teamData.current_league.isDummyLeague) {
            setAutoPilotSettings()
            val league = teamData.current_league
            val preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            // The saved per-league value wins over league.autoPilotOn; for pf_key "abc" the key is
            // "abc_auto_pilot".
            val autoPilotOn = preferences.getBoolean(league.pf_key + "_auto_pilot", league.autoPilotOn)
            // The switch is set before the listener is attached, so restoring the saved state
            // triggers no tier check and no request.
            autoPilotSwitch.isChecked = autoPilotOn
            autoPilotSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                val userTier = teamData.userTier
                // Any other tier is blocked from both enabling and disabling: it sees the upgrade
                // prompt and the switch is forced back to false.
                if (userTier != TeamData.UserTier.GOAT && userTier != TeamData.UserTier.HOF && userTier != TeamData.UserTier.MVP) {
                    val activity: Activity? = activity
                    Helpers.showUpgradePrompt("This tool is for MVP/HOF users only", if (activity is MainActivity) activity else null, userRepo)
                    autoPilotSwitch.isChecked = false
                } else {
                    setAutoPilot(isChecked)
                }
            }
            // Enlarges the switch's tap area by 100 so the small control is easier to hit.
            increaseTouchTarget(autoPilotSwitch, 100)
        }
        viewPager.adapter = lineupPagerAdapter
        // When the view is recreated with page 2 last selected, the start/sit fragment is reset to
        // not viewed and told to run its viewed handling on launch.
        if(currentPage == 2){
            if(lineupPagerAdapter.getStartSitFragment() != null) {
                lineupPagerAdapter.getStartSitFragment()?.setFragmentViewed(false)
                lineupPagerAdapter.getStartSitFragment()?.setCallViewedFragmentOnLaunch(true)
            }
        }
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        viewPager.offscreenPageLimit = 2
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only pages 0 and 2 rewrite the header; any other page keeps what the previous page
            // set.
            override fun onPageSelected(position: Int) {
                currentPage = position
                when(position){
                    0->{
                        setAutoPilotSettings()
                    }
                    2->{
                        displayEditSSAOptions()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Paired with unregister in onDestroyView, so bus events arrive only while the view
        // exists.
        teamData.bus.register(this)
        return rootView
    }


    /**
     * Page-2 header: the switch is made INVISIBLE, so it keeps its space. The click listener
     * replaces the empty one set for page 0.
     */
    private fun displayEditSSAOptions(){
        // Action text toggles lineup edit mode
        tabPagerActionText.text = "Edit Lineup"
        tabPagerActionText.visibility = View.VISIBLE
        autoPilotSwitch.visibility = View.INVISIBLE
        tabPagerActionText.setOnClickListener {
            editLeagueEnabled = !editLeagueEnabled
            if(editLeagueEnabled){
                tabPagerActionText.text = "Done"
            }else{
                tabPagerActionText.text = "Edit Lineup"
            }
            // The event carries the new state, so subscribers do not need to read this fragment.
            val event = EditLeagueEvent(editLeagueEnabled)
            teamData.bus.post(event)
        }
    }

    /**
     * Bus handler that syncs the edit flag from other components. The flag is stored even when the
     * editLeague view cannot be updated.
     */
    @Subscribe
    fun toggleEditLineup(event: ToggleEditLineupEvent){
        editLeagueEnabled = event.enable
        // Guards against touching the lateinit view before it is assigned.
        if(!::editLeague.isInitialized){
            return
        }
        if(editLeagueEnabled){
            editLeague.visibility = View.VISIBLE
        }else{
            editLeague.visibility = View.GONE
        }
    }

    /**
     * Page-0 header. The empty click listener removes the edit-mode toggle installed for page 2.
     */
    fun setAutoPilotSettings(){
        val preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        tabPagerActionText.text = requireActivity().getString(R.string.auto_pilot)
        tabPagerActionText.setOnClickListener {  }

        // Both controls are hidden when the global "auto-pilot" preference is set or the league
        // does not submit lineups.
        if (preferences.getBoolean("auto-pilot", false) || !teamData.current_league.submitLineup) {
            autoPilotSwitch.visibility = View.GONE
            tabPagerActionText.visibility = View.GONE
        } else {
            autoPilotSwitch.visibility = View.VISIBLE
            tabPagerActionText.visibility = View.VISIBLE
        }
    }

    /**
     * Turning on waits for a mode choice in a dialog; turning off sends its request at once.
     */
    fun setAutoPilot(isChecked:Boolean){
        val league = teamData.current_league
        if(isChecked){
            val alertDialog = AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
            alertDialog.setTitle("Lineup Changes")
            // Index 0 is email confirmation and index 1 is auto-submit. The host name is
            // shortened, e.g. "MyFantasyLeague" becomes "MFL".
            val items = arrayOf("Confirm by Email", "Auto-submit to ${league.host.replace("MyFantasyLeague","MFL")}")
            alertDialog.setItems(items) { dialog, which ->
                currentLineupSetting = which
                updateAutoPilotInformation(league, isChecked, currentLineupSetting)
            }
                .setOnCancelListener { dialog -> autoPilotSwitch.isChecked = false }
            alertDialog.setCancelable(true)
            val alert = alertDialog.create()
            alert.show()
        }else{
            turnOffAutoPilot(league.pf_key)
        }
    }

    /**
     * Choice 0 swaps inactive players only; choice 1 sets the optimal lineup and turns on
     * autoSubmit.
     */
    private fun updateAutoPilotInformation(league: UserLeague, isChecked: Boolean, currentLineupSetting:Int) {
        val autopilotSettings: String
        autopilotSettings = if (currentLineupSetting == 0){
            "&swapInactives=true&setOptimalLineup=false"
        } else {
            "&swapInactives=false&setOptimalLineup=true"
        }
        val autoPilotOn = "&autoPilotOn=true"
        val autoSubmit = "&autoSubmit=${currentLineupSetting != 0}"
        // Captured so the failure callback can reset the switch.
        val switchView = autoPilotSwitch
        val pDialog = Helpers.showLoadingIndidcator(activity, "Turning on Auto-Pilot")
        // For key K and choice 0 the path is
        // "json/editLeague?key=K&autoPilotOn=true&swapInactives=true&setOptimalLineup=false&autoSubmit=false".
        val network = FPNetwork(FPNetwork.getP1Server(), "json/editLeague?key=" + league.pf_key + autoPilotOn + autopilotSettings + autoSubmit, object : FPNetwork.NetworkCallbackInterface {
            // On success the preference is saved, matching leagues are updated on the UI thread,
            // and the side menu is refreshed.
            override fun onDownloadFinished(mainObject: JSONObject) {
                val preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putBoolean(league.pf_key + "_auto_pilot", isChecked)
                editor.apply()
                activity?.runOnUiThread {
                    // The index i runs alongside the loop, so every stored league with the same
                    // pf_key is updated, not just the first.
                    var i = 0
                    for (storedLeague in teamData.leagues) {
                        if (storedLeague.pf_key == league.pf_key) {
                            teamData.leagues[i].autoPilotOn = isChecked
                            teamData.leagues[i].autoSubmit = currentLineupSetting != 0
                        }
                        i++
                    }
                    (activity as? MainActivity)?.updateSideMenuLeagueList()
                }
                if (pDialog != null && pDialog.isShowing) {
                    pDialog.dismiss()
                }
            }

            override fun onDownloadFailed(result: String) {
                if (pDialog != null && pDialog.isShowing) {
                    pDialog.dismiss()
                }
                activity?.runOnUiThread {
                    // Reverting the switch runs its listener with false, just like a user tap.
                    switchView.isChecked = false
                    FPNetwork.createAlert("Network Error", result, activity)
                }
            }
        })
        network.download()
    }

    /**
     * Sends the all-false request and clears only the saved preference; the in-memory leagues list
     * is left as is.
     */
    fun turnOffAutoPilot(key:String){
        val pDialog = Helpers.showLoadingIndidcator(activity, "Turning off Auto-Pilot")
        val network = FPNetwork(FPNetwork.getP1Server(), "json/editLeague?key=$key&autoPilotOn=false&swapInactives=false&setOptimalLineup=false&autoSubmit=false", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(mainObject: JSONObject) {
                val preferences = mContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putBoolean("${key}_auto_pilot", false)
                editor.apply()
                if (pDialog != null && pDialog.isShowing) {
                    pDialog.dismiss()
                }
            }

            override fun onDownloadFailed(result: String) {
                if (pDialog != null && pDialog.isShowing) {
                    pDialog.dismiss()
                }
                activity?.runOnUiThread {
                    FPNetwork.createAlert("Network Error", result, activity)
                }
            }
        })
        network.download()
    }

    /**
     * Sets mContext and the adapter here because onCreateView reads both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The child fragment manager makes the page fragments belong to this fragment.
        lineupPagerAdapter = LineupPagerAdapter(childFragmentManager, context, userRepo, teamData)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        teamData.bus.unregister(this)
    }
}
