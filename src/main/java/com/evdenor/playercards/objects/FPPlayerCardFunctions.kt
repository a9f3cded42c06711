@file:JvmName("FPPlayerCardFunctions")

package com.evdenor.playercards.objects

import android.content.Context
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.TextView
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/*
 * Plain-call forms of helpers that FPPlayerCardExtensions.kt declares as extensions, e.g. dpi(6)
 * next to 6.dpi(). Each one delegates to its extension and behaves the same. They live in their
 * own file because a top-level function and an extension with the same name and parameters would
 * have the same JVM signature in one file.
 */

fun unwrap(value: String?): String = value.unwrap()

fun unwrap(value: Long?, defaultValue: Long): Long = value.unwrap(defaultValue)

fun parseJSONObject(json: JSONObject, key: String): JSONObject = json.parseJSONObject(key)

fun parseJSONArray(json: JSONObject, key: String): JSONArray = json.parseJSONArray(key)

fun parseString(json: JSONObject, key: String): String = json.parseString(key)

fun parseLong(json: JSONObject, key: String): Long = json.parseLong(key)

fun parseToDouble(value: String): Double? = value.parseToDouble()

fun parseToInt(value: String): Int? = value.parseToInt()

fun getValue(points: FPPlayerCardPoints, scoring: FPPlayerCardOptionsScoring): Double =
    points.getValue(scoring)

/** A null team counts as an unknown team. */
fun teamColor(team: String?, isMLB: Boolean = false): Int = team.unwrap("").teamColor(isMLB)

fun teamSecondaryColor(team: String?, isMLB: Boolean = false): Int =
    team.unwrap("").teamSecondaryColor(isMLB)

fun teamColorTransparent(team: String?, isMLB: Boolean = false): Int =
    team.unwrap("").teamColorTransparent(isMLB)

fun changeStrokeColor(button: Button, player: FPPlayerCardData, isMLB: Boolean) =
    button.changeStrokeColor(player, isMLB)

fun formatMLBAvg(value: Double): String = value.formatMLBAvg()

fun formatMLBAvg(value: Float): String = value.toDouble().formatMLBAvg()

fun formatMLBPitchingStat(value: Double): String = value.formatMLBPitchingStat()

fun formatMLBPitchingStat(value: Float): String = value.toDouble().formatMLBPitchingStat()

fun dpi(value: Int): Int = value.dpi()

fun getScreenWidth(metrics: DisplayMetrics, context: Context): Int = metrics.getScreenWidth(context)

fun findTimeAgo(date: Date): String = date.findTimeAgo()

fun isTextTruncated(textView: TextView, text: String): Boolean = textView.isTextTruncated(text)

/**
 * The value at a path of keys, e.g. getInt("ros", "std", "pos", id). Only an Int there counts; a
 * missing key, a non-object on the way or a null receiver gives null.
 */
fun JSONObject?.getInt(vararg keys: String): Int? = this.getInt(arrayOf(*keys))
