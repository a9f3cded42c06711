package com.evdenor.myplaybook.autoPilotPushNotifications

/** Why submitting an auto-pilot lineup failed: the call itself, or the server's "error" value. */
enum class AutoPilotPushNotificationSubmitErrors {
    NETWORK_CALL_FAILED, LEAGUE, SUBMIT_LINEUP_FAILED, LOGIN, SUBMIT_LINEUP_EXCEPTION, PASSWORD, GENERAL_ERROR
}
