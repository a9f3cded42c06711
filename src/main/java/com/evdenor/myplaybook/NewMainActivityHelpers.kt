package com.evdenor.myplaybook

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.evdenor.myplaybook.customobjects.UserLeague
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject

/**
 * The main screen's helpers that live outside the activity.
 */

/** Keeps the display's scaled density for the screens that size their views by it. */
fun setScreenDensity(density: Float) {
    screenDensity = density
}

/** Closes the toolbar's search box when it is open. */
fun closeSearch(activity: NewMainActivity) {
    if (activity.search_view.isSearchOpen) {
        activity.search_view.closeSearch()
    }
}

/** Only a paid tier may switch between leagues. */
fun hasMultiLeagueAccess(activity: NewMainActivity): Boolean =
    TeamData.getInstance().userTier != TeamData.UserTier.Basic

/** Grows a small view's touch area by the given pixels on each side. */
fun increaseTouchTarget(view: View, extra: Int) {
    val parent = view.parent as? View ?: return
    parent.post {
        val area = Rect()
        view.getHitRect(area)
        area.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(area, view)
    }
}

/** Opens a video in the YouTube app, or in the browser when the app is missing. */
fun openYoutubeApp(activity: NewMainActivity, videoId: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId")))
    }
}

/** Drops the loaded interstitial once the user has a paid tier. */
fun removeAds(activity: NewMainActivity) {
    activity.mInterstitialAd = null
    activity.mAdView = null
}

/** The options of one league of the side menu: refresh it, or repair its sync. */
fun displayBottomSheet(activity: NewMainActivity, league: UserLeague) {
    val sheet = BottomSheetDialog(activity)
    val options = LinearLayout(activity)
    options.orientation = LinearLayout.VERTICAL
    val padding = (16 * activity.resources.displayMetrics.density).toInt()
    fun option(label: String, action: () -> Unit) {
        val row = TextView(activity)
        row.text = label
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener {
            sheet.dismiss()
            action()
        }
        options.addView(row)
    }
    val title = TextView(activity)
    title.text = league.leagueName
    title.setPadding(padding, padding, padding, 0)
    options.addView(title)
    option("Refresh League") { activity.refreshLeague(league.pf_key, "Y") }
    option("Fix Sync Issues") { fixSyncIssues(activity, league.pf_key) }
    sheet.setContentView(options)
    sheet.show()
}

/**
 * Repairs a league's sync: the server answers with a page to log in on again, or with the stored
 * user name, for which the password is asked and sent.
 */
fun fixSyncIssues(activity: NewMainActivity, key: String) {
    val dialog = Helpers.showLoadingIndidcator(activity, "Fixing Sync Issue")
    FPNetwork(FPNetwork.getP1Server(), "json/fixSyncIssues?step=0&key=$key", object : FPNetwork.NetworkCallbackInterface {
        override fun onDownloadFinished(result: JSONObject) {
            activity.runOnUiThread {
                dialog.dismiss()
                if (result.optBoolean("useIframe")) {
                    val fragment = WebViewFragment()
                    fragment.arguments = Bundle().apply {
                        putString("url", result.optString("iframeUrl"))
                        putString("title", "Fix Sync")
                    }
                    activity.doIntentLaunch(fragment, "Fix Sync")
                } else if (result.optBoolean("useLogin")) {
                    askSyncPassword(activity, result.optString("username"), key)
                }
            }
        }

        override fun onDownloadFailed(result: String) {
            activity.runOnUiThread { dialog.dismiss() }
            FPNetwork.createAlert("Network Error", result, activity)
        }
    }).post(HashMap())
}

private fun askSyncPassword(activity: NewMainActivity, username: String, key: String) {
    val password = EditText(activity)
    password.hint = "Password"
    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        .setTitle("Update Credentials")
        .setMessage(username)
        .setView(password)
        .setPositiveButton("Update") { _, _ ->
            FPNetwork(FPNetwork.getP1Server(), "json/fixSyncIssues?key=$key", object : FPNetwork.NetworkCallbackInterface {
                override fun onDownloadFinished(result: JSONObject) {
                    activity.runOnUiThread {
                        if (result.optString("status") == "ok") {
                            activity.refreshLeague(key, "Y")
                        } else {
                            Helpers.showDialog(activity, "Unable to update password.")
                        }
                    }
                }

                override fun onDownloadFailed(result: String) {
                    FPNetwork.createAlert("Network Error", result, activity)
                }
            }).post(hashMapOf("username" to username, "password" to password.text.toString()))
        }
        .setNegativeButton("Cancel", null)
        .show()
}
