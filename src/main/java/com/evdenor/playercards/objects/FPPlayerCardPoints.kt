package com.evdenor.playercards.objects

import android.util.Log
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * One week's fantasy points of the player, as listed under "points" in the card data, keyed by the
 * week number. Every field defaults to null, so a week missing any of these keys still decodes.
 */
@Serializable
data class FPPlayerCardPoints(
    val points: Double? = null,
    @SerialName("points_ppr")
    val pointsPpr: Double? = null,
    @SerialName("points_half")
    val pointsHalf: Double? = null,
    val projection: Double? = null,
    @SerialName("projection_ppr")
    val projectionPpr: Double? = null,
    @SerialName("projection_half")
    val projectionHalf: Double? = null,
    @SerialName("points_rank")
    val pointsRank: Long? = null,
    @SerialName("points_ppr_rank")
    val pointsPprRank: Long? = null,
    @SerialName("points_half_rank")
    val pointsHalfRank: Long? = null
) {
    companion object {
        /**
         * Decodes one week's points from JSON text. Malformed or mistyped JSON gives null.
         */
        fun fromJSON(json: String): FPPlayerCardPoints? {
            return try {
                Json { fromJsonPlayer() }.decodeFromString(serializer(), json)
            } catch (e: SerializationException) {
                Log.e("ERROR", e.localizedMessage ?: "points")
                null
            } catch (e: IllegalArgumentException) {
                Log.e("ERROR", e.localizedMessage ?: "points")
                null
            }
        }
    }
}
