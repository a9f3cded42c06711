/*
 * Represents one participant in an offer: a team, a competitor or a player, plus a sport and a
 * cached color. It provides display strings (rank, name, record) and word-based search helpers.
 * Multi-word searches split the text on spaces and require every word to match on its own. Color
 * comes from the stored field when set, otherwise from GameManager, with black as the final
 * fallback. Equality and hashing depend only on id, name and link.
 */
package com.evdenor.fp_gameday.classes

import com.fasterxml.jackson.annotation.JsonIgnore
import org.json.JSONArray

// Participant object in an Offer
data class OfferParticipant(
    var id: String? = null,
    var name: String? = null,
    var link: String? = null,
    var team: OfferTeam? = null,
    var competitor: OfferCompetitor? = null,
    var player: OfferPlayer? = null,
    var sport: String? = null,
    @field:JsonIgnore var _storedColor: ColorData? = null,
) {
    /**
     * Gives false when there is no team. Otherwise it compares the team's conference with
     * conferenceName through equalTo.
     */
    fun isInConference(conferenceName: String) = team?.let { it.conference.equalTo(conferenceName) } ?: false
    fun getDivision() = team?.division

    /**
     * Returns the first ranking whose poll contains lookForPoll (ignoring case) and whose rank is
     * set. For example, poll "AP Top 25" with rank 5 gives "#5 ", with a trailing space. It gives
     * "" when nothing matches or there is no team.
     */
    fun getRankString(sport: Sport, lookForPoll: String = "AP"): String {
        team?.rankings?.forEach {
            if (it.poll.unwrap("").contains(lookForPoll, true) && it.rank != null) {
                return "#" + it.rank + " "
            }
        }
        return ""
    }

    /**
     * With a team and lineBreak, the name goes through splitFirstSpace, or the city is used when
     * the name is empty. Without lineBreak, it picks the name, then the city, then "". Without a
     * team, it returns the name or "".
     */
    fun getDisplayName(sport: Sport, lineBreak: Boolean = false): String {
        team?.let { team ->
            return if (lineBreak) {
                if (this.name.unwrap("").isEmpty()) {
                    team.city.unwrap("")
                } else this.name.unwrap("").splitFirstSpace()
            } else {
                val teamString = when {
                    this.name.unwrap("").isEmpty() && team.city.unwrap("").isEmpty() -> ""
                    this.name.unwrap("").isEmpty() -> team.city.unwrap("")
                    else -> this.name.unwrap("")
                }
                teamString
            }
        }
        return if (player != null || competitor != null) {
            name.unwrap("")
        } else name.unwrap("")
    }

    /**
     * Gives "0-0" when the team or its record is missing.
     */
    fun getRecordString(): String = team?.record?.getRecordString() ?: "0-0"

    // Multi-word searches match only when every single word matches
    fun searchName(text: String): Boolean {
        val lowercaseText = text.lowercase()
        // Any space sends the text to searchNameSpace, which checks each word separately.
        if (lowercaseText.split(" ").size > 1) { return this.searchNameSpace(text) }
        return this.name.searchContains(text = lowercaseText)
    }

    /**
     * Each piece has no space, so the call never recurses again; "lions detroit" gives true only
     * when both "lions" and "detroit" match the name.
     */
    fun searchNameSpace(text: String): Boolean = text.split(" ").all { this.searchName(it) }

    fun searchAll(text: String): Boolean {
        val lowercaseText = text.lowercase()
        if (lowercaseText.split(" ").size > 1) { return this.searchAllSpace(text) }
        // A single word matches if any of these matches: the name, the team fields, or the
        // competitor nickname.
        if (this.name.searchContains(text = lowercaseText)) { return true }
        if (this.searchTeam(text)) { return true }
        if (this.competitor?.let { it.nickname.searchContains(text) } == true) { return true }
        return false
    }

    /**
     * Same rule as searchNameSpace: true only when every single word matches the name, the
     * team or the competitor nickname.
     */
    fun searchAllSpace(text: String): Boolean = text.split(" ").all { this.searchAll(it) }

    fun searchTeam(text: String): Boolean {
        // Without a team this gives false, even when id or name would match.
        this.team?.also { team ->
            val lowercaseText = text.lowercase()
            if (lowercaseText.split(" ").size > 1) { return this.searchTeamSpace(text) }
            if (this.id.searchContains(text = lowercaseText)) { return true }
            if (this.name.searchContains(text = lowercaseText)) { return true }
            if (team.abbreviation.searchContains(text = lowercaseText)) { return true }
            if (team.city.searchContains(text = lowercaseText)) { return true }
        }
        return false
    }

    fun searchTeamSpace(text: String): Boolean = text.split(" ").all { this.searchTeam(it) }

    fun getTeamID(): String? = this.id

    fun getCityName(): String? = this.team?.city

    /**
     * The stored color changes only when the lookup returns a color, so an earlier cached color
     * survives a failed lookup.
     */
    fun fetchStoredColor() {
        GameManager.shared.getTeamColor(this.id.unwrap(""), null, this.sport)?.let {
            this._storedColor = it
        }
    }

    // Falls back to black when no color is stored or found
    fun getColor(): ColorData {
        // Black fallback, used only when neither the stored color nor the lookup yields anything.
        val emptyColor = ColorData(
            colors = JSONArray("""["000000", "000000"]""")
        )
        // The stored color wins. Otherwise GameManager is asked again on every call, and the
        // result is not cached.
        val color = this._storedColor ?: GameManager.shared.getTeamColor(this.id.unwrap(""), null, this.sport)
        ?: return emptyColor
        return color
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OfferParticipant) {
            return false
        } else {
            // Two participants are equal when id, name and link each match through equalTo. Team,
            // player and color are ignored.
            return this.id.equalTo(other.id) && this.name.equalTo(other.name) && this.link.equalTo(other.link)
        }
    }

    /**
     * The hash uses the same three fields as equals, each lowercased.
     */
    override fun hashCode(): Int = listOf(
        this.id.unwrap("").lowercase(),
        this.name.unwrap("").lowercase(),
        this.link.unwrap("").lowercase(),
    ).hashCode()

    companion object {
        // Builds a participant whose bare team has the team ID as its abbreviation, so searchTeam
        // can match on that ID.
        fun simpleTeam(teamID: String, name: String?, sport: String?): OfferParticipant {
            val newTeam = OfferParticipant()
            val team = OfferTeam()
            newTeam.id = teamID
            newTeam.name = name
            newTeam.sport = sport
            team.abbreviation = teamID
            newTeam.team = team
            return newTeam
        }
    }
}
