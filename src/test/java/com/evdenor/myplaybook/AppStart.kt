/*
 * Walks the app through launch against a test server on a free port and reports what the main
 * screen shows: the launch texts, title, tabs, home tab and drawer are printed and a picture of
 * the whole window is saved. The server address preference must be written before the launch
 * screen is built, the launch dialog accepted, and the main screen built from the intent the
 * launch screen starts. Native graphics mode is what lets the window be drawn into a real bitmap.
 */
package com.evdenor.myplaybook

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import com.evdenor.myplaybook.StandInApp.texts

/**
 * The start command (README): runs the app from the launcher against the stand-in server, through
 * the launch sync, to the main screen; prints what the main screen shows and writes
 * target/main-screen.png. Run it with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val server = StandInServer.start(0)
        try {
            // commit() writes synchronously, so the address is stored before the launch screen is
            // built.
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                .putString("admin_server", "127.0.0.1:${server.port()}").commit()
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            println("Launch screen: " + texts(launch.window.decorView).joinToString(" | "))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var next = shadowOf(launch).nextStartedActivity
            // Up to 600 rounds of running the main looper and sleeping 50 ms, about 30 seconds,
            // for the launch sync to start the next screen.
            for (i in 0 until 600) {
                if (next != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                next = shadowOf(launch).nextStartedActivity
            }
            // Fails the run with this message if nothing was started in that time.
            checkNotNull(next) { "the launch sync did not open the main screen" }
            // visible() attaches and lays out the window, so the decor view has a size to draw at.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("Main screen title: " + main.supportActionBar?.title)
            val menu = main.bottomNavigationView.menu
            println("Tabs: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() } +
                " (selected: " + main.bottomNavigationView.menu.findItem(main.bottomNavigationView.selectedItemId).title + ")")
            println("Home tab: " + texts(main.findViewById(R.id.container)).joinToString(" | "))
            val drawer = main.findViewById<ViewGroup>(R.id.side_menu_layout_new)!!
            println("Drawer: " + (0 until drawer.childCount).flatMap { texts(drawer.getChildAt(it)) }.joinToString(" | "))
            val root = main.window.decorView
            // Sized from the laid-out decor view; 411 by 891 dp at xxhdpi (3 px per dp) gives
            // about 1233 by 2673 px.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative to the working directory of the test run.
            val png = File("target/main-screen.png")
            // PNG is lossless, so the quality value 100 has no effect.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: " + png.absolutePath)
        } finally {
            // Stops the server even when launch, printing or drawing failed.
            server.stop()
        }
    }
}
