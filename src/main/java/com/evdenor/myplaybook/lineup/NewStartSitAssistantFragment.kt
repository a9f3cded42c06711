/*
 * Shows start/sit advice for the current league, or for every league of the user when the
 * multi-league switch is on, as one table per league plus a bottom-sheet summary of moves and a
 * submit button. onResume calls loadData, which fetches advice through getStartSitAdvice.
 * parseAdviceResponse then rebuilds leagueAdviceMap so that each league's allPlayerAdvice list
 * holds a start header row, the starters, a sit header row and the bench, and onNext draws the
 * tables and either the move summary or the already-optimal header. In edit mode a row tap opens
 * EditLineupDialog, and a SwapPlayerEvent from the Otto bus rewrites allPlayerAdvice in place
 * before the table and summary are rebuilt. submitLineUp sends the rows between the two header
 * rows to the server, and the lateinit view fields are only usable after initViews has run in
 * onViewCreated.
 */
package com.evdenor.myplaybook.lineup

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.evdenor.fp_ui.tableview.TableView
import com.evdenor.fp_ui.tableview.listener.ITableViewListener
import com.evdenor.myplaybook.BaseFragment
import com.evdenor.myplaybook.EditLeagueEvent
import com.evdenor.myplaybook.ExpertPickFragment
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.NewMainActivity
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.SwapPlayerEvent
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.WebViewFragment
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.databinding.FragmentNewStartSitBinding
import com.evdenor.myplaybook.di.APIService
import com.evdenor.myplaybook.di.DaggerNetworkComponent
import com.evdenor.myplaybook.di.NetworkComponent
import com.evdenor.myplaybook.di.NetworkModule
import com.evdenor.myplaybook.league.LeagueAdvice
import com.evdenor.myplaybook.league.StartSitPlayerAdvice
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog
import com.evdenor.myplaybook.ui.StatViewType
import com.evdenor.myplaybook.isFlexPosition
import com.evdenor.myplaybook.dpToPx
import com.evdenor.myplaybook.withClickableSpan
import com.evdenor.myplaybook.spanWith
import com.evdenor.playercards.objects.dpi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import javax.inject.Inject

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the parsed advice, the mode flags and the view references that the fetch, the table
 * builders, the swap handler and the submit path all read and write.
 */
class NewStartSitAssistantFragment : BaseFragment() {
    private val mTAG: String = "NewStartSitFragment"

    var callViewedFragmentOnLaunch = false
    var fragmentViewed = false

    /**
     * Reset and recounted by buildSummaryView, and also reset by parseAdviceResponse;
     * createNonOptimalSummaryView formats it into the concerns text.
     */
    internal var numberOfMoves: Int = 0

    /**
     * Set in onAttach. The shared-preference reads, the User lookups and the text views built by
     * the helpers use it, so while it is null those preference reads yield null.
     */
    internal var mContext: Context? = null
    /**
     * Loading dialog of the advice fetch. getStartSitAdvice dismisses any previous one before
     * showing a new one, so repeated fetches do not leave an older one open; onError, onComplete
     * and onDestroyView close it.
     */
    var saDialog: SimpleArcDialog? = null

    internal var screenWidth = 0
    /**
     * The scaled density from onAttach turns fixed dp amounts such as 8 and 16 into pixels and
     * also sizes the logo corner radius.
     */
    internal var screenDensity = 0f

    lateinit var expertButton: TextView
    internal lateinit var mBottomSheetBehaviour: BottomSheetBehavior<View>
    /**
     * Written once per league inside parseAdviceResponse, so after a multi-league parse they hold
     * the last league's values. Each league's own copy is stored on its startSitAdvice, which is
     * what the summary and the multi-league submit read.
     */
    internal var allowSubmitLineup: Boolean = false
    internal var hasChangesToSubmit: Boolean = false
    internal var expertCount = 0
    internal var expertIds = arrayListOf<Int>()
    /**
     * Both come from the last parsed league; serverDoesNotHaveCurrentMatchupData combines them to
     * decide whether the bottom sheet is hidden and whether onResume warns.
     */
    internal var serverHasCurrentStarterFlag = false
    private var serverAllowsSubmitLineup = false
    /**
     * Built in onCreate; its inject call fills service before any fetch can run.
     */
    lateinit var networkComponent: NetworkComponent
    internal var needToReloadData = false
    /**
     * Chooses the email or key query parameter, the response shape parseAdviceResponse expects (a
     * leagues array or one league object) and the submit path. The switch in loadData flips it and
     * refetches.
     */
    internal var multiLeagueEnabled = false
    /**
     * Set by the Edit Lineup button and by EditLeagueEvent. When true, the tables get a wider row
     * header and row taps open the edit dialog instead of a player card.
     */
    internal var editLeagueEnabled = false
    lateinit var summary_header_layout: RelativeLayout
    lateinit var summary_body: LinearLayout
    lateinit var multi_league_switch: SwitchCompat
    internal var fixedColumnMargin = 0f
    lateinit var editTV: TextView
    /**
     * Assigned in onCreateView and nulled in onDestroy. initViews copies its views into the
     * lateinit fields, so with a null binding those fields stay unassigned and reading them throws
     * UninitializedPropertyAccessException.
     */
    var binding: FragmentNewStartSitBinding? = null

    lateinit var expert_row: RelativeLayout
    lateinit var ssa_container: LinearLayout
    lateinit var rl_ssa_not_available: RelativeLayout
    lateinit var tv_ssa_not_available: TextView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var bottom_sheet_parent: RelativeLayout

    /**
     * Filled by networkComponent.inject in onCreate; the JvmName makes Java callers see the getter
     * as getStartSitService.
     */
    @Inject
    @get:JvmName("getStartSitService") lateinit var service: APIService

    /**
     * Captures the context and display metrics before any view is built; createTextView,
     * createLeagueHeaderView and the margin below rely on these values.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        screenWidth = resources.displayMetrics.widthPixels
        screenDensity = resources.displayMetrics.scaledDensity
        // Uses the resource dimension when a context is present, otherwise 8 times the scaled
        // density, for example 24 px at a density of 3.
        fixedColumnMargin = mContext?.resources?.getDimension(R.dimen.fixed_column_margin) ?: (8 * screenDensity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built and injected here, before onResume reaches
        // getStartSitAdvice, which calls service.
        networkComponent = DaggerNetworkComponent
                .builder()
                .networkModule(NetworkModule())
                .build()
        networkComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Registers for EditLeagueEvent, SwapPlayerEvent and ExpertSaveEvent; onDestroyView
        // unregisters, so these events are handled only while the view exists.
        teamData.bus.register(this)
        binding = FragmentNewStartSitBinding.inflate(inflater, container, false)
        val rootView = binding?.root
        needToReloadData = true

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onResume, so the lateinit view fields are set before loadData reads them.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.let {
            binding = null
        }
    }

    /**
     * Copies the binding's views into the lateinit fields that every builder in this class uses;
     * it does nothing when binding is null.
     */
    fun initViews() {
        binding?.let {
            expert_row = it.expertRow
            ssa_container = it.ssaContainer
            rl_ssa_not_available = it.rlSsaNotAvailable
            bottom_sheet_parent = it.bottomSheetParent
            nestedScrollView = it.nestedScrollView
            multi_league_switch = it.multiLeagueSwitch
            tv_ssa_not_available = it.tvSsaNotAvailable
            summary_header_layout = it.summaryHeaderLayout
            summary_body = it.summaryBody
            expertButton = it.expertButton
            editTV = it.editTV
        }
    }

