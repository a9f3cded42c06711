/*
 * Renders a player's performance section: a row of tappable stat boxes, a line chart of the
 * selected stat and a stats table, for both football-style and MLB players. The host assigns
 * fragment, then calls printPerformance, which wires the scoring buttons and calls doPrint.
 * doPrint takes the MPB path (printMPBHeader plus printMPBStats) or the printDWStats path,
 * depending on config.isMPB. Each print path first rebuilds the shared allStats map through a load
 * method, then reads it back by key, by index or by sum to fill the boxes, chart and table. Header
 * tabs change printSeasonStats and redraw with a reload; stat boxes change selectedStatKey and
 * redraw with noLoad=true, so the map already built is reused.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpPerformanceLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardOptionsScoring
import com.evdenor.playercards.objects.FPSport
import com.evdenor.playercards.objects.Schedule
import com.evdenor.playercards.objects.changeStrokeColor
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.formatMLBAvg
import com.evdenor.playercards.objects.formatMLBPitchingStat
import com.evdenor.playercards.objects.getValue
import com.evdenor.playercards.objects.parseJSONObject
import com.evdenor.playercards.objects.parseString
import com.evdenor.playercards.objects.parseToDouble
import com.evdenor.playercards.objects.parseToInt
import com.evdenor.playercards.objects.teamColor
import com.evdenor.playercards.objects.teamColorTransparent
import com.evdenor.playercards.objects.unwrap
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.text.DecimalFormat

import org.json.JSONObject

class FPPlayerCardPerformanceLayout(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    /**
     * Assigned by printPerformance. Every print, load and table method reads it, so none of them
     * may run before that first call; otherwise the lateinit access throws.
     */
    lateinit var player: FPPlayerCardData
    /**
     * Must be set by the host before printPerformance. It supplies config (site, sport, scoring,
     * week, year, draft and MPB flags), isMLB, launchStats and downloadPlayerData.
     */
    lateinit var fragment: FPPlayerCardFragment
    /**
     * True selects the season view and false the recent-games view. printPerformance forces it to
     * true in draft mode, and the MPB header tabs toggle it before calling doPrint.
     */
    var printSeasonStats: Boolean = false
    /**
     * Created once in init and never reset in this class, so the non-null getter below always
     * finds it after construction.
     */
    private var _binding: FpPerformanceLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * The per-position stat key lists. getStatList picks one of them. Each string is used both as
     * a key into the player's stats JSON and as the title of its stat box, so a key must match the
     * JSON spelling exactly.
     */
    val qbStats = arrayOf("PATDS","ATT","CMP","PAYDS","INTS", "RUTDS")
    val rbStats = arrayOf("TDS","ATT","RUYDS","RECS","RECYDS", "FUML")
    /**
     * Used for both WR and TE positions by getStatList.
     */
    val wrStats = arrayOf("TDS","RECS","YDS","TGT","FUML")
    val dstStats = arrayOf("TDS","FUM","INTS","SACK")
    val kStats = arrayOf("FG","FGA","XPT")
    /**
     * MLB hitter keys. In printMPBStats, AVG is recomputed from summed H and AB instead of being
     * read from its own series.
     */
    val hitterStats = arrayOf("H","AB","R","HR","RBI","SB","AVG")
    /**
     * MLB pitcher keys. In printMPBStats, ERA and WHIP are recomputed from summed ER, BB, H and
     * IP.
     */
    val pitcherStats = arrayOf("IP","W","L","SV","K","ERA","WHIP")


    /**
     * Maps a stat key to its series, holding one value per game or per season in the order the
     * load method appended them. Every load method replaces the whole map, so readers must fetch
     * it again after a load instead of keeping an old reference.
     */
    var allStats = mutableMapOf<String, ArrayList<Double>>()

    /**
     * Recent-game header names that hold labels, not numbers. They are skipped when building
     * numeric series and are shown instead in the left column of printMPBMLBTable.
     */
    val ignoreKeys = arrayListOf<String>("date","opp")

    /**
     * An empty string means no stat is chosen yet; printMPBStats and printDWStats then fill in a
     * default. A value survives redraws, and a stat box tap replaces it with that box's title.
     */
    var selectedStatKey: String = ""

    init {
        // attachToRoot=true adds the inflated views as children of this LinearLayout, so all later
        // lookups through binding refer to views already in this layout.
        _binding = FpPerformanceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Entry point. It stores the player, sets up the scoring toggle, then draws everything through
     * doPrint.
     */
    fun printPerformance(player: FPPlayerCardData) {
        this.player = player
        // Draft mode sets season view on every call, so any tab choice made earlier is replaced
        // here.
        if (this.fragment.config.isDraft) {
            printSeasonStats = true
        }

        // getPosition is compared with contains, so a combined position such as one holding both
        // RB and WR also shows the buttons. All other positions have the three buttons hidden.
        if (this.player.getPosition(this.fragment.config.site)?.contains("RB") == true ||
            this.player.getPosition(this.fragment.config.site)?.contains("WR") == true ||
            this.player.getPosition(this.fragment.config.site)?.contains("TE") == true) {

            this.binding.performanceStdBtn.setOnClickListener {
                // isInitial=false, so tapping the scoring that is already active does nothing;
                // tapping a different one stores it and asks the fragment to download again.
                this.changeScoring(FPPlayerCardOptionsScoring.standard, false)
            }
            this.binding.performancePprBtn.setOnClickListener {
                this.changeScoring(FPPlayerCardOptionsScoring.ppr, false)
            }
            this.binding.performanceHalfBtn.setOnClickListener {
                this.changeScoring(FPPlayerCardOptionsScoring.half, false)
            }
        } else {
            this.binding.performanceStdBtn.setVisibility(View.GONE)
            this.binding.performancePprBtn.setVisibility(View.GONE)
            this.binding.performanceHalfBtn.setVisibility(View.GONE)
        }

        // Runs after the buttons are configured, so the first render already has the correct
        // button visibility.
        this.doPrint()
    }

    /**
     * Re-entered on every header tab tap. setOnClickListener replaces the previous listener, so
     * calling it again does not stack handlers.
     */
    fun doPrint() {

        this.binding.bottomActionLL.setOnClickListener {
            this.fragment.launchStats()
        }
        this.binding.bottomActionTV.setTextColor(teamColor(unwrap(this.player.playerTeam), this.fragment.isMLB))
        // A currentWeek of 0 relabels the bottom action; any other week keeps the label from the
        // layout.
        if (this.fragment.config.currentWeek == 0) {
            binding.bottomActionTV.text = "All Seasons and Stats"
        }
        this.binding.bottomActionIV.setColorFilter(teamColor(unwrap(this.player.playerTeam), this.fragment.isMLB))


        // MPB draws tabs plus a games/season view; otherwise printDWStats draws a season-by-season
        // view with no tabs.
        if (this.fragment.config.isMPB == true) {
            this.printMPBHeader()
            this.printMPBStats()
        } else {
            this.printDWStats()
        }

        // Uses exact list membership, unlike the contains checks above. A null position or a
        // combined string such as "WR/TE" therefore hides the bottom action.
        if (!arrayListOf("QB", "WR", "TE", "RB", "K", "DST").contains(this.player.getPosition(this.fragment.config.site))) {
            this.binding.bottomActionLL.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the two header tabs, "recent games" and "Season". The active tab is marked by its
     * colored background and follows printSeasonStats.
     */
    fun printMPBHeader() {
        this.binding.mpbHeaderLl.setVisibility(View.VISIBLE)
        // Cleared first because doPrint calls this again after every tab tap; without clearing,
        // the tabs would pile up.
        this.binding.mpbHeaderLl.removeAllViews()

        var headers = mutableListOf<String>("Last 3 Games", "Season")

        if (this.fragment.isMLB && this.fragment.config.isMPB) {
            // The label follows the number of rows supplied; for example, 5 rows of
            // recentGamesStats gives "Last 5 Games".
            headers = if (player.recentGamesStats != null) {
                mutableListOf<String>("Last ${player.recentGamesStats!!.size} Games", "Season")
            } else {
                mutableListOf<String>("Last Games", "Season")
            }
        }

        // Tab index: 0 is recent games and 1 is season. It is also copied into tabIndex for the
        // click handler.
        var i = 0
        for (hdr in headers) {
            val textAndBorderLL = RelativeLayout(context)
            // A placeholder color that the branches below always overwrite.
            textAndBorderLL.setBackgroundColor(Color.RED)
            // Fixed at 24 dp high. The label inside keeps a 2 dp bottom margin, so a strip of this
            // layout's background shows under the white text and acts as the tab's underline.
            var ll = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dpi(24))
            ll.rightMargin = dpi(20)
            textAndBorderLL.layoutParams = ll
            // Tab 0 gets the team color only when the recent view is active (printSeasonStats
            // false); the inactive tab gets white, which hides its underline.
            if (i == 0) {
                if (this.printSeasonStats == false) {
                    textAndBorderLL.setBackgroundColor(teamColor(unwrap(player.playerTeam), fragment.isMLB))
                } else {
                    textAndBorderLL.setBackgroundColor(Color.WHITE)
                }
            } else { // is Season Stats tab
                // The mirror rule for the Season tab: team color when printSeasonStats is true,
                // white otherwise.
                if (this.printSeasonStats == true) {
                    textAndBorderLL.setBackgroundColor(teamColor(unwrap(player.playerTeam), fragment.isMLB))
                } else {
                    textAndBorderLL.setBackgroundColor(Color.WHITE)
                }
            }
            val tv = TextView(context)
            var tvLL = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            tvLL.bottomMargin = dpi(2)
            tv.layoutParams = tvLL
            // A white label background over the colored parent is what leaves only the 2 dp bottom
            // strip colored.
            tv.setBackgroundColor(Color.WHITE)
            tv.text = hdr
            tv.setTextColor(Color.BLACK)
            tv.setTypeface(null, Typeface.NORMAL)
            tv.textSize = 16f
            textAndBorderLL.addView(tv)
            this.binding.mpbHeaderLl.addView(textAndBorderLL)
            // A copy of the loop index. A Kotlin lambda that captures the var i would read its
            // final value (2) on click, which matches neither branch.
            val tabIndex = i
            textAndBorderLL.setOnClickListener {
                if (tabIndex == 0) {
                    this.printSeasonStats = false
                } else if (tabIndex == 1) {
                    this.printSeasonStats = true
                }
                // A full redraw with data reload, because doPrint calls printMPBStats with the
                // default noLoad=false.
                this.doPrint()
            }
            i++
        }

    }
    /**
     * Draws the MPB stat boxes, chart and table. noLoad=true skips reloading and reuses the
     * current allStats, which is how stat box taps redraw.
     */
    fun printMPBStats(noLoad: Boolean = false) {

        if (!noLoad) {
            // MLB reads recent-game rows or the season JSON. Other sports read weekly JSON entries
            // and the points map through loadStats.
            if (this.fragment.isMLB && this.fragment.config.isMPB) {
                this.loadStatsMPBMLB()
            } else {
                this.loadStats()
            }
        }
        // Cleared because this method runs again on every box tap.
        this.binding.statBoxHolderLL.removeAllViews()

        // Default selection: IP for pitchers, H for hitters and POINTS otherwise. The pitcher
        // check here uses playerPositions, while getStatList uses getPosition(site).
        if (this.selectedStatKey == "") {
            if (this.fragment.isMLB == true) {
                if (unwrap(player.playerPositions).contains("P")) {
                    this.selectedStatKey = "IP"
                } else {
                    this.selectedStatKey = "H"
                }
            } else {
                this.selectedStatKey = "POINTS"
            }
        }

        // The left margin for the next box: 0 for the first box, then dpi(10) for every later one.
        var i = 0
        var series = ArrayList<Entry>()
        for (statKey in this.getStatList()) {
            // getStat sums the whole series. For example, last-three-games H values of 1, 2 and 0
            // show as 3, and a season series of one value shows that value.
            var statVal: Double = this.getStat(statKey)
            val isSelected = this.selectedStatKey == statKey
            // Shows at most one decimal: 3.0 becomes "3" and 7.46 becomes "7.5". The MLB rate
            // stats below replace this text.
            val formatter = DecimalFormat("#.#")
            var formatted = ""

            formatted = formatter.format(statVal)
            if (this.fragment.isMLB) {
                when (statKey) {
                    "AVG" -> {
                        // AVG is rebuilt as total hits over total at-bats, not as a sum of
                        // per-game averages. For example, H=3 and AB=10 give 0.3 for formatMLBAvg.
                        // With zero hits it shows "-".
                        val hit = this.getStat("H")
                        val atbat = this.getStat("AB")
                        formatted = if (hit != 0.0) {
                            formatMLBAvg(hit / atbat)
                        } else {
                            "-"
                        }
                    }
                    "ERA" -> {
                        // ERA is rebuilt as earned runs per nine innings: ER=2 and IP=6 give
                        // (2/6)*9 = 3.0. No earned runs with innings gives "0.00", and no innings
                        // gives "-".
                        val er = this.getStat("ER")
                        val ip = this.getStat("IP")

                        formatted = if (er != 0.0) {
                            formatMLBPitchingStat((er / ip) * 9.0)
                        } else if (ip > 0) {
                            "0.00"
                        } else {
                            "-"
                        }
                    }
                    "WHIP" -> {
                        // WHIP is walks plus hits per inning pitched.
                        val bb = this.getStat("BB")
                        // Summed hits feed the WHIP numerator. For example, BB=1, H=5 and IP=6
                        // give 6/6 = 1.0.
                        val hr = this.getStat("H")
                        val ip = this.getStat("IP")

                        val sum = bb + hr

                        // A zero numerator with innings shows "0.00"; with no innings pitched it
                        // shows "-".
                        formatted = if (sum != 0.0) {
                            formatMLBPitchingStat(sum / ip)
                        } else if (ip > 0) {
                            "0.00"
                        } else {
                            "-"
                        }
                    }
                }
            }

            // The box title is the stat key itself, which is what a tap stores back into
            // selectedStatKey.
            this.binding.statBoxHolderLL.addView(this.printStatBox(formatted, statKey, i, 0, isSelected))
            i = dpi(10)
        }


        var circleColors = ArrayList<Int>()
        var textColors = ArrayList<Int>()

        // Now print the graph
        var pointsRaw = this.allStats.get(selectedStatKey)

        // Chart x positions start at 1 and step by 1 for each value.
        var j = 1.0f
        if (pointsRaw != null) {
            // The recent list is plotted in reverse. Yearly and last-three-weeks loads store the
            // most recent value first, so reversing puts the oldest point on the left.
            for (item in if (this.printSeasonStats) pointsRaw else pointsRaw.asReversed()) {
                // Every point gets a black circle. The colors list must stay the same length as
                // series, because it is handed to setCircleColors.
                series.add(Entry(j, item.toFloat()))
                circleColors.add(Color.BLACK)
                textColors.add(Color.BLACK)
                j++
            }
        }
        // The data set is built even when there are fewer than two points, but it is only attached
        // to the chart when series.size > 1.
        val dataSet = LineDataSet(series, this.selectedStatKey)
        dataSet.setDrawCircles(true)
        // The default label formatter. On MLB, ERA and WHIP switch to the pitching format and AVG
        // to the batting decimal format.
        dataSet.setValueFormatter(RoundFormatter())

        if (this.fragment.isMLB) {
            if (this.selectedStatKey == "WHIP" || this.selectedStatKey == "ERA") {
                dataSet.setValueFormatter(MLBPitcherFormat())
            } else if (this.selectedStatKey == "AVG") {
                dataSet.setValueFormatter(MLBBatterDecimalFormat())
            }
        }

        // The season view hides per-point value labels; the recent view shows them at 12.
        if (this.printSeasonStats == true) {
            dataSet.setDrawValues(false)
            dataSet.setCircleHoleColor(Color.BLACK)
            dataSet.setCircleRadius(4f)
        } else {
            dataSet.valueTextSize = 12f
            dataSet.setCircleHoleColor(Color.BLACK)
            dataSet.setCircleRadius(4f)
        }
        dataSet.setCircleColors(circleColors)
        dataSet.color = teamColor(unwrap(player.playerTeam), fragment.isMLB)
        dataSet.lineWidth = 3f
        var gradientDrawable = GradientDrawable()
        // The fill fades from the team color to its transparent variant. GradientDrawable's
        // default orientation is top to bottom, so the fade runs downward under the line.
        gradientDrawable.setColors(intArrayOf(teamColor(unwrap(player.playerTeam), fragment.isMLB), teamColorTransparent(unwrap(player.playerTeam), fragment.isMLB)))
        dataSet.fillDrawable = gradientDrawable
        dataSet.setDrawFilled(true)

        // A line needs at least two points. The MLB season load stores a single value per key, so
        // the chart is hidden in that view, and it is also hidden for keys with no data.
        if (series.size > 1) {
            binding.performanceChartHolder.setVisibility(View.VISIBLE)
            binding.performanceChart.setData(LineData(dataSet))

            // A static chart: touch, description, borders, grid, axes and legend are all switched
            // off, leaving only the filled line.
            binding.performanceChart.setTouchEnabled(false)
            binding.performanceChart.description.isEnabled = false
            binding.performanceChart.setBackgroundColor(Color.TRANSPARENT)
            binding.performanceChart.setDrawBorders(false)
            binding.performanceChart.xAxis.setDrawGridLines(false)
            binding.performanceChart.xAxis.setEnabled(false)
            binding.performanceChart.axisLeft.setDrawGridLines(false)
            binding.performanceChart.axisLeft.setDrawLabels(false)
            binding.performanceChart.axisLeft.setDrawAxisLine(false)
            binding.performanceChart.axisRight.setDrawGridLines(false)
            binding.performanceChart.axisRight.setEnabled(false)
            binding.performanceChart.legend.setEnabled(false)
            // Extra space on the left, top and right keeps circles and value labels from being
            // clipped at the edges; no bottom space is added.
            binding.performanceChart.setExtraOffsets(dpi(10).toFloat(), dpi(9).toFloat(), dpi(10).toFloat(), 0f)
            // Forces the chart to redraw with the new data.
            binding.performanceChart.invalidate()
        } else {
            binding.performanceChartHolder.setVisibility(View.GONE)
        }

        // now the table
        if (this.printSeasonStats) {
            // The season view always uses the yearly table, for MLB and football alike.
            this.printSeasonTable()
        } else {
            if (this.fragment.isMLB) {
                // MLB recent games are shown as one row per game from recentGamesHeaders and
                // recentGamesStats; football shows one row per week.
                this.printMPBMLBTable()
            } else {
                this.printWeeksTable()
            }
        }

    }
    /**
     * The non-MPB view. Each series holds one value per past season, newest first; the boxes show
     * the latest season and the chart spans up to five seasons.
     */
    fun printDWStats(noLoad: Boolean = false) {
        if (!noLoad) {
            // Skipped when a stat box tap redraws, so the same allStats is reused.
            this.loadDWStats()
        }

        this.binding.statBoxHolderLL.removeAllViews()

        // setup the stat boxes
        val pointsLabel: String = "POINTS"

        // MLB defaults to the first key in the stat list: IP for pitchers and H for hitters. If
        // the list is empty, the selection stays "".
        if (this.fragment.isMLB == true) {
            if (this.selectedStatKey == "" && this.getStatList().size > 0) {
                this.selectedStatKey = this.getStatList().first()
            }
        } else {
            if (this.selectedStatKey == "") {
                this.selectedStatKey = pointsLabel
            }
        }

        var i = 0
        var points = 0.0
        var series = ArrayList<Entry>()
        for (key in this.getStatList()) {
            // Reset for each key, so a key with no data shows 0 instead of the previous key's
            // value.
            points = 0.0
            var stats = this.allStats[key]

            if (stats != null && stats.size > 0) {
                // The first element is the most recent season, because loadDWStats walks years
                // downward from currentYear - 1.
                points = stats.first()
            }

            val isSelected = this.selectedStatKey == key
            var formatted = ""
            // Truncates toward zero, so 12.7 points shows as "12". MLB rate stats are reformatted
            // below.
            formatted = points.toInt().toString()

            if (this.fragment.isMLB) {
                // Only AVG, ERA and WHIP keep their decimals here; the season value is used as
                // given, not recomputed.
                when (key) {
                    "AVG" -> {
                        formatted = formatMLBAvg(points)
                    }
                    "ERA", "WHIP" -> {
                        formatted = formatMLBPitchingStat(points)
                    }
                }
            }

            this.binding.statBoxHolderLL.addView(this.printStatBox(formatted, key, i, 0, isSelected))
            i = dpi(10)
        }

        var circleColors = ArrayList<Int>()
        var textColors = ArrayList<Int>()

        // Now print the graph
        var pointsRaw = this.allStats.get(selectedStatKey)

        var j = 1.0f
        if (pointsRaw != null) {
            // Reversed so the oldest season sits on the left and the latest on the right.
            for (item in pointsRaw.asReversed()) {
                series.add(Entry(j, item.toFloat()))
                circleColors.add(Color.BLACK)
                textColors.add(Color.BLACK)
                j++
            }
        }
        val dataSet = LineDataSet(series, this.selectedStatKey)
        dataSet.setDrawCircles(true)
        dataSet.setValueFormatter(RoundFormatter())

        if (this.fragment.isMLB) {
            if (this.selectedStatKey == "WHIP" || this.selectedStatKey == "ERA") {
                dataSet.setValueFormatter(MLBPitcherFormat())
            } else if (this.selectedStatKey == "AVG") {
                dataSet.setValueFormatter(MLBBatterDecimalFormat())
            }
        }

        // printSeasonStats is true here only in draft mode, because this path has no tabs. That
        // mode hides labels and uses small circles; otherwise the circles have radius 8.
        if (this.printSeasonStats == true) {
            dataSet.setDrawValues(false)
            dataSet.setCircleHoleColor(Color.BLACK)
            dataSet.setCircleRadius(4f)
        } else {
            dataSet.valueTextSize = 12f
            dataSet.setCircleHoleColor(Color.BLACK)
            dataSet.setCircleRadius(8f)
        }

        dataSet.setCircleColors(circleColors)
        dataSet.color = teamColor(unwrap(player.playerTeam), fragment.isMLB)
        dataSet.lineWidth = 3f
        var gradientDrawable = GradientDrawable()
        gradientDrawable.setColors(intArrayOf(teamColor(unwrap(player.playerTeam), fragment.isMLB), teamColorTransparent(unwrap(player.playerTeam), fragment.isMLB)))
        dataSet.fillDrawable = gradientDrawable
        dataSet.setDrawFilled(true)

        // As in printMPBStats, the chart is shown only for two or more seasons of data.
        if (series.size > 1) {
            binding.performanceChartHolder.setVisibility(View.VISIBLE)
            binding.performanceChart.setData(LineData(dataSet))
            binding.performanceChart.setTouchEnabled(false)
            binding.performanceChart.description.isEnabled = false
            binding.performanceChart.setBackgroundColor(Color.TRANSPARENT)
            binding.performanceChart.setDrawBorders(false)
            binding.performanceChart.xAxis.setDrawGridLines(false)
            binding.performanceChart.xAxis.setEnabled(false)
            binding.performanceChart.axisLeft.setDrawGridLines(false)
            binding.performanceChart.axisLeft.setDrawLabels(false)
            binding.performanceChart.axisLeft.setDrawAxisLine(false)
            binding.performanceChart.axisRight.setDrawGridLines(false)
            binding.performanceChart.axisRight.setEnabled(false)
            binding.performanceChart.legend.setEnabled(false)
            binding.performanceChart.setExtraOffsets(dpi(10).toFloat(), dpi(9).toFloat(), dpi(10).toFloat(), 0f)
            binding.performanceChart.invalidate()
        } else {
            binding.performanceChartHolder.setVisibility(View.GONE)
        }

        // now the table
        this.printSeasonTable()
    }

    /**
     * Builds a stat box; clicking it selects the stat for the chart.
     */
    fun printStatBox(statValue: String, statTitle: String, marginLeft: Int, marginRight: Int, isSelected: Boolean): View {
        // create the top level layout
        val topLevelLL = RelativeLayout(this.context)
        // The box is a fixed 70 x 64 dp. Its rounded background, boxShape, is colored only at the
        // end, once the selection is known.
        topLevelLL.setBackgroundColor(Color.TRANSPARENT)

        val ll = LinearLayout.LayoutParams(dpi(70), dpi(64))

        // The caller passes 0 for the first box and dpi(10) for the rest, which spaces the boxes
        // apart in the row.
        ll.leftMargin = marginLeft
        ll.rightMargin = marginRight
        topLevelLL.layoutParams = ll

        val boxShape = GradientDrawable()
        boxShape.shape = GradientDrawable.RECTANGLE
        // The shape stays referenced after being set as the background, so the selection colors
        // set below still apply to it.
        boxShape.cornerRadius = dpi(6).toFloat()
        topLevelLL.background = boxShape


        // add the holder
        val centeredLL = LinearLayout(this.context)
        centeredLL.setBackgroundColor(Color.TRANSPARENT)
        // Centers the value and title as a vertical pair inside the box.
        centeredLL.gravity = Gravity.CENTER
        centeredLL.orientation = LinearLayout.VERTICAL
        val cll = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        cll.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        centeredLL.layoutParams = cll
        topLevelLL.addView(centeredLL)

        // add the stat value view
        val statValTV = TextView(this.context)
        statValTV.setBackgroundColor(Color.TRANSPARENT)
        // A fixed 26 dp height with 4 dp side margins gives the auto-size below a fixed width to
        // fit the value into.
        val statValTVLL = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpi(26))
        statValTVLL.setMargins(dpi(4), 0, dpi(4), 0)
        statValTVLL.bottomMargin = dpi(2)
        statValTV.layoutParams = statValTVLL
        statValTV.gravity = Gravity.CENTER
        statValTV.text = statValue
        statValTV.setTextColor(Color.BLACK)
        statValTV.setLines(1)
        // Long values shrink in 2 sp steps from 24 down to 20 sp so they fit on one line inside
        // the box.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            statValTV,
            20, 24, 2,
            TypedValue.COMPLEX_UNIT_SP
        )
        statValTV.textSize = 24f
        centeredLL.addView(statValTV)

        // add the stat title view
        val statTitleTV = TextView(this.context)
        statTitleTV.setBackgroundColor(Color.TRANSPARENT)
        val statTitleTVLL = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        statTitleTVLL.setMargins(dpi(4), 0, dpi(4), 0)
        statTitleTV.layoutParams = statTitleTVLL
        statTitleTV.gravity = Gravity.CENTER
        statTitleTV.text = statTitle
        statTitleTV.setTextColor(Color.BLACK)
        // The small caption under the value. Its text is the stat key, so keys are shown to the
        // user exactly as spelled.
        statTitleTV.textSize = 11f
        centeredLL.addView(statTitleTV)

        // The selected box gets a white fill and a 1 dp team-colored stroke. Others get a light
        // fill and a transparent 1 dp stroke, so the border width is the same in both states.
        if (isSelected) {
            boxShape.setColor(Color.parseColor("#ffffff"))
            boxShape.setStroke(dpi(1), teamColor(unwrap(player.playerTeam), fragment.isMLB))
        } else {
            boxShape.setColor(Color.parseColor("#F8F8F8"))
            boxShape.setStroke(dpi(1), Color.TRANSPARENT)
        }

        // A tap selects this key and redraws with noLoad=true, so only boxes, chart and table are
        // rebuilt from the current allStats.
        topLevelLL.setOnClickListener {
            this.selectedStatKey = statTitle
            if (this.fragment.config.isMPB) {
                this.printMPBStats(true)
            } else {
                this.printDWStats(true)
            }
        }

        return topLevelLL
    }
    /**
     * Adds up every value stored for the key. A missing key or an empty list gives 0.0, which the
     * AVG, ERA and WHIP branches treat as "no data".
     */
    fun getStat(key: String): Double {
        var value = 0.0
        var points = this.allStats[key]

        if (points != null) {
            for (item in points) {
                value += item
            }
        }

        return value
    }

    /**
     * Fills allStats with one value per season for each stat list key. It scans for entries titled
     * "<year> Stats" from currentYear - 1 down to currentYear - 5, so each list holds at most one
     * value per year, newest first.
     */
    fun loadDWStats() {
        // A fresh map, so series from an earlier player or mode never carry over.
        this.allStats = mutableMapOf<String, ArrayList<Double>>()

        // Lists are created up front, so the !! appends below cannot fail for any key in the stat
        // list.
        for (key in this.getStatList()) {
            this.allStats[key] = arrayListOf<Double>()
        }

        if (this.player.stats != null) {

            // Five seasons: for example, currentYear Y reads Y-1, Y-2, Y-3, Y-4 and Y-5, in that
            // order.
            val startYear = this.fragment.config.currentYear - 5
            for (j in (this.fragment.config.currentYear - 1) downTo startYear) {
                // The full stats array is scanned for every year. A year whose title appears twice
                // contributes values twice.
                for (i in 0..(this.player.stats!!.length() - 1)) {
                    val statObj = this.player.stats!!.getJSONObject(i)
                    val title = parseString(statObj, "title")
                    // The title must match exactly, including the " Stats" suffix.
                    if (title != null && title == "$j Stats") {
                        val jsonStats = parseJSONObject(statObj, "stats")
                        if (jsonStats != null) {
                            for (key in this.getStatList()) {
                                val pointsString = parseString(jsonStats, key)
                                // When a season lacks a key, nothing is appended. That key's list
                                // can then be shorter than others, and its index no longer matches
                                // the same season in other lists.
                                if (pointsString != null) {
                                    val pointsDouble = parseToDouble(pointsString)
                                    if (pointsDouble != null) {
                                        this.allStats[key]!!.add(pointsDouble)
                                    } else {
                                        // Unparsable values still take a slot as 0.0, so the
                                        // season count for this key is kept.
                                        this.allStats[key]!!.add(0.0)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Builds MLB series from the recent-games grid, or from the season JSON when printSeasonStats
     * is set. Each game row adds at most one value per key, in row order.
     */
    fun loadStatsMPBMLB() {
        // Cleared before both branches, so the season loader starts from an empty map.
        this.allStats = mutableMapOf<String, ArrayList<Double>>()

        if (this.printSeasonStats) {
            this.loadStatsSeasonMPBMLB()
            return
        }

        // Both headers and rows are needed; if either is null, the map stays empty and the boxes
        // show 0 or "-".
        player.recentGamesHeaders?.let {
            player.recentGamesStats?.let { recentGamesStats ->
                for (header in it) {
                    if (ignoreKeys.contains(header)) continue

                    // A combined header such as "X/Y" becomes two separate keys, X and Y, filled
                    // from split cells below.
                    if (header.contains("/")) {
                        val items = header.split("/")
                        for (item in items) {
                            this.allStats[item] = arrayListOf<Double>()
                        }
                    } else {
                        this.allStats[header] = arrayListOf<Double>()
                    }
                }

                // add in win/loss
                if (unwrap(this.player.playerPositions).contains("P")) {
                    // Pitchers get W and L series, built from the "Dec." column rather than from
                    // headers of their own.
                    this.allStats["W"] = arrayListOf<Double>()
                    this.allStats["L"] = arrayListOf<Double>()
                }

                // Each row is one game; its cells line up with the headers by index.
                for (recentGameStat in recentGamesStats) {
                    var i = 0
                    for (stat in recentGameStat) {
                        // Returns "" once the index runs past the headers. "" is not a map key, so
                        // extra cells are dropped by the containsKey guard.
                        val header = this.getRecentHeaderString(i)
                        if (ignoreKeys.contains(header)) {
                            i++
                            continue
                        }

                        if (!header.contains("/")) {
                            // The decision cell becomes a pair of flags: "W" gives W=1 and L=0,
                            // "L" the reverse, anything else 0 and 0. Summing them in getStat
                            // gives win and loss counts.
                            if (header == "Dec.") {
                                if (stat == "W") {
                                    this.allStats["W"]!!.add(1.0)
                                    this.allStats["L"]!!.add(0.0)
                                } else if (stat == "L") {
                                    this.allStats["W"]!!.add(0.0)
                                    this.allStats["L"]!!.add(1.0)
                                } else {
                                    this.allStats["W"]!!.add(0.0)
                                    this.allStats["L"]!!.add(0.0)
                                }
                            } else {
                                // Non-numeric cells such as "-" are skipped, so that game adds no
                                // value for this key.
                                val doubleValue = stat.toDoubleOrNull()
                                if (doubleValue != null) {
                                    // Only headers registered above receive values.
                                    if (this.allStats.containsKey(header))
                                        this.allStats[header]!!.add(doubleValue)
                                }
                            }
                        } else {
                            if (header.contains("/")) {
                                // The cell is split to match the header parts by position. For
                                // example, header "X/Y" with cell "3/5" gives X=3 and Y=5, while a
                                // cell "3" with no slash is skipped whole.
                                val items = stat.split("/")
                                val headerParts = header.split("/")
                                if (headerParts.size == items.size) {
                                    var x = 0
                                    for (item in items) {
                                        val doubleValue = item.toDoubleOrNull()
                                        if (doubleValue != null) {
                                            // The parts were registered as keys above, so this
                                            // lookup finds a list.
                                            this.allStats[headerParts[x]]!!.add(doubleValue)
                                        }
                                        x++
                                    }
                                }
                            }
                        }
                        i++
                    }
                }
            }
        }
    }

    /**
     * Reads the entry titled "<season> Stats" and stores every key it contains as a one-element
     * list. A non-numeric value becomes 0.0, and a later entry with the same title overwrites
     * earlier keys.
     */
    fun loadStatsSeasonMPBMLB() {
        if (this.player.stats != null) {
            for (i in 0..(this.player.stats!!.length() - 1)) {
                val statObj = this.player.stats!!.getJSONObject(i)
                val title = parseString(statObj, "title")
                if (title != null && title == unwrap(this.player.season) + " Stats") {

                    val jsonStats = parseJSONObject(statObj, "stats")
                    if (jsonStats != null) {
                        for (key in jsonStats.keys()) {
                            val pointsString = parseString(jsonStats, key)
                            val pointsDouble = pointsString?.toDoubleOrNull()
                            if (pointsDouble != null) {
                                allStats[key] = arrayListOf<Double>(pointsDouble)
                            } else {
                                allStats[key] = arrayListOf<Double>(0.0)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Needs recentGamesHeaders to be non-null because of the !!. Its caller only runs inside the
     * let blocks that check this. Indexes past the end return "".
     */
    fun getRecentHeaderString(i: Int): String {
        if (i < this.player.recentGamesHeaders!!.size) {
            return this.player.recentGamesHeaders!![i]
        }

        return ""
    }

    /**
     * The index of the first header equal to the argument, or null when it is absent or when there
     * are no headers.
     */
    fun getRecentHeaderLoc(header: String): Int? {
        var i = 0
        this.player.recentGamesHeaders?.let {
            for (hdr in it) {
                if (header == hdr) {
                    return i
                }
                i++
            }
        }

        return null
    }

    /**
     * Builds weekly series. Each game number adds one POINTS value and, for each stat key, one
     * value when that week's JSON has the key.
     */
    fun loadStats() {
        this.allStats = mutableMapOf<String, ArrayList<Double>>()
        // In the recent view these are up to three weeks, newest first. The season view replaces
        // them with every numeric week key in points, in ascending order.
        var lastThreeGames: List<Int> = this.getLastThreeGames()
        if (this.printSeasonStats) {
            lastThreeGames = this.getSeasonsGames()
        }

        // setup the storage locations
        for (key in getStatList()) {
            // Empty lists for every stat key, including POINTS for non-MLB, so the appends below
            // can use !!.
            this.allStats[key] = arrayListOf<Double>()
        }
        // TDS and YDS always exist, even for positions whose stat list lacks them, so the weeks
        // table can look them up.
        this.allStats["TDS"] = arrayListOf<Double>()
        this.allStats["YDS"] = arrayListOf<Double>()

        // POINTS gets exactly one value per game: the value for the current config.scoring when
        // the week is in points, or 0.0 when it is missing.
        if (!this.fragment.isMLB) {
            // run through points
            for (gameNumber in lastThreeGames) {
                val pointsWrapper = this.player.points?.get(gameNumber.toString())
                if (pointsWrapper != null) {
                    this.allStats["POINTS"]!!.add(getValue(pointsWrapper, this.fragment.config.scoring))
                } else {
                    this.allStats["POINTS"]!!.add(0.0)
                }
            }
        }


        if (this.player.stats != null) {
            // Weeks are visited in the order of lastThreeGames, so series order follows that list.
            // That order is why the chart reverses recent data.
            for (gameNumber in lastThreeGames) {
                for (i in 0..(this.player.stats!!.length() - 1)) {
                    val statObj = this.player.stats!!.getJSONObject(i)
                    val title = parseString(statObj, "title")
                    // Matches entries titled "Week N Stats" exactly, where N is the game number.
                    if (title != null && title == "Week $gameNumber Stats") {
                        val jsonStats = parseJSONObject(statObj, "stats")
                        if (jsonStats != null) {
                            for (key in this.getStatList()) {
                                // POINTS is skipped here because it was already filled from the
                                // points map above.
                                if (key != "POINTS") {
                                    val pointsString = parseString(jsonStats, key)
                                    if (pointsString != null) {
                                        val pointsDouble = parseToDouble(pointsString)
                                        if (pointsDouble != null) {
                                            this.allStats[key]!!.add(pointsDouble)
                                        } else {
                                            this.allStats[key]!!.add(0.0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses stat keys by position using contains. MLB picks pitcher or hitter keys. The football
     * checks then run for every sport, and the first token matched in the order QB, RB, WR, TE,
     * DST, K wins.
     */
    fun getStatList(): Array<String> {
        var positionStats = mutableListOf<String>()

        if (this.fragment.config.sport == FPSport.mlb) {
            // Any position containing "P" counts as a pitcher here.
            if (this.player.getPosition(this.fragment.config.site)?.contains("P") == true) {
                positionStats = this.pitcherStats.toMutableList()
            } else {
                positionStats = this.hitterStats.toMutableList()
            }
        }
        // For example, a position containing both RB and WR gets rbStats, because RB is checked
        // first.
        if (this.player.getPosition(this.fragment.config.site)?.contains("QB") == true) {
            positionStats = this.qbStats.toMutableList()
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("RB") == true) {
            positionStats = this.rbStats.toMutableList()
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("WR") == true) {
            positionStats = this.wrStats.toMutableList()
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("TE") == true) {
            positionStats = this.wrStats.toMutableList()
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("DST") == true) {
            positionStats = this.dstStats.toMutableList()
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("K") == true) {
            positionStats = this.kStats.toMutableList()
        }

        // Non-MLB lists always start with POINTS: an RB gives POINTS, TDS, ATT and so on, and an
        // unmatched position gives just POINTS.
        if (!this.fragment.isMLB) {
            positionStats.add(0, "POINTS")
        }

        return positionStats.toTypedArray()
    }

    /**
     * Stores the new scoring in the shared config and restyles the three buttons. isInitial=true
     * only restyles, with no download, even when the scoring is unchanged.
     */
    fun changeScoring(scoring: FPPlayerCardOptionsScoring, isInitial: Boolean = false) {
        if (this.fragment == null) {
            return
        }
        // Re-selecting the current scoring after setup does nothing, so no download is started.
        if (this.fragment!!.config.scoring == scoring && !isInitial) {
            return
        }

        // The shared config is written first, so downloadPlayerData and later loadStats calls use
        // the new scoring.
        this.fragment!!.config.scoring = scoring
        if (!isInitial) {
            this.fragment!!.downloadPlayerData()
        }

        // Every button is reset to plain styling first, so exactly one of them ends up highlighted
        // below.
        this.binding.performanceStdBtn.setBackground(null)
        this.binding.performancePprBtn.setBackground(null)
        this.binding.performanceHalfBtn.setBackground(null)
        this.binding.performanceStdBtn.setTypeface(null, Typeface.NORMAL)
        this.binding.performancePprBtn.setTypeface(null, Typeface.NORMAL)
        this.binding.performanceHalfBtn.setTypeface(null, Typeface.NORMAL)
        this.binding.performanceStdBtn.setTextColor(Color.BLACK)
        this.binding.performancePprBtn.setTextColor(Color.BLACK)
        this.binding.performanceHalfBtn.setTextColor(Color.BLACK)

        // The active button gets the drawable, bold text and a stroke colored from the player. Any
        // other scoring value leaves all three plain.
        if (this.fragment!!.config.scoring == FPPlayerCardOptionsScoring.standard) {
            this.binding.performanceStdBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            this.binding.performanceStdBtn.setTypeface(null, Typeface.BOLD)
            changeStrokeColor(binding.performanceStdBtn, player, fragment.isMLB)
        } else if (this.fragment!!.config.scoring == FPPlayerCardOptionsScoring.ppr) {
            this.binding.performancePprBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            this.binding.performancePprBtn.setTypeface(null, Typeface.BOLD)
            changeStrokeColor(binding.performancePprBtn, player, fragment.isMLB)
        } else if (this.fragment!!.config.scoring == FPPlayerCardOptionsScoring.half) {
            this.binding.performanceHalfBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            this.binding.performanceHalfBtn.setTypeface(null, Typeface.BOLD)
            changeStrokeColor(binding.performanceHalfBtn, player, fragment.isMLB)
        }
    }
    /**
     * Lists every key of points that parses as an integer, sorted ascending. Non-numeric keys are
     * skipped, and null points gives an empty list.
     */
    fun getSeasonsGames(): List<Int> {
        var games: ArrayList<Int> = ArrayList<Int>()

        this.player.points?.let {
            for (key in it.keys) {
                val keyInt = parseToInt(key)
                keyInt?.let {
                    games.add(keyInt)
                }
            }
        }

        // Sorting runs only when points exists, because keys come from a map whose order this
        // method does not rely on.
        this.player.points?.let {
            return games.sorted()
        }

        return games
    }
    /**
     * Up to three week numbers before currentWeek, newest first, skipping the bye week. Week 0 is
     * treated as 17 and then stepped back to 16.
     */
    fun getLastThreeGames(): List<Int> {
        val games: ArrayList<Int> = ArrayList<Int>()
        var currentWeek = this.fragment.config.currentWeek
        if (currentWeek == 0) {
            currentWeek = 17
        }

        // Steps back one week so the current week is excluded, except in week 1, which stays 1 and
        // gives [1].
        if (currentWeek > 1) {
            currentWeek -= 1
        }

        var i = currentWeek
        while (i > 0) {
            // Compares as strings with the bye value. For example, currentWeek 10 and bye "8"
            // trace 9, skip 8, then 7 and 6, giving [9, 7, 6].
            if (i.toString() != unwrap(this.player.playerBye)) {
                games.add(i)
            } else {
                i--
                continue
            }
            if (games.size == 3) {
                break
            }
            i--
        }

        return games
    }

    /**
     * Builds the MLB recent-games table. A left column shows "date opp" for each row, then one
     * column per remaining header, taking that header's cell from every row.
     */
    fun printMPBMLBTable() {
        if (this.player.recentGamesHeaders != null &&
            this.player.recentGamesStats != null) {

            // Both holders are cleared, so a redraw replaces the table instead of adding to it.
            this.binding.statTableDataHolderLL.removeAllViews()
            this.binding.statTableLeftHolderLL.removeAllViews()

            val llParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            llParams.weight = 1.0f
            llParams.gravity = Gravity.CENTER

            var columnLL = LinearLayout(context)
            columnLL?.setGravity(Gravity.CENTER)
            columnLL?.layoutParams = llParams
            columnLL?.setOrientation(LinearLayout.VERTICAL)

            // add the headers
            columnLL.addView(getTableTextView("", false, true))
            // run through the rows and add a line
            for (dataSet in player.recentGamesStats!!) {

                // A divider precedes each row's label, matching the divider-then-cell pattern used
                // in the data columns.
                columnLL.addView(getLine())
                var value = "-"
                // The label needs both a date and an opp column; otherwise every row shows "-".
                val dateLoc = getRecentHeaderLoc("date")
                if (dateLoc != null) {
                    val oppLoc = getRecentHeaderLoc("opp")

                    if (oppLoc != null) {
                        // Each row must have cells at both header positions, or the index lookup
                        // throws.
                        value = "${dataSet[dateLoc]} ${dataSet[oppLoc]}"
                    }
                }
                columnLL.addView(getTableTextView(value, false, true))
            }

            this.binding.statTableLeftHolderLL.addView(columnLL)

            this.binding.statTableLeftHolderLL.addView(getVerticalLine())

            // j counts every header, including the skipped date and opp, so column j still lines
            // up with cell j in each row.
            var j = 0
            for (header in player.recentGamesHeaders!!) {
                if (header == "date" || header == "opp") {
                    j++
                    continue // handled by date/opp section
                }

                // data holder LL
                var dataLL = LinearLayout(context)
                dataLL?.setOrientation(LinearLayout.VERTICAL)
                dataLL?.setGravity(Gravity.CENTER)
                val dataLP = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dataLP.gravity = Gravity.CENTER
                dataLL?.layoutParams = dataLP

                // add the text view
                dataLL!!.addView(getTableTextView(header, true))

                // Each row adds its cell at index j. A row with fewer cells adds nothing, leaving
                // this column shorter than the label column.
                for (dataSet in player.recentGamesStats!!) {
                    var k = 0
                    for (dataItem in dataSet) {
                        if (k == j) {
                            dataLL!!.addView(getLine())
                            dataLL!!.addView(getTableTextView(dataItem, false))
                        }
                        k++
                    }
                }

                this.binding.statTableDataHolderLL.addView(dataLL)
                j++
            }
        }
    }

    /**
     * Builds the football recent-weeks table: one row per week from getLastThreeGames, with
     * schedule columns OPP and SCORE plus stat columns from allStats.
     */
    fun printWeeksTable() {
        var headers: ArrayList<String> = ArrayList<String>()

        // Uses exact equality on playerPositions, unlike the contains checks elsewhere. Any other
        // value leaves headers empty and hides the table.
        if (this.player.playerPositions == "QB") {
            headers = arrayListOf<String>("OPP", "SCORE", "POINTS", "PAYDS", "PATDS")
        } else if (this.player.playerPositions == "RB") {
            headers = arrayListOf<String>("OPP", "SCORE", "POINTS", "RUYDS", "TDS")
        } else if (this.player.playerPositions == "WR" || this.player.playerPositions == "TE") {
            headers = arrayListOf<String>("OPP", "SCORE", "POINTS", "YARDS", "TDS")
        } else if (this.player.playerPositions == "DST") {
            headers = arrayListOf<String>("OPP", "SCORE", "POINTS", "SACK", "INTS")
        } else if (this.player.playerPositions == "K") {
            headers = arrayListOf<String>("OPP", "SCORE", "POINTS", "FG", "XPT")
        }

        // Recomputed here, but in the same order loadStats used in the recent view, so row j and
        // series index j refer to the same week.
        val lastThreeGames: List<Int> = this.getLastThreeGames()

        if (headers.size > 0) {
            this.binding.statTableDataHolderLL.removeAllViews()
            this.binding.statTableLeftHolderLL.removeAllViews()

            val llParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            llParams.weight = 1.0f
            llParams.gravity = Gravity.CENTER


            var columnLL = LinearLayout(context)
            columnLL?.setGravity(Gravity.CENTER)
            columnLL?.layoutParams = llParams
            columnLL?.setOrientation(LinearLayout.VERTICAL)


            columnLL.addView(getTableTextView("", false, true))
            // run through the rows and add a line
            for (week in lastThreeGames) {
                columnLL.addView(getLine())
                columnLL.addView(getTableTextView("Week $week", false, true))
            }

            this.binding.statTableLeftHolderLL.addView(columnLL)
            this.binding.statTableLeftHolderLL.addView(getVerticalLine())


            for (header in headers) {
                var dataLL = LinearLayout(context)
                dataLL?.setOrientation(LinearLayout.VERTICAL)
                dataLL?.setGravity(Gravity.CENTER)
                val dataLP = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dataLP.gravity = Gravity.CENTER
                dataLL?.layoutParams = dataLP


                // add the text view
                dataLL!!.addView(getTableTextView(header, true))

                // run through the rows and add a line
                var j = 0
                for (week in lastThreeGames) {
                    var dataItem = "-"

                    if (header == "SCORE") {
                        // The SCORE cell reads "result, score" from the schedule item of that
                        // week, or "-" when the week has no item.
                        val scheduleItem = this.getScheduleGame(week.toLong())
                        if (scheduleItem != null) {
                            dataItem = "${unwrap(scheduleItem.result)}, ${unwrap(scheduleItem.score)}"
                        }
                    } else if (header == "OPP") {
                        val scheduleItem = this.getScheduleGame(week.toLong())
                        if (scheduleItem != null) {
                            // Shortens the opponent text: " at " becomes "@ " and " vs. " becomes
                            // " vs.".
                            dataItem = unwrap(scheduleItem.opponent).replace(" at ", "@ ").replace(" vs. ", " vs.")
                        }
                    } else {
                        // The YARDS header reads the YDS series. Every other header must equal an
                        // allStats key; a missing key shows "-".
                        val realHeader = header.replace("YARDS", "YDS")
                        val gameStats = this.allStats.get(realHeader)
                        if (gameStats != null) {
                            // Index j matches week j only when every week supplied the key. POINTS
                            // always has one value per week, while other keys may fall short and
                            // show "-".
                            if (j < gameStats.size) {
                                // Truncated to a whole number, so 87.5 shows as "87".
                                dataItem = gameStats[j].toInt().toString()
                            }
                        }
                    }

                    dataLL!!.addView(getLine())
                    dataLL!!.addView(getTableTextView(dataItem, false))
                    j++
                }

                this.binding.statTableDataHolderLL.addView(dataLL)
            }
        } else {
            // With no headers, the whole table container is hidden. printSeasonTable shows it
            // again.
            this.binding.statTableHolderLL.setVisibility(View.GONE)
        }
    }


    /**
     * Builds the yearly table: one row per year that has a stats entry, newest first, and one
     * column per position header. The cells are the raw strings from that year's JSON.
     */
    fun printSeasonTable() {
        // Made visible again because printWeeksTable may have hidden the container.
        this.binding.statTableHolderLL.setVisibility(View.VISIBLE)
        this.binding.statTableDataHolderLL.removeAllViews()
        this.binding.statTableLeftHolderLL.removeAllViews()

        var qbHeaders = arrayListOf<String>("POINTS", "TDS", "YDS", "ATT", "CMP %", "INTS")
        var rbHeader = arrayListOf<String>("POINTS", "TDS", "RUYDS", "ATT", "Y/A", "RECS")
        var wrHeaders = arrayListOf<String>("POINTS", "TDS", "YDS", "RECS", "Y/R")
        var dstHeader = arrayListOf<String>("POINTS", "TDS", "FUM", "INTS", "SACK")
        var kHeader = arrayListOf<String>("POINTS", "FG", "FGA", "XPT")
        var battingHeaders = arrayListOf<String>("R", "HR", "RBI", "SB", "AVG")
        var pitchingHeader = arrayListOf<String>("W", "SV", "K", "ERA", "WHIP")
        // The default is a single empty header, so an unmatched position still gets one
        // blank-titled column.
        var headers = arrayListOf<String>("")

        if (this.player.getPosition(this.fragment.config.site)?.contains("QB") == true) {
            headers = qbHeaders
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("RB") == true) {
            headers = rbHeader
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("WR") == true ||
            this.player.getPosition(this.fragment.config.site)?.contains("TE") == true) {
            headers = wrHeaders
        } else if (this.player.getPosition(this.fragment.config.site)?.contains("DST") == true) {
            headers = dstHeader
        } else if (this.player.getPosition(this.fragment.config.site) == "K") {
            headers = kHeader
        }

        // MLB replaces any football choice: pitchers get pitching headers and everyone else gets
        // batting headers.
        if (this.fragment.isMLB) {
            if (this.player.getPosition(this.fragment.config.site)?.contains("P") == true) {
                headers = pitchingHeader
            } else {
                headers = battingHeaders
            }
        }

        // By default the rows cover currentYear - 2 through currentYear, three years. Draft mode
        // covers currentYear - 5 through currentYear - 1, five completed years.
        var startYear = this.fragment.config.currentYear - 2
        var endYear = this.fragment.config.currentYear
        if (this.fragment.config.isDraft) {
            startYear = this.fragment.config.currentYear - 5
            endYear = this.fragment.config.currentYear - 1
        }

        if (headers.size > 0) {
            val llParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            llParams.weight = 1.0f
            llParams.gravity = Gravity.CENTER
            var columnLL = LinearLayout(context)
            columnLL?.setGravity(Gravity.CENTER)
            columnLL?.layoutParams = llParams
            columnLL?.setOrientation(LinearLayout.VERTICAL)

            var baseJSON: JSONObject? = null
            columnLL.addView(getTableTextView("", false, true))
            // run through the rows and add a line
            if (startYear <= endYear) {
                for (i in endYear.downTo(startYear)) {
                    // A year without a stats entry gets no row. Each data column makes the same
                    // check, so the rows stay aligned.
                    val baseJSON = this.getYearStat(i.toString())
                    if (baseJSON == null) {
                    } else {
                        columnLL.addView(getLine())
                        columnLL.addView(getTableTextView(i.toString(), false, true))
                    }
                }
            }

            this.binding.statTableLeftHolderLL.addView(columnLL)
            this.binding.statTableLeftHolderLL.addView(getVerticalLine())

            for (header in headers) {
                var dataLL = LinearLayout(context)
                dataLL?.setOrientation(LinearLayout.VERTICAL)
                dataLL?.setGravity(Gravity.CENTER)
                val dataLP = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dataLP.gravity = Gravity.CENTER
                dataLL?.layoutParams = dataLP


                // add the text view
                dataLL!!.addView(getTableTextView(header, true))

                // run through the rows and add a line
                if (startYear <= endYear) {
                    for (i in endYear.downTo(startYear)) {
                        var dataItem = "-"

                        // The lookup is repeated for each header and year; getYearStat scans the
                        // stats array each time.
                        baseJSON = this.getYearStat(i.toString())

                        if (baseJSON == null) {
                        } else {
                            // The header text is the JSON key, so labels like "CMP %" or "Y/A"
                            // must match the key exactly. A missing key shows "-".
                            dataItem = parseString(baseJSON, header) ?: "-"
                            // add the regular view
                            dataLL!!.addView(getLine())
                            dataLL!!.addView(getTableTextView(dataItem, false))
                        }
                    }
                }

                this.binding.statTableDataHolderLL.addView(dataLL)
            }
        } else {
            this.binding.statTableHolderLL.setVisibility(View.GONE)
        }
    }


    /**
     * Returns the stats object of the first entry titled "<year> Stats" that has one, or null when
     * there is none or stats is null.
     */
    fun getYearStat(year: String): JSONObject? {
        var baseJSON: JSONObject? = null
        if (this.player.stats != null) {
            for (i in 0..(this.player.stats!!.length() - 1)) {
                val statObj = this.player.stats!!.getJSONObject(i)
                val title = parseString(statObj, "title")
                if (title != null && title == "$year Stats") {
                    val jsonStats = parseJSONObject(statObj, "stats")
                    if (jsonStats != null) {
                        baseJSON = jsonStats
                        break
                    }
                }
            }
        }
        return baseJSON
    }

    /**
     * A 1 dp horizontal divider. It is added before each cell so rows line up across columns.
     */
    fun getLine(): RelativeLayout {
        val lineRL = RelativeLayout(this.context)
        lineRL.setBackgroundColor(Color.parseColor("#F2F2F2"))
        lineRL.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpi(1))
        return lineRL
    }

    /**
     * A 1 dp vertical divider between the label column and the data columns.
     */
    fun getVerticalLine(): RelativeLayout {
        val lineRL = RelativeLayout(context)
        lineRL.setBackgroundColor(Color.parseColor("#F2F2F2"))
        lineRL.layoutParams = LinearLayout.LayoutParams(dpi(1), LayoutParams.MATCH_PARENT)
        return lineRL
    }

    /**
     * Every cell is a fixed 32 dp high and one line tall, so separate columns keep their rows at
     * the same height. fill stretches the cell to the column width.
     */
    fun getTableTextView(text: String, isBold: Boolean, fill: Boolean = false): TextView {
        val tv = TextView(context)
        var llp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dpi(32))
        if (fill) {
            llp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpi(32))
        }
        llp.setMargins(dpi(8), 0, dpi(8), 0)
        llp.gravity = Gravity.CENTER
        tv.layoutParams = llp
        tv.setBackgroundColor(Color.TRANSPARENT)
        tv.setGravity(Gravity.CENTER)
        tv.setText(text)
        tv.setTextColor(Color.BLACK)
        tv.textSize = 12f
        tv.setLines(1)
        if (isBold) {
            tv.setTypeface(null, Typeface.BOLD)
        }

        return tv
    }

    /**
     * The first schedule item whose week equals the argument. The unwrap call passes 0 as its
     * fallback, and null is returned when schedule is null or nothing matches.
     */
    fun getScheduleGame(week: Long): Schedule? {
        this.player.schedule?.let {
            for (scheduleItem in it) {
                if (unwrap(scheduleItem.week, 0.toLong()) == week) {
                    return scheduleItem
                }
            }
        }

        return null
    }
}
