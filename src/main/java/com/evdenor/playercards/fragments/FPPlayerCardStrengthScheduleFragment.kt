package com.evdenor.playercards.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpPlayerCardStrengthScheduleFragmentBinding
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.Schedule
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.formatDecimal
import com.evdenor.playercards.objects.ordinalOf
import com.evdenor.playercards.objects.unwrap

import java.util.Locale

/**
 * Dialog fragment for displaying a player's strength of schedule
 */
class FPPlayerCardStrengthScheduleFragment : DialogFragment() {

    private var _binding: FpPlayerCardStrengthScheduleFragmentBinding? = null
    /**
     * Must be assigned before the dialog is shown, because onViewCreated reads it right away; a
     * re-created dialog without it closes.
     */
    lateinit var player: FPPlayerCardData

    /**
     * get the binding
     */
    @Suppress("PrivatePropertyName")
    private val binding get() = _binding!!

    /**
     * Set the full screen dialog style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle( STYLE_NORMAL, R.style.FullScreenDialogStyle )
    }

    /**
     * Start with full screen size
     */
    override fun onStart() {
        super.onStart()
        // Forces the window to fill the screen. The `!!` throws if the dialog has no window.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }


    /**
     * Creating a view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FpPlayerCardStrengthScheduleFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Destroying the view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * After views are set
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system re-creates (after a configuration change or a restore) has lost its
        // player, which is not saved; it closes instead, as the card itself does.
        if (!this::player.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        printPlayerData(player)

        // set up the close button to exit the dialog
        binding.sosClose.setOnClickListener {
            dialog?.dismiss()
        }

        printSchedule()
    }

    /**
     * Print out the player details, like name and team
     * @param player the player to show details for
     */
    fun printPlayerData(player: FPPlayerCardData) {
        binding.playerNameTV.text = player.playerName.unwrap()
        binding.playerTeamPosTV.text = "${player.playerPositions.unwrap()} - ${player.playerTeam.unwrap()}"

        var url: String
        // DST rows show the team logo, built from the lowercased team code. Other players get the
        // 250x250 photo URL with the size swapped to 500x500.
        if (player.playerPositions == "DST")
            url = "https://images.evdenor.com/images/nfl/teams/logos/nfl-${player.playerTeam.unwrap().lowercase(Locale.getDefault())}-500x500.png"
        else {
            // get the image if there is one
            if (player.playerImageURL250.unwrap() != "")
                url = player.playerImageURL250.unwrap().replace("250x250", "500x500")
            else
                url = "https://images.evdenor.com/images/photo_missing_500x500.png"
        }

        // Throws if the fragment is not attached to an activity.
        Glide.with(activity!!.baseContext)
            .load(url)
            .transform( RoundedCorners(25.dpi()))
            .into(binding.playerIV)

    }

    /**
     * print the player schedule.
     */
    fun printSchedule() {
        player.schedule?.let { schedule ->
            // add horizontal lines above the first row
            binding.listHolderLL.addView(getLine())
            binding.listHolderLL.addView(getLine())
            schedule.withIndex().forEach { (i, game) ->
                // add a row of information
                binding.listHolderLL.addView(getRow(i, game))

                binding.listHolderLL.addView(getLine())
            }
        }

    }

    /**
     * data for one game row of the schedule
     * @param i number of row
     * @param game becomes the row
     * @return layout for one game
     */
    fun getRow(i: Int, game: Schedule): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL

        // Rows alternate in color, starting with white at index 0.
        if (i % 2 == 0)
            layout.setBackgroundColor(Color.WHITE)
        else
            layout.setBackgroundColor(Color.parseColor("#fafafa"))

        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 28.dpi())
        // A missing week shows as "Wk 0".
        var sp = Html.fromHtml("Wk ${game.week.unwrap(0L)}")
        layout.addView(getTextView(sp, 60.dpi(), Gravity.CENTER, 11f, Color.parseColor("#222222")))

        var matchup = game.opponent.unwrap().lowercase(Locale.getDefault())

        // The lowercased copy only detects byes, so the displayed matchup keeps its original case.
        if (matchup.contains("bye")) {
            sp = Html.fromHtml("BYE")
            layout.addView(getTextView(sp, 60.dpi(), Gravity.CENTER_VERTICAL or Gravity.LEFT, 11f, Color.parseColor("#212121"), 1f))
        }
        else {
            // " at " becomes "@ " and " vs. " loses its trailing space.
            matchup = game.opponent.unwrap().replace(" at ", "@ ")
            matchup = matchup.replace(" vs. ", " vs.")

            sp = Html.fromHtml("${matchup}")
            layout.addView(getTextView(sp, 60.dpi(), Gravity.CENTER_VERTICAL or Gravity.LEFT, 11f, Color.parseColor("#212121")))

            // reverse if the game is around #17 and more.
            var difficulty = "easiest"
            // "#10" and "19.5" are shown when the game has no rank or average.
            var matchRank = "#10"
            var rank = 0L
            if (game.matchupRank != null) {
                rank = game.matchupRank!!
                matchRank = "#${game.matchupRank}"
                // Ranks are mirrored, so 32 shows as "1st toughest", 30 as "3rd toughest" and 17
                // as "16th toughest".
                if (rank > 16) {
                    rank = 33 - rank
                    difficulty = "toughest"
                }
            }

            var avgScore = "19.5"
            if (game.matchupPa != null) {
                avgScore = game.matchupPa!!.formatDecimal()
            }

            var fantasyText = Html.fromHtml("<b>${rank.toInt().ordinalOf()}</b> ${difficulty}" +
                    " for ${player.playerPositions.unwrap()}s")

            // no rank available
            if (rank == 0L)
                fantasyText = Html.fromHtml("${difficulty}" + " for ${player.playerPositions.unwrap()}s")

            // Zero width with weight 1 lets this column take whatever the fixed 60dp columns
            // leave.
            layout.addView(getTextView(fantasyText, 0.dpi(), Gravity.CENTER_VERTICAL or Gravity.LEFT, 11f, Color.parseColor("#212121"), 1f))
            sp = Html.fromHtml(avgScore)
            layout.addView(getTextView(sp, 60.dpi(), Gravity.CENTER, 11f, Color.parseColor("#212121")))
            sp = Html.fromHtml(matchRank)
            layout.addView(getTextView(sp, 60.dpi(), Gravity.CENTER, 11f, Color.parseColor("#212121")))
        }

        return layout
    }

    fun getTextView(text: Spanned, width: Int, gravity: Int, textSize: Float, color: Int, weight: Float?= null): TextView {
        val view = TextView(context)
        // Every cell is 28dp tall to match the row height.
        var laypar = LinearLayout.LayoutParams(width, 28.dpi())
        laypar.gravity = gravity
        if (weight != null)
            laypar.weight = weight
        view.layoutParams = laypar
        view.setBackgroundColor(Color.TRANSPARENT)
        view.gravity = gravity
        view.text = text
        view.setTextColor(color)
        view.textSize = textSize
        return view
    }

    fun getLine(): RelativeLayout {
        val view = RelativeLayout(context)
        view.setBackgroundColor(Color.parseColor("#DCDCDE"))
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.dpi())
        return view
    }
}
