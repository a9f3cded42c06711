/*
 * Fills the matchup section for one player. First it sets up an action row that opens the
 * strength-of-schedule screen. Then, only when player.matchup is present, it fills the week and
 * opponent line, the game start time, the weather icon, a matchup-rank bar and a five-star rating.
 * Each sub-block checks its own nullable field and leaves its views untouched when that field is
 * missing, so those views keep their layout defaults or earlier values. Both player and fragment
 * must be assigned before printData. Team colors come from teamColor with the fragment's isMLB
 * flag.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpMatchupLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.formatDate
import com.evdenor.playercards.objects.parseToLong
import com.evdenor.playercards.objects.teamColor
import com.evdenor.playercards.objects.unwrap
import java.util.Date
import kotlin.math.roundToInt

class FPPlayerCardMatchupLayout(
    context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {

    private var _binding: FpMatchupLayoutBinding? = null; private val binding get() = _binding!!
    lateinit var player: FPPlayerCardData
    lateinit var fragment: FPPlayerCardFragment

    init {
        _binding = FpMatchupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun printData() {
        // The action row is wired and tinted even when there is no matchup data.
        binding.bottomActionLL.setOnClickListener {
            fragment.launchStrengthSchedule()
        }
        // The text and the icon use the same team color.
        binding.bottomActionTV.setTextColor(teamColor(player.playerTeam.unwrap(), fragment.isMLB()))
        binding.bottomActionIV.setColorFilter(teamColor(player.playerTeam.unwrap(), fragment.isMLB()))


        if (player.matchup != null) {
            val opponent = player.matchup?.opponent?.unwrap() ?: ""
            val location = player.matchup?.location?.unwrap() ?: ""
            // A location containing "at" marks an away game, so opponent X gives "@X" and any
            // other location gives "vs. X". An empty opponent gives an empty suffix.
            val opponentDisplay = if (opponent != "") {
                if (location.contains("at")) {
                    "@$opponent"
                } else {
                    "vs. $opponent"
                }
            } else {
                ""
            }

            // With week 5 and no opponent, this reads "Week 5 " with a trailing space.
            binding.weekTV.text = "Week ${fragment.config.currentWeek} $opponentDisplay"


            // Date
            if (player.matchup?.scheduledStart?.parseToLong() != null) {
                // parseToLong is called again here. Its non-null result is treated as seconds
                // since the epoch and scaled to milliseconds for Date. The text shows the weekday
                // name, the abbreviated month and day, and the 12-hour time with an AM/PM marker.
                // When parseToLong yields null, the date text keeps its previous value.
                val seconds = player.matchup?.scheduledStart?.parseToLong()!!
                val milliseconds = seconds * 1000
                val date = Date(milliseconds)
                val gameDate = "${date.formatDate("EEEE")}, ${date.formatDate("MMM dd")} at ${date.formatDate("h:mma")}"
                binding.dateTV.text = gameDate
            }


            // Weather Image
            if (player.matchup?.weather != null) {
                val weatherIcon = player.matchup?.weather?.iconURL
                // Only a non-null, non-empty icon URL is loaded; otherwise weatherIV keeps its
                // current image.
                if (weatherIcon != null && weatherIcon != "") {
                    Glide.with(this.context).load(weatherIcon).into(binding.weatherIV)
                }
            }


            // Rank Progress
            if (player.matchup?.matchupRank != null) {
                val matchupRank = player.matchup!!.matchupRank!!
                binding.rankTV.text = matchupRank.toString()
                binding.rankPositionTV.text = "vs ${player.getPosition(fragment.config.site)}"

                // Maps the rank onto the bar in reverse over 32 steps. Rank 1 gives (33-1)/32*100
                // = 100, rank 17 gives 50, and rank 32 gives 3.125, which toInt truncates to 3.
                var rankProgress = ((33.toDouble() - matchupRank.toDouble()) / 32.toDouble()) * 100
                binding.progressBar.progress = rankProgress.toInt()

                // There are three tint bands: ranks up to 8 get the first color, ranks 24 and
                // above get the second, and ranks 9 to 23 get the third.
                if (matchupRank <= 8) {
                    binding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#43A45A"))
                } else if (matchupRank >= 24) {
                    binding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#C42828"))
                } else {
                    binding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#BBBBBB"))
                }
            }


            // Matchup Stars
            if (player.matchup?.matchupStars != null) {
                // roundToInt rounds halves up, so 2.5 stars shows 3 and 0.4 shows 0. Rounded
                // values outside 0 to 5 match no branch and leave the stars as they were.
                val matchupStars = (player.matchup!!.matchupStars!!).roundToInt()
                when (matchupStars) {
                    1 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_off)
                        // Only the lit stars get the color filter. Unlit stars keep whatever
                        // filter they already had.
                        binding.matchupStar1IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                    }
                    2 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar1IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar2IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                    }
                    3 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar1IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar2IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar3IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                    }
                    4 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar1IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar2IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar3IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar4IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                    }
                    5 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_on)
                        binding.matchupStar1IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar2IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar3IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar4IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                        binding.matchupStar5IV.setColorFilter(Color.parseColor("#FAD647"), PorterDuff.Mode.SRC_ATOP)
                    }
                    // Zero shows all five off images and sets no color filter.
                    0 -> {
                        binding.matchupStar1IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar2IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar3IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar4IV.setImageResource(R.drawable.fp_star_off)
                        binding.matchupStar5IV.setImageResource(R.drawable.fp_star_off)
                    }
                }
            }

        }

    }

}
