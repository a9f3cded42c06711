package com.evdenor.myplaybook.models.constants

/**
 * Names of the Firebase events the app logs.
 */
class FirebaseEventConstants {
    companion object {
        /** A league imported through a Sleeper link's flow. */
        val SLEEPER_FLOW_LEAGUE_SYNCED = "sleeper_flow_league_synced"
    }
}
