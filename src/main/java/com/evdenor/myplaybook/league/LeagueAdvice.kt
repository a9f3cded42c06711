package com.evdenor.myplaybook.league

import com.google.gson.annotations.SerializedName

/**
 * The start/sit advice of one league, as getLeagueAdviceJSON sends it (read with Gson): the league,
 * the user's team in it and the advised lineup. Every field has a default, so Gson builds it
 * through the no-argument constructor and absent keys keep these values.
 */
class LeagueAdvice(
    /** The league's key (pf_key). */
    @SerializedName("key") var key: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("teamName") var teamName: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null,
    @SerializedName("start_sit_advice") var startSitAdvice: StartSitAdvice = StartSitAdvice()
)

/**
 * The advised lineup of one league. playersToStart and playersToSit are the server's advice;
 * allPlayerAdvice is the table the app shows (start header, starters, sit header, bench), which
 * the user may rearrange before submitting.
 */
class StartSitAdvice(
    @SerializedName("playersToStart") var playersToStart: ArrayList<StartSitPlayerAdvice> = ArrayList(),
    @SerializedName("playersToSit") var playersToSit: ArrayList<StartSitPlayerAdvice> = ArrayList(),
    @SerializedName("hasChangesToSubmit") var hasChangesToSubmit: Boolean = false,
    @SerializedName("allowSubmitLineup") var allowSubmitLineup: Boolean = false,
    @SerializedName("allPlayerAdvice") var allPlayerAdvice: ArrayList<StartSitPlayerAdvice> = ArrayList()
)
