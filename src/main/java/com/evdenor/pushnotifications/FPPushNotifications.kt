package com.evdenor.pushnotifications

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.MyPlaybookApplication
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's side of the push service: the user's email and each app's push subscriptions are kept at
 * the push server (FPNetwork.PushServer) under this install's device id; the events it tracks stay on
 * the device. Subscriptions come back on the main thread, both null when the server has none or fails.
 */
object FPPushNotifications {
    private fun prefs() = MyPlaybookApplication.getInstance()?.getSharedPreferences("FPPushNotifications", Context.MODE_PRIVATE)

    /** This install's id at the push server, made once (there is no push token here). */
    private fun deviceId(): String {
        val prefs = prefs() ?: return ""
        return prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
    }

    fun setEmail(email: String) {
        post("devices", mapOf("email" to email))
    }

    fun trackEvent(name: String, data: JSONObject?) {
        val events = JSONArray(prefs()?.getString("events", "[]") ?: "[]")
        events.put(JSONObject().put("name", name).put("data", data ?: JSONObject()))
        prefs()?.edit()?.putString("events", events.toString())?.apply()
    }

    fun getSubscriptions(app: String, callback: (List<String>?, List<String>?) -> Unit) {
        FPNetwork(FPNetwork.PushServer, "subscriptions?device_id=${deviceId()}&app_id=$app", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                main { callback(list(result.optJSONArray("active")), list(result.optJSONArray("inactive"))) }
            }

            override fun onDownloadFailed(result: String) {
                main { callback(null, null) }
            }
        }).download()
    }

    fun setSubscriptions(app: String, active: List<String>, inactive: List<String>) {
        post("subscriptions", mapOf("app_id" to app, "active" to active.joinToString(","), "inactive" to inactive.joinToString(",")))
    }

    private fun post(path: String, fields: Map<String, String>) {
        val params = HashMap(fields)
        params["device_id"] = deviceId()
        params["platform"] = "android"
        FPNetwork(FPNetwork.PushServer, path, object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {}

            override fun onDownloadFailed(result: String) {
                Log.e("FPPushNotifications", result)
            }
        }).post(params)
    }

    private fun list(array: JSONArray?): List<String>? = array?.let { ArrayList(List(it.length()) { i -> it.getString(i) }) }

    private fun main(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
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
