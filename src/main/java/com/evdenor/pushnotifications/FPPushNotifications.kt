package com.evdenor.pushnotifications

import org.json.JSONObject

fun JSONObject.parseString(key: String): String? {
    return if (this.has(key) && this.get(key) is String) {
        this.getString(key)
    } else {
        null
    }
}

/**
 * A number stored as a Long or Double gives null, not an Int.
 */
fun JSONObject.parseInt(key: String): Int? {
    return if (this.has(key) && this.get(key) is Int) {
        this.getInt(key)
    } else {
        null
    }
}
