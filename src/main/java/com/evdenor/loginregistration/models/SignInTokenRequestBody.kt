/*
 * Wraps one non-null API key string as a sign-in token request body.
 */
package com.evdenor.loginregistration.models

data class SignInTokenRequestBody(
    val api_key: String,
)
