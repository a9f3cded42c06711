/*
 * Initializes Realm, Firebase and the gameday Helpers when the process starts, and keeps the
 * Application object in a static field so code without a Context can reach it. It also holds
 * app-wide flags and the Sleeper fields. movePushPreferences turns the logged-out push choices
 * stored in "MyPreferences" into the account's subscriptions.
 */
package com.evdenor.myplaybook

import android.app.Application
import android.content.Context
import com.evdenor.pushnotifications.FPPushNotifications
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm

/**
 * The application: sets up Realm and Firebase and keeps the app-wide flags that screens share.
 */
@HiltAndroidApp(Application::class)
class MyPlaybookApplication : Hilt_MyPlaybookApplication() {
    var isLaunch = true
    var doUpgradeAfterLogin = false
    private var mainActivity: NewMainActivity? = null

    override fun onCreate() {
        super.onCreate()
        // Set before the library setup, so getInstance returns null only until onCreate has run.
        instance = this
        Realm.init(this)
        FirebaseApp.initializeApp(this)
        com.evdenor.fp_gameday.utils.Helpers.init(this)
    }

    fun setMainActivity(activity: NewMainActivity) {
        mainActivity = activity
    }

    companion object {
        private var instance: MyPlaybookApplication? = null

        @JvmStatic
        fun getInstance(): MyPlaybookApplication? = instance

        @JvmStatic
        var sleeperUsername = ""

        @JvmStatic
        var sleeperLandingShown = false

        /**
         * After a login, the push choices made while logged out become the account's subscriptions.
         */
        @JvmStatic
        fun movePushPreferences(context: Context, email: String) {
            val prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            FPPushNotifications.setEmail(email)
            // Each name in pushSubscriptions is read as a boolean preference key; a name that was
            // never stored counts as on, because the default is true.
            val active = pushSubscriptions.filter { prefs.getBoolean(it, true) }
            // The names not kept are passed as the second list, so every name in pushSubscriptions
            // lands in exactly one of the two lists.
            FPPushNotifications.setSubscriptions("mpbApp", active, pushSubscriptions - active.toSet())
        }
    }
}
