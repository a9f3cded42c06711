package com.evdenor.myplaybook.analytics

/**
 * Names of the app's analytics events.
 */
object MPBEvents {
    const val SLEEPER_FLOW_NEW_SIGNUP = "sleeper_flow_new_signup"
}
