package com.evdenor.myplaybook

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.di.AppEntryPoint
import com.squareup.picasso.PicassoProvider
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.json.JSONArray
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The app as a user starts it, against the stand-in server on [port]. */
object StandInApp {
    /** Signs in the stand-in server's user at [index] of users.json, as the login screen stores it. */
    fun signIn(index: Int = 0) {
        val app = RuntimeEnvironment.getApplication()
        val account = JSONArray(File("stubs/server/data/users.json").readText()).getJSONObject(index)
        User(account, app).updateUserEntityBlocking(app, EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).userRepo())
    }

    /**
     * What the device does before the app starts that Robolectric leaves to first use: creating the
     * manifest's content providers (Picasso's gives Picasso.get() its context).
     */
    fun installProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.evdenor.myplaybook.com.squareup.picasso")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.evdenor.myplaybook.FacebookInitProvider")
    }

    /** Starts the launcher with the debug-server setting on the stand-in, and keeps that server. */
    fun launchAgainst(port: Int): LaunchActivity {
        installProviders()
        // A start is a new process: nothing of an earlier test's TeamData or Sleeper link is left.
        TeamData::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MyPlaybookApplication.sleeperUsername = ""
        MyPlaybookApplication.sleeperLandingShown = false
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString("admin_server", "127.0.0.1:$port").commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // An alert that an earlier test's late reply posted may be showing too; the launch's own question is the one.
        val question = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.title() == "Using Debug Server" }
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return launch
    }

    /** The last main screen that [mainScreen] started, to re-create it as a rotation does. */
    lateinit var mainController: ActivityController<MainActivity>

    /** From the launcher through the launch sync to the main screen. */
    fun mainScreen(port: Int): MainActivity {
        val launch = launchAgainst(port)
        waitUntil { shadowOf(launch).peekNextStartedActivity() != null }
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        val main = mainController.get()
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

    /**
     * Taps [view] as a user does: fails when it is not shown, or laid out with no width or height,
     * so that a control a person can't see or reach fails the job that taps it.
     */
    fun tap(view: View) {
        idle()
        if (!view.isShown || view.width == 0 || view.height == 0) {
            val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
            fail("$name can't be tapped: shown=${view.isShown}, ${view.width}x${view.height}")
        }
        view.performClick()
    }

    /** A copy of the stand-in server's data in a new folder, with its [file] changed by [edit]. */
    fun editedData(file: String, edit: (String) -> String): Path {
        val dir = Files.createTempDirectory("standin")
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
        dir.resolve(file).toFile().let { it.writeText(edit(it.readText())) }
        return dir
    }

    /** Opens the side menu at once, as a user does before tapping its rows. */
    fun NewMainActivity.openSideMenu() {
        drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
    }

    /** The texts a user sees in a view tree, in order. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
}
