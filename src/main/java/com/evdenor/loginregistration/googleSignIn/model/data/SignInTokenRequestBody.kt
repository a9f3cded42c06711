/*
 * Immutable single-field holder wrapping one non-null api_key string.
 */
package com.evdenor.loginregistration.googleSignIn.model.data

data class SignInTokenRequestBody(
    val api_key: String
)
