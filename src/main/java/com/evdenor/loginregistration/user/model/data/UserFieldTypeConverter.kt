package com.evdenor.loginregistration.user.model.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter for UserEntity's non-column fields: each is stored in its TEXT column as
 * JSON. Null maps to NULL and back, so a field that was null (not empty) reads back as null.
 * feature_groups and products share fromStringList/toStringList, a JSON array of strings.
 */
class UserFieldTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromCookies(cookies: Cookies?): String? = cookies?.let { gson.toJson(it) }

    @TypeConverter
    fun toCookies(json: String?): Cookies? = json?.let { gson.fromJson(it, Cookies::class.java) }

    @TypeConverter
    fun fromEmailPreferences(emailPreferences: EmailPreferences?): String? =
        emailPreferences?.let { gson.toJson(it) }

    @TypeConverter
    fun toEmailPreferences(json: String?): EmailPreferences? =
        json?.let { gson.fromJson(it, EmailPreferences::class.java) }

    @TypeConverter
    fun fromUserLeagues(userLeagues: UserLeagues?): String? = userLeagues?.let { gson.toJson(it) }

    @TypeConverter
    fun toUserLeagues(json: String?): UserLeagues? =
        json?.let { gson.fromJson(it, UserLeagues::class.java) }

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
        json?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
}
