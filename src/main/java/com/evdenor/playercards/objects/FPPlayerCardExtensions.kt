/*
 * Top-level extension helpers for player-card code: null defaults, lenient JSON reads, number and
 * date text, team colours and small view styling. The JSON readers check a value's runtime type
 * before casting and fall back to null, zero, an empty string or an empty object or array, so a
 * wrong type yields the fallback instead of throwing. The team-colour lookups feed the view
 * helpers, which colour a button stroke or an image tint from a player's team code. No state is
 * shared; every function works only on its receiver and arguments.
 */
package com.evdenor.playercards.objects

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns the receiver unless it is null; the Int, Long and Double overloads below follow the same
 * rule.
 */
fun Boolean?.unwrap(defaultValue: Boolean): Boolean {
    if (this == null) return defaultValue
    return this
}

/**
 * Only the exact substring "LF,CF,RF" is replaced, so "LF,CF,RF,DH" becomes "OF,DH" while "LF,RF"
 * stays as it is; null becomes "-".
 */
fun String?.formatPosition(): String {
    if(this == null) return "-"
    else {
        return this.replace("LF,CF,RF", "OF")
    }
}

fun Int?.unwrap(defaultValue: Int): Int {
    if (this == null) return defaultValue
    return this
}

fun Long?.unwrap(defaultValue: Long): Long {
    if (this == null) return defaultValue
    return this
}

fun Double?.unwrap(defaultValue: Double): Double {
    if (this == null) return defaultValue
    return this
}


/**
 * JSONObject has member getDouble(String) and getInt(String), and Kotlin prefers a member on a
 * non-null receiver, so these extensions are picked only when the receiver's static type is
 * JSONObject?. A key present with another type, such as a whole number stored as Int, yields null.
 */
fun JSONObject?.getDouble(key: String): Double? {
    if (this != null && this.has(key) && this.get(key) is Double) {
        return (this.get(key) as Double)
    }
    return null
}

fun JSONObject?.getInt(key: String): Int? {
    if (this != null && this.has(key) && this.get(key) is Int) {
        return (this.get(key) as Int)
    }
    return null
}

/**
 * Walks the key path with drillDownMap and returns the value only if it is an Int; for
 * {"a":{"b":5}} and ["a","b"] the result is 5.
 */
fun JSONObject?.getInt(keys: Array<String>): Int? {
    if (this != null && this.drillDownMap(keys) != null && (this.drillDownMap(keys) is Int)) {
        return (this.drillDownMap(keys) as Int)
    }
    return null
}

/**
 * Same path walk as the Int version; the value must already be a Double, so a path ending in 5
 * gives null while 5.5 gives 5.5.
 */
fun JSONObject?.getDouble(keys: Array<String>): Double? {
    if (this != null && this.drillDownMap(keys) != null && (this.drillDownMap(keys) is Double)) {
        return (this.drillDownMap(keys) as Double)
    }
    return null
}

// Follows nested JSON objects along the keys and returns the value at the last key.
fun JSONObject?.drillDownMap(keys: Array<String>): Any? {
    // A single key returns that key's value; longer paths recurse on the rest of the keys. An
    // empty key array, a missing key or a non-object step all end at null.
    if (this != null) {
        if (keys.size == 1) {
            val key = keys[0]
            if (this.has(key)) {
                return this.get(key)
            }
        }
        else if (keys.size > 1) {
            val updatedKeys = keys.toMutableList()
            val firstKey = updatedKeys.removeAt(0)
            fun next(data: Any): JSONObject? {
                return if (data is JSONObject) data else null
            }

            if (this.has(firstKey)) {
                val resultOfMap = this.get(firstKey)
                if (resultOfMap is JSONObject) {
                    val nextMap = next(resultOfMap)

                    if (nextMap != null) {
                        return nextMap.drillDownMap(updatedKeys.toTypedArray())
                    }
                }
            }
        }
    }
    return null
}

/**
 * The receiver is not read; a fresh DisplayMetrics is filled from the default display of the
 * context's window manager.
 */
fun DisplayMetrics.getScreenWidth(context: Context): Int {
    val metrics = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(metrics)

    return metrics.widthPixels
}

/**
 * Multiplies by the system density and truncates, so with density 2.75, 10.dpi() gives 27.
 */
