package com.evdenor.myplaybook.settingPreferences

/**
 * The push subscription of each notification switch of the settings.
 */
const val breakPushKey = "NotificationsBreaking"
const val teamPushKey = "NotificationsTeam"
const val generalPushKey = "NotificationsGeneral"
const val podcastPushKey = "NotificationsPodcast"
