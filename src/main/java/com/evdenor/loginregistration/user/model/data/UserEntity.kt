/*
 * Holds one user account record as a Kotlin data class, where every property is nullable and has a
 * default value.
 */
package com.evdenor.loginregistration.user.model.data

/**
 * Because every parameter has a default, a UserEntity can be built with no arguments. Only apikey,
 * email, username and subscription_end_timestamp_string are var and can be reassigned after
 * construction. The nested Cookies, EmailPreferences and UserLeagues values default to null.
 */
data class UserEntity(
    val id: Int?= 0,
    var apikey: String?= "",
    val ask_expert: Boolean?= false,
    val betting_state: String?= "",
    val bp_show_sync: Boolean?= false,
    val cookies: Cookies?= null,
    val current_credits: Int?= 0,
    val date_joined: String?= "",
    val deposit_sites: String?= "",
    var email: String?= "",
    val email_preferences: EmailPreferences?= null,
    val feature_groups: List<String>?= emptyList(),
    val has_fd_deposit: Boolean?= false,
    val has_past_intro_offer: Boolean?= false,
    val has_past_sub: Boolean?= false,
    val has_past_trial: Boolean?= false,
    val istemp: Boolean?= false,
    val name: String?= "",
    val over_21: Boolean?= false,
    val products: List<String>?= emptyList(),
    val sprig: String?= "",
    val status: String?= "",
    val subscription_expire_dt: String?= "",
    val subscription_expire_ts: Int?= 0,
    val subscription_includes_bp: Boolean?= false,
    val subscription_level: String?= "",
    val subscription_source: String?= "",
    val user_leagues: UserLeagues?= null,
    var username: String?= "",
    val uuid: String?= "",
    var subscription_end_timestamp_string: String?= "",
)