fun Int.dpi(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.percentString(): String = "${this}%"
/**
 * Truncates before formatting, so 12.9 gives "12%".
 */
fun Double.percentString(): String = "${this.toInt().toString()}%"
/**
 * "#.#" keeps at most one decimal and drops a trailing zero, so 12.34 gives "12.3%" and 12.0 gives
 * "12%".
 */
fun Double.oneDecimalPercentString(): String {
    return "${DecimalFormat("#.#").format(this)}%"
}

/**
 * Any text that is not a valid double, including an empty string, gives 0.0.
 */
fun String.toDoubleOrZero(): Double {
    val double = this.toDoubleOrNull()
    return double ?: 0.toDouble()
}

/**
 * "0.0" always prints one decimal and a leading zero, so 3.0 gives "3.0" and 0.46 gives "0.5".
 */
fun Double.oneDecimalString(): String = DecimalFormat("0.0").format(this).toString()
/**
 * Divides by density and truncates, so with density 2.0, 31.px() gives 15.
 */
fun Int.px(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Zero and negative values both print "-".
 */
fun Int.formatECR(): String {
    if (this > 0) {
        return this.toString()
    }
    return "-"
}

/**
 * The parseX readers require the stored type to match exactly; a missing key or any other type
 * returns the fallback shown on the last line.
 */
fun JSONObject.parseString(key: String): String {
    if (this.has(key) && this.get(key) is String) return this.getString(key)
    return ""
}

/**
 * Both Long and Int values are accepted, so small whole numbers stored as Int still come back as
 * Long; anything else gives 0.
 */
fun JSONObject.parseLong(key: String): Long {
    if (this.has(key) && this.get(key) is Long) return this.getLong(key)
    else if(this.has(key) && this.get(key) is Int) return this.getInt(key).toLong()
    return 0
}

fun JSONObject.parseBoolean(key: String):Boolean? {
    if (this.has(key) && this.get(key) is Boolean) return this.getBoolean(key)
    return null
}

fun JSONObject.parseInt(key: String): Int {
    if (this.has(key) && this.get(key) is Int) return this.getInt(key)
    return 0
}

/**
 * Only Double values pass the check, so a whole number stored as Int gives 0.0.
 */
fun JSONObject.parseDouble(key: String): Double {
    if (this.has(key) && this.get(key) is Double) return this.getDouble(key)
    return 0.0
}

fun JSONObject.parseJSONObject(key: String): JSONObject {
    if (this.has(key) && this.get(key) is JSONObject) return this.getJSONObject(key)
    return JSONObject()
}

fun JSONObject.parseJSONArray(key: String): JSONArray {
    if (this.has(key) && this.get(key) is JSONArray) return this.getJSONArray(key)
    return JSONArray()
}

/**
 * The copy is shallow: nested objects and arrays are stored as the JSONObject and JSONArray
 * instances themselves.
 */
fun JSONObject.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    var keysItr = keys()
    while(keysItr.hasNext()) {
        val key = keysItr.next()
        var value = get(key)
        map[key] = value!!
    }
    return map
}

/**
 * An index at or past the end, or a non-object element, gives a new empty JSONObject.
 */
fun JSONArray.parseJSONObject(index: Int): JSONObject {
    if (index < this.length() && this.get(index) is JSONObject) return this.getJSONObject(index)
    return JSONObject()
}

/**
 * Every element must be a JSON object, because getJSONObject throws otherwise; an empty array
 * makes the range 0..-1 empty and returns an empty list.
 */
fun JSONArray.toArray(): List<JSONObject> {
    var arr = mutableListOf<JSONObject>()
    for (i in 0..(this.length() - 1)) {
        arr.add(this.getJSONObject(i))
    }
    return arr
}

/**
 * "%.1f" uses the default locale, so the separator may be a comma; null gives "-".
 */
fun Double?.formatDecimal(): String {
    if (this != null) {
        return "%.1f".format(this)
    }
    return "-"
}

/**
 * ".000" prints no leading zero and three decimals, so 0.3 gives ".300" and 1.25 gives "1.250".
 */
fun Double.formatMLBAvg():String {
    val decimalFormat = DecimalFormat(".000")
    decimalFormat.format(this)
    return decimalFormat.format(this)
}

/**
 * "#.00" drops a zero integer part, so 0.5 formats as ".50" and gets "0" prepended to make "0.50";
 * 3.456 gives "3.46" unchanged.
 */
fun Double.formatMLBPitchingStat(): String {
    val decimalFormat = DecimalFormat("#.00")
    val stringValue = decimalFormat.format(this)
    if(stringValue.first() == '.'){
        return "0" + decimalFormat.format(this)
    }
    return decimalFormat.format(this)
}

/**
 * Strict type check: a value stored as Int under the key returns null here.
 */
fun Map<String, Any>?.getLong(key: String): Long? {
    if (this != null && this[key] != null && this[key] is Long) {
        return (this[key] as Long)
    }
    return null
}

fun Map<String, Any>?.getInt(key: String): Int? {
    if (this != null && this[key] != null && this[key] is Int) {
        return (this[key] as Int)
    }
    return null
}

/**
 * Returns null for a null receiver or text that does not parse.
 */
fun String?.parseToLong(): Long? {
    if (this != null) {
        return try {
            this.toLong()
        } catch (e: NumberFormatException) {
            try {
                this.toInt().toLong()
            }
            catch(f:NumberFormatException){
                null
            }
        }
    }
    return null
}

/**
 * The pattern follows SimpleDateFormat syntax and the default locale and time zone.
 */
fun Date.formatDate(format:String):String {
    var dateAsString = SimpleDateFormat(format).format(this)

    return dateAsString
}

/**
 * With isMLB true the first table is tried, and a code it lacks falls through to the second table,
 * so "BUF".teamColor(true) uses the second table's entry. Lookups are case-sensitive, and a code
 * in neither table gives Color.BLACK.
 */
fun String.teamColor(isMLB: Boolean = false): Int {
    if(isMLB){
        val teams = mapOf("ARI" to "c41130",
                "ATL" to "00457c",
                "BAL" to "231f20",
                "BOS" to "eb111f",
                "CHC" to "005596",
                "CWS" to "231f20",
                "CIN" to "e8124a",
                "CLE" to "002a5c",
                "COL" to "25328c",
                "DET" to "001641",
                "HOU" to "002c61",
                "KC" to "004a8d",
                "LAA" to "ce0f41",
                "LAD" to "005a9c",
                "LV" to "00483a",
                "MIA" to "0b7ac5",
                "MIL" to "00225d",
                "MIN" to "002a5c",
                "NYM" to "004a8d",
                "NYY" to "002a5c",
                "OAK" to "00483a",
                "PHI" to "d60024",
                "PIT" to "000000",
                "SD" to "2f241d",
                "SEA" to "0c2c56",
                "SF" to "cb4e0c",
                "STL" to "c41e3a",
                "TB" to "00275d",
                "TEX" to "004a8d",
                "TOR" to "134a8e",
                "WSH" to "002c62")
        // Values are stored without '#', which is added before parsing.
        teams[this]?.let {
            return Color.parseColor("#$it")
        }
    }
    val teams = mapOf(
            "ARI" to "870619",
            "ATL" to "BD0D18",
            "BAL" to "280353",
            "BUF" to "00338D",
            "CAR" to "0088CE",
            "CHI" to "03202F",
            "CIN" to "000000",
            "CLE" to "26201E",
            "DAL" to "002244",
            "DEN" to "FB4F14",
            "DET" to "006DB0",
            "GB" to "213D30",
            "HOU" to "02253A",
            "IND" to "003B7B",
            "JAC" to "000000",
            "KC" to "B20032",
            "MIA" to "008d97",
            "MIN" to "4F2682",
            "NE" to "0D254C",
            "NO" to "D2B887",
            "NYG" to "192F6B",
            "NYJ" to "0C371D",
            "OAK" to "C4C8CB",
            "PHI" to "003B48",
            "PIT" to "000000",
            "LAC" to "08214A",
            "SF" to "AF1E2C",
            "SEA" to "06192E",
            "STL" to "13264B",
            "TB" to "D60A0B",
            "TEN" to "648FCC",
            "WAS" to "773141"
    )
    // Reached when isMLB is false or the first table has no entry for the code.
    teams[this]?.let {
        return Color.parseColor("#$it")
    }
    return Color.BLACK
}

/**
 * Same lookup order as teamColor; a code in neither table gives Color.BLACK.
 */
fun String.teamSecondaryColor(isMLB: Boolean = false): Int {
    if(isMLB){
        val teams = mapOf("ARI" to "231f20", "ATL" to "d31145", "BAL" to "f47d31", "BOS" to "0d1b3f",
                "CHC" to "e51837", "CWS" to "c6ced4", "CIN" to "ffffff", "CLE" to "ed174f",
                "COL" to "231f20", "DET" to "fc5b19", "HOU" to "eb6d1f", "KC" to "b99765",
                "LAA" to "003163", "LAD" to "ffffff", "LV" to "fdba31", "MIA" to "fc423c",
                "MIL" to "ffc52f", "MIN" to "d31145", "NYM" to "f47c31", "NYY" to "adafb2",
                "OAK" to "fdba31", "PHI" to "072884", "PIT" to "ffb00d", "SD" to "ffc425",
                "SEA" to "005c5c", "SF" to "231f20", "STL" to "002a5c", "TB" to "79bde9",
                "TEX" to "d31145", "TOR" to "ffffff", "WSH" to "d31044")
        teams[this]?.let {
            return Color.parseColor("#$it")
        }
    }
    // Unlike the first table, these values already include '#', so they are parsed directly.
    val teams = mapOf("ARI" to "#FFCD00",
            "ATL" to "#000000",
            "BAL" to "#000000",
            "BUF" to "#00338D",
            "CAR" to "#000000",
            "CHI" to "#DC4405",
            "CIN" to "#101820",
            "CLE" to "#382F2D",
            "DAL" to "#869397",
            "DEN" to "#FC4C02",
            "DET" to "#A2AAAD",
            "GB" to "#FCB215",
            "HOU" to "#A6192E",
            "IND" to "#003A70",
            "JAC" to "#D6A22A",
            "KC" to "#FFB81C",
            "LAC" to "#FFC20F",
            "LAR" to "#C9AF74",
            "MIA" to "#F58220",
            "MIN" to "#FFB81C",
            "NE" to "#C82032",
            "NO" to "#000000",
            "NYG" to "#A6192E",
            "NYJ" to "#0F371E",
            "OAK" to "#000000",
            "PHI" to "#70808F",
            "PIT" to "#000000",
            "SF" to "#B3995D",
            "SEA" to "#4DFF00",
            "TB" to "#3D3935",
            "TEN" to "#4B92DB",
            "WAS" to "#FFCD00")

    teams[this]?.let {
        return Color.parseColor(it)
    }
    return Color.BLACK
}

/**
 * Same tables and lookup order as teamColor, but each colour is parsed with an "00" alpha prefix.
 */
fun String.teamColorTransparent(isMLB: Boolean = false): Int {
    if(isMLB) {
        val teams = mapOf("ARI" to "c41130",
                "ATL" to "00457c",
                "BAL" to "231f20",
                "BOS" to "eb111f",
                "CHC" to "005596",
                "CWS" to "231f20",
                "CIN" to "e8124a",
                "CLE" to "002a5c",
                "COL" to "25328c",
                "DET" to "001641",
                "HOU" to "002c61",
                "KC" to "004a8d",
                "LAA" to "ce0f41",
                "LAD" to "005a9c",
                "LV" to "00483a",
                "MIA" to "0b7ac5",
                "MIL" to "00225d",
                "MIN" to "002a5c",
                "NYM" to "004a8d",
                "NYY" to "002a5c",
                "OAK" to "00483a",
                "PHI" to "d60024",
                "PIT" to "000000",
                "SD" to "2f241d",
                "SEA" to "0c2c56",
                "SF" to "cb4e0c",
                "STL" to "c41e3a",
                "TB" to "00275d",
                "TEX" to "004a8d",
                "TOR" to "134a8e",
                "WSH" to "002c62")
        teams[this]?.let {
            // Prefixing "00" makes an eight-digit AARRGGBB value with alpha 0, so the colour keeps
            // its RGB but is fully transparent.
            return Color.parseColor("#00$it")
        }
    }
    val teams = mapOf(
            "ARI" to "870619",
            "ATL" to "BD0D18",
            "BAL" to "280353",
            "BUF" to "00338D",
            "CAR" to "0088CE",
            "CHI" to "03202F",
            "CIN" to "000000",
            "CLE" to "26201E",
            "DAL" to "002244",
            "DEN" to "FB4F14",
            "DET" to "006DB0",
            "GB" to "213D30",
            "HOU" to "02253A",
            "IND" to "003B7B",
            "JAC" to "000000",
            "KC" to "B20032",
            "MIA" to "008d97",
            "MIN" to "4F2682",
            "NE" to "0D254C",
            "NO" to "D2B887",
            "NYG" to "192F6B",
            "NYJ" to "0C371D",
            "OAK" to "C4C8CB",
            "PHI" to "003B48",
            "PIT" to "000000",
            "LAC" to "08214A",
            "SF" to "AF1E2C",
            "SEA" to "06192E",
            "STL" to "13264B",
            "TB" to "D60A0B",
            "TEN" to "648FCC",
            "WAS" to "773141"
    )
    teams[this]?.let {
        return Color.parseColor("#00$it")
    }
    // The fallback is also fully transparent black.
    return Color.parseColor("#00000000")
}

/**
 * Uses integer division and strict greater-than thresholds: 90000 s gives "1 day ago", exactly
 * 86400 s falls to hours as "24 hours ago", and anything under 60 s gives "0 minutes ago".
 */
fun Date.findTimeAgo(): String {
    val diff = Date().time - this.time

    val diffInSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)

    if(diffInSeconds > 60 * 60 * 24) {
        val days = diffInSeconds / (60 * 60 * 24)
        if(days.toInt() == 1) return "1 day ago"
        return "$days days ago"
    }
    if(diffInSeconds > 60 * 60){
        val hours = diffInSeconds / (60 * 60)
        if(hours.toInt() == 1) return "1 hour ago"
        return "$hours hours ago"
    }
    val minutes = diffInSeconds / 60
    if(minutes.toInt() == 1) return "1 minute ago"
    return "$minutes minutes ago"
}

