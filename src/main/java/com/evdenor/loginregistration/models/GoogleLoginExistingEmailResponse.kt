package com.evdenor.loginregistration.models

// Google Login Response Model
data class GoogleLoginExistingEmailResponse(
    val message: String,
    val custom_email: Boolean,
    val external_email: String
)
