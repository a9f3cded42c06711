package com.evdenor.fp_gameday.classes

/**
 * Game venue data class.
 */
data class GameVenue(

    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zip: String? = null,
    val surface: String? = null
)
