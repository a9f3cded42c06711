package com.evdenor.fp_gameday.classes

/**
 * How one stat is read and shown: its titles, the key path of its value in a single game's stats
 * (or in the live stats), its decimals and its sort direction.
 */
class StatParseDataStatsInfo(
    var title: String? = null,
    var shortTitle: String? = null,
    var titleNotPlural: String? = null,
    var singleGameKey: MutableList<String>? = null,
    var format: String? = null,
    var maxDecimalPlaces: Int? = null,
    var minDecimalPlaces: Int? = null,
    var showDigitsLeftOfDecimal: Boolean? = null,
    var showDigitsLeftOfDecimalIfBetween: MutableList<Double>? = null,
    var direction: StatParseDataDirection? = null,
    var dictionaryKey: String = "",
    var liveStatsKey: MutableList<String>? = null,
    var marketStatKey: String? = null
) {
    /** The single-game key path, its first key replaced by the override when one is given. */
    fun getSingleGameKey(firstKeyOverride: String?): List<String>? {
        val keys = singleGameKey ?: return null
        return if (firstKeyOverride == null) keys else listOf(firstKeyOverride) + keys.drop(1)
    }

    /** The value with its decimals: 12.0 -> "12", 0.3 with no leading digits -> ".300" (format "0.000"). */
    fun parseStatValue(value: Double, liveStat: Boolean): String? {
        val places = if (value % 1.0 == 0.0) minDecimalPlaces ?: 0 else maxDecimalPlaces ?: 1
        val text = value.format(".$places")
        val between = showDigitsLeftOfDecimalIfBetween
        val keepLeft = showDigitsLeftOfDecimal != false ||
            (between != null && between.size == 2 && value >= between[0] && value <= between[1])
        return if (!keepLeft && text.startsWith("0.")) text.substring(1) else text
    }
}

/** A position filter of a stats config, e.g. "QB" or "P" (any pitcher). */
class StatParseDataPositionFilter(val value: String?)

/** Whether one position passes the filter: the same position, or any pitcher ("SP", "RP") for "P"; a null filter never matches. */
fun StatParseDataPositionFilter?.matchesPosition(position: String?): Boolean =
    this != null && (value.equalTo(position) || (value == "P" && position.unwrap("").endsWith("P")))

/** One player's row of a box score: the shown value and the sort value of each stat key. */
class StatMappedStatPlayer(
    val playerName: String?,
    val playerShortName: String?,
    val statMap: MutableMap<String, String> = mutableMapOf(),
    val statDoubleMap: MutableMap<String, Double> = mutableMapOf()
)
