package com.evdenor.loginregistration.user.model.data

import com.google.gson.JsonElement

/**
 * The "cookies" object of the server's user JSON, kept key by key exactly as sent (values as JSON
 * elements), so it survives the trip into user_table and back unchanged. The app reads none of its
 * keys yet.
 */
class Cookies : LinkedHashMap<String, JsonElement>()
