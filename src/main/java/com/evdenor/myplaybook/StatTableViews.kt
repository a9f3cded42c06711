package com.evdenor.myplaybook

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import com.evdenor.myplaybook.RealmObjects.ECRRankings
import com.evdenor.myplaybook.RealmObjects.Game
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.RealmObjects.Stat
import com.evdenor.myplaybook.ui.StatViewType
import java.util.Locale

/*
 * Builders of the cells of the player stat tables (my team, search, start/sit): a fixed column
 * with the player's name and one row of cells per player, one cell per StatViewType column.
 * Every builder accepts a null context (a detached fragment) and then returns an empty View.
 */

/**
 * The season stats shown for each position, in column order. A position without an entry gets
 * no stat columns. The names are fields of RealmObjects.Stat.
 */
val positionStatMap: Map<String, Array<String>> = mapOf(
    "QB" to arrayOf("pass_cmp", "pass_att", "pass_yds", "pass_tds", "pass_ints", "rush_att", "rush_yds", "rush_tds", "fumbles"),
    "RB" to arrayOf("rush_att", "rush_yds", "rush_tds", "rec_tgts", "rec_rec", "rec_yds", "rec_tds", "fumbles"),
    "WR" to arrayOf("rec_tgts", "rec_rec", "rec_yds", "rec_tds", "rush_att", "rush_yds", "rush_tds", "fumbles"),
    "TE" to arrayOf("rec_tgts", "rec_rec", "rec_yds", "rec_tds", "fumbles"),
    "K" to arrayOf("fg", "fga", "xpt")
)

/** Column titles of the stat names of positionStatMap. */
private val statLabels: Map<String, String> = mapOf(
    "pass_cmp" to "CMP", "pass_att" to "ATT", "pass_yds" to "PASS YDS", "pass_tds" to "PASS TD",
    "pass_ints" to "INT", "rush_att" to "CAR", "rush_yds" to "RUSH YDS", "rush_tds" to "RUSH TD",
    "rec_tgts" to "TGT", "rec_rec" to "REC", "rec_yds" to "REC YDS", "rec_tds" to "REC TD",
    "fumbles" to "FL", "fg" to "FG", "fga" to "FGA", "xpt" to "XPT"
)

private fun cellWidth(context: Context): Int =
    context.resources.getDimension(R.dimen.default_stat_width).toInt()

/**
 * A cell of the stat row: a bold value over a small grey caption, centred in a box of the
 * standard stat width and the given height.
 */
private fun valueCell(context: Context, value: String, caption: String?, viewHeight: Float, valueColor: Int = Color.BLACK): View {
    val cell = LinearLayout(context)
    cell.orientation = LinearLayout.VERTICAL
    cell.gravity = Gravity.CENTER
    cell.layoutParams = TableRow.LayoutParams(cellWidth(context), viewHeight.toInt())

    val valueTV = TextView(context)
    valueTV.text = value
    valueTV.setTextColor(valueColor)
    valueTV.setTypeface(null, Typeface.BOLD)
    valueTV.gravity = Gravity.CENTER
    valueTV.maxLines = 1
    valueTV.ellipsize = TextUtils.TruncateAt.END
    cell.addView(valueTV)

    if (caption != null) {
        val captionTV = TextView(context)
        captionTV.text = caption
        captionTV.textSize = 10f
        captionTV.setTextColor(context.resources.getColor(R.color.text_grey))
        captionTV.gravity = Gravity.CENTER
        captionTV.maxLines = 1
        cell.addView(captionTV)
    }
    return cell
}

/** "12" for whole numbers, otherwise one decimal ("12.5"). */
private fun formatNumber(value: Double): String =
    if (value == Math.floor(value)) value.toLong().toString() else String.format(Locale.US, "%.1f", value)

/** "QB12", or "-" when the player has no rank. */
private fun positionRank(player: Player, rank: Int): String =
    if (rank > 0) "${player.position_id ?: ""}$rank" else "-"