    fun loadData() {
        // If the start-sit-assistant preference is true, or the league is a dummy league, the
        // not-ready view is shown. A null result (no context) counts as false and lets the fetch
        // go ahead.
        val ssaFlag = mContext?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)?.getBoolean("start-sit-assistant", false)
        Log.e("ssaFlag ", ssaFlag.toString())
        if (ssaFlag == true || teamData.current_league.isDummyLeague) {
            displayNotReadyView()
        } else {
            expert_row.visibility = View.VISIBLE
            ssa_container.visibility = View.VISIBLE
            rl_ssa_not_available.visibility = View.GONE

            // Starts the asynchronous fetch; the view setup below runs at once, before any advice
            // arrives.
            getStartSitAdvice()
            setExpertButton()

            // Inside a pager the sheet peeks at 160 dp above an 84 dp bottom padding, and the
            // scroll view gets 160 dp of room. Standalone, it peeks at 65 dp, the scroll view gets
            // 50 dp, and only then is the Edit Lineup button shown.
            if (arguments?.getBoolean("fromViewPager", false) == true) {
                bottom_sheet_parent.setPadding(0, 0, 0, 84.dpToPx())
                BottomSheetBehavior.from<View>(bottom_sheet_parent).peekHeight = 160.dpToPx()
                nestedScrollView.setPadding(0, 0, 0, 160.dpToPx())
            } else {
                BottomSheetBehavior.from<View>(bottom_sheet_parent).peekHeight = 65.dpToPx()
                nestedScrollView.setPadding(0, 0, 0, 50.dpToPx())
                displayEditSSAOptions()
            }

            // The switch mirrors the field on every load; a click copies the new checked state
            // into multiLeagueEnabled and refetches with the other query parameter.
            multi_league_switch.isChecked = multiLeagueEnabled
            multi_league_switch.setOnClickListener {
                multiLeagueEnabled = (it as SwitchCompat).isChecked
                getStartSitAdvice()
            }
        }
    }

    /**
     * Hides the expert row and advice container and shows the out-of-season message in their
     * place; no fetch is made on this path.
     */
    private fun displayNotReadyView() {
        expert_row.visibility = View.GONE
        ssa_container.visibility = View.GONE
        rl_ssa_not_available.visibility = View.VISIBLE
        tv_ssa_not_available.text = getString(R.string.tool_available_in_season, getString(R.string.start_sit_assistant))
    }
    // Save league advices into map by key
    var leagueAdviceMap = HashMap<String, LeagueAdvice>()

    /**
     * Replaces the header with an optimal icon and label and hides the summary body, which holds
     * the submit button. It is used when no league has changes and after a successful submit.
     */
    fun alreadyOptimalView() {
        summary_header_layout.removeAllViews()
        // 6 dp in pixels; at a density of 2 this is 12 px, which gives the icon 24 px top and
        // bottom margins.
        val paddingPixels = TypedValue
                .applyDimension(COMPLEX_UNIT_DIP,
                        6f, resources.displayMetrics)
                .toInt()

        // Optimal ICON
        val optimalIC = ImageView(requireContext())
        optimalIC.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_optimal_icon))
        val layoutParamsIcon = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParamsIcon.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParamsIcon.setMargins(paddingPixels, 2 * paddingPixels, 0, 2 * paddingPixels)
        // A generated id is needed so the label's RIGHT_OF rule can refer to the icon.
        optimalIC.id = View.generateViewId()
        optimalIC.layoutParams = layoutParamsIcon
        summary_header_layout.addView(optimalIC)

        val optimalTV = TextView(requireContext())
        val layoutParamsLabel = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        optimalTV.text = "Optimal lineup already set"
        layoutParamsLabel.addRule(RelativeLayout.RIGHT_OF, optimalIC.id)
        // 1.4 times the padding, truncated: 12 px gives 16 px.
        val verticalPadding = (1.4 * paddingPixels).toInt()
        layoutParamsLabel.setMargins(paddingPixels, verticalPadding, 0, 0)
        optimalTV.layoutParams = layoutParamsLabel
        optimalTV.setTextColor(requireContext().resources.getColor(R.color.black))
        summary_header_layout.setGravity(Gravity.CENTER_VERTICAL)
        summary_header_layout.addView(optimalTV)
        summary_body.visibility = View.GONE
    }

    /**
     * Labels the expert button from the stored colon-separated expert id string and opens the
     * picker on tap; the !! means it needs an attached context.
     */
    private fun setExpertButton() {
        val sp = mContext?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val expStr = sp?.getString("tools_custom_expert_string", "")!!
        // Expert ids are separated by ':'
        val expCount = expStr.length - expStr.replace(":", "").length + 1
        if (expCount <= 1) {
            expertButton.text = "Default ECR"
        } else {
            expertButton.text = expCount.toString() + " " + "Experts"
        }
        expertButton.setOnClickListener {
            displayExpertFragment()
        }
    }

    /**
     * Opens the expert picker with the tools_ preference prefix and with the field expertIds
     * joined by ':', the same separator that setExpertButton counts.
     */
    private fun displayExpertFragment() {
        val expertPick = ExpertPickFragment()
        val b = Bundle()
        b.putString("tools_string", "tools_")
        b.putString("title", "Pick Experts")
        b.putString("expertIds", expertIds.joinToString(separator = ":"))
        expertPick.arguments = b
        if (getActivity() != null) {
            (getActivity() as NewMainActivity?)!!.showFragment(expertPick)
        }
    }

    /**
     * Opens the player card by the player's id as a string; nothing happens when the fragment is
     * detached.
     */
    internal fun loadPlayerCardFragment(player: Player) {
        if (getActivity() != null) {
            (getActivity() as NewMainActivity?)!!.displayPlayerCard(player.player_id.toString())
        }
    }

    /**
     * Receives the event that displayEditSSAOptions posts, copies the mode and rebuilds every
     * table synchronously behind a loading dialog.
     */
    @Subscribe
    fun editLeagueLineup(editLeagueEvent: EditLeagueEvent) {
        val progress = Helpers.showLoadingIndidcator(requireActivity(), "Loading...")
        editLeagueEnabled = editLeagueEvent.editLeagueEnabled
        buildSingleLeagueTable()
        progress.dismiss()
    }

    /**
     * Applies the swap carried by a SwapPlayerEvent to the league's allPlayerAdvice list in place;
     * the branches are tried in order and only the first match runs. Blank rows are
     * StartSitPlayerAdvice objects with fpId 0 that keep a slot's position, and players appended
     * with add land after the sit header, that is on the bench. playersToStart and playersToSit
     * are not touched, so the summary can still compare the edited rows with the server's advice.
     */
    @Subscribe
    fun swapPlayerEvent(swapPlayerEvent: SwapPlayerEvent) {
        Log.v("SwapPLayer", swapPlayerEvent.selectedPlayer.fpId.toString())
        Log.v("SwapPLayer", swapPlayerEvent.swappedPlayer.fpId.toString())
        val selectedPlayer = swapPlayerEvent.selectedPlayer
        val swappedPlayer = swapPlayerEvent.swappedPlayer
        // leagueAdvice must be set on the event. The list below is the same object that the table
        // adapter and the summary read.
        val leagueAdvice = swapPlayerEvent.leagueAdvice!!
        val allStartSitPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice

        // Found before any position changes; indexOf depends on how StartSitPlayerAdvice compares
        // entries.
        var selectedPlayerIndex = allStartSitPlayerList.indexOf(selectedPlayer)
        var selectedPlayerPosition = selectedPlayer.position

        // The target is an empty bench row. The selected player's slot becomes a blank that keeps
        // his old position, and he is appended to the bench as BN. Example: a RB at row 3 leaves a
        // blank RB row 3 and reappears last as BN.
        if (moveToBench(swappedPlayer)) {
            selectedPlayer.position = "BN"
            allStartSitPlayerList.set(selectedPlayerIndex, StartSitPlayerAdvice(false, 0, false, 0, selectedPlayerPosition))
            allStartSitPlayerList.add(selectedPlayer) // Add player to bench list
        } else if (isEmptySlot(selectedPlayer)) {
            val swapPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.swappedPlayer)
            selectedPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.selectedPlayer)
            selectedPlayerPosition = swappedPlayer.position
            swappedPlayer.position = selectedPlayer.position
            allStartSitPlayerList.set(selectedPlayerIndex, swappedPlayer) // Swap selected player with the swapped player ( Empty slot player + Replacing raw data with the swapped player )
            // If the swapped player left a starting slot, that slot is kept as a blank with its
            // position so the lineup keeps its slot count; if he came from the bench, his bench
            // row is removed.
            if (selectedPlayerPosition != "BN") {
                allStartSitPlayerList.set(swapPlayerIndex, StartSitPlayerAdvice(false, 0, false, 0, selectedPlayerPosition)) // Blank out slot that swapped player left (Replacing the data row with blank raw data )
            } else {
                allStartSitPlayerList.removeAt(swapPlayerIndex) // Remove original row of the swapped player ( Since the player takes an empty slot, the original row is removed )
            }
        } else if (moveFromBench(selectedPlayer)) {
            val swapPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.swappedPlayer)
            selectedPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.selectedPlayer)
            selectedPlayerPosition = swappedPlayer.position
            swappedPlayer.position = selectedPlayer.position
            selectedPlayer.position = selectedPlayerPosition
            allStartSitPlayerList[swapPlayerIndex] = selectedPlayer
            // If the target was an empty slot, there is no one to send to the bench, so the
            // selected player's old bench row is removed.
            if (swappedPlayer.fpId == 0) {
                allStartSitPlayerList.removeAt(selectedPlayerIndex)
            } else {
                allStartSitPlayerList[selectedPlayerIndex] = swappedPlayer
            }
        } else if (selectedPlayer.position.isFlexPosition()) {
            val swapPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.swappedPlayer)
            selectedPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.selectedPlayer)
            val swappedPlayerNewPosition = swappedPlayer.position
            selectedPlayerPosition = selectedPlayer.position
            swappedPlayer.position = selectedPlayer.position
            allStartSitPlayerList.set(selectedPlayerIndex, swappedPlayer) // Swap flex player with the swapped player
            if (Helpers.getPlayer(selectedPlayer.fpId).position_id.contains(swappedPlayerNewPosition) || swappedPlayerNewPosition == "BN") { // If the selected player is eligible for the slot the swapped player left
                selectedPlayer.position = Helpers.getPlayer(selectedPlayer.fpId).position_id
                allStartSitPlayerList.set(swapPlayerIndex, selectedPlayer)
            } else {
                // Otherwise the row the swapped player left becomes a blank of that position, and
                // the selected player is appended to the bench, still labelled with his
                // position_id rather than BN.
                selectedPlayer.position = Helpers.getPlayer(selectedPlayer.fpId).position_id
                allStartSitPlayerList.set(swapPlayerIndex, StartSitPlayerAdvice(false, 0, false, 0, swappedPlayerNewPosition)) // Blank out slot that swapped player left
                allStartSitPlayerList.add(selectedPlayer)
            }
        } else if (validSwappedPlayerNewPosition(selectedPlayer, swappedPlayer)) {
            val swapPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.swappedPlayer)
            val selectedPlayerNewPosition = swappedPlayer.position
            val selectedPlayerCurrentPosition = selectedPlayer.position
            swappedPlayer.position = selectedPlayer.position
            selectedPlayer.position = selectedPlayerNewPosition
            allStartSitPlayerList.set(swapPlayerIndex, selectedPlayer) // Move selected player into the swapped player's slot
            // The swapped player takes the selected player's old slot only if that slot name
            // contains his own position_id or the new position is "BN". Otherwise the old slot is
            // blanked and the swapped player goes to the end of the bench. A flex label is first
            // replaced with the player's own position_id.
            if (selectedPlayerCurrentPosition.contains(Helpers.getPlayer(swappedPlayer.fpId).position_id) || selectedPlayerNewPosition == "BN") { // If the swapped player is eligible for the position that was selected
                allStartSitPlayerList.set(selectedPlayerIndex, swappedPlayer)
            } else {
                allStartSitPlayerList.set(selectedPlayerIndex, StartSitPlayerAdvice(false, 0, false, 0, selectedPlayerCurrentPosition)) // Blank out slot that swapped player left
                if (swappedPlayer.position.isFlexPosition()) {
                    swappedPlayer.position = Helpers.getPlayer(swappedPlayer.fpId).position_id
                }
                allStartSitPlayerList.add(swappedPlayer)
            }
        } else {
            val swapPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.swappedPlayer)
            selectedPlayerIndex = allStartSitPlayerList.indexOf(swapPlayerEvent.selectedPlayer)
            selectedPlayerPosition = selectedPlayer.position
            val blankPositionPlayer = StartSitPlayerAdvice(false, 0, false, 0, selectedPlayerPosition)
            selectedPlayer.position = swappedPlayer.position
            allStartSitPlayerList.set(swapPlayerIndex, selectedPlayer) // Swap selected player with the swapped player
            if (selectedPlayerPosition.contains(swappedPlayer.position)) { // If the swapped player is eligible for the position that was selected
                allStartSitPlayerList.set(selectedPlayerIndex, swappedPlayer)
            } else {
                allStartSitPlayerList.set(selectedPlayerIndex, blankPositionPlayer) // Blank out slot that the swapped player left
                // An empty slot (fpId 0) is not carried to the bench; only a real player is
                // appended there, and a flex label is first replaced by his position_id.
                if (swappedPlayer.fpId != 0) {
                    if (swappedPlayer.position.isFlexPosition()) {
                        swappedPlayer.position = Helpers.getPlayer(swappedPlayer.fpId).position_id
                    }
                    allStartSitPlayerList.add(swappedPlayer)
                }
            }
        }
        // Rebuilds every league table and then the summary, so both reflect the edited rows.
        buildSingleLeagueTable()
        buildSummaryView()
    }

    /**
     * BN marks a bench row throughout this class.
     */
    private fun moveFromBench(selectedPlayer: StartSitPlayerAdvice): Boolean {
        return selectedPlayer.position == "BN"
    }

    /**
     * The target is an empty bench row: fpId 0 with position BN.
     */
    private fun moveToBench(swapedPlayer: StartSitPlayerAdvice): Boolean {
        return this.isEmptySlot(swapedPlayer) && swapedPlayer.position == "BN"
    }

    /**
     * Decides the fifth branch of swapPlayerEvent. An empty starting slot as the target never
     * qualifies; otherwise the result is true when the selected player is on the bench or the
     * selected slot name contains the swapped player's position_id.
     */
    private fun validSwappedPlayerNewPosition(selectedPlayer: StartSitPlayerAdvice, swappedPlayer: StartSitPlayerAdvice): Boolean {
        if (swappedPlayer.fpId == 0 && swappedPlayer.position != "BN") return false
        val swappedPlayerObject = Helpers.getPlayer(swappedPlayer.fpId)
        return when {
            selectedPlayer.position == "BN" -> true
            selectedPlayer.position.contains(swappedPlayerObject.position_id) -> true
            else -> false
        }
    }

    /**
     * Collects the rows that the selected row may be swapped with and shows them in
     * EditLineupDialog; every match is a substring test on slot names and position_id values.
     */
    internal fun displayEditLineupDialog(selectedPlayer: StartSitPlayerAdvice, leagueAdvice: LeagueAdvice) {

        // Get player object
        val selectedPlayerObject = Helpers.getPlayer(selectedPlayer.fpId)
        val selectedPlayerPosition = selectedPlayer.position
        // The position that candidates must fit: the slot name for an empty slot, the player's own
        // position_id for a bench player, and otherwise the slot he fills.
        val selectedPlayerPositionId = if (this.isEmptySlot(selectedPlayer)) {
            selectedPlayerPosition
        } else {
            if (selectedPlayerPosition == "BN") selectedPlayerObject.position_id else selectedPlayer.position
        }

        // The primary position to match: the slot name for a player in a non-flex starting slot,
        // and the player's position_id for a bench or flex player.
        val selectedPlayerTopPosition = if (selectedPlayer.position != "BN" && (!selectedPlayer.position.isFlexPosition() || selectedPlayerObject == null)) {
            selectedPlayer.position
        } else {
            selectedPlayerObject.position_id
        }
        // List for swap players, it will be player advices that can be switched with selected player advice
        val swapPlayerOptionList = ArrayList<StartSitPlayerAdvice>()
        val startPlayerList = leagueAdvice.startSitAdvice.playersToStart
        // Go through all the start players to find the the player options
        for (startPlayer in startPlayerList) {
            val startPlayerObject = Helpers.getPlayer(startPlayer.fpId)

            // For an empty slot, a starter qualifies when the slot name contains his position_id;
            // starters without a player object are skipped.
            if (this.isEmptySlot(selectedPlayer)) {
                startPlayerObject?.let {
                    if (selectedPlayer.position.contains(it.position_id)) swapPlayerOptionList.add(startPlayer)
                }
            } else {
                // Any branch below adds the starter: his position_id fits the top position, the
                // selected slot is flex and contains his position_id, or his slot name contains
                // the top position. The last test also admits starter rows that have no player
                // object.
                val isValidTopPosition = (startPlayerObject != null && selectedPlayerTopPosition.contains(startPlayerObject.position_id))
                if (isValidTopPosition) {
                    swapPlayerOptionList.add(startPlayer)
                } else if ((selectedPlayerPositionId.isFlexPosition() && startPlayerObject != null && selectedPlayerPositionId.contains(startPlayerObject.position_id))) {
                    // Add to swap options
                    swapPlayerOptionList.add(startPlayer)
                } else if (startPlayer.position.contains(selectedPlayerTopPosition) && startPlayer.position == "TE" && startPlayer.position != "FLX") {
                    // Add to swap options
                    swapPlayerOptionList.add(startPlayer)
                } else if (startPlayer.position.contains(selectedPlayerTopPosition)) {
                    swapPlayerOptionList.add(startPlayer)
                }
            }
        }
        // Check against the bench list
        val benchList = leagueAdvice.startSitAdvice.playersToSit
        // Bench players are offered only when the selected row is not itself on the bench, and
        // only if their position_id fits the top position.
        if (!moveFromBench(selectedPlayer)) {
            for (benchPlayer in benchList) {
                val benchPlayerObject = Helpers.getPlayer(benchPlayer.fpId)

                if (benchPlayerObject != null && selectedPlayerTopPosition.contains(benchPlayerObject.position_id)) {
                    swapPlayerOptionList.add(benchPlayer)
                }
            }
        }
        // Drops the selected row from its own candidates, since it can appear among the starters.
        swapPlayerOptionList.remove(selectedPlayer) // Remove from options if exist

        // Show dialog
        val editLineupDialog = EditLineupDialog(selectedPlayer, leagueAdvice, swapPlayerOptionList)
        val transaction = childFragmentManager.beginTransaction()
        editLineupDialog.show(transaction, EditLineupDialog.TAG)
    }

    /**
     * fpId 0 marks an empty slot; the blank rows created in swapPlayerEvent use it too.
     */
    private fun isEmptySlot(player: StartSitPlayerAdvice): Boolean {
        return player.fpId == 0
    }

    /**
     * Recounts moves over every league that may submit and has changes, then draws the count
     * header, the optimal or concerns line and the per-move list. A move is either a player whose
     * row is on the advised side of the sit header while his current role differs (isOptimalMove),
     * or a player whose row is on the wrong side (isNotOptimalMove). Only the second kind clears
     * optimalIssue.
     */
    private fun buildSummaryView() {
        numberOfMoves = 0
        summary_header_layout.removeAllViews()

        var optimalIssue = true // Flag for the optimal/concerns icon display

        for ((_, leagueAdvice) in leagueAdviceMap) {
            if (leagueAdvice.startSitAdvice.allowSubmitLineup && leagueAdvice.startSitAdvice.hasChangesToSubmit) {
                val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice
                val startersList = leagueAdvice.startSitAdvice.playersToStart
                val benchList = leagueAdvice.startSitAdvice.playersToSit

                // Index of the sit header row; rows above it start and rows below it sit.
                val positionLessthanTheBench = allPlayerList.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
                for (startersAdvice in startersList) {
                    if (startersAdvice.fpId == 0) continue

                    // The player's row in the possibly edited list, found by fpId. Empty slots are
                    // skipped above because they share fpId 0.
                    val index = allPlayerList.indexOfFirst { it.fpId == startersAdvice.fpId }

                    // Example: with the sit header at row 6, a bench player advised to start and
                    // now at row 2 is an optimal move. A player advised to start but left at row 9
                    // is a non-optimal move and clears optimalIssue.
                    if (isOptimalMove(leagueAdvice, startersAdvice, positionLessthanTheBench, index)) {
                        ++numberOfMoves
                    } else if (this.isNotOptimalMove(leagueAdvice, startersAdvice, positionLessthanTheBench, index)) {
                        ++numberOfMoves
                        optimalIssue = false
                    }
                }

                for (benchAdvice in benchList) {
                    if (benchAdvice.fpId == 0) continue

                    val index = allPlayerList.indexOfFirst { it.fpId == benchAdvice.fpId }
                    if (isOptimalMove(leagueAdvice, benchAdvice, positionLessthanTheBench, index)) {
                        ++numberOfMoves
                    } else if (this.isNotOptimalMove(leagueAdvice, benchAdvice, positionLessthanTheBench, index)) {
                        ++numberOfMoves
                        optimalIssue = false
                    }
                }
            }
        }

        // Moves to submit title
        val movesToSubmitTV = TextView(requireContext())
        movesToSubmitTV.text = requireContext().getString(R.string.moves_to_submit, numberOfMoves)
        val movesToSubmitLayoutPram = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Generated id so the result icon and text can be placed BELOW it.
        movesToSubmitTV.id = View.generateViewId()
        movesToSubmitTV.setTextColor(requireContext().resources.getColor(R.color.black))
        movesToSubmitTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        movesToSubmitLayoutPram.setMargins(4.dpToPx(), 0, 0, 0)
        movesToSubmitTV.layoutParams = movesToSubmitLayoutPram
        summary_header_layout.addView(movesToSubmitTV)

        // Build Observation display
        if (optimalIssue) {
            createOptimalSummaryView(movesToSubmitTV.id)
        } else {
            createNonOptimalSummaryView(movesToSubmitTV.id)
        }
        // The per-league move list and the submit button are built after the header.
        buildSummaryTransaction()
    }

    /**
     * Places the icon under the move count and the optimal text to its right; both are positioned
     * by the count view's id.
     */
    fun createOptimalSummaryView(numberOfMovesTextViewID: Int) {
        val optimalIC = ImageView(requireContext())
        optimalIC.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_optimal_icon))
        val optimalLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        optimalLayoutParams.addRule(RelativeLayout.BELOW, numberOfMovesTextViewID)
        optimalLayoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 0, 0)
        optimalIC.id = View.generateViewId()
        optimalIC.layoutParams = optimalLayoutParams
        summary_header_layout.addView(optimalIC)

        val resultTV = TextView(requireContext())
        resultTV.text = requireContext().getString(R.string.ssa_optimal_by_experts)
        val resultLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        resultLayoutParams.addRule(RelativeLayout.RIGHT_OF, optimalIC.id)
        resultLayoutParams.addRule(RelativeLayout.BELOW, numberOfMovesTextViewID)
        resultLayoutParams.setMargins(4.dpToPx(), 0, 0, 0)
        resultTV.layoutParams = resultLayoutParams
        resultTV.id = View.generateViewId()
        summary_header_layout.addView(resultTV)
    }

    /**
     * Concerns icon with the not-optimal text; the text includes the move count and a tappable
     * Reset.
     */
    fun createNonOptimalSummaryView(numberOfMovesTextViewID: Int) {
        val concernIC = ImageView(requireContext())
        concernIC.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_not_optimal_icon))
        val concernLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        concernLayoutParams.addRule(RelativeLayout.BELOW, numberOfMovesTextViewID)
        concernLayoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 0, 0)
        concernIC.id = View.generateViewId()
        concernIC.layoutParams = concernLayoutParams
        summary_header_layout.addView(concernIC)

        val resultTV = TextView(requireContext())
        resultTV.setLinkTextColor(requireContext().resources.getColor(R.color.active_blue))
        // LinkMovementMethod is what lets the clickable span receive taps.
        resultTV.movementMethod = LinkMovementMethod.getInstance()
        resultTV.highlightColor = requireContext().resources.getColor(R.color.active_blue)
        val resultTVText = SpannableString(requireContext().getString(R.string.ssa_not_optimal_by_experts, numberOfMoves))
        // Reset refetches advice, and because parseAdviceResponse clears the map, every local edit
        // is dropped.
        resultTVText.withClickableSpan("Reset") {
            getStartSitAdvice()
        }
        resultTV.text = resultTVText
        val resultLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        resultLayoutParams.addRule(RelativeLayout.RIGHT_OF, concernIC.id)
        resultLayoutParams.addRule(RelativeLayout.BELOW, numberOfMovesTextViewID)
        resultLayoutParams.setMargins(4.dpToPx(), 0, 0, 0)
        resultTV.layoutParams = resultLayoutParams
        resultTV.id = View.generateViewId()
        summary_header_layout.addView(resultTV)
    }

    /**
     * Lists one line per move in each league that may submit and has changes, using the same two
     * tests as buildSummaryView so the lines match the count. It then appends the submit button,
     * which is added even when no league qualifies.
     */
    private fun buildSummaryTransaction() {
        summary_body.visibility = View.VISIBLE
        summary_body.removeAllViews()

        for ((_, leagueAdvice) in leagueAdviceMap) {
            if (leagueAdvice.startSitAdvice.allowSubmitLineup && leagueAdvice.startSitAdvice.hasChangesToSubmit) {
                // League Info
                val leagueTitleTV = createLeagueHeaderView(leagueAdvice)
                summary_body.addView(leagueTitleTV)

                val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice
                val startersList = leagueAdvice.startSitAdvice.playersToStart
                val benchList = leagueAdvice.startSitAdvice.playersToSit

                val positionLessthanTheBench = allPlayerList.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
                for (startersAdvice in startersList) {
                    if (startersAdvice.fpId == 0) continue

                    val index = allPlayerList.indexOfFirst { it.fpId == startersAdvice.fpId }
                    if (isOptimalMove(leagueAdvice, startersAdvice, positionLessthanTheBench, index)) {
                        // Both kinds of move get the same kind of line; the icon inside it shows
                        // which kind.
                        val optimalTV = this.startPlayerSummaryView(leagueAdvice, startersAdvice)
                        summary_body.addView(optimalTV)
                    } else if (this.isNotOptimalMove(leagueAdvice, startersAdvice, positionLessthanTheBench, index)) {
                        val optimalTV = this.startPlayerSummaryView(leagueAdvice, startersAdvice)
                        summary_body.addView(optimalTV)
                    }
                }
                for (benchAdvice in benchList) {
                    if (benchAdvice.fpId == 0) continue

                    val index = allPlayerList.indexOfFirst { it.fpId == benchAdvice.fpId }
                    if (isOptimalMove(leagueAdvice, benchAdvice, positionLessthanTheBench, index)) {
                        val optimalTV = this.benchPlayerSummaryView(leagueAdvice, benchAdvice)
                        summary_body.addView(optimalTV)
                    } else if (this.isNotOptimalMove(leagueAdvice, benchAdvice, positionLessthanTheBench, index)) {
                        val optimalTV = this.benchPlayerSummaryView(leagueAdvice, benchAdvice)
                        summary_body.addView(optimalTV)
                    }
                }
            }
        }
        val submitBTN = createSubmitButton()
        summary_body.addView(submitBTN)
    }

    /**
     * Builds the submit control as a styled TextView; a tap calls submitLineUp.
     */
    private fun createSubmitButton(): View {
        val submitBTN = TextView(requireContext())
        val submitBTNLP = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        submitBTNLP.gravity = Gravity.CENTER_HORIZONTAL
        submitBTNLP.setMargins(32.dpi(), 16.dpi(), 32.dpi(), 16.dpi())
        submitBTN.layoutParams = submitBTNLP
        submitBTN.setBackgroundResource(R.drawable.rounded_button_background_primary)
        submitBTN.elevation = 4.0f
        submitBTN.setPadding(16.dpi(), 8.dpi(), 16.dpi(), 8.dpi())
        submitBTN.text = requireContext().resources.getString(R.string.submit_lineup)
        submitBTN.setTextColor(requireContext().resources.getColor(R.color.colorSecondaryText))
        submitBTN.textSize = 16f
        submitBTN.gravity = Gravity.CENTER
        submitBTN.setOnClickListener { this.submitLineUp() }
        return submitBTN
    }

    /**
     * Returns the optimal icon by default and the concerns icon when false.
     */
    fun createOptimalIcon(isOptimal: Boolean = true): View {
        val optimalIC = ImageView(requireContext())
        optimalIC.setImageDrawable(if (isOptimal) AppCompatResources.getDrawable(requireContext(), R.drawable.ic_optimal_icon) else AppCompatResources.getDrawable(requireContext(), R.drawable.ic_not_optimal_icon))
        return optimalIC
    }

    /**
     * One summary line for a player advised to sit: an optimal or concerns icon, then Bench with
     * the name in bold. Without a player object the line holds only the icon.
     */
    private fun benchPlayerSummaryView(leagueAdvice: LeagueAdvice, playerAdvice: StartSitPlayerAdvice): View {
        // Main Content
        val mainContent = LinearLayout(requireContext())
        mainContent.orientation = LinearLayout.HORIZONTAL
        mainContent.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        // List of all Players
        val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice
        val positionLessthanTheBench = allPlayerList.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
        val currentSelectedPlayerPosition = allPlayerList.indexOfFirst { it.fpId == playerAdvice.fpId }
        // Only the optimal test picks the icon, so any other move listed here shows the concerns
        // icon.
        val optimalFlag = this.isOptimalMove(leagueAdvice, playerAdvice, positionLessthanTheBench, currentSelectedPlayerPosition)

        val paddingPixels = TypedValue
                .applyDimension(COMPLEX_UNIT_DIP,
                        4f, resources.displayMetrics)
                .toInt()

        // Icon
        val optimalIC = createOptimalIcon(optimalFlag)
        mainContent.gravity = Gravity.CENTER_VERTICAL
        val optimalLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        optimalLayoutParams.setMargins(paddingPixels, 0, 0, 0)
        optimalIC.id = View.generateViewId()
        optimalIC.layoutParams = optimalLayoutParams
        mainContent.addView(optimalIC)

        // get info from playeradvice
        val player = Helpers.getPlayer(playerAdvice.fpId) ?: return mainContent

        // Main Text
        val resultTV = TextView(requireContext())
        val resultTVText = SpannableString("Bench ${player.player_name}.")
        resultTVText.spanWith(player.player_name.toString()) {
            what = StyleSpan(Typeface.BOLD)
        }
        resultTV.text = resultTVText
        val resultLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        resultLayoutParams.setMargins(paddingPixels, 0, 0, 0)
        resultTV.layoutParams = resultLayoutParams
        resultTV.id = View.generateViewId()
        mainContent.addView(resultTV)

        return mainContent
    }

    /**
     * One summary line for a player advised to start. It names the slot from the advice's current
     * position, which swaps may have changed, and keeps only the icon when the player object is
     * missing.
     */
    private fun startPlayerSummaryView(leagueAdvice: LeagueAdvice, playerAdvice: StartSitPlayerAdvice): View {
        // Main Content
        val mainContent = LinearLayout(requireContext())
        mainContent.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        // List of all Players
        val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice
        val positionLessthanTheBench = allPlayerList.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
        val currentSelectedPlayerPosition = allPlayerList.indexOfFirst { it.fpId == playerAdvice.fpId }
        val optimalFlag = this.isOptimalMove(leagueAdvice, playerAdvice, positionLessthanTheBench, currentSelectedPlayerPosition)

        val paddingPixels = TypedValue
                .applyDimension(COMPLEX_UNIT_DIP,
                        4f, resources.displayMetrics)
                .toInt()

        // Icon
        val optimalIC = createOptimalIcon(optimalFlag)
        mainContent.gravity = Gravity.CENTER_VERTICAL
        val optimalLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        optimalLayoutParams.setMargins(paddingPixels, 0, 0, 0)
        optimalIC.id = View.generateViewId()
        optimalIC.layoutParams = optimalLayoutParams
        mainContent.addView(optimalIC)

        // Main Text
        val resultTV = TextView(requireContext())
        // Get player advice object
        val player = Helpers.getPlayer(playerAdvice.fpId) ?: return mainContent
        val resultTVText = SpannableString("Start ${player.player_name} at ${playerAdvice.position}.")

        resultTVText.spanWith(player.player_name.toString()) {
            what = StyleSpan(Typeface.BOLD)
        }
        resultTVText.spanWith(playerAdvice.position.toString()) {
            what = StyleSpan(Typeface.BOLD)
        }
        resultTV.text = resultTVText
        val resultLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        resultLayoutParams.setMargins(paddingPixels, 0, 0, 0)
        resultTV.layoutParams = resultLayoutParams
        resultTV.id = View.generateViewId()
        mainContent.addView(resultTV)
        return mainContent
    }

    /**
     * On an ExpertSaveEvent the button label is recounted and advice is fetched again with the
     * stored expert ids.
     */
    @Subscribe
    fun expertCountUpdate(expertEvent: NewMainActivity.ExpertSaveEvent) {
        setExpertButton()
        getStartSitAdvice()
    }

    /**
     * Holds the fetch subscription. onDestroyView clears it, which disposes a fetch still in
     * flight so its callbacks do not reach destroyed views.
     */
    val subscriptions = CompositeDisposable()
    val gson = Gson()

    /**
     * Requests advice for the current league, or for every league of the user in multi-league
     * mode, optionally limited to the stored experts. It parses the result into leagueAdviceMap
     * and redraws the tables and the summary.
     */
    fun getStartSitAdvice() {

        saDialog?.dismiss()
        saDialog = Helpers.showLoadingIndidcator(requireActivity(), "Analyzing Roster...")

        // Read fresh from preferences on each call; this local shadows the expertIds field.
        val expertIds = mContext?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)?.getString("tools_custom_expert_string", "")
        // Multi-league mode asks by the user's email; single-league mode asks by the current
        // league's pf_key.
        val multiLeagueParam = if (this.multiLeagueEnabled) {
            "email=${User(requireContext()).user_email}"
        } else {
            "key=${teamData.current_league.pf_key}"
        }

        // An empty stored string adds no expertIds parameter; otherwise the colon-separated ids
        // are appended, so "12:34" gives &expertIds=12:34.
        val expertsIdsParam = if (expertIds == "") "" else "&expertIds=$expertIds"
        Log.v("URL", "${FPNetwork.P1Server}api/getLeagueAdviceJSON?$multiLeagueParam$expertsIdsParam")

        // The crash log records the URL without the expert parameter.
        FirebaseCrashlytics.getInstance().log("last_url: ${FPNetwork.P1Server}api/getLeagueAdviceJSON?$multiLeagueParam")

        val adviceRequest = service.getStartSitAdvice("${FPNetwork.P1Server}api/getLeagueAdviceJSON?$multiLeagueParam$expertsIdsParam")
        // The request runs on the io thread. Parsing, the map rebuild and the view work in onNext
        // run on the main thread.
        val parsedAdvice = adviceRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // parseAdviceResponse returns Unit, so onNext receives no data and reads
                    // leagueAdviceMap instead; an exception thrown while parsing reaches onError.
                    parseAdviceResponse(it)
                }

        subscriptions.add(parsedAdvice.subscribeBy(
                onError = {
                    Log.e(mTAG, "Error: $it")
                    if (saDialog?.isShowing ?: false) {
                        // On error only the dialog is closed; no view is rebuilt.
                        saDialog?.dismiss()
                    }
                },
                onNext = {
                    createStartSitTable()
                    if (leagueAdviceMap.values.any { it.startSitAdvice.hasChangesToSubmit }) {
                        // Any parsed league with changes to submit shows the summary.
                        buildSummaryView()
                    } else {
                        alreadyOptimalView()
                    }
                    if (serverDoesNotHaveCurrentMatchupData()) {
                        // Hides the bottom sheet when the server allows submitting but the
                        // starters lack currentStarter; in that case parseAdviceResponse has also
                        // left allowSubmitLineup false.
                        unableToSubmitLineupView()
                    }
                },
                onComplete = {
                    Log.v(mTAG, "DONE")
                    if (saDialog?.isShowing ?: false) {
                        // Completion closes the loading dialog.
                        saDialog?.dismiss()
                    }
                }))
    }

    /**
     * True when the last parsed league allowed submitting but its first starter carried no
     * currentStarter field. Before any fetch both flags are false, so it returns false.
     */
    private fun serverDoesNotHaveCurrentMatchupData(): Boolean {
        return serverAllowsSubmitLineup && !serverHasCurrentStarterFlag
    }

    /**
     * Clears the sheet's padding, detaches its CoordinatorLayout behavior and hides it, so it can
     * neither peek nor be dragged up.
     */
    private fun unableToSubmitLineupView() {
        bottom_sheet_parent.setPadding(0, 0, 0, 0)
        val cl = bottom_sheet_parent.layoutParams as CoordinatorLayout.LayoutParams
        cl.behavior = null
        bottom_sheet_parent.layoutParams = cl
        bottom_sheet_parent.visibility = View.GONE
    }

    private fun updateButtonsCount(expertIds: ArrayList<Int>?) {
        if (expertButton != null && expertIds != null) {
            expertButton.text = expertIds.size.toString() + " Experts"
        }
    }

    private fun updateButtonsCount(expertCount: Int) {
        if (expertButton != null) {
            expertButton.text = expertCount.toString() + " Experts"
        }
    }

    /**
     * Builds the tables and shows the bottom sheet; onNext may hide the sheet again right after.
     */
    private fun createStartSitTable() {
        buildSingleLeagueTable()
        bottom_sheet_parent.visibility = View.VISIBLE
    }

    private fun displayAlreadySubmittedDialog() {
        Helpers.showDialog(activity, "Lineup Already Set", "This optimal lineup has already been set for your team.")
    }

    /**
     * Sends the starting rows to the server: only the current league in single-league mode, and
     * every league that may submit and has changes in multi-league mode.
     */
    private fun submitLineUp() {
        pDialog = Helpers.showLoadingIndidcator(activity, "Setting Lineup")
        if (!multiLeagueEnabled) {
            // Single league mode
            // Get chosen league of the current league index
            val leagueAdvice = leagueAdviceMap[teamData.current_league.pf_key]!!
            val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice

            // Get starter list advice only
            val startListFlag = allPlayerList.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
            // The rows between the start header at index 0 and the sit header are the starters,
            // blank slots included. Example: a sit header at 10 gives rows 1 to 9.
            val chosenStartList = allPlayerList.subList(1, startListFlag)

            // Submit to the server
            sendLineupToServer(leagueAdvice, chosenStartList)
            return
        } else {
            // Multiple league mode
            // Get all leagues
            for ((_, leagueAdvice) in leagueAdviceMap) {
                if (leagueAdvice.startSitAdvice.allowSubmitLineup && leagueAdvice.startSitAdvice.hasChangesToSubmit) {
                    // Get starter list advice only
                    val allPlayerListOFLeague = leagueAdvice.startSitAdvice.allPlayerAdvice
                    val startListFlag = allPlayerListOFLeague.indexOfFirst { it.fpId == SSA_SIT_HEADER_FLAG }
                    val chosenStartList = allPlayerListOFLeague.subList(1, startListFlag)

                    // Submit to the server
                    sendLineupToServer(leagueAdvice, chosenStartList)
                }
            }
            // When no league qualifies no request is sent, so the dialog is closed here; otherwise
            // the request callbacks close it.
            if (leagueAdviceMap.values.none { it.startSitAdvice.allowSubmitLineup && it.startSitAdvice.hasChangesToSubmit }) {
                pDialog?.dismiss()
            }
        }
    }

    /**
     * Joins the starters' fpIds and positions into two parallel comma lists in row order and sends
     * them with the league key and the user's API key. Example: rows (101, QB) and (0, RB) give
     * players=101,0 and positions=QB,RB.
     */
    fun sendLineupToServer(leagueAdvice: LeagueAdvice, startPlayers: List<StartSitPlayerAdvice>) {
        var playersStr = ""
        var positionsStr = ""
        for (startAdvice in startPlayers) {
            if (playersStr == "") {
                playersStr = startAdvice.fpId.toString()
            } else {
                playersStr += ("," + startAdvice.fpId)
            }
            if (positionsStr == "") {
                positionsStr = startAdvice.position.toString()
            } else {
                positionsStr += ("," + startAdvice.position)
            }
        }
        // With no rows nothing is sent, and the else branch only closes the dialog.
        if (playersStr != "") {
            val user = User(mContext!!)
            FPNetwork(FPNetwork.P1Server, "submitLineup?key=${leagueAdvice.key}&user_api_key=${user.user_api_key}&players=$playersStr&positions=$positionsStr",
                    object : FPNetwork.NetworkCallbackInterface {
                        override fun onDownloadFinished(mainObject: JSONObject) {
                            // The callback moves to the UI thread through the activity; when the
                            // fragment is detached the block does not run.
                            activity?.runOnUiThread {
                                try {
                                    if (mainObject.has("error")) {
                                        val error = mainObject.getString("error")

                                        // Each error code gets its own dialog. A password error
                                        // opens the credentials page only when the response has
                                        // nextUrl, and otherwise shows nothing.
                                        when (error) {
                                            "login" -> Helpers.showDialogWarning(activity, "Error", "Invalid API Key")
                                            "SubmitLineupException" -> {
                                                val message = if (mainObject.has("message")) mainObject.getString("message") else ""
                                                val details = if (mainObject.has("details")) mainObject.getString("details") else ""
                                                Helpers.showDialog(activity, message, details)
                                            }
                                            "league" -> Helpers.showDialogWarning(activity, "Error", "Invalid League")
                                            "SubmitLineupFailed" -> {
                                                val message = if (mainObject.has("message")) mainObject.getString("message") else ""
                                                val details = if (mainObject.has("details")) mainObject.getString("details") else ""
                                                Helpers.showDialogWarning(activity, details, message)
                                            }
                                            "password" -> if (mainObject.has("nextUrl")) {
                                                val newFragment = WebViewFragment()
                                                val b = Bundle()
                                                b.putString("url", mainObject.getString("nextUrl"))
                                                b.putString("title", "Update Credentials")
                                                newFragment.arguments = b
                                                (activity as NewMainActivity?)?.showFragment(newFragment)
                                            }
                                            else -> Helpers.showDialogWarning(activity, "This operation failed", "Failure")
                                        }
                                    }
                                    // success is read independently of error, so a response
                                    // carrying both shows both dialogs.
                                    if (mainObject.has("success")) {
                                        val ret = mainObject.getBoolean("success")
                                        var message = ""
                                        if (mainObject.has("message")) {
                                            message = mainObject.getString("message")
                                        }
                                        if (ret) {
                                            Helpers.showDialog(activity, message, "Success!")
                                            // Only the fragment-level flag is cleared; each
                                            // league's startSitAdvice keeps its parsed
                                            // hasChangesToSubmit until the next fetch.
                                            hasChangesToSubmit = false
                                            alreadyOptimalView()
                                        } else {
                                            Helpers.showDialog(activity, message, "Failure")
                                        }
                                    }
                                } catch (exception: JSONException) {
                                    // Malformed response is ignored; the dialog is still dismissed below
                                }
                                pDialog?.dismiss()
                            }
                        }

                        // On a network failure it closes the dialog and shows a retry message.
                        override fun onDownloadFailed(result: String) {
                            activity?.runOnUiThread {
                                pDialog?.dismiss()
                                Helpers.showDialog(activity, "Error setting lineup.  Please try again later")
                            }
                        }
                    }).download()
        } else {
            pDialog?.dismiss()
        }
    }

    private fun createEmptyView(): View {
        val emptyTV = TextView(mContext)
        emptyTV.isAllCaps = false
        emptyTV.setTextColor(resources.getColor(R.color.text_grey))
        return emptyTV
    }

    private fun createTextView(headerString: String): View {
        val builder = SpannableString(headerString)
        builder.spanWith(headerString) {
            what = StyleSpan(Typeface.BOLD)
        }
        val textView = TextView(mContext)
        textView.isAllCaps = true
        textView.text = builder
        textView.setTextColor(resources.getColor(R.color.black))
        val textViewLayoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT)
        textViewLayoutParams.setMargins((16 * screenDensity).toInt(), 0, 0, 0)
        textView.layoutParams = textViewLayoutParams
        return textView
    }

    /**
     * Build the main ssa table [TableView]
     */
    fun buildSingleLeagueTable() {
        // Rebuilds every league's table from scratch, not just one: it clears the container and
        // adds a header and a TableView for each map entry. It runs after each fetch, each edit
        // toggle and each swap.
        val loadingDialog = Helpers.showLoadingIndidcator(requireActivity(), "Loading")
        ssa_container.removeAllViews()

        for ((_, leagueAdvice) in leagueAdviceMap) {
            // Create TableView
            val tableView = TableView(requireContext())
            tableView.columnHeaderHeight = 0
            tableView.selectedColor = requireContext().resources.getColor(R.color.transparent)
            // Edit mode uses the wider row header.
            if (this.editLeagueEnabled) {
                tableView.rowHeaderWidth = requireContext().resources.getDimension(R.dimen.ssa_edit_row_header_width).toInt()
            } else {
                tableView.rowHeaderWidth = requireContext().resources.getDimension(R.dimen.default_stat_width).toInt()
            }
            // Get allPlayerList
            val allPlayerList = leagueAdvice.startSitAdvice.allPlayerAdvice
            // Create Adapter
            val adapter = StartSitTableAdapter(requireContext(), allPlayerList, displayStats, teamData, editLeagueEnabled, leagueAdvice) { }

            // Set Adapter
            tableView.adapter = adapter
            // Set Listener
            tableView.tableViewListener = object : ITableViewListener {
                // A tap on any cell is handled like a tap on that row's header.
                override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
                    onRowHeaderClicked(cellView, row)
                }

                override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
                }

                override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
                }

                override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
                }

                override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
                    // row indexes allPlayerAdvice directly, since one table row is built per
                    // entry.
                    val playerAdvice = leagueAdvice.startSitAdvice.allPlayerAdvice[row]
                    // Start and sit header rows are not players
                    if (playerAdvice.fpId == SSA_START_HEADER_FLAG || playerAdvice.fpId == SSA_SIT_HEADER_FLAG) return
                    // In edit mode the tap opens the swap dialog; otherwise the player card opens
                    // when a player object exists.
                    if (editLeagueEnabled) {
                        displayEditLineupDialog(playerAdvice, leagueAdvice)
                    } else {
                        Helpers.getPlayer(playerAdvice.fpId)?.let { loadPlayerCardFragment(it) }
                    }
                }

                override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
                }
            }

            // Update data
            val cellItems = ArrayList<List<Int>>()
            // Set the number of rows
            for (i in allPlayerList.indices)
                // One cell list per entry makes the row count equal the size of allPlayerList,
                // header rows included.
                cellItems.add(displayStats.toList())
            adapter.setAllItems(cellItems, Arrays.asList(displayStats), allPlayerList)

            tableView.rowHeaderRecyclerView.isNestedScrollingEnabled = true
            tableView.cellRecyclerView.isNestedScrollingEnabled = true

            // A grey league header goes above each table.
            val leagueTitleTV = createLeagueHeaderView(leagueAdvice)
            leagueTitleTV.setBackgroundColor(requireContext().resources.getColor(R.color.empty_grey_background))
            ssa_container.addView(leagueTitleTV)
            ssa_container.addView(tableView)
        }

        loadingDialog.dismiss()
    }

    /**
     * Builds a logo on the left with the team name in bold above the league name.
     */
    private fun createLeagueHeaderView(leagueAdvice: LeagueAdvice): View {
        val linearLayout = LinearLayout(requireContext())
        val lpContent = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val bodyHeight = 45.dpi()
        val bodyWidth = 45.dpi()
        lpContent.setMargins(0, 8.dpi(), 0, 8.dpi())
        linearLayout.setPadding(0, 8.dpi(), 0, 8.dpi())
        linearLayout.layoutParams = lpContent

        val imageVIEW = ImageView(requireContext())
        val imageVIEWLP = LinearLayout.LayoutParams(bodyWidth, bodyHeight)
        imageVIEWLP.leftMargin = (8 * screenDensity).toInt()
        imageVIEWLP.gravity = Gravity.CENTER_VERTICAL
        imageVIEW.layoutParams = imageVIEWLP
        linearLayout.addView(imageVIEW)
        // The corner radius truncates the density before multiplying: 2.75 gives 2 × 60 = 120 px.
        Picasso.get().load(leagueAdvice.logoUrl)
                .transform(
                        RoundedCornersTransformation(
                                screenDensity.toInt() * 60,
                                0
                        )
                )
                .into(imageVIEW)

        val textViewLinear = LinearLayout(requireContext())
        val tvLLLP = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        textViewLinear.orientation = LinearLayout.VERTICAL
        tvLLLP.leftMargin = (8 * screenDensity).toInt()
        tvLLLP.gravity = Gravity.CENTER_VERTICAL
        textViewLinear.layoutParams = tvLLLP

        val subLP = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val subTV = TextView(requireContext())
        subTV.text = leagueAdvice.name
        subTV.layoutParams = subLP
        val mainTV = TextView(requireContext())
        mainTV.text = leagueAdvice.teamName
        mainTV.layoutParams = subLP
        mainTV.setTypeface(null, Typeface.BOLD)

        textViewLinear.addView(mainTV)
        textViewLinear.addView(subTV)
        linearLayout.addView(textViewLinear)
        return linearLayout
    }

    /**
     * Needs currentStarter to be known and the player's current role to differ from the advice.
     * The move is then optimal when a player advised to start is above the sit header row, or one
     * advised to sit is below it. Example: with the sit header at 6, a bench player advised to
     * start at row 2 gives 6 > 2, so true; a current starter advised to start is no move and gives
     * false.
     */
    private fun isOptimalMove(leagueAdvice: LeagueAdvice, startSitPlayer: StartSitPlayerAdvice, sitHeaderIndex: Int, row: Int): Boolean {
        // Only a bench player advised to start or a starter advised to sit counts
        if (startSitPlayer.currentStarter != null &&
                ((!startSitPlayer.currentStarter!! && !leagueAdvice.startSitAdvice.playersToSit.contains(startSitPlayer)) ||
                        (startSitPlayer.currentStarter!! && leagueAdvice.startSitAdvice.playersToSit.contains(startSitPlayer)))) {
            return leagueAdvice.startSitAdvice.playersToStart.contains(startSitPlayer) && sitHeaderIndex > row ||
                    leagueAdvice.startSitAdvice.playersToSit.contains(startSitPlayer) && sitHeaderIndex < row
        }
        return false
    }

    /**
     * True when the row contradicts the advice: advised to start but below the sit header, or
     * advised to sit but above it. currentStarter is not consulted. Example: with the sit header
     * at 6, a player advised to sit at row 3 gives 6 > 3, so true.
     */
    private fun isNotOptimalMove(leagueAdvice: LeagueAdvice, startSitPlayer: StartSitPlayerAdvice, sitHeaderIndex: Int, row: Int): Boolean {
        return leagueAdvice.startSitAdvice.playersToStart.contains(startSitPlayer) && sitHeaderIndex < row ||
                leagueAdvice.startSitAdvice.playersToSit.contains(startSitPlayer) && sitHeaderIndex > row
    }

    private fun hasNonOptimalChanges(): Boolean {
        return false
    }

    /**
     * Parse the response from the advice request
     */
    private fun parseAdviceResponse(response: String) {
        // Starts from an empty map, so every fetch drops all local swaps.
        leagueAdviceMap.clear()

        // A multi-league response holds a leagues array of league objects; a single-league
        // response is one league object. Entries are keyed by key, so a repeated key keeps the
        // last one.
        if (multiLeagueEnabled) {
            // For all leagues
            // Get the main JSON object
            val mainObject = JSONObject(response)

            // Get the array of league advices from the main obj
            val leagueArr = mainObject.optJSONArray("leagues")
            for (index in 0 until leagueArr.length()) {
                val leagueAdvice = gson.fromJson(leagueArr.optJSONObject(index).toString(), LeagueAdvice::class.java)
                leagueAdviceMap[leagueAdvice.key] = leagueAdvice
            }
        } else {
            // For single league
            val leagueAdvice = gson.fromJson(response, LeagueAdvice::class.java)
            leagueAdviceMap[leagueAdvice.key] = leagueAdvice
        }

        numberOfMoves = 0
        for (adviceMapEntry in leagueAdviceMap) {
            val leagueAdvice = adviceMapEntry.value

            // From the league advice map
            val leagueAdviceJsonObject = JSONObject(gson.toJson(adviceMapEntry.value))
            // Insert header for starters
            val leagueAllStartSitPlayers = adviceMapEntry.value.startSitAdvice
            // The league is serialized back to JSON to see which raw keys are present; this relies
            // on its advice being written under start_sit_advice.
            val starterObjects = leagueAdviceJsonObject.getJSONObject("start_sit_advice").getJSONArray("playersToStart")

            val allPlayerAdvices = ArrayList<StartSitPlayerAdvice>()
            val startSitAdviceObj = leagueAdviceJsonObject.getJSONObject("start_sit_advice")
            val singleStarterObj = starterObjects.get(0)
            // This request need at least a starter to get the flag
            serverHasCurrentStarterFlag = (singleStarterObj as JSONObject).has("currentStarter")
            hasChangesToSubmit = startSitAdviceObj.optBoolean("hasChangesToSubmit", false)
            serverAllowsSubmitLineup = startSitAdviceObj.optBoolean("allowSubmitLineup", false)
            // Submitting is allowed only when the server permits it and currentStarter is present,
            // which isOptimalMove needs.
            allowSubmitLineup = serverAllowsSubmitLineup && serverHasCurrentStarterFlag

            // The start header comes first, so index 0 is never a player; the subList(1, ...) in
            // submitLineUp depends on this.
            allPlayerAdvices.add(StartSitPlayerAdvice(false, SSA_START_HEADER_FLAG, false, 0, ""))
            for (playerAdvice in leagueAllStartSitPlayers.playersToStart) {
                // Starters with a negative fpId are left out, while empty slots with fpId 0 stay
                // as blank rows; bench entries are not filtered.
                if (playerAdvice.fpId < 0) continue
                allPlayerAdvices.add(playerAdvice)
            }

            // These per-league flags are what buildSummaryView, buildSummaryTransaction and the
            // multi-league submit read.
            leagueAdvice.startSitAdvice.hasChangesToSubmit = hasChangesToSubmit
            leagueAdvice.startSitAdvice.allowSubmitLineup = allowSubmitLineup

            // Insert header for benches
            allPlayerAdvices.add(StartSitPlayerAdvice(false, SSA_SIT_HEADER_FLAG, false, 0, ""))
            for (playerAdvice in leagueAllStartSitPlayers.playersToSit) {
                allPlayerAdvices.add(playerAdvice)
            }

            // The result is [start header, starters, sit header, bench]; for example 2 starters
            // and 3 bench give 7 rows with the sit header at index 3.
            leagueAdvice.startSitAdvice.allPlayerAdvice = ArrayList()
            leagueAdvice.startSitAdvice.allPlayerAdvice.addAll(allPlayerAdvices)
            leagueAdviceMap[leagueAdvice.key] = leagueAdvice
        }
    }

    /**
     * Shows the Edit Lineup toggle. Each tap flips the mode, updates the label and posts an
     * EditLeagueEvent on TeamData's bus.
     */
    private fun displayEditSSAOptions() {
        editTV.visibility = View.VISIBLE
        editTV.text = "Edit Lineup"
        editTV.setOnClickListener {
            editLeagueEnabled = !editLeagueEnabled

            if (editLeagueEnabled) editTV.text = "Done" else editTV.text = "Edit Lineup"

            val editLeagueEvent = EditLeagueEvent(editLeagueEnabled)
            TeamData.getInstance().bus.post(editLeagueEvent)
        }
    }

    /**
     * Undoes the bus registration made in onCreateView and disposes the fetch; clear leaves the
     * CompositeDisposable usable for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        saDialog?.dismiss()
        teamData.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // This check uses the flags from the previous fetch. Before the first fetch
        // serverAllowsSubmitLineup is false, so no dialog appears.
        if (serverDoesNotHaveCurrentMatchupData()) {
            Helpers.showDialog(
                    requireContext(),
                    "Unable to get lineup for ${teamData.current_league.leagueName}. Please try again later or make sure your team has an active matchup.")
        }

        // Reloads on every resume. Unless the not-ready view is shown, this refetches and so drops
        // any unsubmitted edits.
        loadData()
    }

    /**
     * Stat columns, passed for every row of every table in this order.
     */
    internal val displayStats = arrayOf(StatViewType.PLAYER_DETAIL, StatViewType.START_SIT_PERCENT, StatViewType.EXPERT_RANKING, StatViewType.MATCHUP, StatViewType.MATCHUP_STAR_RATING, StatViewType.NEWS)
}
