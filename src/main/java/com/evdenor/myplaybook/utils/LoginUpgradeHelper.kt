/*
 * Builds and opens an in-app upgrade screen, then reads back the login or subscription result it
 * returns. The two non-suspending entry points suit callers without a coroutine: they fetch the
 * user repository through a Hilt entry point and re-enter the suspending overloads in the
 * activity's lifecycle scope. launchUpgrade fills an UpgradeConfig from the stored user, fixed
 * feature and product lists and app resources, and starts the screen. processActivityResult merges
 * subscription fields from the returned JSON; when the payload has an apikey and email,
 * processLoginJSON stores the user before the calling activity's UI is switched to its signed-in
 * state.
 */
package com.evdenor.myplaybook.utils

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evdenor.fp_upgrade.UpgradeInAppPurchaseActivity
import com.evdenor.fp_upgrade.classes.UpgradeConfig
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.loginregistration.user.model.data.UserEntity
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.MyPlaybookApplication
import com.evdenor.myplaybook.NewSettingsActivity
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.activities.MainActivity
import com.evdenor.myplaybook.di.AppEntryPoint
import com.evdenor.myplaybook.models.constants.FirebaseConfigConstants
import com.evdenor.pushnotifications.FPPushNotifications
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.EntryPointAccessors
import java.util.Arrays
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Has no instance state; every member lives in the companion, so callers use it like static
 * functions.
 */
class LoginUpgradeHelper {

