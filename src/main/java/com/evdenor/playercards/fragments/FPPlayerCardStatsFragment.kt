/*
 * Builds a player stats table at runtime from the player's JSON stats array and schedule, then
 * shows it in a full-screen dialog. onViewCreated fills the header (name, position and team, image
 * loaded with Glide) and then calls printStats. printStats picks the columns by position and adds
 * either one row per played week (when currentWeek > 1) or one row per year (when currentWeek ==
 * 0). Each row is a horizontal LinearLayout of TextViews made by getTextView, with 1dp dividers
 * from getLine between rows. The rows use the view binding, so they can only be built between
 * onCreateView and onDestroyView.
 */
package com.evdenor.playercards.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import com.evdenor.playercards.databinding.FpPlayerCardStatsFragmentBinding
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.Schedule
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.getValue
import com.evdenor.playercards.objects.parseJSONObject
import com.evdenor.playercards.objects.parseString
import com.evdenor.playercards.objects.parseToDouble
import com.evdenor.playercards.objects.unwrap

import org.json.JSONObject

/**
 * Full-screen dialog listing a player's stats, one row per completed week or, in the off-season,
 * per year. `fragment` and `player` are lateinit and must be set before the view is created,
 * because onViewCreated reads both straight away; a re-created dialog without them closes.
 */
class FPPlayerCardStatsFragment : DialogFragment() {
    private var _binding: FpPlayerCardStatsFragmentBinding? = null
    /**
     * The non-null getter throws if it is used before onCreateView or after onDestroyView has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Supplies config.site, config.scoring, config.currentWeek and config.currentYear, which
     * decide the columns, points and rows shown.
     */
    lateinit var fragment: FPPlayerCardFragment
    lateinit var player: FPPlayerCardData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // This runs in onStart because the dialog's window exists by then; stretching it to
            // MATCH_PARENT in both directions makes the dialog fill the screen.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no container, so the root is returned unattached and the
        // fragment attaches it.
        _binding = FpPlayerCardStatsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the dialog from holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system re-creates (after a configuration change or a restore) has lost its
        // player, which is not saved; it closes instead, as the card itself does.
        if (!this::player.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        printPlayerData(player)
        binding.sosClose.setOnClickListener {
            dialog?.dismiss()
        }
        printStats()
    }

    fun printPlayerData(player: FPPlayerCardData) {
        binding.playerNameTV.text = player.playerName.unwrap()
        binding.playerTeamPosTV.text = "${player.getPosition(fragment.config.site)} - ${player.playerTeam.unwrap()}"

        var logo: String = ""
        // This test reads the raw playerPositions, not getPosition. DST players get a team logo
        // URL built from the lowercased team code. Other players get their 250 image URL with the
        // size token swapped to 500x500, or a placeholder when that URL is empty.
        if (player.playerPositions == "DST") {
            logo = "https://images.sports-stats.example/images/nfl/teams/logos/nfl-${player.playerTeam.unwrap().lowercase()}-500x500.png"
        } else {

            logo = if (player.playerImageURL250.unwrap() != "") {
                player.playerImageURL250.unwrap().replace("250x250", "500x500")
            } else {
                "https://images.sports-stats.example/images/photo_missing_500x500.png"
            }
        }

        // activity!! throws if the fragment is already detached when this runs.
        Glide.with(activity!!.baseContext).load(logo).transform(RoundedCorners(dpi(25))).into(binding.playerIV)
    }

