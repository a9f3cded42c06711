package com.evdenor.playercards.fragments

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpPlayerCardFragmentBinding
import com.evdenor.playercards.objects.FPPlayerCardConfig
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPSport
import com.evdenor.playercards.objects.getInt
import com.evdenor.playercards.objects.getScoringString
import com.evdenor.playercards.objects.unwrap
import org.json.JSONObject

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
 * It shows at once what the config carries (the player's id, the availability label, the follow
 * toggle and the roster ownership in the user's leagues), then downloads the player's card data
 * for config.scoring (see downloadPlayerData) and shows the header and the data sections (matchup,
 * news, expert rankings, performance, projections, compare). A failed download leaves the data
 * sections hidden and tells the user.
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
        binding.ownerLabelTV.setOnClickListener { ownerLabelClicked() }
        binding.topAddIV.setOnClickListener { config.cardInterface?.addToCompare(config.playerId) }

        printCard()
        config.cardInterface?.animatingCardIn()
        downloadPlayerData()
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
     * Downloads the player's card data for the config's sport, player, week, season and scoring
     * (the scoring buttons of the sections change config.scoring and call this again), then shows
     * the card with it. The reply comes on a background thread and is shown on the main thread,
     * if the card is still open.
     */
    fun downloadPlayerData() {
        if (_binding == null || _config == null) return
        val path = "api/v1/${config.sport.value}-player.php?player=${Uri.encode(config.playerId)}" +
                "&scoring=${config.scoring.getScoringString()}&week=${config.currentWeek}&year=${config.currentYear}"
        val main = Handler(Looper.getMainLooper())
        FPNetwork(FPNetwork.PartnersServer, path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                val data = FPPlayerCardData.fromJSON(result)
                main.post { showPlayerData(data) }
            }

            override fun onDownloadFailed(result: String) {
                main.post { showPlayerData(null) }
            }
        }).download()
    }

    private fun showPlayerData(data: FPPlayerCardData?) {
        if (_binding == null) return
        if (data == null) {
            FPNetwork.createAlert(getString(R.string.fp_player_card_error_title), getString(R.string.fp_player_card_error), requireActivity())
            return
        }
        player = data
        printCard()
    }

    /**
     * The owner label leads to what can be done with the player in the current league: a player on
     * waivers to the waiver assistant, one on a team to the trade analyzer (the host checks the
     * league's rules), the card closing first as its close button closes it; without a league it
     * offers to import a team.
     */
    private fun ownerLabelClicked() {
        val cardInterface = config.cardInterface ?: return
        if (config.availability != "") dismiss()
        when (config.availability) {
            "" -> cardInterface.importTeam()
            "Waivers" -> cardInterface.addToWaiver(config.playerId)
            else -> cardInterface.addToTrade(config.playerId)
        }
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
     * Opens the dialog with all the player's news. Needs card data; without it nothing happens.
     */
    fun launchNews() {
        val data = player ?: return
        val newsFragment = FPPlayerCardNewsFragment()
        newsFragment.fragment = this
        newsFragment.player = data
        showSharedFragment(newsFragment)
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
            if (data.playerImageURL250.unwrap("") != "") {
                Glide.with(this).load(data.playerImageURL250).into(binding.playerImageIV)
            }
            binding.statusTV.text = data.playerStatus.unwrap("")
            binding.statusLL.visibility = if (data.playerStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
            val ecr = data.rankings.getInt("rank_ecr_pos")
            binding.ecrRankTV.text = if (ecr != null) data.getPosition(config.site) + ecr else "-"
        } else {
            binding.playerNameTV.text = config.playerId
            binding.playerPositionTeamTV.text = ""
            binding.playerPositionTeamTV.visibility = View.GONE
        }

        // Where the player is in the current league, e.g. "Waivers" or a team name. Dummy leagues
        // pass "" and offer to import a team instead.
        binding.ownerLabelTV.text = config.availability.ifEmpty { getString(R.string.fp_player_card_import_team) }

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
     * The data sections, from the card data; hidden while there is none. News shows the latest
     * item, and compare shows only when the host passed players to compare.
     */
    private fun printSections() {
        val data = player
        val sections = listOf(binding.matchupHolderLL, binding.performanceHolderLL, binding.projectionseHolderLL,
                binding.expertRankingsHolderLL, binding.newsHolderLL, binding.compareHolderLL)
        binding.matchupHolder.visibility = View.GONE
        sections.forEach { it.visibility = if (data == null) View.GONE else View.VISIBLE }
        if (data == null) return
        val scoringButtons = listOf("RB", "WR", "TE").any { data.getPosition(config.site).contains(it) }

        binding.matchupHolderLL.player = data
        binding.matchupHolderLL.fragment = this
        binding.matchupHolderLL.printData()

        val news = data.news.orEmpty().firstOrNull()
        binding.newsHolderLL.fragment = this
        binding.newsHolderLL.player = data
        if (news != null) binding.newsHolderLL.printData(news) else binding.newsHolderLL.visibility = View.GONE

        binding.expertRankingsHolderLL.fragment = this
        binding.expertRankingsHolderLL.printExpertRankings(data)
        if (scoringButtons) binding.expertRankingsHolderLL.changeExpertRankingsScoring(config.scoring, true)

        binding.performanceHolderLL.fragment = this
        binding.performanceHolderLL.printPerformance(data)
        if (scoringButtons) binding.performanceHolderLL.changeScoring(config.scoring, true)

        binding.projectionseHolderLL.fragment = this
        binding.projectionseHolderLL.printProjections(data)

        binding.compareHolderLL.player = data
        binding.compareHolderLL.fragment = this
        if (config.comparePlayers.isNullOrEmpty()) binding.compareHolderLL.visibility = View.GONE
        else binding.compareHolderLL.printData()
    }
}