private fun pointsOf(stat: Stat?, pprStatus: Int): Double? = when {
    stat == null -> null
    pprStatus == 1 -> stat.points_ppr
    pprStatus == 2 -> stat.points_half
    else -> stat.points
}

/**
 * The game of the player's team in that week, with the opponent and location seen from the
 * player's side ("vs." or "@"), or null in a bye week. Uses TeamData.playerGames, which
 * Helpers.updateAllPlayerGames fills with the key team_id + week; the week's stored games are added
 * here when the map lacks the player's game, as it does until something has filled that week.
 */
private fun playerMatchup(player: Player, week: Int, teamData: TeamData): Pair<String, String>? {
    val teamId = player.team_id ?: return null
    if (teamData.playerGames[teamId + week] == null) Helpers.updateAllPlayerGames(week, teamData)
    val game: Game = teamData.playerGames[teamId + week] ?: return null
    var opponent = game.opponent ?: return null
    var location = game.location ?: ""
    // A game stored from the other team's side is flipped to this player's team.
    if (opponent == teamId) {
        opponent = game.team_id ?: return null
        location = if (location == "at") "vs." else "at"
    }
    if (location == "at") location = "@"
    return Pair(location, opponent)
}

/**
 * The opponent's rank against the player's position (1 = the easiest matchup, 32 = the hardest),
 * from TeamData.teamRankings ("<pos>_matchup"), or null when unknown.
 */
private fun matchupRank(player: Player, opponent: String, teamData: TeamData): Double? {
    val position = player.position_id ?: return null
    return teamData.teamRankings?.get(opponent)?.get(position.lowercase(Locale.US) + "_matchup")
}

/**
 * The fixed left column of a table: the player's name over position and team, in a row of the
 * standard stat height.
 */
/**
 * The season of the stats the launch sync stored in Player.lastYearStats: the previous season's in
 * weeks 0 and 1, the current season's after.
 */
fun storedStatsSeason(context: Context): String =
    if (Helpers.getWeek(context) <= 1) Helpers.getPreviousSeason(context) else Helpers.getSeason(context)

fun createFixedColumnPlayerView(context: Context?, player: Player): View {
    if (context == null) return View(context)
    val height = context.resources.getDimension(R.dimen.default_stat_height).toInt()
    val cell = LinearLayout(context)
    cell.orientation = LinearLayout.VERTICAL
    cell.gravity = Gravity.CENTER_VERTICAL
    cell.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    val padding = (8 * context.resources.displayMetrics.density).toInt()
    cell.setPadding(padding, 0, padding, 0)

    val nameTV = TextView(context)
    nameTV.text = player.player_name ?: ""
    nameTV.setTextColor(Color.BLACK)
    nameTV.setTypeface(null, Typeface.BOLD)
    nameTV.maxLines = 1
    nameTV.ellipsize = TextUtils.TruncateAt.END
    cell.addView(nameTV)

    val detailTV = TextView(context)
    detailTV.text = "${player.position_id ?: ""} - ${player.team_id ?: ""}"
    detailTV.textSize = 12f
    detailTV.setTextColor(context.resources.getColor(R.color.text_grey))
    cell.addView(detailTV)
    return cell
}

/** A column label such as "Week 5", in the standard stat width. */
fun createYearLabel(context: Context?, label: String): View {
    if (context == null) return View(context)
    val labelTV = TextView(context)
    labelTV.text = label
    labelTV.setTextColor(context.resources.getColor(R.color.text_grey))
    labelTV.gravity = Gravity.CENTER
    labelTV.layoutParams = TableRow.LayoutParams(cellWidth(context), ViewGroup.LayoutParams.MATCH_PARENT)
    return labelTV
}

/**
 * The player's opponent in that week, e.g. "@ DAL" or "vs. NYG", or "BYE". Easy matchups (rank
 * 8 or better) are green and hard ones (24 or worse) red.
 */