    fun printStats() {
        // The header strings also act as lookup keys in printStatRow. "POINTS", "CMP %" and any
        // "TOTAL_" entry are computed. Every other header must match a JSON key exactly. A
        // position with no branch leaves the list empty, so rows show only the week and opponent.
        var headers = arrayListOf<String>()
        if (player.getPosition(fragment.config.site) == "QB") {
            headers = arrayListOf("CMP %", "PAYDS", "PATDS", "POINTS")
        } else if (player.getPosition(fragment.config.site) == "WR" || player.getPosition(fragment.config.site) == "TE") {
            headers = arrayListOf("RECS", "YDS", "TDS", "POINTS")
        } else if (player.getPosition(fragment.config.site) == "RB") {
            headers = arrayListOf("RECS", "TOTAL_YDS", "TOTAL_TDS", "POINTS")
        } else if (player.getPosition(fragment.config.site) == "K") {
            headers = arrayListOf("FG", "XPT", "POINTS")
        } else if (player.getPosition(fragment.config.site) == "DST") {
            headers = arrayListOf("FUM", "INTS", "SACK", "TDS")
        }
        // This counts only the rows that are actually added, so the white and grey stripes keep
        // alternating even when a week is skipped.
        var current = 0
        // Week mode needs at least one completed week. For example, currentWeek 5 lists weeks 1 to
        // 4. A value of 1 shows nothing here, and a value of 0 switches to the yearly table.
        if (fragment.config.currentWeek > 1) {
            // adds headers
            binding.headerLL.addView(printHeaders(headers,true))
            binding.listHolderLL.addView(getLine())

            // loops through weeks
            for (week in 1..fragment.config.currentWeek - 1) {
                val stat_week = getStatWeek(week)

                // A week gets a row only when it has both a stats object and a schedule entry. If
                // either is missing, the week is left out with no placeholder.
                if (stat_week != null) {

                    val schedule = getSchedule(week)

                    if (schedule != null) {
                        binding.listHolderLL.addView(getLine())
                        // The opponent text is rewritten before display: "KC at BUF" becomes "KC@
                        // BUF", and "KC vs. BUF" becomes "KC vs.BUF".
                        binding.listHolderLL.addView(printStatRow(headers, stat_week, week, schedule.opponent.unwrap().replace(" at ", "@ ").replace(" vs. ", " vs."), current))
                        current += 1
                    }
                }
            }
        } else {
            var rowIndex = 0
            if(fragment.config.currentWeek == 0){
                // adds headers
                binding.headerLL.addView(printHeaders(headers,false))
                binding.listHolderLL.addView(getLine())

                // This covers sixteen seasons, inclusive, oldest first. For example, currentYear Y
                // gives Y-15 through Y, and only years that have a "<year> Stats" entry produce
                // rows.
                for (year in fragment.config.currentYear-15..fragment.config.currentYear) {
                    val stat_year = getStatYear(year)
                    if (stat_year != null) {
                        binding.listHolderLL.addView(getLine())
                        binding.listHolderLL.addView(printStatRowYear(headers, stat_year, year, rowIndex))
                        rowIndex += 1
                    }
                }

            }
        }
    }

    /**
     * Returns the first schedule entry whose week converts to the requested number. It returns
     * null when the player has no schedule or no entry matches.
     */
    fun getSchedule(week:Int): Schedule?{
        player.schedule?.forEach { sch ->
            if(sch.week.unwrap(0).toInt() == week){
                return sch
            }
        }

        return null
    }

    /**
     * Builds one week row 28dp high. The week column is fixed at 60dp and the opponent at 50dp,
     * followed by one equal-weight column per header. An even current gives a white background and
     * an odd one gives #fafafa.
     */
    fun printStatRow(default_stats: ArrayList<String>, stats:JSONObject, week: Int, opponent: String, current:Int): LinearLayout{
        val l = LinearLayout(this.context)
        l.orientation = LinearLayout.HORIZONTAL

        if((current%2) == 0) {
            l.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }else{
            l.setBackgroundColor(Color.parseColor("#fafafa"))
        }

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpi(28)
        )
        l.gravity = Gravity.CENTER_VERTICAL
        l.layoutParams = params
        l.addView(this.getTextView(week.toString(), dpi(60), Gravity.CENTER, 12F, Color.BLACK, Typeface.NORMAL))

