/*
 * Builds a team box-score table inside a bordered card, with a fixed left column of player names
 * beside a horizontally scrolling block of stat columns, under a header band painted in the team's
 * primary and secondary colors. The data constructor builds the view skeleton once and then calls
 * printBoxScore. printBoxScore clears and rebuilds the headers, player rows, zebra stripes and an
 * optional totals row from boxScoreData. Column widths come from calculateStatWidths, which
 * measures text through getWidth and getHeaderFont, and the row order comes from
 * getSortedPlayerStats using sortKey and sortDescending. Tapping a header changes that sort state
 * and prints the table again.
 */
package com.evdenor.fp_gameday.ui.event

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.classes.OfferParticipant
import com.evdenor.fp_gameday.classes.color
import com.evdenor.fp_gameday.classes.StatMappedStatPlayer
import com.evdenor.fp_gameday.classes.StatParseDataStatsInfo
import com.evdenor.fp_gameday.classes.isAscending
import com.evdenor.fp_gameday.classes.sortArray
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.ui.ShortenedTextView
import com.evdenor.fp_gameday.utils.Helpers

/**
 * The outer card is filled with the border gray, and a white inner card sits inside it with a 1dp
 * margin on every side, so only a 1dp gray border shows. All table content lives in innerRL inside
 * that inner card.
 */
class StatBoxScoreView: CardView {

    /**
     * Only the data constructor sets these lateinit fields. A view built through the other
     * constructors has none of them, so calling printBoxScore on it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var boxScoreData: StatBoxScoreData
    lateinit var team: OfferParticipant
    lateinit var teamPrimaryBackgroundRL: RelativeLayout
    lateinit var teamSecondaryBackgroundRL: RelativeLayout
    lateinit var innerCardView: CardView
    lateinit var innerRL: RelativeLayout
    /**
     * Text for the name column's header cell, shown as an empty string when null.
     */
    var headerString: String? = null
    /**
     * Read only while sortKey is still empty, so it picks the first sort and never overrides a
     * sort chosen later.
     */
    var defaultSortKey: String? = null
    lateinit var statScrollView: HorizontalScrollView
    lateinit var holderLL: LinearLayout
    lateinit var playerNameHolderLL: LinearLayout
    lateinit var statHolderLL: LinearLayout
    val headerFontSize = 14f
    val statFontSize = 14f
    val playerNameFontSize = 14f
    /**
     * Added once on each side of every stat column by calculateStatWidths.
     */
    val statPadding = 7.DPIToPixels()
    /**
     * The smallest width the name column may get, however many stat columns there are.
     */
    val requiredLeftWidth = 100.DPIToPixels()

    /**
     * An empty string means no sort has been chosen yet. It stays empty when there is no
     * defaultSortKey and statInfo is empty.
     */
    var sortKey = ""
    var sortDescending = true
    /**
     * The total pixel width the caller gives the table, used only to share space between the name
     * column and the stat columns.
     */
    var holderViewWidth = 100
    var density = 1f
    /**
     * Maps dictionaryKey to column width in pixels, including padding. It is rebuilt on each print
     * and holds only stats with at least one real value.
     */
    var statWidths: MutableMap<String, Int> = mutableMapOf()
    var printed = false

    /**
     * Throws a NullPointerException when boxScoreData.statInfo is null, and every print reads it.
     */
    val statInfo: List<StatParseDataStatsInfo>
        get() = boxScoreData.statInfo!!

    val playerStats: List<StatMappedStatPlayer>
        get() = boxScoreData.playerStats

    companion object {
        /**
         * Shared by all instances. Name rows, stat rows and the absolutely placed stripes all use
         * the same heights, and that is what keeps them lined up.
         */
        val headerHeight = 31.DPIToPixels()
        val rowHeight = 31.DPIToPixels()
    }

