package com.evdenor.myplaybook.models.constants

/**
 * Keys of the Firebase Remote Config values the app reads.
 */
object FirebaseConfigConstants {
    /**
     * "true" shows the GOAT plan on the upgrade screen; LoginUpgradeHelper passes the raw string on as
     * the `goat_enabled` extra.
     */
    const val GOAT_ENABLED = "goat_enabled"
}
