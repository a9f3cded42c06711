package com.evdenor.playercards.fragments

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpPlayerCardFragmentBinding
import com.evdenor.playercards.objects.FPPlayerCardConfig
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPSport
import com.evdenor.playercards.objects.unwrap

/**
 * The player card: a full-screen dialog for one player, opened by a host with
 *
 *     val card = FPPlayerCardFragment()
 *     card.setCallingActivity(activity)   // or card.callingActivity = activity
 *     card.setConfig(FPPlayerCardConfig.initMPBCard(...))
 *     card.show(supportFragmentManager, "")
 *
 * setConfig must come before show. The card tells the host through config.cardInterface when it
 * appears (animatingCardIn) and when it is gone (cardClosed, once, however it was closed).
 *
 * Current form: it shows what the config carries, i.e. the header with the player (its name once
 * card data is set, its id until then), the availability label, the follow toggle and the roster
 * ownership in the user's leagues. The data sections (matchup, performance, projections, expert
 * rankings, news, compare) stay hidden until card data is downloaded; the download itself is not
 * written yet (see downloadPlayerData).
 *
 * config, callingActivity and isMLB are readable both as properties and through the
 * setX()/isMLB() calls, because the hosts and the sections use both forms.
 */
class FPPlayerCardFragment : DialogFragment() {
    private var _binding: FpPlayerCardFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var _config: FPPlayerCardConfig? = null
    private var closeReported = false

    /**
     * The card's options. Reading it before setConfig throws IllegalStateException.
     */
    val config: FPPlayerCardConfig
        get() = _config ?: throw IllegalStateException("FPPlayerCardFragment: setConfig was not called")

    fun setConfig(config: FPPlayerCardConfig) {
        _config = config
    }

    /**
     * The activity that opened the card. Kept for the host's use; the card itself shows its
     * sub-dialogs through config.cardInterface.
     */
    @set:JvmName("assignCallingActivity")
    var callingActivity: Activity? = null

    fun setCallingActivity(activity: Activity?) {
        callingActivity = activity
    }

    /**
     * The downloaded card data of the player, or null while there is none. The stats and schedule
     * dialogs and the data sections need it.
     */
    var player: FPPlayerCardData? = null

    @get:JvmName("getIsMLBValue")
    val isMLB: Boolean
        get() = _config?.sport == FPSport.mlb

    fun isMLB(): Boolean = isMLB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FpPlayerCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A card the system re-creates (after a configuration change or a restore) has lost its
        // config, which is not saved; it closes instead of showing an empty card.
        if (_config == null) {
            closeReported = true
            dismissAllowingStateLoss()
            return
        }

        binding.topBarClose.setOnClickListener { dismiss() }
        binding.topBarClearClose.setOnClickListener { dismiss() }
        binding.followTV.setOnClickListener { toggleFollow() }

        printCard()
        config.cardInterface?.animatingCardIn()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        reportClosed()
    }

    private fun reportClosed() {
        if (closeReported) return
        closeReported = true
        _config?.cardInterface?.cardClosed()
    }

    /**
     * Shows the card again from the config and the card data held, e.g. after a section changed
     * config.scoring.
     *
     * Fetching the player's card data (FPPlayerCardData.fromJSON on the server's answer) is not
     * written yet, so this only re-shows what is already held.
     */
    fun downloadPlayerData() {
        if (_binding == null || _config == null) return
        printCard()
    }

    /**
     * Opens the full stats dialog. Needs card data; without it nothing happens.
     */
    fun launchStats() {
        val data = player ?: return
        val statsFragment = FPPlayerCardStatsFragment()
        statsFragment.fragment = this
        statsFragment.player = data
        showSharedFragment(statsFragment)
    }

    /**
     * Opens the strength-of-schedule dialog. Needs card data; without it nothing happens.
     */
    fun launchStrengthSchedule() {
        val data = player ?: return
        val scheduleFragment = FPPlayerCardStrengthScheduleFragment()
        scheduleFragment.player = data
        showSharedFragment(scheduleFragment)
    }

    /**
     * Would open the dialog with all the player's news. That dialog is not written yet, so this
     * does nothing.
     */
    fun launchNews() {
    }

    private fun showSharedFragment(fragment: Fragment) {
        val cardInterface = config.cardInterface
        if (cardInterface != null) {
            cardInterface.launchSharedFragment(fragment)
        } else if (fragment is DialogFragment) {
            fragment.show(childFragmentManager, "")
        }
    }

    private fun printCard() {
        printHeader()
        printFollow()
        printOwnership()
        printSections()
    }

    private fun printHeader() {
        val data = player
        if (data != null) {
            binding.playerNameTV.text = data.playerName.unwrap(config.playerId)
            binding.playerPositionTeamTV.text = "${data.getPosition(config.site)} - ${data.playerTeam.unwrap()}"
            binding.playerPositionTeamTV.visibility = View.VISIBLE
        } else {
            binding.playerNameTV.text = config.playerId
            binding.playerPositionTeamTV.text = ""
            binding.playerPositionTeamTV.visibility = View.GONE
        }

        // Where the player is in the current league, e.g. "Waivers" or a team name. Dummy leagues
        // pass "" and show no label.
        if (config.availability.isNotEmpty()) {
            binding.ownerLabelTV.text = config.availability
            binding.ownerLabelTV.visibility = View.VISIBLE
        } else {
            binding.ownerLabelTV.text = ""
            binding.ownerLabelTV.visibility = View.GONE
        }

        // Draft controls belong to the draft card only.
        val draftVisibility = if (config.isDraft) View.VISIBLE else View.GONE
        binding.topDWHolder.visibility = draftVisibility
        binding.draftBtn.visibility = draftVisibility
    }

    private fun printFollow() {
        val followed = config.cardInterface?.isPlayerFollowed(config.playerId, config.sport.value) ?: false
        binding.followTV.text = getString(if (followed) R.string.fp_player_card_following else R.string.fp_player_card_follow)
        binding.followTV.isSelected = followed
    }

    /**
     * Asks the host to follow or unfollow. A null answer means the host did not change anything,
     * and the label stays as it is.
     */
    private fun toggleFollow() {
        val cardInterface = config.cardInterface ?: return
        val followed = cardInterface.isPlayerFollowed(config.playerId, config.sport.value)
        val result = cardInterface.followPlayer(!followed, config.playerId, config.sport.value) ?: return
        binding.followTV.text = getString(if (result) R.string.fp_player_card_following else R.string.fp_player_card_follow)
        binding.followTV.isSelected = result
    }

    /**
     * One row per league of the user, from config.rosterOwnership; hidden when there is none.
     */
    private fun printOwnership() {
        val ownership = config.rosterOwnership
        val section = binding.rosterHolderLL
        section.fragment = this
        // The section only appends rows, so the old ones go first when the card is shown again.
        section.findViewById<ViewGroup>(R.id.holderLL)?.removeAllViews()
        if (ownership != null && ownership.leagues.isNotEmpty()) {
            section.printData(ownership)
            section.visibility = View.VISIBLE
        } else {
            section.visibility = View.GONE
        }
    }

    /**
     * The data sections need card data, which is not downloaded yet; they stay hidden.
     */
    private fun printSections() {
        binding.matchupHolder.visibility = View.GONE
        binding.matchupHolderLL.visibility = View.GONE
        binding.performanceHolderLL.visibility = View.GONE
        binding.projectionseHolderLL.visibility = View.GONE
        binding.expertRankingsHolderLL.visibility = View.GONE
        binding.newsHolderLL.visibility = View.GONE
        binding.compareHolderLL.visibility = View.GONE
    }
}