/**
 * Returns false until the view has been laid out and layout is non-null; only the last line's
 * ellipsis count is checked.
 */
fun TextView.isTextTruncated(text: String): Boolean {
    if (this.layout != null) {
        val lines = layout.lineCount
        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
            return true
        }
    }
    return false
}

/**
 * Whitespace or values beyond the Int range, such as "2147483648", make parseInt throw, which
 * becomes null.
 */
fun String.parseToInt(): Int? {
    return try {
        Integer.parseInt(this)
    } catch (nfe: NumberFormatException) {
        null
    }
}

fun String.parseToDouble(): Double? {
    return try {
        java.lang.Double.parseDouble(this)
    } catch (nfe: NumberFormatException) {
        null
    }
}

/**
 * Any scoring other than ppr or half uses the standard fields, and a null field gives 0.0; the
 * projection and rank functions below follow the same rule.
 */
fun FPPlayerCardPoints.getValue(scoring: FPPlayerCardOptionsScoring): Double {
    when {
        scoring == FPPlayerCardOptionsScoring.ppr -> return this.pointsPpr.unwrap(0.0)
        scoring == FPPlayerCardOptionsScoring.half -> return this.pointsHalf.unwrap(0.0)
        else -> return this.points.unwrap(0.0)
    }
}

fun FPPlayerCardPoints.getProjectedValue(scoring: FPPlayerCardOptionsScoring): Double {
    when {
        scoring == FPPlayerCardOptionsScoring.ppr -> return this.projectionPpr.unwrap(0.0)
        scoring == FPPlayerCardOptionsScoring.half -> return this.projectionHalf.unwrap(0.0)
        else -> return this.projection.unwrap(0.0)
    }
}

