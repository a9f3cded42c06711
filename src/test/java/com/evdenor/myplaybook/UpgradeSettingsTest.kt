/*
 * Robolectric tests that drive the app's main screen against a local StandInServer to check the
 * side menu's Upgrade and Settings flows, the user refresh and sign-out at launch. A new server is
 * started before each test and stopped after it, and its port is handed to mainScreen. The tests
 * share state through the "MyPreferences" shared preferences, the stored user and the TeamData
 * singleton. They often seed a stale value and then poll with waitUntil until the app overwrites
 * it. The settings helpers find the preference fragment, then a switch by its key, then that
 * switch's row on screen.
 */
package com.evdenor.myplaybook

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import androidx.viewpager.widget.ViewPager
import com.evdenor.fp_upgrade.UpgradeInAppPurchaseActivity
import com.evdenor.fp_upgrade.UpgradeInAppPurchaseFinalActivity
import com.evdenor.myplaybook.AccountSteps.opened
import com.evdenor.myplaybook.AccountSteps.storedUser
import com.evdenor.myplaybook.AccountSteps.tap
import com.evdenor.myplaybook.StandInApp.idle
import com.evdenor.myplaybook.StandInApp.mainScreen
import com.evdenor.myplaybook.StandInApp.openSideMenu
import com.evdenor.myplaybook.StandInApp.signIn
import com.evdenor.myplaybook.StandInApp.tap
import com.evdenor.myplaybook.StandInApp.title
import com.evdenor.myplaybook.StandInApp.waitUntil
import com.evdenor.myplaybook.databinding.RowLeaguesBinding
import com.evdenor.myplaybook.settingPreferences.breakPushKey
import com.evdenor.myplaybook.settingPreferences.podcastPushKey
import com.evdenor.pushnotifications.FPPushNotifications
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The side menu's Upgrade and Settings rows, the "Already Upgraded" refresh and the user refresh service. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class UpgradeSettingsTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // 0 is passed and the port actually in use is read back through server.port() in each
        // test.
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Each call opens the same preferences file; tests write to it with commit() so the value is
     * on disk before the app reads it.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

    @Test
    fun theUpgradeRowShowsThePlansAndTheCheckoutBuysNothing() {
        signIn()
        val main = mainScreen(server.port())
        main.openSideMenu()
        main.tap(R.id.upgradeLayout)
        val upgrade = opened<UpgradeInAppPurchaseActivity>(main)
        val pager = upgrade.activity.findViewById<ViewPager>(com.evdenor.fp_upgrade.R.id.viewPager)!!
        // The pager's first page exists only once an adapter is set, so the tap on child 0 must
        // wait for it.
        waitUntil { pager.adapter != null }
        tap(pager.getChildAt(0).findViewById<Button>(com.evdenor.fp_upgrade.R.id.upgradeButton)!!)
        val checkout = opened<UpgradeInAppPurchaseFinalActivity>(upgrade.activity)
        // The click listener is attached after the screen opens; tapping earlier would do nothing.
        waitUntil { shadowOf(checkout.activity.findViewById<Button>(com.evdenor.fp_upgrade.R.id.subscribe_btn)!!).onClickListener != null }
        checkout.activity.tap(com.evdenor.fp_upgrade.R.id.subscribe_btn)
        // The checkout must change nothing: the tier stays Basic and the stored subscription_level
        // stays "".
        assertEquals("Purchase unavailable", (ShadowDialog.getLatestDialog() as AlertDialog).title())
        checkout.activity.onBackPressed()
        checkout.back()
        // Leaving the checkout must return to the plans screen, not close it too.
        assertFalse(upgrade.activity.isFinishing)
        assertEquals(TeamData.UserTier.Basic, TeamData.getInstance().userTier)
        assertEquals("", storedUser()!!.subscription_level)
    }

    @Test
    fun alreadyUpgradedRefreshesTheStoredUser() {
        signIn()
        val main = mainScreen(server.port())
        // Seeding "stale" lets the wait below show that the refresh rewrote the value, rather than
        // it already being "".
        prefs().edit().putString("subscription_level", "stale").commit()
        // A second league is over a Basic user's limit: the prompt offers the refresh.
        main.openSideMenu()
        // Position 1 must already be laid out, or findViewHolderForAdapterPosition returns null
        // and the !! throws.
        tap(RowLeaguesBinding.bind(main.userLeaguesView.findViewHolderForAdapterPosition(1)!!.itemView).rowLayout)
        idle()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL))
        idle()
        waitUntil { prefs().getString("subscription_level", null) == "" }
        assertEquals(TeamData.UserTier.Basic, TeamData.getInstance().userTier)
    }

    @Test
    fun theMainScreenStartsTheUserRefresh() {
        signIn()
        val main = mainScreen(server.port())
        // Drains the queue of started services until it returns null, and passes if any of them is
        // UserDataService.
        assertTrue(generateSequence { shadowOf(main).nextStartedService }.any { it.component!!.className == UserDataService::class.java.name })
        prefs().edit().putString("user_name", "stale").commit()
        // updatePlayerJSON is called directly on a built service so the refresh runs here; the
        // stale user_name shows when it has rewritten the value.
        Robolectric.buildService(UserDataService::class.java).get().updatePlayerJSON()
        waitUntil { prefs().getString("user_name", null) == "casey_m" }
        assertEquals(TeamData.UserTier.Basic, TeamData.getInstance().userTier)
    }

    @Test
    fun anAccountThatTheServerNoLongerKnowsIsSignedOutAtLaunch() {
        val app = RuntimeEnvironment.getApplication()
        // Takes the first user from the stub server's data file and sets its apikey to "revoked".
        // It is stored before launch, so the main screen starts with an account the server
        // rejects.
        val account = org.json.JSONArray(java.io.File("stubs/server/data/users.json").readText()).getJSONObject(0).put("apikey", "revoked")
        com.evdenor.myplaybook.customobjects.User(account, app).updateUserEntityBlocking(app, dagger.hilt.android.EntryPointAccessors.fromApplication(app, com.evdenor.myplaybook.di.AppEntryPoint::class.java).userRepo())
        mainScreen(server.port())
        // Sign-out must clear both the stored user and the user_api_key preference.
        waitUntil { storedUser() == null }
        assertEquals(null, prefs().getString("user_api_key", null))
    }

    @Test
    fun settingsSwitchesChangeTheSignedInUsersPushSubscriptions() {
        signIn()
        val main = mainScreen(server.port())
        main.openSideMenu()
        main.tap(R.id.settingsLayout)
        val settings = opened<NewSettingsActivity>(main)
        val breaking = switch(settings.activity, "BREAKING_NOTIFICATION")
        // Waiting for the loaded checked state ensures the tap below turns the switch off, not on.
        waitUntil { breaking.isChecked }
        tap(row(settings.activity, "BREAKING_NOTIFICATION"))
        // The push server has the change once its reply lists it.
        var inactive: List<String>? = null
        waitUntil {
            // Each poll sends a new request; the loop ends only when the inactive list is exactly
            // breakPushKey.
            FPPushNotifications.getSubscriptions("mpbApp") { _, now -> inactive = now }
            inactive == listOf(breakPushKey)
        }
        settings.activity.tap(R.id.action_done)
        // Done must finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(settings.activity).resultCode)
        settings.back()
        assertEquals("casey_m", main.username.text.toString())
    }

    @Test
    fun signedOutSettingsReadTheStoredChoices() {
        val main = mainScreen(server.port())
        // Written while signed out, before Settings opens, so the podcast switch must read it.
        prefs().edit().putBoolean(podcastPushKey, false).commit()
        main.openSideMenu()
        main.tap(R.id.settingsLayout)
        val settings = opened<NewSettingsActivity>(main)
        // Breaking turning checked marks the screen as loaded before the other switches are read.
        waitUntil { switch(settings.activity, "BREAKING_NOTIFICATION").isChecked }
        assertFalse(switch(settings.activity, "PODCAST_NOTIFICATION").isChecked)
        assertTrue(switch(settings.activity, "GENERAL_NOTIFICATION").isChecked)
        // A switch turned off stays off when the screen opens again.
        tap(row(settings.activity, "GENERAL_NOTIFICATION"))
        settings.activity.tap(R.id.action_done)
        settings.back()
        main.openSideMenu()
        main.tap(R.id.settingsLayout)
        val again = opened<NewSettingsActivity>(main)
        waitUntil { switch(again.activity, "BREAKING_NOTIFICATION").isChecked }
        assertFalse(switch(again.activity, "GENERAL_NOTIFICATION").isChecked)
    }

    private fun preferences(settings: Activity) =
        (settings as NewSettingsActivity).supportFragmentManager.findFragmentById(R.id.fragmentContent) as PreferenceFragmentCompat

    /**
     * The !! throws if the fragment has no preference with that key.
     */
    private fun switch(settings: Activity, key: String): SwitchPreferenceCompat = preferences(settings).findPreference(key)!!

    /** The switch's row on the screen. */
    private fun row(settings: Activity, key: String): View {
        val list = preferences(settings).listView
        // The preference list's adapter maps a key to its position; the row must be laid out for
        // the view holder lookup to succeed.
        val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
