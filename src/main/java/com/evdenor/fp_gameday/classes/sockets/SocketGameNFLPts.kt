/*
 * Holds three points values, each kept as a nullable string.
 */
package com.evdenor.fp_gameday.classes.sockets

data class SocketGameNFLPts (
    val std: String? = null,
    val ppr: String? = null,
    val half: String? = null
)
