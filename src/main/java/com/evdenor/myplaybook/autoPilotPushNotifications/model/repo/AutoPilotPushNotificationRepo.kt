/*
 * Keeps the latest auto-pilot push as Gson JSON under one key of the "MyPreferences" shared
 * preferences. It also submits a lineup through a Retrofit call to the P1 server's submitLineup.
 * Reading returns null when nothing is stored, and writing null deletes the key.
 */
package com.evdenor.myplaybook.autoPilotPushNotifications.model.repo

import android.content.Context
import com.evdenor.myplaybook.AdminServer
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.autoPilotPushNotifications.model.data.AutoPilotPushNotification
import com.evdenor.myplaybook.autoPilotPushNotifications.model.data.AutoPilotPushNotificationSubmitResponse
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The last auto-pilot push (kept in the prefs as JSON) and the submission of its lineup. */
class AutoPilotPushNotificationRepo @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * This is a getter, so the preferences are fetched on each use.
     */
    private val prefs get() = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

    fun getAutoPilotPushNotification(): AutoPilotPushNotification? =
        prefs.getString(KEY, null)?.let { Gson().fromJson(it, AutoPilotPushNotification::class.java) }

    suspend fun updateAutoPilotPushNotification(notification: AutoPilotPushNotification?) {
        // apply() commits the edit to memory at once and writes it to disk in the background.
        prefs.edit().apply { if (notification == null) remove(KEY) else putString(KEY, Gson().toJson(notification)) }.apply()
    }

    /** GET P1Server submitLineup?key&user_api_key&players&positions. */
    suspend fun submitAutoPilotLineup(leagueKey: String, apiKey: String, start: String, positions: String): Response<AutoPilotPushNotificationSubmitResponse> =
        Retrofit.Builder().baseUrl(AdminServer.resolve(FPNetwork.P1Server)).addConverterFactory(GsonConverterFactory.create()).build()
            .create(SubmitApi::class.java).submitLineup(leagueKey, apiKey, start, positions)

    private interface SubmitApi {
        // This relative path is resolved against the base URL given by AdminServer.resolve.
        @GET("submitLineup")
        suspend fun submitLineup(@Query("key") key: String, @Query("user_api_key") apiKey: String,
                                 @Query("players") players: String, @Query("positions") positions: String): Response<AutoPilotPushNotificationSubmitResponse>
    }

    private companion object {
        const val KEY = "auto_pilot_push_notification"
    }
}
