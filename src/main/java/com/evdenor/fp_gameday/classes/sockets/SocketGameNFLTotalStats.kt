/*
 * Gives typed fields for a stats block: Jackson maps snake_case JSON keys onto them and nests
 * points into SocketGameNFLPts.
 */
package com.evdenor.fp_gameday.classes.sockets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field is nullable and defaults to null, so an instance can be built with any subset of
 * fields set.
 */
data class SocketGameNFLTotalStats (
    val plays: Long? = null,
    @JsonProperty("pass_atts")
    val passAtts: Long? = null,
    @JsonProperty("pass_cmps")
    val passCmps: Long? = null,
    @JsonProperty("pass_yds")
    val passYds: Long? = null,
    @JsonProperty("pass_tds")
    val passTds: Long? = null,
    val pts: SocketGameNFLPts? = null,
    @JsonProperty("rec_yds")
    val recYds: Long? = null,
    @JsonProperty("rec_tds")
    val recTds: Long? = null,
    @JsonProperty("rec_recs")
    val recRecs: Long? = null,
    @JsonProperty("rec_tgts")
    val recTgts: Long? = null
)