    constructor(context: Context): this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    /**
     * Builds the fixed part of the view tree once: innerCardView, then innerRL, then the two
     * header bands and holderLL. It prints the table at the end.
     */
    constructor(
        context: Context,
        boxScoreData: StatBoxScoreData,
        team: OfferParticipant,
        viewWidth: Int,
        headerString: String? = null,
        defaultSortKey: String? = null
    ) : this(context) {
        this.boxScoreData = boxScoreData
        this.team = team
        this.headerString = headerString
        this.defaultSortKey = defaultSortKey
        this.holderViewWidth = viewWidth
        radius = 6.DPIToPixels().toFloat()
        elevation = 0f
        density = context.resources.displayMetrics.density
        setCardBackgroundColor(Helpers.getColor(R.color.borderGray))

        innerCardView = CardView(context)
        innerCardView.elevation = 0f
        innerCardView.radius = 6.DPIToPixels().toFloat()
        innerCardView.setCardBackgroundColor(Helpers.getColor(R.color.white))
        var layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(1.DPIToPixels(), 1.DPIToPixels(), 1.DPIToPixels(), 1.DPIToPixels())
        innerCardView.layoutParams = layoutParams
        addView(innerCardView)

        innerRL = RelativeLayout(context)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        innerRL.layoutParams = layoutParams
        innerCardView.addView(innerRL)

        // A header-high band in the team's primary color, sitting behind the transparent header
        // cells.
        teamPrimaryBackgroundRL = RelativeLayout(context)
        var rLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight)
        rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        teamPrimaryBackgroundRL.layoutParams = rLayoutParams
        innerRL.addView(teamPrimaryBackgroundRL)