fun FPPlayerCardPoints.getRank(scoring: FPPlayerCardOptionsScoring): Long {
    when {
        scoring == FPPlayerCardOptionsScoring.ppr -> return this.pointsPprRank.unwrap(0L)
        scoring == FPPlayerCardOptionsScoring.half -> return this.pointsHalfRank.unwrap(0L)
        else -> return this.pointsRank.unwrap(0L)
    }
}

/**
 * Maps half to "half", ppr to "ppr" and every other value to "std".
 */
fun FPPlayerCardOptionsScoring.getScoringString(): String {
    if(this == FPPlayerCardOptionsScoring.half) {
        return "half"
    }
    else {
        return if (this == FPPlayerCardOptionsScoring.ppr) "ppr" else "std"
    }
}

/**
 * The button's background must be a GradientDrawable or the cast throws. The stroke is 1 dp wide,
 * and a null team becomes "-", which matches no table and draws black.
 */
fun Button.changeStrokeColor(player: FPPlayerCardData, isMLB: Boolean) {
    val drawable = this.background
    (drawable as GradientDrawable).setStroke(1.dpi(), player.playerTeam.unwrap().teamColor(isMLB))
}

fun ImageView.changeFillColor(player: FPPlayerCardData, isMLB: Boolean) {
    // SRC_ATOP tints only pixels the drawable already draws and keeps their alpha; drawable must
    // be non-null.
    this.drawable.setColorFilter(player.playerTeam.unwrap().teamColor(isMLB), PorterDuff.Mode.SRC_ATOP)
}

fun Int.ordinalOf():String {
    // The last digit picks the suffix, except that 11, 12 and 13 (and 111 and so on) take "th".
    if (this % 100 in 11..13) return "${this}th"
    // Checked after the teen case, so 21 gives "21st", 112 gives "112th" and 23 gives "23rd".
    return when(this % 10){
        1 -> "${this}st"
        2 -> "${this}nd"
        3 -> "${this}rd"
        else -> "${this}th"
    }
}

/**
 * Null becomes "-", the placeholder the other formatters also use.
 */
fun String?.unwrap():String {
    return this ?: "-"
}

fun String?.unwrap(defaultValue: String):String {
    return this ?: defaultValue
}
