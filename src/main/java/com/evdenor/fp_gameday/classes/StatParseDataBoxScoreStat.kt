/*
 * Describes one configured box-score column whose statKey is a template of stat names in braces
 * mixed with literal text, such as "{comp}/{att}". Jackson fills the fields from snake_case JSON,
 * and parsedKeyInfo is left out of JSON. doUpdate must run first: it splits the template into
 * parsedKeyInfo, and both getStatMapInfo and parseSectionStat return null until it has.
 * parseSectionStat looks up each named stat's metadata in the stats map and reads its raw value
 * from a game dictionary with parseStat. It formats that value through the metadata and joins the
 * pieces into a display string, paired with a numeric value.
 */
package com.evdenor.fp_gameday.classes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class StatParseDataBoxScoreStat(
    @JsonProperty("stat_key")
    var statKey: String? = null,
    @JsonProperty("custom_short_title")
    var customShortTitle: String? = null,
    @JsonProperty("calculate_expression")
    var calculateExpression: Boolean? = null,
    @JsonProperty("custom_title")
    var customTitle: String? = null,
    @JsonProperty("is_default_sort")
    val isDefaultSort: Boolean? = null,
    @JsonIgnore
    var parsedKeyInfo: List<StatParseKeyInfo>? = null
) {

    /**
     * A null statKey leaves parsedKeyInfo as it was.
     */
    fun doUpdate() {
        statKey?.let { statKey ->
            this.parsedKeyInfo = parseStatKey(statKey)
        }
    }

    /**
     * Only the first parsed piece is used; a template that opens with plain text has a null key
     * there, giving null. The result is a copy, not the map's own object.
     */
    fun getStatMapInfo(statMap: Map<String, StatParseDataStatsInfo>?): StatParseDataStatsInfo? {
        if (statMap != null) {
            parsedKeyInfo?.let { keyInfo ->
                val firstKey = keyInfo.firstOrNull()?.key
                if (firstKey != null) {
                    return statMap[firstKey]?.copy()
                }
            }
        }
        return null
    }

    fun parseSectionStat(statsMap: Map<String, StatParseDataStatsInfo>?,
                         dictionary: Map<String, Any>,
                         getLiveGameStat: Boolean = false,
                         statFirstSingleGameKeyOverride: String? = null,
                         calculateExpression: Boolean = false): Pair<String, Double>? {
        if (statsMap != null) {
            parsedKeyInfo?.let { parsedKeyInfo ->
                val firstKey = parsedKeyInfo.firstOrNull()?.key
                // A template that is a single stat name; parsedKeyInfo may also have size 1
                // holding only text, which falls through to null.
                if (parsedKeyInfo.size == 1 && firstKey != null) {
                    firstKey.let { key ->
                        statsMap[key]?.let { statMapInfo ->

                            val dataKey = if (getLiveGameStat) {
                                statMapInfo.liveStatsKey
                            } else {
                                statMapInfo.getSingleGameKey(statFirstSingleGameKeyOverride)
                            }

                            // parseStat's return type is a non-null String, so this block always
                            // runs.
                            parseStat(dataKey, dictionary)?.let { parsedStat ->
                                val numericValue = parsedStat.toDoubleOrNull()
                                val singleParsed = statMapInfo.parseStatValue(numericValue.unwrap(0.0), getLiveGameStat)
                                if (numericValue != null && singleParsed != null) {
                                    return Pair(singleParsed, numericValue)
                                }
                            }
                        }
                    }
                } else if (parsedKeyInfo.size > 1) {
                    // Literal text is appended as is and each stat in formatted form, while total
                    // keeps the first stat's number. Example: "{a}-{b}" with a=3 and b=5 gives the
                    // two formatted values joined by "-", with total 3.0.
                    var total: Double? = null
                    var parsedString = ""
                    for (statInfo in parsedKeyInfo) {
                        val sKey: String? = statInfo.key
                        val plainText: String? = statInfo.text
                        if (plainText != null) {
                            parsedString += plainText
                            continue
                        } else if (sKey != null) {
                            val statMapInfo = statsMap[sKey]
                            // A key absent from statsMap adds nothing and is skipped, but a stat
                            // that is found yet fails to parse makes the whole result null.
                            if (statMapInfo != null) {
                                val dataKey = if (getLiveGameStat) {
                                    statMapInfo.liveStatsKey
                                } else {
                                    statMapInfo.getSingleGameKey(statFirstSingleGameKeyOverride)
                                }

                                val parsedStat = parseStat(dataKey, dictionary)
                                val numericValue = parsedStat.toDoubleOrNull()
                                val singleParsed = statMapInfo.parseStatValue(numericValue.unwrap(0.0), getLiveGameStat)
                                if (numericValue != null && singleParsed != null) {
                                    if (total == null) {
                                        // keep the first stat's numeric value
                                        total = numericValue
                                    }

                                    parsedString += singleParsed
                                    continue
                                }
                                return null
                            }
                        }
                    }

                    // Only a string with exactly one "/" is divided. Example: "7/10" gives total
                    // 0.7 and formatted text; a zero denominator gives 0.0. total is reset to 0.0
                    // before the parts are parsed, so parts that aren't numeric leave the text but
                    // zero the total.
                    if (calculateExpression) {
                        // is ratio
                        if (parsedString.contains("/")) {
                            parsedString.split("/").let { ratioParts ->
                                if (ratioParts.size == 2) {
                                    total = 0.0
                                    ratioParts[0].toDoubleOrNull()?.let { value0 ->
                                        ratioParts[1].toDoubleOrNull()?.let { value1 ->

                                            if (value1 != 0.0) {
                                                total = value0 / value1
                                                parsedString = total!!.format(".1")
                                            } else {
                                                total = 0.0
                                                parsedString = total!!.format(".1")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    var totalNotNull = total
                    // A template with no stat that parsed leaves total null, so the result is
                    // null.
                    if (parsedString.isNotEmpty() && totalNotNull != null) {
                        return Pair(parsedString, totalNotNull!!)
                    }
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Splits a template into ordered pieces using a non-greedy brace match. Example:
         * "{comp}/{att}" gives key comp, text "/", then key att. A string with no braces yields an
         * empty list.
         */
        fun parseStatKey(key: String): List<StatParseKeyInfo> {

            val pattern = "\\{(.*?)\\}".toRegex()
            var lookBackIndex = 0

            val output: MutableList<StatParseKeyInfo> = kotlin.collections.mutableListOf()

            for (match in pattern.findAll(key)) {
                val startIndex = match.range.first

                // Text before the first match, or between two matches, becomes a text piece.
                if (startIndex != lookBackIndex) {
                    // the preceding text in between matches is this plain text
                    try {
                        output.add(StatParseKeyInfo(null, key.subSequence(lookBackIndex, startIndex).toString()))
                    } catch (e: StringIndexOutOfBoundsException) {

                    }
                }

                // A match always starts with { and ends with }, so the braces are stripped; "{}"
                // has length 2 and is kept as the key "{}".
                val statKey = match.value.run {
                    if (this.length > 2) {
                        // if it has the { } symbols, remove those
                        if (this.first() == '{' && this.last() == '}') {
                            this.substring(1, this.length - 1)
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                }

                output.add(StatParseKeyInfo(statKey, null))
                // range.last is the closing brace, so the next text starts just after it.
                lookBackIndex = match.range.last + 1
            }

            // plain text after the last closing brace
            if (lookBackIndex in 1 until key.length) {
                output.add(StatParseKeyInfo(null, key.substring(lookBackIndex)))
            }

            return output
        }

    }

}
