package com.evdenor.fp_gameday.classes

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Extension helpers of the gameday module (the plain-function forms are in GamedayFunctions.kt).
 */

/** The string, or "-" when it is null, as unwrap(value). */
fun String?.unwrap(): String = unwrap(this)

/** The value as text, or defaultValue when it is null. */
fun Any?.unwrap(defaultValue: String): String = this?.toString() ?: defaultValue

fun Double?.unwrap(defaultValue: Double): Double = this ?: defaultValue

fun Boolean?.unwrap(defaultValue: Boolean): Boolean = this ?: defaultValue

fun String?.equalTo(other: String?): Boolean = this == other

/** Case-insensitive contains; false for a null string. */
fun String?.searchContains(text: String): Boolean = this?.contains(text, ignoreCase = true) ?: false

/** "Kansas City" gives "Kansas\nCity". */
fun String.splitFirstSpace(): String = replaceFirst(" ", "\n")

/** "John Smith" gives "J. Smith"; a single word stays as it is. */
fun String.toShortName(): String {
    val parts = trim().split(" ").filter { it.isNotEmpty() }
    return if (parts.size < 2) trim() else "${parts[0].first()}. ${parts.drop(1).joinToString(" ")}"
}

fun Int.addSuffix(): String = addSuffix(this)

fun Int.DPIToPixels(): Int = DPIToPixels(this)

/** format(".1") gives one decimal place, e.g. 3.46 -> "3.5". */
fun Double.format(digits: String): String = String.format(Locale.US, "%${digits}f", this)

/** A spread line with its sign: 3.5 -> "+3.5", -3 -> "-3", 0 -> "PK". */
fun Double.formatLine(): String {
    val text = if (this % 1.0 == 0.0) toLong().toString() else format(".1")
    return if (this > 0) "+$text" else if (this == 0.0) "PK" else text
}

/** A total: 45.5 -> "45.5", with an "o" in front when asked. */
fun Double.formatOverUnder(withPrefix: Boolean): String =
    (if (withPrefix) "o" else "") + (if (this % 1.0 == 0.0) toLong().toString() else format(".1"))

/** American odds: 150 -> "+150", -110 -> "-110". */
fun Double.formatOdds(): String = if (this > 0) "+${toLong()}" else toLong().toString()

fun String.parseToDate(pattern: String): Date? =
    try { SimpleDateFormat(pattern, Locale.US).parse(this) } catch (e: Exception) { null }

fun Date.formatToString(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)

/** Whole days from now until this date (negative when it is past). */
fun Date.daysUntil(): Long = (time - System.currentTimeMillis()) / (24L * 60 * 60 * 1000)

val String.keepNumbersOnly: String
    get() = filter { it.isDigit() }

/** The object's values as a map; nested objects stay JSONObjects. */
fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { get(it) }

/** The team's colours (getColor()) in property form. */
val OfferParticipant.color: ColorData
    get() = getColor()
