package com.evdenor.myplaybook.autoPilotPushNotifications.model.data

/** The submitLineup reply: error (login, league, SubmitLineupFailed, ...), message, success. */
class AutoPilotPushNotificationSubmitResponse(
    val error: String? = null,
    val message: String? = null,
    val success: Boolean? = null
)
