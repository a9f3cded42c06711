package com.evdenor.myplaybook.autoPilotPushNotifications.model.data

/**
 * An auto-pilot push: the lineup it proposes, as comma lists of player ids (start, bench,
 * new_starters, revertLineup) and slots (positions), bench_reasons as "id:reason" items, and
 * submit_mode.
 */
class AutoPilotPushNotification(
    val new_starters: String? = null,
    val start: String? = null,
    val positions: String? = null,
    val bench: String? = null,
    val bench_reasons: String? = null,
    val submit_mode: String? = null,
    val revertLineup: String? = null
)
