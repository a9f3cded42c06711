/*
 * Holds one scheduled game decoded from JSON; each nullable string field takes its default when
 * its key is missing, while an explicit null decodes as null.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduledGame(
    @SerialName("event_id") val eventID: String? = "",
    val opponent: String? = "",
    @SerialName("scheduled_start") val scheduledStart: String? = "",
    @SerialName("scheduled_datetime") val scheduledDatetime: String? = "",
    @SerialName("opposing_probable") val opposingProbable: String? = "",
    @SerialName("opposing_probable_name") val opposingProbableName: String? = "",
    @SerialName("opposing_probable_throw") val opposingProbableThrow: String? = ""
)
