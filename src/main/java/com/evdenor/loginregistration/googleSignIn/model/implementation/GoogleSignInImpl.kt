package com.evdenor.loginregistration.googleSignIn.model.implementation

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.evdenor.loginregistration.googleSignIn.model.data.GoogleLoginNewEmailResponse
import com.evdenor.loginregistration.googleSignIn.model.remote.GoogleSignInApiService
import com.evdenor.loginregistration.googleSignIn.model.repo.GoogleSignInRepo
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Signs in with Google through Credential Manager, then trades the Google ID token for the site's
 * account at api/external-login/. A sign-in that Credential Manager can't make (cancelled, no
 * account, no credential service) answers as the server does a refused sign-in: 400 with a message.
 */
class GoogleSignInImpl(
    private val context: Context,
    private val getCredentialRequest: GetCredentialRequest,
    private val apiService: GoogleSignInApiService
) : GoogleSignInRepo {
    override suspend fun getGoogleLoginResult(): Response<GoogleLoginNewEmailResponse> {
        val credential = try {
            CredentialManager.create(context).getCredential(context, getCredentialRequest).credential
        } catch (e: GetCredentialException) {
            return refused(e.message ?: "Google sign-in failed.")
        }
        if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            return refused("Google sign-in failed.")
        }
        val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
        return apiService.postGoogleLogin("", "google", idToken, context.packageName)
    }

    private fun refused(message: String): Response<GoogleLoginNewEmailResponse> =
        Response.error(400, JSONObject().put("message", message).toString().toResponseBody("application/json".toMediaType()))
}
