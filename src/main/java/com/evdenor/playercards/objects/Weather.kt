/*
 * Holds a venue's weather as plain strings for kotlinx.serialization; every field defaults to
 * null, so missing keys decode without error.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName ties four properties to snake_case keys.
 */
@Serializable
data class Weather(
    val temp: String? = null,
    val wind: String? = null,
    val icon: String? = null,
    @SerialName("icon_url")
    val iconURL: String? = null,
    val desc: String? = null,
    @SerialName("weather_text")
    val weatherText: String? = null,
    @SerialName("venue_name")
    val venueName: String? = null,
    @SerialName("venue_city")
    val venueCity: String? = null,
)
