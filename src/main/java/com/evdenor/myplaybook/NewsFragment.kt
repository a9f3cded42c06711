/*
 * Shows a list of news items fetched from a service and lets the user narrow it by position tab,
 * team and availability (available, taken, mine). onViewCreated binds the views, builds the first
 * adapter and calls getNews; getNews runs the request on the io scheduler, rebuilds allNewsItem on
 * the main thread and then calls updateNewsView. updateNewsView filters allNewsItem by the current
 * selections and installs a new adapter. The filter state (selectedTeam, availability, curPos)
 * lives in the companion object, so it is shared by all instances and kept when the view is
 * recreated. The tab listener and both dialogs change that state first, then call updateNewsView.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.customobjects.NewsItem
import com.evdenor.myplaybook.databinding.FragmentNewsBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class NewsFragment : BaseFragment() {

    /**
     * Set in onCreateView and set back to null in onDestroy; initViews copies its views into the
     * lateinit fields below.
     */
    var binding: FragmentNewsBinding? = null
    lateinit var horizontalButtonScrollView: FPHorizontalScrollView
    val mTAG = "NewsFragment"


    lateinit var ownership_button : TextView
    lateinit var teams_button : TextView
    lateinit var positionTabLayout : TabLayout
    lateinit var recyclerView : RecyclerView
    lateinit var swipe_refresh : SwipeRefreshLayout

    lateinit var newsRecyclerAdapter : NewsRecyclerAdapter

    /**
     * Holds the news request so that onDestroy can dispose it; otherwise its callbacks could still
     * touch swipe_refresh and the dialog after the fragment is gone.
     */
    val subscriptions = CompositeDisposable()
    var needToReloadData: Boolean = false
    /**
     * Unfiltered items from the last fetch. updateNewsView reads this list and does not change it,
     * so switching filters never needs a new request.
     */
    var allNewsItem = ArrayList<NewsItem>()

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
        if (binding != null)
            binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        val view = binding?.root
        // Set on each view creation, so the setup block in onViewCreated runs for every new view.
        needToReloadData = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything below uses the lateinit view fields; if binding were null they
        // would stay uninitialized and the first access would throw.
        initViews()
        if (needToReloadData) {
            updateAvailibility()
            // Index 0 of NFLTeams is "ALL", which the button shows as "All Teams".
            if(selectedTeam == 0)
            {
                teams_button.text = "All Teams"
            }else {
                teams_button.text = NFLTeams[selectedTeam]
            }

            // Keeps the position tabs from being added twice to the same TabLayout.
            if(positionTabLayout.tabCount < 1) {
                initTabLayout()
            }


            try {
                horizontalButtonScrollView.setOnScrollChangedListener { _, _, _, _ ->

                }
            }catch (e : Exception)
            {

            }
            ownership_button.setOnClickListener {
                displayPlayerFilterOptions()
            }
            teams_button.setOnClickListener {
                displayTeamsFilterOption()
            }
            // This first adapter shows allNewsItem without any filter. updateNewsView replaces it
            // once news arrives. The second callback opens the player card only while the fragment
            // is attached to an activity.
            newsRecyclerAdapter = NewsRecyclerAdapter(context, allNewsItem, {
                launchNews(it)
            }, {
                if(this.activity != null) {
                    val mainActivity = this.activity as MainActivity
                    mainActivity.displayPlayerCard(it.player_id.toString())
                }
            }, getTeamData())
            recyclerView.adapter = newsRecyclerAdapter
            recyclerView.layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL, false)

            getNews()
        }



        // Each pull-to-refresh triggers a fresh getNews, which clears and refills allNewsItem.
        if(!swipe_refresh.isRefreshing) {
            swipe_refresh.setOnRefreshListener {
                getNews()
            }
        }
    }

    fun initViews()
    {
        binding?.let {
          teams_button = it.teamsButton
          positionTabLayout = it.positionTabLayout
          horizontalButtonScrollView = it.horizontalButtonScrollView
          ownership_button = it.ownershipButton
          recyclerView = it.recyclerView
          swipe_refresh = it.swipeRefresh
        }
    }

    /**
     * The id is passed to NewsActivity as a string extra under the key "news_id".
     */
    fun launchNews(newsItem : NewsItem)
    {


        val newsActivity = Intent(this.requireContext(), NewsActivity::class.java)
        Log.e("newsItem.id", " = "+newsItem.news_id)
        newsActivity.putExtra("news_id", newsItem.news_id.toString())
        startActivity(newsActivity)
    }

    /**
     * Each tap updates selectedTeam and the button text at once, but the list is refiltered only
     * on "Done". Closing the dialog any other way keeps the new team while the old list stays on
     * screen.
     */
    private fun displayTeamsFilterOption() {


        AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
            .setTitle("Teams")
            .setSingleChoiceItems(NFLTeams, selectedTeam) { dialog, which ->
                selectedTeam = which
                if(selectedTeam == 0)
                {
                    teams_button.text = "All Teams"
                }else {
                    teams_button.text = NFLTeams[selectedTeam]
                    
                }
            }
            .setPositiveButton("Done") { dialog, id ->
                updateNewsView()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Adds one tab per entry of getPositions, so a tab's position is an index into that same
     * array.
     */
    private fun initTabLayout() {
        val positionList = getPositions(context)

        for (position in positionList) {
            positionTabLayout.addTab(positionTabLayout.newTab().setText(position))
        }
        // Reselects the saved curPos. If curPos is not in the list, indexOf gives -1, getTabAt
        // returns null and the selection is left alone.
        positionTabLayout.getTabAt(positionList.indexOf(curPos))?.select()

        // Falls back to 16 × screen density when there is no context; for example, a density of 2
        // gives 32 px.
        val tabLayoutPadding =
            (context?.resources?.getDimension(R.dimen.tab_padding) ?: 16 * getScreenDensity()).toInt()

        wrapTabIndicatorToTitle(
            context,
            positionTabLayout,
            tabLayoutPadding,
            tabLayoutPadding
        )

        // The listener is added after the tabs are created and selected, so building the tabs does
        // not trigger updateNewsView.
        positionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Maps the tab index back to its position string; for example, tab 7 gives "IDP".
                curPos = getPositions(context)[tab.position]
                updateNewsView()
            }

           

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }


    /**
     * Shows a loading dialog until the request errors or completes. On success the JSON "news"
     * array is parsed, entries whose news_id is 0 are dropped, and the list is redrawn.
     */
    fun getNews()
    {
        setPDialog(Helpers.showLoadingIndidcator(this.activity, "Loading News"))
        val newsObservable = getService().getNews()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())





        subscriptions.add(newsObservable.subscribeBy(
            onError = { error ->
                Log.e(mTAG, error.message.toString())
                swipe_refresh.isRefreshing = false
                getPDialog()?.dismiss()
            },
            onNext = { json ->

                allNewsItem.clear()

                val tempNewsItem = ArrayList<NewsItem>()


                val jsonObj = JSONObject(json)
                val newsArrayJSON  = jsonObj.optJSONArray("news")

                if(newsArrayJSON!= null && newsArrayJSON.length() > 0)
                {
                    // This is reached only when "news" has entries. A missing or empty array
                    // leaves allNewsItem cleared, and the list is redrawn empty below.
                    for(i in 0 until newsArrayJSON.length())
                    {
                        val newsItemJSON = newsArrayJSON.optJSONObject(i)
                        tempNewsItem.add(NewsItem(newsItemJSON))
                    }

                    allNewsItem.addAll(tempNewsItem.filter { it.news_id != 0 })//This is taking care of empty news items


                }
                updateNewsView()
            },
            onComplete = {
                if (swipe_refresh.isRefreshing) {
                    // The refresh spinner is stopped on completion or on error.
                    swipe_refresh.isRefreshing = false
                }
                Log.v(this.getTAG(), "onComplete")
                getPDialog()?.dismiss()
            }))
    }




    /**
     * The checkboxes mirror the shared availability list by index (0 Available, 1 Taken, 2 My
     * Team). Each toggle edits that list immediately, before "Done" is pressed.
     */
    private fun displayPlayerFilterOptions() {
        val availabilityFilters = arrayOf("Available", "Taken", "My Team")
        val checkedItems = booleanArrayOf(false, false, false)

        if(availability.contains(0))
        {
            checkedItems[0] = true
        }

        if(availability.contains(1))
        {
            checkedItems[1] = true
        }

        if(availability.contains(2))
        {
            checkedItems[2] = true
        }


        AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
            .setTitle("Availability")
            .setMultiChoiceItems(availabilityFilters, checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    if(!availability.contains(which))
                    {
                       availability.add(which)
                    }
                } else {
                   
                    if(availability.contains(which))
                    {
                        // Removes the element equal to which, not the element at position which;
                        // for example, with [0, 2] and which = 2, index 1 is removed.
                        availability.removeAt(availability.indexOf(which))
                    }
                }
            }
            .setPositiveButton("Done") { dialog, id ->
                if(availability.size == 0) {
                    dialog.dismiss()
                    // With nothing checked, the dialog closes, this warning appears, and pressing
                    // OK reopens the filter dialog.
                    android.app.AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                        .setMessage("You must select at least one availability type.")
                        .setPositiveButton("OK") { _, _ ->
                            displayPlayerFilterOptions()
                        }
                        .show()
                }else{
                    updateAvailibility()
                    updateNewsView()
                    dialog.dismiss()
                }
            }
            .create()
            .show()
    }


    /**
     * Builds the ownership button label in a fixed order, whatever order the list is in. For
     * example, availability [2, 0] gives "Available, My Players", and all three values give "All
     * Players".
     */
    fun updateAvailibility()
    {
        var modifiedList = ArrayList<String>()

        if(availability.contains(0))
        {
            modifiedList.add("Available")
        }

        if(availability.contains(1))
        {
            modifiedList.add("Taken")
        }

        if(availability.contains(2))
        {
            modifiedList.add("My Players")
        }


        var availabilityStr = ""

        for(element in modifiedList)
        {
            if(availabilityStr == "")
            {
                availabilityStr = element
            }else{
                availabilityStr += ", "+element
            }
        }


        if(availability.contains(0) && availability.contains(1) && availability.contains(2))
        {
            ownership_button.setText("All Players")
        }else{
            ownership_button.setText(availabilityStr)
        }

    }


    /**
     * Filters in two passes, by position first and then by availability and team, and then
     * replaces the adapter with the result.
     */
    fun updateNewsView()
    {
        var curPosList = ArrayList<NewsItem>()


        // IDP keeps an item only when its whole uppercased position equals one entry of
        // idp_positions; "DE" is kept but "DE/LB" is not.
        if (curPos == "IDP") {


            for (element in allNewsItem) {
                val player_positions = element.player_positions.uppercase()
                if (idp_positions.contains(player_positions)) {
                    curPosList.add(element)
                }
            }
        } else if (curPos != "ALL") {

            // Other positions match by substring, so "RB" keeps both "RB" and "RB/WR".
            curPosList.addAll(allNewsItem.filter { player ->
                    player.player_positions.uppercase().contains(curPos)
            })
        } else {
            curPosList.addAll(allNewsItem)
        }


        // When all three availability types are on, the league's owned and taken lists are not
        // consulted at all.
        val allPlayers = availability.contains(0) && availability.contains(1) && availability.contains(2)

        // Compared against the uppercased player_team, so "kc" matches "KC".
        val team = NFLTeams[selectedTeam]

        var availabilityFiltered = ArrayList<NewsItem>()

        for (element in curPosList) {

            if(allPlayers)
            {
                    if (selectedTeam == 0) {
                        availabilityFiltered.add(element)
                    } else {
                        if (team == element.player_team.uppercase()) {
                            availabilityFiltered.add(element)
                        }
                    }
            }else if(!getTeamData().current_league.isDummyLeague) {
                // Checks owned first, then taken, then neither, so each item is added at most
                // once; player_id is converted to Int for these lookups.
                if (availability.contains(2) && getTeamData().current_league.owned.contains(element.player_id.toInt())) {//MyPlayer
                    if (selectedTeam == 0) {
                        availabilityFiltered.add(element)
                    } else {
                        if (team == element.player_team.uppercase()) {
                            availabilityFiltered.add(element)
                        }
                    }
                } else if (availability.contains(1) && getTeamData().current_league.taken.contains(element.player_id.toInt())) {//TakenPlayer
                    if (selectedTeam == 0) {
                        availabilityFiltered.add(element)
                    } else {
                        if (team == element.player_team.uppercase()) {
                            availabilityFiltered.add(element)
                        }
                    }
                }else if (availability.contains(0) && (!(getTeamData().current_league.taken.contains(element.player_id.toInt())) && !(getTeamData().current_league.owned.contains(element.player_id.toInt())))) {//Available Players
                    if (selectedTeam == 0) {
                        availabilityFiltered.add(element)
                    } else {
                        if (team == element.player_team.uppercase()) {
                            availabilityFiltered.add(element)
                        }
                    }
                }
            }
        }

        // A new adapter and layout manager are installed on every call, so the list is rebuilt
        // from its first item.
        newsRecyclerAdapter = NewsRecyclerAdapter(context, availabilityFiltered, {
            launchNews(it)
        }, {
            if(this.activity != null) {
                val mainActivity = this.activity as MainActivity
                mainActivity.displayPlayerCard(it.player_id.toString())
            }
        }, getTeamData())
        recyclerView.adapter = newsRecyclerAdapter
        recyclerView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL, false)
    }

    companion object {
        /**
         * Index into NFLTeams, where 0 means no team filter.
         */
        var selectedTeam: Int = 0
        /**
         * Indices of the checked availability types; it starts with all three, which means "All
         * Players".
         */
        var availability = ArrayList<Int>(listOf(0,1,2))
        val playerFilter = mapOf(Pair("Available", true),
            Pair("Taken", true), Pair("My Team", true))

        val positionTagBackgroundMap = mapOf(
            Pair("QB", R.drawable.rounded_qb_position_tag),
            Pair("RB", R.drawable.rounded_rb_position_tag),
            Pair("WR", R.drawable.rounded_wr_position_tag),
            Pair("TE", R.drawable.rounded_te_position_tag),
            Pair("K", R.drawable.rounded_default_position_tag),
            Pair("DST", R.drawable.rounded_default_position_tag)
        )

        val defaultTagBackground = R.drawable.rounded_default_position_tag

        /**
         * The context argument is not read; the same array comes back every time, which keeps tab
         * indices stable.
         */
        fun getPositions(context: Context?): Array<String> {
            return arrayOf("ALL", "QB", "RB", "WR", "TE", "K", "DST", "IDP", "DL", "LB", "DB")
        }

        /**
         * Always one of the getPositions strings; updated by the tab listener.
         */
        var curPos = "ALL"
        val NFLTeams = arrayOf("ALL", "ARI", "ATL", "BAL", "BUF", "CAR", "CHI", "CIN", "CLE", "DAL", "DEN", "DET", "GB", "HOU", "IND", "JAC", "KC", "MIA", "MIN", "NE", "NO", "NYG", "NYJ", "OAK", "PHI", "PIT", "LAC", "SF", "SEA", "LAR", "TB", "TEN", "WAS")
        /**
         * Used only for the exact-match IDP filter in updateNewsView.
         */
        val idp_positions = arrayOf("CB", "S", "DE", "DT", "LB", "DL")
    }

}
