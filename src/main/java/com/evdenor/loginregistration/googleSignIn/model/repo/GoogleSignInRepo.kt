/*
 * Abstracts the external login call, handing callers the raw Retrofit Response to inspect.
 */
package com.evdenor.loginregistration.googleSignIn.model.repo

import com.evdenor.loginregistration.googleSignIn.model.data.GoogleLoginNewEmailResponse

import retrofit2.Response

interface GoogleSignInRepo {
    suspend fun getGoogleLoginResult(): Response<GoogleLoginNewEmailResponse>
}
