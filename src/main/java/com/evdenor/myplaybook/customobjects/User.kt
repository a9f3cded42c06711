/*
 * Holds the account fields of the signed-in user. The primary constructor always loads them from
 * prefs. The JSON constructor runs it first, then overwrites the fields from the server reply and
 * commits them back. When the reply has apikey, it also saves a UserEntity through the repo that
 * the Hilt entry point gives. Being logged in rests only on a non-empty API key. helpConfig builds
 * a fresh User from prefs on each call.
 */
package com.evdenor.myplaybook.customobjects

import android.content.Context
import com.evdenor.fp_help.FPHelpConfig
import com.evdenor.loginregistration.user.model.data.UserEntity
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The signed-in user, kept in the prefs "MyPreferences". User(context) reads the stored user;
 * User(json, context) takes the account JSON of the server and stores it (prefs and the user database).
 */
class User(context: Context) {
    @JvmField var isLoggedIn = false
    @JvmField var id = ""
    @JvmField var user_name = ""
    @JvmField var user_email = ""
    @JvmField var user_api_key = ""
    @JvmField var subscription_level = ""
    @JvmField var subscription_source = ""
    @JvmField var subscription_app_source = ""
    @JvmField var status = ""
    private var json: JSONObject? = null

    init {
        val prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        id = prefs.getString("user_id", "") ?: ""
        user_name = prefs.getString("user_name", "") ?: ""
        user_email = prefs.getString("user_email", "") ?: ""
        user_api_key = prefs.getString("user_api_key", "") ?: ""
        subscription_level = prefs.getString("subscription_level", "") ?: ""
        subscription_source = prefs.getString("subscription_source", "") ?: ""
        subscription_app_source = prefs.getString("subscription_app_source", "") ?: ""
        status = prefs.getString("status", "") ?: ""
        // Only the key decides this. A stored key with an empty name or id still counts as logged
        // in.
        isLoggedIn = user_api_key.isNotEmpty()
    }

    constructor(json: JSONObject, context: Context) : this(context) {
        this.json = json
        // id, name, email and key fall back to the values just read from prefs, so a reply without
        // them keeps them. The subscription and status fields below fall back to empty, so a reply
        // without them clears what was stored.
        id = json.optString("id", id)
        user_name = json.optString("username", user_name)
        user_email = json.optString("email", user_email)
        user_api_key = json.optString("apikey", user_api_key)
        subscription_level = json.optString("subscription_level", "")
        subscription_source = json.optString("subscription_source", "")
        subscription_app_source = json.optString("subscription_app_source", "")
        status = json.optString("status", "")
        isLoggedIn = user_api_key.isNotEmpty()
        // commit writes synchronously on the calling thread and its result is ignored. A later
        // User(context) reads exactly these values.
        context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString("user_id", id)
            .putString("user_name", user_name)
            .putString("user_email", user_email)
            .putString("user_api_key", user_api_key)
            .putString("subscription_level", subscription_level)
            .putString("subscription_source", subscription_source)
            .putString("subscription_app_source", subscription_app_source)
            .putString("status", status)
            .commit()
        // Only a reply carrying apikey reaches the database. The call blocks this thread until the
        // insert returns, because updateUserEntityBlocking uses runBlocking.
        if (json.has("apikey")) updateUserEntityBlocking(context, EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java).userRepo())
    }

    fun isLoggedIn(): Boolean = isLoggedIn

    /**
     * Stores this user in the user database: the account JSON when there is one, else the stored
     * entity with this user's key, email and name.
     */
    fun updateUserEntityBlocking(context: Context, userRepo: UserRepo) {
        // With account JSON the entity is built from it. Otherwise the stored entity is used, or a
        // fresh one when none is stored. Key, email and name are then overwritten in every case,
        // so prefs and database agree on those three.
        val entity = json?.let { userRepo.createUserEntityFromJson(it.toString()) }
            ?: userRepo.getUserEntityBlocking() ?: UserEntity()
        entity.apikey = user_api_key
        entity.email = user_email
        entity.username = user_name
        // runBlocking waits for the suspending insert, holding the calling thread until it
        // finishes.
        runBlocking { userRepo.insertUser(entity) }
    }

    companion object {
        /**
         * The help centre's view of the stored user.
         */
        @JvmStatic
        fun helpConfig(): FPHelpConfig {
            // A null application instance or an empty stored key both yield a default
            // FPHelpConfig.
            val context = com.evdenor.myplaybook.MyPlaybookApplication.getInstance()
                ?: return FPHelpConfig()
            val user = User(context)
            if (!user.isLoggedIn) return FPHelpConfig()
            return FPHelpConfig(
                userName = user.user_name,
                userEmail = user.user_email,
                userId = user.id,
                userSubscriptionLevel = user.subscription_level,
            )
        }
    }
}
