/*
 * Helpers for reading and ordering player stats: copying stat metadata, reading a sort direction,
 * matching a position filter, sorting players by name or by one stat, and turning a key path into
 * a display string. parseStat walks its key list one level per call, recursing into nested
 * JSONObject or Map values until one key is left, then renders that leaf as text. sortArray reads
 * numbers only from each player's statDoubleMap. The functions keep no shared state.
 */
package com.evdenor.fp_gameday.classes

import org.json.JSONObject

/**
 * Builds a new StatParseDataStatsInfo from the same fields; the three list fields go through
 * toMutableList, so the copy has its own lists. A null receiver gives null.
 */
fun StatParseDataStatsInfo?.copy(): StatParseDataStatsInfo? {
    return this?.let { StatParseDataStatsInfo(
            this.title,
            this.shortTitle,
            this.titleNotPlural,
            this.singleGameKey?.toMutableList(),
            this.format,
            this.maxDecimalPlaces,
            this.minDecimalPlaces,
            this.showDigitsLeftOfDecimal,
            this.showDigitsLeftOfDecimalIfBetween?.toMutableList(),
            this.direction,
            liveStatsKey = this.liveStatsKey?.toMutableList(),
            marketStatKey = this.marketStatKey
        )
    }
}

/**
 * A null direction counts as ascending, so only an explicit desc returns false.
 */
fun StatParseDataDirection?.isAscending(): Boolean {
    if (this == null || this == StatParseDataDirection.asc) {
        return true
    }
    return false
}

/**
 * When the filter value is "P" and the position string holds commas, such as "P,C", each
 * comma-separated part is tried and the first match returns true. Other filters get one
 * matchesPosition compare. A null filter, or no part matching, gives false.
 */
fun StatParseDataPositionFilter?.checkPosition(positionString: String?): Boolean {
    this?.let { position ->
        if (position.value.equalTo("P") && positionString.unwrap().contains(",")) {
            // the more complicated "P" case
            val breaks = positionString.unwrap().split(",")
            for (aPos in breaks) {
                if (this.matchesPosition(aPos)) {
                    return true
                }
            }
        } else {
            // just a one to one compare
            return this.matchesPosition(positionString)
        }
    }
    return false
}

/**
 * sortedWith is a stable sort, so tied players keep their input order; an empty sortKey makes
 * every compare a tie and returns the list in its original order.
 */
fun List<StatMappedStatPlayer>.sortArray(sortKey: String, sortDescending: Boolean): MutableList<StatMappedStatPlayer> {

    return this.sortedWith<StatMappedStatPlayer>(object: Comparator<StatMappedStatPlayer> {
        override fun compare(left: StatMappedStatPlayer, right: StatMappedStatPlayer): Int {
            if ((sortKey).isNotEmpty()) {
                if (sortKey == "name") {
                    // sort by name
                    if (sortDescending) {
                        return right.playerName.unwrap().compareTo(left.playerName.unwrap())
                    } else {
                        return left.playerName.unwrap().compareTo(right.playerName.unwrap())
                    }
                } else {
                    // fallback value for players without this stat
                    var substituteVal0: Double = if (!sortDescending) {
                        999999.0
                    } else {
                        0.0
                    }
                    var substituteVal1: Double = if (!sortDescending) {
                        999999.0
                    } else {
                        0.0
                    }

                    left.statDoubleMap[sortKey]?.let { number ->
                        substituteVal0 = number
                    }
                    right.statDoubleMap[sortKey]?.let { number ->
                        substituteVal1 = number
                    }

                    // Example: ascending with left 12.0 and right 7.5 returns 1, placing right
                    // first; descending returns -1, placing left first.
                    if (substituteVal0 > substituteVal1) {
                        return if (sortDescending) -1 else 1
                    } else if (substituteVal0 < substituteVal1) {
                        return if (!sortDescending) -1 else 1
                    }
                }
            }

            return 0
        }
    }).toMutableList()
}

/**
 * Returns "0" when the key list or dictionary is null; otherwise the result comes from the leaf of
 * the key path.
 */
fun parseStat(stringKeys: List<String>?, dictionary: Map<String, Any>?): String {
    stringKeys?.let { unwrapKeys ->
        dictionary?.let { unwrapDictionary ->
            var substituteValue: String? = null

            if (unwrapKeys.size == 1) {
                val key = unwrapKeys.first()
                // Each as? cast yields null unless the stored value has exactly that type, so an
                // Int is not read as a Double.
                val doubleValue = unwrapDictionary[key] as? Double
                val intValue = unwrapDictionary[key] as? Int

                val value = unwrapDictionary[key]
                if (value is String) {
                    value.let { timeStringTest ->
                        // maybe it's "3:23" style?
                        if (timeStringTest.contains(":")) {
                            timeStringTest.split(":").let { timeParts ->
                                if (timeParts.size == 2) {
                                    // we have some time component
                                    timeParts[0].toDoubleOrNull()?.let { minute ->
                                        timeParts[1].toDoubleOrNull()?.let { second ->
                                            val rawTime: Double = minute + (second / 60)
                                            substituteValue = rawTime.format(".1")
                                        }
                                    }
                                }
                            }
                        } else {
                            substituteValue = value
                        }
                    }
                } else if (doubleValue == null) {
                    intValue?.let { unwrapIntValue ->
                        substituteValue = unwrapIntValue.toString()
                    }
                } else {
                    // Whole doubles such as 5.0 use ".0"; fractional ones such as 5.25 use ".1".
                    var roundedDouble = Math.floor(doubleValue)
                    var decimalPlaces = ".1"

                    if (roundedDouble == doubleValue) {
                        // no decimal places
                        decimalPlaces = ".0"
                    }
                    substituteValue = doubleValue.format(decimalPlaces)
                }
            } else if (unwrapKeys.size > 1) {
                // Example: ["passing", "yards"] looks up "passing" here and passes ["yards"] and
                // the nested map to the next call. A JSONObject is converted with toMap first.
                var nextKeys = unwrapKeys.toMutableList()
                val key = nextKeys.removeFirst()
                val nextDictionary = unwrapDictionary[key] as? JSONObject

                if (nextDictionary != null) {
                    return parseStat(nextKeys, nextDictionary.toMap())
                } else {
                    // If the value under key is neither a JSONObject nor a Map, the method falls
                    // through with a null value.
                    val nextDictionaryBackup = unwrapDictionary[key] as? Map<String, Any>
                    if (nextDictionaryBackup != null) {
                        return parseStat(nextKeys, nextDictionaryBackup)
                    }
                }
            }

            // An empty key list also ends here.
            return substituteValue.unwrap("0")
        }
    }

    return "0"
}
