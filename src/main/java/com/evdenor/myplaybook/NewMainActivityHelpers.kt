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
import com.evdenor.myplaybook.customobjects.User
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.databinding.BottomSheetMainBinding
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

/**
 * The options of one league of the side menu (bottom_sheet_main): its auto-pilot switch, for
 * MVP/HOF users only, and deleting the league, after which the leagues are loaded again.
 */
fun displayBottomSheet(activity: NewMainActivity, league: UserLeague) {
    val sheet = BottomSheetDialog(activity)
    val binding = BottomSheetMainBinding.inflate(activity.layoutInflater)
    binding.autoPilotSwitch.text = "Auto-Pilot"
    binding.autoPilotSwitch.isChecked = league.autoPilotOn
    binding.autoPilotIcon.visibility = if (league.autoPilotOn) View.VISIBLE else View.GONE
    binding.autoPilotSwitch.setOnCheckedChangeListener { button, isChecked ->
        val tier = TeamData.getInstance().userTier
        if (isChecked == league.autoPilotOn) return@setOnCheckedChangeListener
        if (tier == TeamData.UserTier.Basic || tier == TeamData.UserTier.Pro) {
            button.isChecked = league.autoPilotOn
            Helpers.showUpgradePrompt("Premium Tool", "You must be a MVP/HOF user to use Auto-Pilot", activity)
            return@setOnCheckedChangeListener
        }
        sheet.dismiss()
        val flags = if (isChecked) "&autoPilotOn=true" else "&autoPilotOn=false&swapInactives=false&setOptimalLineup=false&autoSubmit=false"
        leagueRequest(activity, "json/editLeague?key=" + league.pf_key + flags) { activity.refreshLeague(league.pf_key, "") }
    }
    val delete = TextView(activity)
    delete.text = "Delete League"
    binding.deleteLayout.addView(delete)
    binding.deleteLayout.setOnClickListener {
        sheet.dismiss()
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle("Delete League")
            .setMessage("Delete " + league.leagueName + " from My Playbook?")
            .setPositiveButton("Delete") { _, _ ->
                val key = User(activity).user_api_key
                leagueRequest(activity, "api/deleteLeagueJSON?key=" + league.pf_key + "&device=android&mobile=true&userapikey=" + key) {
                    activity.fetchUserLeagueData(false)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
    sheet.setContentView(binding.root)
    sheet.show()
}

/** Sends one league request of the options sheet, then runs [done] on the UI thread. */
private fun leagueRequest(activity: NewMainActivity, path: String, done: () -> Unit) {
    FPNetwork(FPNetwork.getP1Server(), path, object : FPNetwork.NetworkCallbackInterface {
        override fun onDownloadFinished(result: JSONObject) {
            activity.runOnUiThread(done)
        }

        override fun onDownloadFailed(result: String) {
            activity.runOnUiThread { FPNetwork.createAlert("Network Error", result, activity) }
        }
    }).download()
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
