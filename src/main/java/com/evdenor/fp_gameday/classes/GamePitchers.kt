package com.evdenor.fp_gameday.classes

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Game pitchers data class.
 * This holds home/visitor pitchers of the game match.
 */
data class GamePitchers(

    @field:JsonProperty("home_probable")
    @get:JsonProperty("home_probable")
    val homeProbable: GamePitcher? = null,

    @field:JsonProperty("visitor_probable")
    @get:JsonProperty("visitor_probable")
    val visitorProbable: GamePitcher? = null,

    @field:JsonProperty("home_starter")
    @get:JsonProperty("home_starter")
    val homeStarter: GamePitcher? = null,

    @field:JsonProperty("visitor_starter")
    @get:JsonProperty("visitor_starter")
    val visitorStarter: GamePitcher? = null
)
