/*
 * Shows four notification switches and keeps them in step with push topic subscriptions. On
 * creation it loads the preference screen. A coroutine then either asks FPPushNotifications for
 * the logged-in user's active and inactive topics or, when logged out, rebuilds both lists from
 * local SharedPreferences flags. displaySubscribedList fills in keys with no state, sets each
 * switch and attaches change listeners. Each toggle moves one key between the two shared lists,
 * stores the flag locally and sends both full lists to FPPushNotifications.
 */
package com.evdenor.myplaybook.settingPreferences

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.pushSubscriptions
import com.evdenor.pushnotifications.FPPushNotifications
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies userRepo through the generated base class, so userRepo is set by the time
 * onCreatePreferences reads it.
 */
@AndroidEntryPoint(PreferenceFragmentCompat::class)
class NotificationPreferenceFragment : Hilt_NotificationPreferenceFragment() {
    /**
     * Assigned in onCreatePreferences; the subscribe and unsubscribe helpers write to it, so no
     * toggle may run before that assignment.
     */
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notification_preference, rootKey)
        sharedPreferences =
            requireActivity().getSharedPreferences("MyPreferences", AppCompatActivity.MODE_PRIVATE)

        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            if (userRepo.isUserLoggedIn()) {
                // If either list comes back null, both are dropped and displaySubscribedList gets
                // two empty lists, which it then fills so every switch shows as on.
                FPPushNotifications.getSubscriptions("mpbApp") { active, inactive ->
                    if (active != null && inactive != null)
                        // The casts fit displaySubscribedList's ArrayList parameters; these same
                        // list objects are later changed by the switch listeners.
                        displaySubscribedList(
                            active as java.util.ArrayList<String>,
                            inactive as java.util.ArrayList<String>
                        )
                    else
                        displaySubscribedList(arrayListOf(), arrayListOf())
                }
            } else {

                val active = arrayListOf<String>()
                val inactive = arrayListOf<String>()

                pushSubscriptions.forEach {
                    // A key that was never stored reads as true, so on first use every topic
                    // counts as active.
                    if (sharedPreferences.getBoolean(it, true)) {
                        active.add(it)
                    } else
                        inactive.add(it)
                }

                displaySubscribedList(active, inactive)
            }
        }
    }

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * True only when the key is in neither list, meaning its state is unknown.
     */
    fun subscriptionNotExists(key: String, activeSubscriptions: ArrayList<String>, unsubscribed: ArrayList<String>) =
        !activeSubscriptions.contains(key) && !unsubscribed.contains(key)

    fun displaySubscribedList(activeSubscriptions: java.util.ArrayList<String>, unsubscribed: ArrayList<String>) {
        // The !! makes a key missing from notification_preference fail at once rather than leave a
        // switch unbound.
        val breaking: SwitchPreferenceCompat = findPreference("BREAKING_NOTIFICATION")!!
        val player: SwitchPreferenceCompat = findPreference("MY_PLAYER_NEWS_NOTIFICATION")!!
        val podcast: SwitchPreferenceCompat = findPreference("PODCAST_NOTIFICATION")!!
        val general: SwitchPreferenceCompat = findPreference("GENERAL_NOTIFICATION")!!

        // Keys with no known state default to subscribed
        if (subscriptionNotExists(breakPushKey, activeSubscriptions, unsubscribed))
            activeSubscriptions.add(breakPushKey)

        if (subscriptionNotExists(teamPushKey, activeSubscriptions, unsubscribed))
            activeSubscriptions.add(teamPushKey)

        if (subscriptionNotExists(generalPushKey, activeSubscriptions, unsubscribed))
            activeSubscriptions.add(generalPushKey)

        if (subscriptionNotExists(podcastPushKey, activeSubscriptions, unsubscribed))
            activeSubscriptions.add(podcastPushKey)

        // For example, with active empty and unsubscribed holding only podcastPushKey, the three
        // other keys were added above, so only the podcast switch ends up unchecked.
        breaking.isChecked = activeSubscriptions.contains(breakPushKey)
        player.isChecked = activeSubscriptions.contains(teamPushKey)
        general.isChecked = activeSubscriptions.contains(generalPushKey)
        podcast.isChecked = activeSubscriptions.contains(podcastPushKey)

        // All four listeners capture the same two list objects, so each toggle sees the changes
        // made by earlier ones.
        breaking.setOnPreferenceChangeListener { _, newValue ->

            try {
                if (newValue as Boolean)
                    subscribeToPush(breakPushKey, activeSubscriptions, unsubscribed)
                else
                    unsubscribeToPush(breakPushKey, activeSubscriptions, unsubscribed)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Returning true lets the switch keep its new value even when the subscription call
            // threw.
            true
        }

        player.setOnPreferenceChangeListener { _, newValue ->

            try {
                if (newValue as Boolean)
                    subscribeToPush(teamPushKey, activeSubscriptions, unsubscribed)
                else
                    unsubscribeToPush(teamPushKey, activeSubscriptions, unsubscribed)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            true
        }

        general.setOnPreferenceChangeListener { _, newValue ->

            try {
                if (newValue as Boolean)
                    subscribeToPush(generalPushKey, activeSubscriptions, unsubscribed)
                else
                    unsubscribeToPush(generalPushKey, activeSubscriptions, unsubscribed)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            true
        }

        podcast.setOnPreferenceChangeListener { _, newValue ->

            try {
                if (newValue as Boolean)
                    subscribeToPush(podcastPushKey, activeSubscriptions, unsubscribed)
                else
                    unsubscribeToPush(podcastPushKey, activeSubscriptions, unsubscribed)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            true
        }
    }

    /**
     * Leaves the key in active exactly once and removes it from inactive. It then records true
     * locally and sends both full lists, not just the changed key.
     */
    private fun subscribeToPush(
        pushKey: String,
        active: ArrayList<String>,
        inactive: ArrayList<String>
    ) {
        if (!active.contains(pushKey))
            active.add(pushKey)

        if (inactive.contains(pushKey))
            inactive.remove(pushKey)

        sharedPreferences.edit().putBoolean(pushKey, true).apply()
        FPPushNotifications.setSubscriptions("mpbApp", active, inactive)
    }

    /**
     * Mirror of subscribeToPush: the key ends up only in inactive and is stored locally as false,
     * and both lists are sent.
     */
    private fun unsubscribeToPush(
        pushKey: String,
        active: ArrayList<String>,
        inactive: ArrayList<String>
    ) {
        if (!inactive.contains(pushKey))
            inactive.add(pushKey)

        if (active.contains(pushKey))
            active.remove(pushKey)

        sharedPreferences.edit().putBoolean(pushKey, false).apply()
        FPPushNotifications.setSubscriptions("mpbApp", active, inactive)
    }
}