        // A bye week shows one weighted "BYE WEEK" cell across the rest of the row, and no stat
        // cells are added.
        if(opponent.contains("BYE")){
            l.addView(this.getTextView("BYE WEEK", 0, Gravity.LEFT or Gravity.CENTER_VERTICAL, 12F, Color.parseColor("#212121"), Typeface.NORMAL,1F))
        }else{
            l.addView(this.getTextView(opponent, dpi(50), Gravity.LEFT or Gravity.CENTER_VERTICAL, 12F, Color.BLACK, Typeface.NORMAL))

            default_stats.forEach { x ->

                var value = ""
                // A "TOTAL_" header adds up every key that contains its suffix. For example,
                // TOTAL_YDS with keys such as "RUSH_YDS"=40 and "REC_YDS"=25.5 shows 65, because
                // toInt truncates. Values that do not parse are skipped. When nothing matches, the
                // cell shows "0", not "-".
                if(x.contains("TOTAL_")){
                    val x_without = x.replace("TOTAL_", "")
                    var sum: Double = 0.0

                    stats.keys().forEach { s ->
                        if(s.contains(x_without)){
                            val value_ = stats.parseString(s)
                            if(value_ != null){
                                val value_double = value_.parseToDouble()
                                if(value_double != null){
                                    sum += value_double
                                }
                            }
                        }
                    }

                    value = sum.toInt().toString()
                }else if(x == "POINTS"){
                    // Points come from player.points keyed by the week as a string, scored with
                    // config.scoring. When that week is missing, the cell stays empty and later
                    // shows "-".
                    player.points?.get(week.toString())?.let {
                        value = it.getValue(fragment.config.scoring).toString()
                    }
                }else if(x == "CMP %"){
                    // The completion rate is truncated. For example, CMP 22 and ATT 30 gives 73%.
                    // A CMP of 0 or a missing key leaves the cell as "-".
                    stats.parseString("CMP")?.parseToDouble()?.let { cmp ->
                        stats.parseString("ATT")?.parseToDouble()?.let { att ->
                            if(cmp != 0.0){
                                value = "${((cmp/att)*100).toInt().toString()}%"
                            }
                        }
                    }

                }else{
                    stats.parseString(x)?.let {
                        value = it
                    }
                }
                // Every column that found no value shows "-", so columns line up across rows.
                if(value == ""){
                    value = "-"
                }

                if(opponent.contains("BYE")){
                    value = ""
                }

                l.addView(this.getTextView(value, 0, Gravity.CENTER, 12F, Color.parseColor("#212121"), Typeface.NORMAL,1F))

            }

        }

