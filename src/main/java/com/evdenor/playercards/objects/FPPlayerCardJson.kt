package com.evdenor.playercards.objects

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings shared by every card-data decoder. The card JSON carries many keys the classes do not
 * declare (rankings, points, notes, ...), so unknown keys are skipped; a JSON null or a mistyped
 * value for a field with a default falls back to that default. Property names are mapped only
 * through @SerialName (no naming strategy), because a snake_case mapping would tie
 * playerPositions to "player_positions", which may be an array.
 */
fun JsonBuilder.fromJsonPlayer() {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
}
