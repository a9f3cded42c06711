/*
 * Immutable value holding sixteen account fields, none nullable, so every one must be supplied at
 * construction.
 */
package com.evdenor.loginregistration.googleSignIn.model.data

/**
 * As a data class, equality, hashCode and copy cover all sixteen properties.
 */
data class GoogleLoginNewEmailResponse(
    val added: Int,
    val apikey: String,
    val username: String,
    val id: Int,
    val uuid: String,
    val email: String,
    val name: String,
    val isTemp: Boolean,
    val status: String,
    val date_joined: String,
    val has_fd_deposit: Boolean,
    val deposit_sites: String,
    val has_past_subs: Boolean,
    val has_past_trial: Boolean,
    val betting_state: String,
    val subscription_level: String
)