    companion object {

        /**
         * For callers without a coroutine or an injected user store: runs the upgrade launch in
         * the activity's scope with the app's user store.
         */
        fun launchUpgrade(callingActivity: AppCompatActivity, startForResult: ActivityResultLauncher<Intent>?) {
            // The three-argument call resolves to the suspending overload below, not to this
            // function, and the lifecycle scope cancels it if the activity is destroyed first.
            callingActivity.lifecycleScope.launch {
                launchUpgrade(callingActivity, startForResult, userRepo(callingActivity))
            }
        }

        /**
         * For callers without a coroutine or an injected user store, as launchUpgrade above.
         */
        fun processActivityResult(result: ActivityResult, callingActivity: AppCompatActivity) {
            callingActivity.lifecycleScope.launch {
                // Passes the TeamData from TeamData.getInstance(), which processLoginJSON needs
                // when it updates the user tier.
                processActivityResult(result, callingActivity, userRepo(callingActivity), TeamData.getInstance())
            }
        }

        /**
         * Reads UserRepo from the application-level Hilt component, so it works from any
         * AppCompatActivity, even one that is not itself injected.
         */
        private fun userRepo(activity: AppCompatActivity): UserRepo =
            EntryPointAccessors.fromApplication(activity, AppEntryPoint::class.java).userRepo()

        /**
         * Suspends because the user repository is queried before the screen opens; if
         * startForResult is null, the config is still built and the view event tracked, but no
         * screen is launched.
         */
        suspend fun launchUpgrade(
            callingActivity: AppCompatActivity,
            startForResult: ActivityResultLauncher<Intent>?,
            userRepo: UserRepo) {

            val intent = Intent(callingActivity, UpgradeInAppPurchaseActivity::class.java)
            val upgradeConfig =
                UpgradeConfig(
                    "nfl",
                    "mpb",
                    "Log in or create a free account to sync leagues, join live drafts, save draft history, and create custom cheat sheets."
                )
            // When no user is logged in, isLoggedIn is not touched and keeps whatever value
            // UpgradeConfig gives it.
            if (userRepo.isUserLoggedIn()) {
                upgradeConfig.isLoggedIn = true
            }
            // Each user field calls getUserEntity again and falls back to an empty string when no
            // user record is stored.
            upgradeConfig.subscriptionStoreSource =
                userRepo.getUserEntity()?.subscription_source ?: ""
            upgradeConfig.planLevel =
                userRepo.getUserEntity()?.subscription_level ?: ""
            upgradeConfig.user_id = userRepo.getUserEntity()?.id.toString()
            upgradeConfig.user_api_key = userRepo.getUserEntity()?.apikey ?: ""



            // Feature names shown for each tier; the text is passed to the upgrade screen exactly
            // as written, trailing marks included.
            upgradeConfig.proFeatureList = Arrays.asList(
                "Lineup Assistant",
                "Waiver Assistant",
                "Trade Analyzer",
                "League Analyzer",
                "4-Player Comparisons"
            )

            upgradeConfig.mvpFeatureList = Arrays.asList(
                "Submit Optimal Lineups",
                "Keeper League Support",
                "Dynasty League Support",
                "Multi-League Assistant^",
                "Research Assistant^"
            )

            upgradeConfig.hofFeatureList = Arrays.asList(
                "DFS Lineup Optimizer^",
                "DFS Daily Projections^",
                "DFS ROI Analyzer^",
                "DFS Value Plays^",
                "DFS Export Lineups^"
            )

            // Unlike the other three tiers, the GOAT perks come from a string-array resource.
            val goatPerks =
                callingActivity.resources.getStringArray(R.array.upgrade_goat_perks).toList()
            upgradeConfig.goatFeatureList = goatPerks

            // Arrays.asList gives a fixed-size list, so each product id list is copied into an
            // ArrayList, which can be resized.
            upgradeConfig.proProductIds = ArrayList(
                Arrays.asList(
                    "pro_1month_android_2022",
                    "pro_6month_android_2022",
                    "pro_1year_android_2022"
                )
            )
            upgradeConfig.mvpProductIds = ArrayList(
                Arrays.asList(
                    "mvp_1month_android_2022",
                    "mvp_6month_android_2022",
                    "mvp_1year_android_2022"
                )
            )
            upgradeConfig.hofProductIds = ArrayList(
                Arrays.asList(
                    "hof_1month_android_2022",
                    "hof_6month_android_2022",
                    "hof_1year_android_2022"
                )
            )
            upgradeConfig.goatProductIds = ArrayList(
                Arrays.asList(
                    "goat_1month_android",
                    "goat_6month_android",
                    "goat_1year_android"
                )
            )

            // Kept apart from the four per-tier lists and passed separately as oldProductIds.
            upgradeConfig.oldProductIds = ArrayList(
                Arrays.asList(
                    "pro_1month_android",
                    "mvp_1month_android",
                    "mvp_6month_android",
                    "hof_1month_android",
                    "hof_6month_android",
                    "hof_1year_android",
                    "mvp_1month_android_2021",
                    "mvp_6month_android_2021",
                    "mvp_1year_android",
                    "pro_1month_android_2021",
                    "pro_6month_android_2",
                    "pro_1year_android"
                )
            )
            upgradeConfig.upgradeSubtitle =
                "Go Premium for the ultimate advantage. Simple, straightforward pricing and plans for new and experienced fantasy players alike."
            upgradeConfig.upgradeProSubtitle = "A good start for lineup advice and analysis"
            upgradeConfig.upgradeMvpSubtitle = "Our most valuable plan for total league management"
            upgradeConfig.upgradeHofSubtitle = "The best of the best. The whole ten yards"
            val goatSubtitle =
                callingActivity.resources.getString(R.string.upgrade_goat_subtitle)
            upgradeConfig.upgradeGoatSubtitle = goatSubtitle
            upgradeConfig.bottomFeatureTopLeft = "Premium start/sit, waiver, and trade tools"
            upgradeConfig.bottomFeatureTopRight = "Import and manage multiple teams"
            upgradeConfig.bottomFeatureBottomLeft = "Get advice from accurate experts"
            upgradeConfig.bottomFeatureBottomRight = "Access advanced tools and analysis"
            // putExtra accepts an object like this only if UpgradeConfig is Serializable or
            // Parcelable; the screen reads it under the "config" key.
            intent.putExtra("config", upgradeConfig)

            // Apply GOAT feature flag from Firebase remote config
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The flag goes through as the raw string from remote config, under a key of its own
            // beside the config.
            intent.putExtra(
                "goat_enabled",
                remoteConfig.getString(FirebaseConfigConstants.GOAT_ENABLED)
            )

            // The view event is tracked before launch, so it is recorded even when startForResult
            // is null.
            FPPushNotifications.trackEvent("MPB_nfl_upgrade_view", null)
            startForResult?.launch(intent)
        }

        /**
         * Reads the extras returned by the upgrade screen. A parse failure at any step is caught
         * and the step skipped, so a bad result never throws out of this function.
         */
        suspend fun processActivityResult(result: ActivityResult, callingActivity: AppCompatActivity,
                                          userRepo: UserRepo, teamData: TeamData) {

            // Which of these two stay null decides the branch taken further down.
            var updatedJson: String? = null
            var json: String? = null
            val data = result.data
            if (data != null) {
                if (data.hasExtra("updatedJson")) {
                    updatedJson =
                        data.getStringExtra("updatedJson")
                }
                if (data.hasExtra("json")) {
                    json = data.getStringExtra("json")
                }
                if (data.hasExtra("orderPrice")) {
                    data.getDoubleExtra("orderPrice", 0.0)
                }
                // Copies each field of the firebaseJSON extra into a Bundle as a string and logs
                // it as an in_app_purchase event. A field that cannot be read is dropped alone; a
                // string that is not valid JSON skips the event entirely.
                if (data.hasExtra("firebaseJSON")) {
                    try {
                        val firebaseJSONStr =
                            data.getStringExtra("firebaseJSON")
                        firebaseJSONStr?.let {
                            val firebaseJSON = JSONObject(it)
                            val bundle = Bundle()
                            val keys = firebaseJSON.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                if (firebaseJSON.has(key)) {
                                    try {
                                        bundle.putString(key, firebaseJSON.getString(key))
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            Helpers.logFirebaseEvent(
                                "in_app_purchase",
                                bundle,
                                callingActivity
                            )
                        }
                    } catch (e: JSONException) {
                    }
                }
            }

            // Copies only the three subscription keys from updatedJson into json, overwriting
            // values there. For example, json
            // {"apikey":"k","email":"e","subscription_level":"free"} with updatedJson
            // {"subscription_level":"mvp"} yields the same object with level "mvp". If either
            // string fails to parse, json stays as received.
            if (json != null && updatedJson != null) {
                try {
                    val jsonObj = JSONObject(json)
                    val updatedJSONObj = JSONObject(updatedJson)
                    val keysToUpdate = ArrayList(
                        Arrays.asList(
                            "subscription_level",
                            "subscription_source",
                            "subscription_app_source"
                        )
                    )
                    for (key in keysToUpdate) {
                        if (updatedJSONObj.has(key)) {
                            jsonObj.put(key, updatedJSONObj.getString(key))
                        }
                    }
                    json = jsonObj.toString()
                } catch (e: JSONException) {

                }
            }

            // Without a json extra, updatedJson itself is treated as the login payload; otherwise
            // the merged json is used.
            if (json == null) {
                if (updatedJson != null) {
                    try {
                        val jsonObject = JSONObject(updatedJson)
                        // Both apikey and email must be present; without them the result changes
                        // nothing.
                        if (jsonObject.has("apikey") && jsonObject.has("email")) {
                            // The UI changes below run only after processLoginJSON has suspended
                            // through storing the user, so the activity sees the new record.
                            processLoginJSON(jsonObject, callingActivity, userRepo, teamData)
                            (callingActivity as? MainActivity)?.let { mainActivity ->
                                mainActivity.signedOutSideLayout.visibility = View.GONE
                                mainActivity.signedInSideLayout.visibility = View.VISIBLE
                                // Reloads league data for the newly signed-in user.
                                mainActivity.fetchUserLeagueData(true)
                            }
                            (callingActivity as? NewSettingsActivity)?.loginUpgradeComplete()
                        }
                    } catch (e: JSONException) {
                    }
                }
            } else {
                // Any exception raised while parsing, storing the user or updating the screen ends
                // this branch silently.
                try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("apikey") && jsonObject.has("email")) {
                        processLoginJSON(jsonObject, callingActivity, userRepo, teamData)
                        (callingActivity as? MainActivity)?.let { mainActivity ->
                            mainActivity.signedOutSideLayout.visibility = View.GONE
                            mainActivity.signedInSideLayout.visibility = View.VISIBLE
                            mainActivity.fetchUserLeagueData(true)
                        }
                        (callingActivity as? NewSettingsActivity)?.loginUpgradeComplete()
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Returns early without any side effect when the repository cannot build a UserEntity from
         * the JSON. The insert must come first, because updateUserTier and the email lookups read
         * the user back from userRepo.
         */
        suspend fun processLoginJSON(
            jsonObject: JSONObject,
            callingActivity: AppCompatActivity,
            userRepo: UserRepo,
            teamData: TeamData
        ) {
            val userEntity: UserEntity = userRepo.createUserEntityFromJson(jsonObject.toString()) ?: return
            userRepo.insertUser(userEntity)
            Helpers.updateUserTier(callingActivity, userRepo, teamData)
            // The email is read from the stored record rather than from the JSON, and falls back
            // to an empty string when no record is found.
            FirebaseCrashlytics.getInstance().setUserId(userRepo.getUserEntity()?.email ?: "")
            val email = userRepo.getUserEntity()?.email ?: ""
            // Moves the push preferences to the account identified by this email.
            MyPlaybookApplication.movePushPreferences(callingActivity, email)
        }
    }
}