fun createMatchView(context: Context?, player: Player, viewHeight: Float, week: Int, teamData: TeamData): View {
    if (context == null) return View(context)
    val matchup = playerMatchup(player, week, teamData)
        ?: return valueCell(context, "BYE", "Week $week", viewHeight)
    val rank = matchupRank(player, matchup.second, teamData)
    val color = when {
        rank == null -> Color.BLACK
        rank <= 8 -> Color.parseColor("#448345")
        rank >= 24 -> Color.parseColor("#b94a48")
        else -> Color.BLACK
    }
    return valueCell(context, "${matchup.first} ${matchup.second}", "Matchup", viewHeight, color)
}

/**
 * One to five stars for the player's matchup in that week: 5 against the defence that allows the
 * most to the player's position (rank 1), 1 against the toughest (rank 32). "-" when unknown or in
 * a bye week.
 */
fun createMatchStarRatingView(context: Context?, player: Player, week: Int, viewHeight: Float, teamData: TeamData): View {
    if (context == null) return View(context)
    val matchup = playerMatchup(player, week, teamData)
    val rank = matchup?.let { matchupRank(player, it.second, teamData) }
    if (rank == null || rank < 1) {
        return valueCell(context, "-", "Rating", viewHeight)
    }
    val stars = (5 - ((rank.toInt() - 1) * 5 / 32)).coerceIn(1, 5)
    val text = "\u2605".repeat(stars) + "\u2606".repeat(5 - stars)
    return valueCell(context, text, "Rating", viewHeight, Color.parseColor("#f5a623"))
}

/** The title of the latest news item about the player (TeamData.playerNewsItems), or "-". */
fun createPlayerNewsView(context: Context?, player: Player, viewHeight: Float, teamData: TeamData): View {
    if (context == null) return View(context)
    val news = teamData.playerNewsItems[player.player_id.toString()]
    val newsTV = TextView(context)
    newsTV.text = news?.title ?: "-"
    newsTV.setTextColor(Color.BLACK)
    newsTV.maxLines = 2
    newsTV.ellipsize = TextUtils.TruncateAt.END
    newsTV.gravity = Gravity.CENTER_VERTICAL
    newsTV.layoutParams = TableRow.LayoutParams(cellWidth(context) * 3, viewHeight.toInt())
    return newsTV
}

/** The rankings a rank cell reads: dynasty for rankingsType 1, else the user's experts or the consensus in pprStatus. */
fun rankingsFor(player: Player, pprStatus: Int, rankingsType: Int, useExpert: Boolean): ECRRankings? = when {
    rankingsType == 1 -> player.dynastyRankings
    useExpert -> Helpers.getRankingsExpert(player, pprStatus)
    else -> Helpers.getRankings(player, pprStatus)
}

/**
 * One cell of a stat row. rankingsType selects which ranks the rank cells show (0 this week,
 * 1 dynasty, 2 rest of season) and useExpert the user's experts instead of the consensus. Types
 * that expand to several columns (POSITION_STATS, POSITION_PROJ) are built by the callers with
 * getStatRowView/getProjectionView; for them, and for types this builder does not know, an empty
 * cell keeps the columns aligned.
 */
