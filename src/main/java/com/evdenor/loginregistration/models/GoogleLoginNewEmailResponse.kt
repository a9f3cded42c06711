/*
 * Immutable record of fifteen values for a new-email Google login reply, from the API key and user
 * identity to account, deposit and subscription flags.
 */
package com.evdenor.loginregistration.models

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
    val betting_state: String
)