        // A 2dp strip in the secondary color. A top margin of headerHeight minus 2dp places it
        // over the bottom edge of the primary band.
        teamSecondaryBackgroundRL = RelativeLayout(context)
        rLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2.DPIToPixels())
        rLayoutParams.setMargins(0, headerHeight - 2.DPIToPixels(), 0, 0)
        teamSecondaryBackgroundRL.layoutParams = rLayoutParams
        innerRL.addView(teamSecondaryBackgroundRL)

        // holderLL is added after the two bands, so it draws above them. That order lets the
        // transparent header cells show the team colors.
        holderLL = LinearLayout(context)
        holderLL.gravity = Gravity.TOP
        holderLL.orientation = LinearLayout.HORIZONTAL
        holderLL.setBackgroundColor(Color.TRANSPARENT)
        rLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        holderLL.layoutParams = rLayoutParams
        innerRL.addView(holderLL)


        playerNameHolderLL = LinearLayout(context)
        playerNameHolderLL.orientation = LinearLayout.VERTICAL
        playerNameHolderLL.setBackgroundColor(Color.TRANSPARENT)
        // This starting width is replaced by the computed name-column width on the first print
        // that has columns.
        var layoutParamsLL = LinearLayout.LayoutParams(requiredLeftWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        playerNameHolderLL.layoutParams = layoutParamsLL
        holderLL.addView(playerNameHolderLL)


        statScrollView = HorizontalScrollView(context)
        statScrollView.setBackgroundColor(Color.TRANSPARENT)
        // A zero width with weight 1 makes the scroll view take whatever width the name column
        // leaves. Content wider than that scrolls sideways.
        layoutParamsLL = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParamsLL.weight = 1f
        statScrollView.layoutParams = layoutParamsLL
        holderLL.addView(statScrollView)

        statHolderLL = LinearLayout(context)
        statHolderLL.orientation = LinearLayout.VERTICAL
        statHolderLL.setBackgroundColor(Color.TRANSPARENT)
        layoutParamsLL = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        statHolderLL.layoutParams = layoutParamsLL
        statScrollView.addView(statHolderLL)

        if (!printed) {
            printBoxScore()
        }
        printed = true
    }

    @SuppressLint("SetTextI18n")
    public fun printBoxScore() {
        // The two holders and the earlier stripes (inserted before innerRL's three fixed children)
        // are cleared, and the header and rows are rebuilt from scratch on each call.
        playerNameHolderLL.removeAllViews()
        statHolderLL.removeAllViews()
        while (innerRL.childCount > 3) innerRL.removeViewAt(0)

        //Setup colors
        teamPrimaryBackgroundRL.setBackgroundColor(team.color.primaryColor)
        teamSecondaryBackgroundRL.setBackgroundColor(team.color.secondaryColor)

        //Go through stat keys and calculate the width once
        //Make a dictionary of calculated widths, other functions can take those in
        // The default is applied only while no sort has been chosen, so a sort picked by
        // tapping a header survives re-prints. A defaultSortKey keeps the current
        // sortDescending, while the first stat's direction sets it.
        if (sortKey.isEmpty()) {
            if (defaultSortKey != null) {
                sortKey = defaultSortKey!!
            } else if (statInfo.firstOrNull() != null) {
                sortKey = statInfo.first().dictionaryKey
                sortDescending = !statInfo.first().direction.isAscending()
            }
        }
        calculateStatWidths()

        // If no stat has a real value, statWidths is empty and nothing is rebuilt. The table then
        // shows only its colored header bands.
        if (statWidths.count() > 0) {
            var width = 0
            for (p in statWidths) {
                width += p.value
            }
            // The 10dp is added once to the summed column widths. For example, at density 2,
            // columns of 300 + 290 px give 590 + 20 = 610px.
            width += 10.DPIToPixels()
            //The name column takes the width left over by the stats, but never less than requiredLeftWidth
            var fwidth = 0
            // For example, a holderViewWidth of 1080 and stat columns of 610 give a name column of
            // 470 when requiredLeftWidth is 200. With a holderViewWidth of 700 the leftover is 90,
            // so the name column gets 200 and the stats scroll.
            fwidth = if (holderViewWidth - width >= requiredLeftWidth) {
                holderViewWidth - width
            } else {
                requiredLeftWidth
            }
            val playerLayoutParams = playerNameHolderLL.layoutParams
            playerLayoutParams.width = fwidth
            playerNameHolderLL.layoutParams = playerLayoutParams

            playerNameHolderLL.setBackgroundColor(Color.TRANSPARENT)
            //Add the header views to playerNameHolderLL and statHolderLL
            //Header should be name + all of the stats
            val headerHolder = LinearLayout(context)
            headerHolder.setBackgroundColor(Color.TRANSPARENT)
            headerHolder.orientation = LinearLayout.HORIZONTAL
            // This 10dp left padding is the 10dp added to the summed width above. The player stat
            // rows use the same padding so their cells line up under the headers.
            headerHolder.setPadding(10.DPIToPixels(), 0, 0, 0)
            headerHolder.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight)
            statHolderLL.addView(headerHolder)


            val playerHeadView = TextView(context)
            playerHeadView.textSize = headerFontSize
            playerHeadView.text = unwrap(headerString, "")
            playerHeadView.setTextColor(Helpers.getColor(R.color.white))
            playerHeadView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            playerHeadView.setPadding(10.DPIToPixels(), 0, 0, 0)
            playerHeadView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight)
            playerNameHolderLL.addView(playerHeadView)

            // Every stat gets a header, but a stat with no entry in statWidths gets width 0 and
            // takes up no space. Its row cells do the same.
            for (stat in statInfo) {
                val shortTitle = stat.dictionaryKey.uppercase()
                var finalTitle = shortTitle
                if (stat.shortTitle != null)
                    finalTitle = stat.shortTitle!!.uppercase()
                else if (stat.shortTitle != null)
                    finalTitle = stat.shortTitle!!.uppercase()
                val font = getHeaderFont(stat.dictionaryKey)
                val headView = TextView(context)
                headView.textSize = font.first
                if (font.second != null) {
                    headView.setTypeface(font.second)
                }
                headView.text = finalTitle
                headView.setTextColor(Helpers.getColor(R.color.white))
                headView.gravity = Gravity.CENTER
                val width = statWidths[stat.dictionaryKey] ?: 0
                // Tapping the column that is already sorted flips the direction. Tapping another
                // column switches to it, using that stat's own default direction. Either way the
                // whole table is rebuilt, and the widths are measured again because the bold
                // header moves.
                headView.setOnClickListener {
                    if (sortKey == stat.dictionaryKey) {
                        sortDescending = !sortDescending
                        printBoxScore()
                    } else {
                        sortKey = stat.dictionaryKey;
                        sortDescending = !stat.direction.isAscending()
                        printBoxScore()
                    }
                }
                headView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                headerHolder.addView(headView)
            }

            // The index drives the alternating stripe color and each stripe's vertical position,
            // so it must follow the sorted and limited order.
            for ((index, player) in getSortedPlayerStats().withIndex()) {
                //Add nameplate view to playerNameHolderLL
                val playerHolder = RelativeLayout(context)
                playerHolder.setBackgroundColor(Color.TRANSPARENT)
                playerHolder.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                playerNameHolderLL.addView(playerHolder)
                //Add textview
                val playerText = ShortenedTextView(context)
                // Long names are kept to one line with an ellipsis in the middle, so the row
                // height stays fixed at rowHeight.
                playerText.maxLines = 1
                playerText.ellipsize = TextUtils.TruncateAt.MIDDLE
                playerText.textSize = playerNameFontSize
                playerText.text = player.playerName
                playerText.setShortTextValue(player.playerShortName)
                playerText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                playerText.setTextColor(Helpers.getColor(R.color.black))
                val rLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                rLayoutParams.setMargins(10.DPIToPixels(), 0,  5.DPIToPixels(), 0)
                playerText.layoutParams = rLayoutParams
                playerHolder.addView(playerText)

                //Add stat row to statHolderLL
                val statHolder = LinearLayout(context)
                statHolder.setBackgroundColor(Color.TRANSPARENT)
                statHolder.orientation = LinearLayout.HORIZONTAL
                statHolder.setPadding(10.DPIToPixels(), 0, 0.DPIToPixels(), 0)
                statHolder.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                statHolder.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                statHolderLL.addView(statHolder)
                //Add textviews appropriately
                for (stat in statInfo) {
                    val statHead = TextView(context)
                    statHead.textSize = playerNameFontSize
                    statHead.text = "-"
                    // A stat missing from the player's statMap shows "-".
                    val statText = player.statMap[stat.dictionaryKey]
                    if (statText != null) {
                        statHead.text = statText
                    }
                    statHead.gravity = Gravity.CENTER
                    statHead.setTextColor(Helpers.getColor(R.color.black))

                    val width = statWidths[stat.dictionaryKey] ?: 0
                    statHead.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                    statHolder.addView(statHead)
                }
                //Add background view
                val backgroundView = RelativeLayout(context)
                // Odd rows get the off-white stripe and even rows get white, starting with white
                // for the first player.
                if (index % 2 == 1) {
                    backgroundView.setBackgroundColor(Helpers.getColor(R.color.OffWhiteBackground))
                } else {
                    backgroundView.setBackgroundColor(Helpers.getColor(R.color.white))
                }
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                // The stripe is placed absolutely below the header. For example, with rowHeight at
                // 62px, the row at index 2 starts at 62 + 2 × 62 = 186px.
                layoutParams.setMargins(0, headerHeight + (index * rowHeight), 0, 0)
                backgroundView.layoutParams = layoutParams
                // Inserting at index 0 draws the stripe beneath holderLL and the header bands. It
                // also keeps the three fixed children as the last three, which the clearing loop
                // at the top depends on.
                innerRL.addView(backgroundView, 0)
            }

            // The totals row takes its values from totalMap by the same keys as the players. No
            // stripe is added for it.
            if (boxScoreData.totalMap != null) {
                // An empty name cell of the same height keeps the name column aligned with the
                // extra stat row.
                val blankRow =  RelativeLayout(context)
                blankRow.setBackgroundColor(Color.TRANSPARENT)
                blankRow.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                playerNameHolderLL.addView(blankRow)

                val statHolder = LinearLayout(context)
                statHolder.setBackgroundColor(Color.TRANSPARENT)
                statHolder.orientation = LinearLayout.HORIZONTAL
                statHolder.setPadding(10.DPIToPixels(), 0, 0.DPIToPixels(), 0)
                statHolder.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                statHolder.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                statHolderLL.addView(statHolder)
                //Add textviews appropriately
                for (stat in statInfo) {
                    val statHead = TextView(context)
                    statHead.textSize = playerNameFontSize
                    statHead.text = "-"
                    val statText = boxScoreData.totalMap!![stat.dictionaryKey]
                    if (statText != null) {
                        statHead.text = statText
                    }
                    statHead.gravity = Gravity.CENTER
                    statHead.setTextColor(Helpers.getColor(R.color.black))

                    val width = statWidths[stat.dictionaryKey] ?: 0
                    statHead.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                    statHolder.addView(statHead)
                }
            }
        }
    }

    /**
     * Sorts all players by sortKey and direction, then keeps the first playerLimit of them, with
     * 999 as the fallback passed to unwrap. For example, 25 players with a limit of 10 show the
     * top 10 of the sorted order.
     */
    fun getSortedPlayerStats(): List<StatMappedStatPlayer> {
        var p = playerStats.sortArray(sortKey, sortDescending)
        if (p.count() > unwrap(boxScoreData.playerLimit, 999L)) {
            p = p.subList(0, unwrap(boxScoreData.playerLimit, 999L).toInt())
        }
        return p
    }


    /**
     * Each column's width is the widest of its header title and all its values, plus statPadding
     * on both sides. For example, a bold title of 40px and a widest value of 60px with a
     * statPadding of 14 give 60 + 28 = 88. Every player is measured, including those that the
     * limit later hides.
     */
    fun calculateStatWidths() {
        statWidths = mutableMapOf()
        for (stat in statInfo) {
            val shortTitle = stat.dictionaryKey.uppercase()
            var finalTitle = shortTitle
            if (stat.shortTitle != null)
                finalTitle = stat.shortTitle!!.uppercase()
            else if (stat.shortTitle != null)
                finalTitle = stat.shortTitle!!.uppercase()
            // The header may be bold when its key is the sort key, so titles are measured with the
            // same font they are drawn in. On the first print, the default sort key is already set
            // at this point.
            val font = getHeaderFont(stat.dictionaryKey)
            var width: Int = getWidth(finalTitle, font.first, font.second)
            if (width <= 0) {
                width = 0
            }
            //Calculate width of all of the values, if greater keep
            var foundReal = false
            for (player in playerStats) {
                val item = player.statMap[stat.dictionaryKey]
                if (item != null) {
                    if (!foundReal && item.isNotEmpty() && item != "-") {
                        foundReal = true
                    }
                    val nwidth = getWidth(item, statFontSize)
                    if (nwidth > width) {
                        width = nwidth
                    }
                }
            }
            if (foundReal) {
                statWidths[stat.dictionaryKey] = width + (statPadding * 2)
            }
        }
    }

    /**
     * Measures how many pixels a single line of text takes at the given sp size and optional
     * typeface, so widths match what a TextView draws with the same settings.
     */
    fun getWidth(string: String, size: Float, tf: Typeface? = null): Int {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        // TextView.textSize takes sp while measureText works in pixels, so the size is converted
        // from sp to give widths in the same pixel units as the layout params.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.resources.displayMetrics)
        if (tf != null)
            paint.typeface = tf
        // measureText returns a float, and toInt drops the fraction, so 41.7 becomes 41.
        return paint.measureText(string, 0, string.length).toInt()
    }

    /**
     * All headers share one size, and only the column matching sortKey is bold. A null typeface
     * leaves the TextView and the measuring Paint on their default font.
     */
    fun getHeaderFont(statKey: String): Pair<Float, Typeface?> {
        if (statKey == sortKey) {
            val boldFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            return Pair(headerFontSize, boldFont)
        }
        return Pair(headerFontSize, null)
    }
}
