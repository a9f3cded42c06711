package com.evdenor.loginregistration.models

// Google Login Request Body
data class GoogleLoginRequestBody(
    val provider_token: String?,
    val custom_email: String?,
    val provider_name: String?,
    val token: String?
)
