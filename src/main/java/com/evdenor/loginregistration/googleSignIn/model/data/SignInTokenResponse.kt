package com.evdenor.loginregistration.googleSignIn.model.data

/**
 * The reply of api/login-register-token/: a message, empty when the token was made.
 */
data class SignInTokenResponse(
    val message: String? = null
)