fun getStatView(
    context: Context?,
    player: Player,
    statType: Int,
    viewHeight: Float,
    pprStatus: Int,
    rankingsType: Int,
    useExpert: Boolean,
    teamData: TeamData
): View {
    if (context == null) return View(context)
    val week = Helpers.getWeek(context)
    val rankings = rankingsFor(player, pprStatus, rankingsType, useExpert)
    val ros = rankingsType == 2
    return when (statType) {
        StatViewType.PLAYER_DETAIL -> {
            val status = teamData.player_status[player.player_id.toString()]
            valueCell(context, player.position_id ?: "-", status ?: (player.team_id ?: ""), viewHeight,
                if (status != null) Color.RED else Color.BLACK)
        }
        StatViewType.EXPERT_RANKING ->
            valueCell(context, positionRank(player, if (ros) rankings?.ecr_ros_position ?: 0 else rankings?.ecr_position ?: 0),
                if (ros) "ROS Rank" else "Rank", viewHeight)
        StatViewType.EXPERT_RANKING_ROS ->
            valueCell(context, positionRank(player, rankings?.ecr_ros_position ?: 0), "ROS Rank", viewHeight)
        StatViewType.ECR_BEST ->
            valueCell(context, positionRank(player, if (ros) rankings?.ecr_ros_min_position ?: 0 else rankings?.ecr_min_position ?: 0), "Best", viewHeight)
        StatViewType.ECR_WORST ->
            valueCell(context, positionRank(player, if (ros) rankings?.ecr_ros_max_position ?: 0 else rankings?.ecr_max_position ?: 0), "Worst", viewHeight)
        StatViewType.ECR_AVERAGE -> {
            val average = if (ros) rankings?.ecr_ros_avg_position ?: 0.0 else rankings?.ecr_avg_position ?: 0.0
            valueCell(context, if (average > 0) String.format(Locale.US, "%.1f", average) else "-", "Avg", viewHeight)
        }
        StatViewType.MATCHUP, StatViewType.SOS_MATCHUP -> createMatchView(context, player, viewHeight, week, teamData)
        StatViewType.MATCHUP_STAR_RATING -> createMatchStarRatingView(context, player, week, viewHeight, teamData)
        StatViewType.WEEK -> {
            val points = when (pprStatus) {
                1 -> player.projected_points_ppr
                2 -> player.projected_points_half
                else -> player.projected_points
            }
            valueCell(context, formatNumber(points), "Week $week Proj", viewHeight)
        }
        StatViewType.PREV_YEAR, StatViewType.CURR_YEAR -> {
            val points = pointsOf(player.lastYearStats, pprStatus)
            valueCell(context, if (points != null) formatNumber(points) else "-", "${storedStatsSeason(context)} Pts", viewHeight)
        }
        StatViewType.WEEK_SOS -> createYearLabel(context, "Week $week")
        StatViewType.NEWS -> createPlayerNewsView(context, player, viewHeight, teamData)
        else -> valueCell(context, "", null, viewHeight)
    }
}

/** One season stat of the player (a name of positionStatMap), e.g. "1,024" over "PASS YDS". */
fun getStatRowView(context: Context?, player: Player, stat: String, viewHeight: Float, pprStatus: Int): View {
    if (context == null) return View(context)
    val stats = player.lastYearStats
    return valueCell(context, if (stats != null) formatNumber(stats.getDouble(stat)) else "-", statLabels[stat] ?: stat, viewHeight)
}

/** One projected stat of the player for the season (a name of positionStatMap). */
fun getProjectionView(context: Context?, player: Player, stat: String, viewHeight: Float, pprStatus: Int): View {
    if (context == null) return View(context)
    val projections = player.projections
    return valueCell(context, if (projections != null) formatNumber(projections.getDouble(stat)) else "-", statLabels[stat] ?: stat, viewHeight)
}

/** The share of experts who would start the player, e.g. "87%" over "Start", or "-" without one. */
fun createStartPercentCell(context: Context, percent: Int?, width: Int, height: Int): View {
    val cell = LinearLayout(context)
    cell.orientation = LinearLayout.VERTICAL
    cell.gravity = Gravity.CENTER
    cell.layoutParams = FrameLayout.LayoutParams(width, height)
    val valueTV = TextView(context)
    valueTV.text = if (percent != null) "$percent%" else "-"
    valueTV.setTypeface(null, Typeface.BOLD)
    valueTV.setTextColor(Color.BLACK)
    valueTV.gravity = Gravity.CENTER
    cell.addView(valueTV)
    val captionTV = TextView(context)
    captionTV.text = "Start"
    captionTV.textSize = 10f
    captionTV.setTextColor(context.resources.getColor(R.color.text_grey))
    captionTV.gravity = Gravity.CENTER
    cell.addView(captionTV)
    return cell
}
