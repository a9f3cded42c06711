package com.evdenor.myplaybook

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app as a user starts it, against the stand-in server on [port]. */
object StandInApp {
    /** Signs in the stand-in server's user at [index] of users.json, as the login screen stores it. */
    fun signIn(index: Int = 0) {
        val app = RuntimeEnvironment.getApplication()
        val account = JSONArray(File("stubs/server/data/users.json").readText()).getJSONObject(index)
        User(account, app).updateUserEntityBlocking(app, EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).userRepo())
    }

    fun installProviders() { Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.evdenor.myplaybook.com.squareup.picasso") }

    /** Starts the launcher with the debug-server setting on the stand-in, and keeps that server. */
    fun launchAgainst(port: Int): LaunchActivity {
        installProviders()
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString("admin_server", "127.0.0.1:$port").commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Using Debug Server", question.title())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return launch
    }

    /** From the launcher through the launch sync to the main screen. */
    fun mainScreen(port: Int): MainActivity {
        val launch = launchAgainst(port)
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        idle()
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the app's network replies come on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        repeat(600) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
}
