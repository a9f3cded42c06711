/*
 * Immutable holder of four strings, each of which may be null.
 */
package com.evdenor.loginregistration.googleSignIn.model.data

data class GoogleLoginRequestBody(
    val custom_email: String?,
    val provider_name: String?,
    val provider_token: String?,
    val token: String?
)
