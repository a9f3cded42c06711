package com.evdenor.pushnotifications

import android.content.Context
import com.evdenor.myplaybook.MyPlaybookApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's side of the push service: the user's email, the events it tracks and each app's push
 * subscriptions. The push service itself can't be reached here, so the state is kept on the device.
 */
object FPPushNotifications {
    private fun prefs() = MyPlaybookApplication.getInstance()?.getSharedPreferences("FPPushNotifications", Context.MODE_PRIVATE)

    fun setEmail(email: String) {
        prefs()?.edit()?.putString("email", email)?.apply()
    }

    fun trackEvent(name: String, data: JSONObject?) {
        val events = JSONArray(prefs()?.getString("events", "[]") ?: "[]")
        events.put(JSONObject().put("name", name).put("data", data ?: JSONObject()))
        prefs()?.edit()?.putString("events", events.toString())?.apply()
    }

    fun getSubscriptions(app: String, callback: (List<String>?, List<String>?) -> Unit) {
        callback(read("$app.active"), read("$app.inactive"))
    }

    fun setSubscriptions(app: String, active: List<String>, inactive: List<String>) {
        prefs()?.edit()
            ?.putString("$app.active", JSONArray(active).toString())
            ?.putString("$app.inactive", JSONArray(inactive).toString())
            ?.apply()
    }

    private fun read(key: String): List<String>? {
        val stored = prefs()?.getString(key, null) ?: return null
        val array = JSONArray(stored)
        return ArrayList(List(array.length()) { array.getString(it) })
    }
}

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
