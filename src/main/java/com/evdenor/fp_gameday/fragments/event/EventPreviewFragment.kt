/*
 * Builds the preview tab of one game's event screen from the inherited game. onViewCreated hides
 * the scroll view, calls printGame, then shows it again. printGame fills in the date, network and
 * venue text, adds an odds view, and draws consensus pick bars for spread, total and moneyline.
 * Any pick row whose consensus figure is missing is hidden. The binding exists only between
 * onCreateView and onDestroyView, so every print method must run inside that window.
 */
package com.evdenor.fp_gameday.fragments.event

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.daysUntil
import com.evdenor.fp_gameday.classes.formatLine
import com.evdenor.fp_gameday.classes.formatOdds
import com.evdenor.fp_gameday.classes.formatOverUnder
import com.evdenor.fp_gameday.classes.formatToString
import com.evdenor.fp_gameday.classes.parseToDate
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.GameBetType
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.databinding.FragmentEventPreviewBinding
import com.evdenor.fp_gameday.ui.GameOddsView

class EventPreviewFragment : EventFirstBaseFragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it; it is null at any
     * other time.
     */
    private var _binding: FragmentEventPreviewBinding? = null
    /**
     * Non-null view of the binding; the !! throws if it is read before the view is created or
     * after it is destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is returned unattached, and the fragment system adds it to the container
        // itself.
        _binding = FragmentEventPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden while the sections are filled; printGame makes it visible only after every
        // section has been written.
        binding.scrollView.visibility = View.GONE
        printGame()
        binding.viewStatsBtn.setOnClickListener {
            // The stats button does no work here: it only passes the STATS code to the owning
            // event fragment.
            eventFragment.btnClicked(EventFragment.STATS)
        }
    }

    /**
     * Runs the sections in a fixed order; each one reads game and writes its own views, so they do
     * not depend on each other. Only the final step shows the scroll view.
     */
    fun printGame() {
        printDateLocation()
        printOdds()
        printExpertPicks()
        printPicks()
        printStats()
        binding.scrollView.visibility = View.VISIBLE
    }

    fun printDateLocation()
    {
        // print date
        var dateStr:String = ""
        // A scheduled value that fails to parse with this pattern yields an empty date part, and
        // the network and venue text is still shown.
        val gameDateStr = game.scheduled.unwrap().parseToDate("yyyy-MM-dd HH:mm:ss z")?.let { date ->

            when {
                // Chooses a label by how near the game is: today gives "Today" plus the time,
                // fewer than 7 days gives the weekday and hour, and anything later gives month/day
                // and hour. The am/pm marker is lowercased only in the weekday branch.
                DateUtils.isToday(date.time) -> { "Today ${date.formatToString("h:mm")}${date.formatToString("a")}"}
                date.daysUntil() < 7 -> { "${date.formatToString("EEE h")}${date.formatToString("a").lowercase()}"}
                else -> { "${date.formatToString("M/d h")}${date.formatToString("a")}"}
            }

        } ?: run {
            ""
        }


        // print broadcastNetwork
        var networkStr = ""

        // A null or empty network adds nothing; otherwise the text gets " on " and the network
        // name.
        game.broadcastNetwork?.let {
            if (it != "") {
                networkStr = " on $it"
            }
        }


        var venueStreetStr = ""
        // Venue lines appear only when venueName is set. City and state are added as a third line
        // only when both are present, so a city without a state is dropped.
        game.venueName?.let {
            if (game.venueCity != null && game.venueState != null) {
                venueStreetStr = "\n$it\n${game.venueCity.unwrap()}, ${game.venueState.unwrap()}"
            } else {
                venueStreetStr = "\n$it"
            }

        }

        // Parts are joined without separators of their own, so each part carries its own leading
        // space or newline. Example: "Today 7:30PM" + " on NET" + "\nArena\nCity, ST".
        dateStr = gameDateStr + networkStr + venueStreetStr

        binding.dateLocationTV.text = dateStr
    }

    fun printOdds()
    {
        var weekMonthStr = ""
        // The label is built per sport: NFL uses the week number, and every other sport uses the
        // scheduled date as "MM/dd".
        if(game.sport == Sport.nfl) {
            // A non-numeric week or week 0 leaves the label empty. Positive weeks give "Week N",
            // and negative weeks count preseason, so -2 becomes "Preseason Wk 2".
            game.week.unwrap().toIntOrNull()?.let { week ->
                if (week > 0) {
                    weekMonthStr = "Week $week"
                } else if (week != 0) {
                    weekMonthStr = "Preseason Wk ${week.toString().replace("-", "")}"
                }
            }
        }
        else {
            game.scheduled.unwrap().parseToDate("yyyy-MM-dd HH:mm:ss z")?.let { date ->
                weekMonthStr =  date.formatToString("MM/dd")
            }
        }

        val context = requireContext()
        // The odds layout itself is drawn by GameOddsView; this method only sizes it to fill the
        // width and wrap its height.
        val oddsView = GameOddsView(context, game, false)
        oddsView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // addView appends, and nothing here removes earlier children, so printGame runs once for
        // each view created.
        binding.oddsRL.addView(oddsView)
    }

    fun printExpertPicks()
    {

    }

    fun printPicks()
    {

        // Three levels of nesting: with no consensus value the whole picks holder is hidden. If
        // the value exists but getConsensus returns null, no rows are filled, yet the expert picks
        // block is still hidden.
        game.getConsensusValue()?.let { value ->
            game.getConsensus()?.let { consensus ->

                consensus.homePct?.let { homePct ->

                    // print spread picks
                    binding.pickHomeSpreadTV.text = ""
                    // Both line labels are cleared first, so a side with no bet data shows blank
                    // rather than old text.
                    binding.pickVisitorSpreadTV.text = ""


                    // Spread labels use the bet line, while the moneyline labels further down use
                    // the bet cost.
                    game.getGameBetData(GameBetType.SpreadHome)?.line?.let {
                        binding.pickHomeSpreadTV.text = it.formatLine()
                    }

                    game.getGameBetData(GameBetType.SpreadVisitor)?.line?.let {
                        binding.pickVisitorSpreadTV.text = it.formatLine()
                    }

                    // Consensus shares are multiplied by 100, so 0.62 becomes 62.0 for both the
                    // label and the bar weight. The spread row is shown whenever homePct is
                    // present, even if visitorPct falls back to 0.0.
                    val homePct = consensus.homePct.unwrap(0.0) * 100.0
                    val visitorPct = consensus.visitorPct.unwrap(0.0) * 100.0

                    val greenColor = Color.parseColor("#43A45A")
                    val grayColor = Color.parseColor("#929292")

                    // The larger share gets the highlight color and bar, and the other side is
                    // drawn gray. A strict tie, including both at zero, falls through to the
                    // all-gray branch.
                    if(homePct > visitorPct){
                        binding.pickHomeSpreadPercentTV.setTextColor(greenColor)
                        binding.pickVisitorSpreadPercentTV.setTextColor(grayColor)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else if(visitorPct > homePct){
                        binding.pickVisitorSpreadPercentTV.setTextColor(greenColor)
                        binding.pickHomeSpreadPercentTV.setTextColor(grayColor)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else
                    {
                        binding.pickVisitorSpreadPercentTV.setTextColor(grayColor)
                        binding.pickHomeSpreadPercentTV.setTextColor(grayColor)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }

                    // "%.0f" rounds half up, so 62.5 shows as "63%". The two labels can therefore
                    // add up to 101% or 99%.
                    binding.pickHomeSpreadPercentTV.text = "${String.format("%.0f", homePct)}%"
                    binding.pickVisitorSpreadPercentTV.text = "${String.format("%.0f", visitorPct)}%"

                    var homeSpreadLayout: LinearLayout.LayoutParams = binding.pickHomeSpreadBarRL.layoutParams as LinearLayout.LayoutParams
                    // The raw percentages are used as layout weights, so the two bars divide their
                    // shared row in the same ratio. With 62 and 38, the home bar takes 62% of the
                    // space.
                    homeSpreadLayout.weight = homePct.toFloat()
                    binding.pickHomeSpreadBarRL.layoutParams = homeSpreadLayout

                    var visitorLayout: LinearLayout.LayoutParams = binding.pickVisitorSpreadBarRL.layoutParams as LinearLayout.LayoutParams
                    visitorLayout.weight = visitorPct.toFloat()
                    binding.pickVisitorSpreadBarRL.layoutParams = visitorLayout

                } ?: run {
                    // The run block fires only when homePct is null, because the let body ends in
                    // an assignment and so returns Unit.
                    binding.pickSpreadLL.visibility = View.GONE
                }

                // The totals row is gated on ouTotal being present, but the bars are drawn from
                // overPct and underPct, not from the total.
                consensus.ouTotal?.let { total ->

                    // print total picks
                    binding.pickOverTotalTV.text = ""
                    binding.pickUnderTotalTV.text = ""


                    game.getGameBetData(GameBetType.Over)?.line?.let {
                        // The false argument is passed through to formatOverUnder unchanged for
                        // both the over and under labels.
                        binding.pickOverTotalTV.text = it.formatOverUnder(false)
                    }

                    game.getGameBetData(GameBetType.Under)?.line?.let {
                        binding.pickUnderTotalTV.text = it.formatOverUnder(false)
                    }

                    // Same scaling as the spread row: shares become percentages for the labels and
                    // weights, and a missing side counts as 0.0.
                    val overPct = consensus.overPct.unwrap(0.0) * 100.0
                    val underPct = consensus.underPct.unwrap(0.0) * 100.0

                    val greenColor = Color.parseColor("#43A45A")
                    val grayColor = Color.parseColor("#929292")

                    // Same three-way coloring as the spread row: the strictly larger side is
                    // highlighted, and equal values leave both gray.
                    if(overPct > underPct){
                        binding.pickOverTotalPercentTV.setTextColor(greenColor)
                        binding.pickUnderTotalPercentTV.setTextColor(grayColor)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else if(underPct > overPct){
                        binding.pickUnderTotalPercentTV.setTextColor(greenColor)
                        binding.pickOverTotalPercentTV.setTextColor(grayColor)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else
                    {
                        binding.pickOverTotalPercentTV.setTextColor(grayColor)
                        binding.pickUnderTotalPercentTV.setTextColor(grayColor)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }

                    binding.pickOverTotalPercentTV.text = "${String.format("%.0f", overPct)}%"
                    binding.pickUnderTotalPercentTV.text = "${String.format("%.0f", underPct)}%"

                    var overLayout: LinearLayout.LayoutParams = binding.pickOverTotalBarRL.layoutParams as LinearLayout.LayoutParams
                    overLayout.weight = overPct.toFloat()
                    binding.pickOverTotalBarRL.layoutParams = overLayout

                    var underLayout: LinearLayout.LayoutParams = binding.pickUnderTotalBarRL.layoutParams as LinearLayout.LayoutParams
                    underLayout.weight = underPct.toFloat()
                    binding.pickUnderTotalBarRL.layoutParams = underLayout


                } ?: run {
                        // Hides the whole totals row when ouTotal is null; the spread and
                        // moneyline rows are unaffected.
                        binding.pickTotalLL.visibility = View.GONE
                }

                // The moneyline row is gated on mlHome, but its percentages come from mlHomePct
                // and mlVisitorPct.
                consensus.mlHome?.let { mlHome ->

                    // print moneyline picks
                    binding.pickHomeMoneylineTV.text = ""
                    binding.pickVisitorMoneylineTV.text = ""


                    // Moneyline labels show each side's cost through formatOdds. A missing bet
                    // leaves the label blank because of the reset above.
                    game.getGameBetData(GameBetType.MoneylineHome)?.cost?.let {
                        binding.pickHomeMoneylineTV.text = it.formatOdds()
                    }

                    game.getGameBetData(GameBetType.MoneylineVisitor)?.cost?.let {
                        binding.pickVisitorMoneylineTV.text = it.formatOdds()
                    }

                    // The moneyline percentages drive the label text, the coloring and the bar
                    // weights, exactly as in the other two rows.
                    val homePct = consensus.mlHomePct.unwrap(0.0) * 100.0
                    val visitorPct = consensus.mlVisitorPct.unwrap(0.0) * 100.0

                    val greenColor = Color.parseColor("#43A45A")
                    val grayColor = Color.parseColor("#929292")

                    if(homePct > visitorPct){
                        binding.pickHomeMoneylinePercentTV.setTextColor(greenColor)
                        binding.pickVisitorMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else if(visitorPct > homePct){
                        binding.pickVisitorMoneylinePercentTV.setTextColor(greenColor)
                        binding.pickHomeMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }
                    else
                    {
                        binding.pickHomeMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickVisitorMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)

                    }

                    binding.pickHomeMoneylinePercentTV.text = "${String.format("%.0f", homePct)}%"
                    binding.pickVisitorMoneylinePercentTV.text = "${String.format("%.0f", visitorPct)}%"

                    var homeMoneylineLayout: LinearLayout.LayoutParams = binding.pickHomeMoneylineBarRL.layoutParams as LinearLayout.LayoutParams
                    homeMoneylineLayout.weight = homePct.toFloat()
                    binding.pickHomeMoneylineBarRL.layoutParams = homeMoneylineLayout

                    var visitorMoneylineLayout: LinearLayout.LayoutParams = binding.pickVisitorMoneylineBarRL.layoutParams as LinearLayout.LayoutParams
                    visitorMoneylineLayout.weight = visitorPct.toFloat()
                    binding.pickVisitorMoneylineBarRL.layoutParams = visitorMoneylineLayout

                } ?: run {
                    // Only the moneyline row is hidden here; the other rows are handled
                    // separately, so a game can show any mix of the three.
                    binding.pickMoneylineLL.visibility = View.GONE
                }
           }
            // Runs whenever a consensus value exists, whatever the outcome of getConsensus.
            binding.expertPicksLL.visibility = View.GONE
        } ?: run {
            // With no consensus value at all, the whole picks holder is hidden, including the
            // spread, total and moneyline rows.
            binding.picksHolderLL.visibility = View.GONE
        }
    }

    fun printStats()
    {
        // The team stats holder is always hidden in this preview.
        binding.teamStatsHolderLL.visibility = View.GONE
    }

}
