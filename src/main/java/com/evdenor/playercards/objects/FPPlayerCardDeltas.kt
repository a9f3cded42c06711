/*
 * Carries the ecr change values and flags decoded by kotlinx.serialization from snake_case JSON
 * keys; any absent key leaves its field null.
 */
package com.evdenor.playercards.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FPPlayerCardDeltas(

    @SerialName("ecr_delta")
    val ecrDelta: Long? = null,
    @SerialName("ecr_riser")
    val ecrRiser: Boolean? = null,
    @SerialName("ecr_faller")
    val ecrFaller: Boolean? = null,
    @SerialName("multi_week")
    val multiWeek: Boolean? = null
)
