/*
 * Immutable value holding a message, a custom-email flag and an external email.
 */
package com.evdenor.loginregistration.googleSignIn.model.data

data class GoogleLoginExistingEmailResponse(
    val message: String,
    val custom_email: Boolean,
    val external_email: String
)
