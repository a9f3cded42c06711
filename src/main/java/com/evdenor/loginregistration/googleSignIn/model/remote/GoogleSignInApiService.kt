/*
 * Declares the Retrofit endpoints for external sign-in: a form-encoded login post and a JSON token
 * post. Each is a suspend call returning the raw Response, so callers read the status and body
 * themselves.
 */
package com.evdenor.loginregistration.googleSignIn.model.remote

import com.evdenor.loginregistration.googleSignIn.model.data.GoogleLoginNewEmailResponse
import com.evdenor.loginregistration.googleSignIn.model.data.SignInTokenRequestBody
import com.evdenor.loginregistration.googleSignIn.model.data.SignInTokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoogleSignInApiService {
    /**
     * Sends the four values as form fields rather than as a JSON body.
     */
    @FormUrlEncoded
    @POST("/api/external-login/")
    suspend fun postGoogleLogin(
        @Field("custom_email") customEmail: String,
        @Field("provider_name") providerName: String,
        @Field("provider_token") providerToken: String,
        @Field("token") token: String
    ): Response<GoogleLoginNewEmailResponse>

    @POST("/api/login-register-token/")
    suspend fun postGoogleToken(
        @Body body: SignInTokenRequestBody
    ): Response<SignInTokenResponse>
}
