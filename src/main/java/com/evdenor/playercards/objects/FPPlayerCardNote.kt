package com.evdenor.playercards.objects

import android.util.Log
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * One expert note from the "notes" object of the card data. noteId is not in the note itself: it
 * is the note's key in that object, and FPPlayerCardData.fromJSON sets it.
 */
@Serializable
data class FPPlayerCardNote(
    val note: String? = null,
    @SerialName("expert_name")
    val expertName: String? = null,
    @SerialName("source_name")
    val sourceName: String? = null,
    @SerialName("image_url")
    val imageURL: String? = null,
    @SerialName("published_timestamp")
    val publishedTimestamp: Long? = null
) {
    @kotlinx.serialization.Transient
    var noteId: String? = null

    companion object {
        /**
         * Decodes one note from JSON text. Malformed or mistyped JSON gives null.
         */
        fun fromJSON(json: String): FPPlayerCardNote? {
            return try {
                Json { fromJsonPlayer() }.decodeFromString(serializer(), json)
            } catch (e: SerializationException) {
                Log.e("ERROR", e.localizedMessage ?: "note")
                null
            } catch (e: IllegalArgumentException) {
                Log.e("ERROR", e.localizedMessage ?: "note")
                null
            }
        }
    }
}
