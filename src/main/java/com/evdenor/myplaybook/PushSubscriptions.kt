package com.evdenor.myplaybook

import com.evdenor.myplaybook.settingPreferences.breakPushKey
import com.evdenor.myplaybook.settingPreferences.generalPushKey
import com.evdenor.myplaybook.settingPreferences.podcastPushKey
import com.evdenor.myplaybook.settingPreferences.teamPushKey

/**
 * The app's push subscriptions; signed out, each is kept as a boolean pref of the same name.
 */
val pushSubscriptions = listOf(breakPushKey, teamPushKey, generalPushKey, podcastPushKey)
