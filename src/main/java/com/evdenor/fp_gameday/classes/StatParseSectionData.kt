/*
 * Groups stat column info and player rows for one section, and sorts the rows at construction when
 * a default sort key is given. The no-argument constructor builds an empty, unsorted section,
 * which makeCopy then fills field by field.
 */
package com.evdenor.fp_gameday.classes

class StatParseSectionData (
    statInfo: MutableList<StatParseDataStatsInfo>,
    playerStats: MutableList<StatMappedStatPlayer>,
    title: String?,
    defaultSortKey: String? = null,
    sortDescending: Boolean? = null,
    playerLimit: Long? = null
) {
    var totalMap: Map<String, String>? = null
    var statInfo = statInfo
    var playerStats = playerStats
    var title = title
    var defaultSortKey = defaultSortKey
    var sortDescending = sortDescending
    var playerLimit = playerLimit

    init {
        // Sorting runs only in init, so setting defaultSortKey later does not re-sort the rows. A
        // null sortDescending counts as descending.
        this.defaultSortKey?.let {
            this.playerStats = playerStats.sortArray(
                it,
                this.sortDescending ?: true
            )
        }
    }

    constructor() : this(mutableListOf(), mutableListOf(), null)


    fun makeCopy(): StatParseSectionData {
        val temp = StatParseSectionData()
        temp.statInfo = this.statInfo.toMutableList()
        temp.playerStats = this.playerStats.toMutableList()
        temp.title = this.title
        temp.defaultSortKey = this.defaultSortKey
        temp.sortDescending = this.sortDescending
        temp.playerLimit = this.playerLimit
        return temp
    }
}
