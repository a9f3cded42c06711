/*
 * Shows the betting view of one game: a shared odds widget and, when a consensus exists, bars that
 * compare how the public split its picks on spread, total and moneyline. The layout binding is
 * created in onCreateView and released in onDestroyView, so every drawing method must run between
 * those two calls. The scroll view starts hidden. The game is drawn only when the base class calls
 * viewedFragment, which runs printGame. printGame then fills the odds, clears the expert list,
 * fills the pick bars and finally reveals the scroll view.
 */
package com.evdenor.fp_gameday.fragments.event

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.GameBetType
import com.evdenor.fp_gameday.classes.Sport
import com.evdenor.fp_gameday.classes.formatLine
import com.evdenor.fp_gameday.classes.formatOdds
import com.evdenor.fp_gameday.classes.formatOverUnder
import com.evdenor.fp_gameday.classes.formatToString
import com.evdenor.fp_gameday.classes.parseToDate
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.databinding.FragmentEventOddsBinding
import com.evdenor.fp_gameday.ui.GameOddsView

/**
 * Uses the inherited game property as its only data source; every print method reads it fresh, so
 * the screen shows whatever game holds at the moment viewedFragment runs.
 */
class EventOddsFragment: EventFirstBaseFragment() {

    /**
     * Non-null only while the fragment has a view; cleared on destroy so the old view hierarchy is
     * not kept alive.
     */
    private var _binding: FragmentEventOddsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so no
     * print method may be called outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEventOddsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so the binding is gone before the fragment can be recreated with a
        // new view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until printGame has filled every section, so a half-drawn layout never shows
        // while the fragment waits to be viewed.
        binding.scrollView.visibility = View.GONE
    }

    override fun viewedFragment() {
        super.viewedFragment()

        // Drawing is deferred to this hook rather than onViewCreated, so the content is rebuilt
        // each time the base class reports the page as viewed.
        printGame()
    }

    fun printGame() {
        printOdds()
        printExpertPicks()
        printPicks()
        // Revealed last, after all three print steps have set text, colours, weights and
        // visibility.
        binding.scrollView.visibility = View.VISIBLE
    }

    fun printOdds() {
        var gameTimeText = "N/A"
        if (game.sport == Sport.nfl) {
            val weekNumber = game.week.unwrap().toIntOrNull()
            weekNumber?.let {
                gameTimeText = if (it <= 0) {
                    var weekNumberStr = it.toString()
                    if (weekNumberStr != "0") {
                        weekNumberStr = weekNumberStr.replace("-", "")
                        "Preseason Wk $weekNumberStr"
                    } else {
                        "Preseason"
                    }
                }
                else {
                    "Week $it"
                }
            }
        }
        else {
            game.scheduled.unwrap().parseToDate("yyyy-MM-dd HH:mm:ss z")?.let {
                gameTimeText = it.formatToString("MM/dd")
            }
        }
        // GameOddsView builds its own content from the game; the third argument is passed as false
        // here.
        val gameOddsView = GameOddsView(requireContext(), game, false)
        gameOddsView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Existing children are removed first so repeated calls replace the odds widget instead of
        // stacking copies.
        binding.oddsRL.removeAllViews()
        binding.oddsRL.addView(gameOddsView)
    }

    fun printPicks() {
        // Two gates: a null consensus value hides the whole picks holder, while a non-null value
        // with a null consensus object skips all three sections but still hides the expert picks.
        if (game.getConsensusValue() != null) {
            val consensus = game.getConsensus()
            consensus?.let {

                // Each market section is drawn only when its marker field is present; otherwise
                // that section alone is set to GONE.
                if (it.homePct != null) {
                    // Labels are blanked first so a missing bet entry or a missing line leaves
                    // them empty rather than showing stale text.
                    binding.pickHomeSpreadTV.text = ""
                    binding.pickVisitorSpreadTV.text = ""
                    val homeSpread = game.getGameBetData(GameBetType.SpreadHome)
                    if (homeSpread != null) {
                        homeSpread.line?.let {
                            binding.pickHomeSpreadTV.text = it.formatLine()
                        }
                    }

                    val visitorSpread = game.getGameBetData(GameBetType.SpreadVisitor)
                    if (visitorSpread != null) {
                        visitorSpread.line?.let {
                            binding.pickVisitorSpreadTV.text = it.formatLine()
                        }
                    }

                    // Shares are stored as fractions and scaled to percent, with null treated as
                    // 0; for example homePct 0.62 and visitorPct 0.38 give 62.0 and 38.0.
                    var homePercent = it.homePct.unwrap(0.0)*100
                    var visitorPercent = it.visitorPct.unwrap(0.0)*100

                    var greenColor = Color.parseColor("#43A45A")
                    var grayColor = Color.parseColor("#929292")
                    // The larger share gets green text and a green bar and the other gets gray; an
                    // exact tie, including both null (0 vs 0), makes both sides gray.
                    if (homePercent > visitorPercent) {
                        binding.pickHomeSpreadPercentTV.setTextColor(greenColor)
                        binding.pickVisitorSpreadPercentTV.setTextColor(grayColor)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else if (visitorPercent > homePercent) {
                        binding.pickVisitorSpreadPercentTV.setTextColor(greenColor)
                        binding.pickHomeSpreadPercentTV.setTextColor(grayColor)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else {
                        binding.pickVisitorSpreadPercentTV.setTextColor(grayColor)
                        binding.pickHomeSpreadPercentTV.setTextColor(grayColor)
                        binding.pickVisitorSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickHomeSpreadBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }

                    // Rounded to whole numbers in the default locale, so 62.0 shows as "62%".
                    var homePercentStr = String.format("%.0f", homePercent) + "%"
                    var visitorPercentStr = String.format("%.0f", visitorPercent) + "%"
                    binding.pickHomeSpreadPercentTV.text = homePercentStr
                    binding.pickVisitorSpreadPercentTV.text = visitorPercentStr

                    // The cast requires the bar's parent to be a LinearLayout. The percentage
                    // becomes the layout weight, so 62 and 38 split the row 62:38. When both are
                    // 0, both weights are 0.
                    var homeParams = (binding.pickHomeSpreadBarRL.layoutParams as LinearLayout.LayoutParams)
                    homeParams.weight = homePercent.toFloat()
                    // Assigning the params back makes the view apply the new weight and request a
                    // new layout.
                    binding.pickHomeSpreadBarRL.layoutParams = homeParams

                    var visitorParams = (binding.pickVisitorSpreadBarRL.layoutParams as LinearLayout.LayoutParams)
                    visitorParams.weight = visitorPercent.toFloat()
                    binding.pickVisitorSpreadBarRL.layoutParams = visitorParams
                }
                else {
                    // No spread consensus, so the spread row is removed from the layout.
                    binding.pickSpreadLL.visibility = View.GONE
                }

                // The total section follows the same steps as the spread section, using over and
                // under bet lines and the over and under shares.
                if (it.ouTotal != null) {
                    binding.pickOverTotalTV.text = ""
                    binding.pickUnderTotalTV.text = ""
                    val overTotal = game.getGameBetData(GameBetType.Over)
                    if (overTotal != null) {
                        overTotal.line?.let {
                            // The false argument is passed through to formatOverUnder for both the
                            // over and the under label.
                            binding.pickOverTotalTV.text = it.formatOverUnder(false)
                        }
                    }

                    val underTotal = game.getGameBetData(GameBetType.Under)
                    if (underTotal != null) {
                        underTotal.line?.let {
                            binding.pickUnderTotalTV.text = it.formatOverUnder(false)
                        }
                    }

                    // A null share counts as 0, so one missing side gives the other side the whole
                    // bar and the green colour when it is above 0.
                    var overPercent = it.overPct.unwrap(0.0)*100
                    var underPercent = it.underPct.unwrap(0.0)*100

                    var greenColor = Color.parseColor("#43A45A")
                    var grayColor = Color.parseColor("#929292")
                    // Ties, including 0 vs 0, fall to the final branch and show both sides in
                    // gray.
                    if (overPercent > underPercent) {
                        binding.pickOverTotalPercentTV.setTextColor(greenColor)
                        binding.pickUnderTotalPercentTV.setTextColor(grayColor)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else if (underPercent > overPercent) {
                        binding.pickUnderTotalPercentTV.setTextColor(greenColor)
                        binding.pickOverTotalPercentTV.setTextColor(grayColor)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else {
                        binding.pickOverTotalPercentTV.setTextColor(grayColor)
                        binding.pickUnderTotalPercentTV.setTextColor(grayColor)
                        binding.pickOverTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickUnderTotalBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }

                    var overPercentStr = String.format("%.0f", overPercent) + "%"
                    var underPercentStr = String.format("%.0f", underPercent) + "%"
                    binding.pickOverTotalPercentTV.text = overPercentStr
                    binding.pickUnderTotalPercentTV.text = underPercentStr

                    // Weights equal the displayed percentages, so 55 over and 45 under fill the
                    // row 55:45.
                    var overParams = (binding.pickOverTotalBarRL.layoutParams as LinearLayout.LayoutParams)
                    overParams.weight = overPercent.toFloat()
                    binding.pickOverTotalBarRL.layoutParams = overParams

                    var underParams = (binding.pickUnderTotalBarRL.layoutParams as LinearLayout.LayoutParams)
                    underParams.weight = underPercent.toFloat()
                    binding.pickUnderTotalBarRL.layoutParams = underParams
                }
                else {
                    binding.pickTotalLL.visibility = View.GONE
                }

                // The moneyline section is gated by mlHome but takes its bar values from mlHomePct
                // and mlVisitorPct.
                if (it.mlHome != null) {
                    binding.pickHomeMoneylineTV.text = ""
                    binding.pickVisitorMoneylineTV.text = ""
                    val homeMoney = game.getGameBetData(GameBetType.MoneylineHome)
                    if (homeMoney != null) {
                        // Moneyline labels show the bet's cost formatted as odds, while spread and
                        // total labels show the line.
                        homeMoney.cost?.let {
                            binding.pickHomeMoneylineTV.text = it.formatOdds()
                        }
                    }

                    val visitorMoney = game.getGameBetData(GameBetType.MoneylineVisitor)
                    if (visitorMoney != null) {
                        visitorMoney.cost?.let {
                            binding.pickVisitorMoneylineTV.text = it.formatOdds()
                        }
                    }

                    // Scaled the same way as the other markets; for example mlHomePct 0.7 gives
                    // 70.0.
                    var homePercent = it.mlHomePct.unwrap(0.0)*100
                    var visitorPercent = it.mlVisitorPct.unwrap(0.0)*100

                    var greenColor = Color.parseColor("#43A45A")
                    var grayColor = Color.parseColor("#929292")
                    if (homePercent > visitorPercent) {
                        binding.pickHomeMoneylinePercentTV.setTextColor(greenColor)
                        binding.pickVisitorMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else if (visitorPercent > homePercent) {
                        binding.pickVisitorMoneylinePercentTV.setTextColor(greenColor)
                        binding.pickHomeMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_green_bar)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }
                    else {
                        binding.pickHomeMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickVisitorMoneylinePercentTV.setTextColor(grayColor)
                        binding.pickHomeMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                        binding.pickVisitorMoneylineBarRL.setBackgroundResource(R.drawable.pick_percent_gray_bar)
                    }

                    var homePercentStr = String.format("%.0f", homePercent) + "%"
                    var visitorPercentStr = String.format("%.0f", visitorPercent) + "%"
                    binding.pickHomeMoneylinePercentTV.text = homePercentStr
                    binding.pickVisitorMoneylinePercentTV.text = visitorPercentStr

                    // The same weight rule applies here; shares such as 70 and 30 give a 70:30
                    // split.
                    var homeParams = (binding.pickHomeMoneylineBarRL.layoutParams as LinearLayout.LayoutParams)
                    homeParams.weight = homePercent.toFloat()
                    binding.pickHomeMoneylineBarRL.layoutParams = homeParams

                    var visitorParams = (binding.pickVisitorMoneylineBarRL.layoutParams as LinearLayout.LayoutParams)
                    visitorParams.weight = visitorPercent.toFloat()
                    binding.pickVisitorMoneylineBarRL.layoutParams = visitorParams
                }
                else {
                    // No moneyline consensus, so the moneyline row is removed from the layout.
                    binding.pickMoneylineLL.visibility = View.GONE
                }
            }
            // Runs whenever the consensus value is non-null, even if every section above was
            // hidden.
            binding.expertPicksLL.visibility = View.GONE
        }
        else {
            // Without a consensus value the entire picks area, including every market row, is
            // removed.
            binding.picksHolderLL.visibility = View.GONE
        }
    }

    fun printExpertPicks() {
        // Only clears the container. In printGame this runs before printPicks, which may then hide
        // the container.
        binding.expertPicksLL.removeAllViews()
    }
}