        return l

    }

    /**
     * Builds one year row. It has no opponent column and no special cases for POINTS or CMP %, so
     * those headers are looked up as literal keys. Only "TOTAL_" columns are summed, in the same
     * way as in printStatRow.
     */
    fun printStatRowYear(default_stats: ArrayList<String>, stats:JSONObject, year: Int, current:Int): LinearLayout{
        val l = LinearLayout(this.context)
        l.orientation = LinearLayout.HORIZONTAL

        if((current%2) == 0) {
            l.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }else{
            l.setBackgroundColor(Color.parseColor("#fafafa"))
        }

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpi(28)
        )
        l.gravity = Gravity.CENTER_VERTICAL
        l.layoutParams = params
        l.addView(this.getTextView(year.toString(), dpi(60), Gravity.CENTER, 12F, Color.BLACK, Typeface.NORMAL))

        default_stats.forEach { x ->

            var value = ""
            if(x.contains("TOTAL_")){
                val x_without = x.replace("TOTAL_", "")
                var sum: Double = 0.0

                stats.keys().forEach { s ->
                    if(s.contains(x_without)){
                        val value_ = stats.parseString(s)
                        if(value_ != null){
                            val value_double = value_.parseToDouble()
                            if(value_double != null){
                                sum += value_double
                            }
                        }
                    }
                }

                value = sum.toInt().toString()
            }else{
                stats.parseString(x)?.let {
                    value = it
                }
            }
            if(value == ""){
                value = "-"
            }

            l.addView(this.getTextView(value, 0, Gravity.CENTER, 12F, Color.parseColor("#212121"), Typeface.NORMAL,1F))

        }
        return l

    }

    /**
     * Scans the stats array for the first object whose title is exactly "Week N Stats" and returns
     * its "stats" object. A matching title with no stats object does not end the search. The
     * method returns null when player.stats is null or nothing matches.
     */
    fun getStatWeek(week: Int): JSONObject?{
        player.stats?.let { st ->
            (0..st.length()-1).forEach { index ->
                val obj_ = st.getJSONObject(index)
                var title_ = obj_.parseString("title")
                if(title_ != null){
                    if(title_ == "Week ${week} Stats"){
                        obj_.parseJSONObject("stats")?.let {
                            return it
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Same scan as getStatWeek, but it matches titles of the form "<year> Stats".
     */
    fun getStatYear(year: Int): JSONObject?{
        player.stats?.let { st ->
            (0..st.length()-1).forEach { index ->
                val obj_ = st.getJSONObject(index)
                var title_ = obj_.parseString("title")
                if(title_ != null){
                    if(title_ == "${year} Stats"){
                        obj_.parseJSONObject("stats")?.let {
                            return it
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Builds the 20dp bold header row. When isMPB is true, an OPP column 50dp wide with weight 0
     * follows WEEK, to match the opponent cell in the week rows. Headers are shown with
     * underscores turned into spaces, so TOTAL_YDS reads "TOTAL YDS".
     */
    fun printHeaders(default_stats: ArrayList<String>, isMPB: Boolean): LinearLayout{
        val l = LinearLayout(this.context)
        l.orientation = LinearLayout.HORIZONTAL
        l.setBackgroundColor(Color.parseColor("#FFFFFF"))

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpi(20)
        )
        l.gravity = Gravity.CENTER_VERTICAL
        l.layoutParams = params

        if(isMPB){
            l.addView(this.getTextView("WEEK", dpi(60), Gravity.CENTER, 9F, Color.BLACK, Typeface.BOLD))
            l.addView(this.getTextView("OPP", dpi(50), Gravity.LEFT or Gravity.CENTER_VERTICAL, 9F, Color.BLACK, Typeface.BOLD, 0F))

            default_stats.forEach { x ->
                l.addView(this.getTextView(x.replace("_", " "), dpi(70), Gravity.CENTER, 9F, Color.BLACK, Typeface.BOLD,1F))
            }
        }else{
            l.addView(this.getTextView("WEEK", dpi(60), Gravity.CENTER, 9F, Color.BLACK, Typeface.BOLD))
            default_stats.forEach { x ->
                l.addView(this.getTextView(x.replace("_", " "), dpi(70), Gravity.CENTER, 9F, Color.BLACK, Typeface.BOLD,1F))
            }
        }

        return l

    }

    /**
     * A weight is set only when one is passed. A width of 0 with weight 1 shares the row's
     * leftover space equally, while a fixed width with no weight keeps its size. The text is
     * forced onto one line at the full row height.
     */
    fun getTextView(text:String, width:Int, position: Int, size:Float, color:Int, style: Int, weights:Float? = null):TextView{
        val textView = TextView(this.context)
        val params = LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = position
        weights?.let {
            params.weight = it
        }
        textView.layoutParams = params
        textView.setBackgroundColor(Color.TRANSPARENT)
        textView.gravity = position
        textView.text = text
        textView.setTextColor(color)
        textView.textSize = size
        textView.setLines(1)
        textView.setTypeface(null, style)

        return textView
    }

    /**
     * Returns a 1dp full-width divider. It uses LinearLayout params because it is always added to
     * a LinearLayout holder.
     */
    fun getLine():RelativeLayout{
        val lLayout = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpi(1)
        )

        val v = RelativeLayout(this.context)
        v.setBackgroundColor(Color.parseColor("#DCDCDE"))
        v.layoutParams = lLayout
        return v
    }
}
