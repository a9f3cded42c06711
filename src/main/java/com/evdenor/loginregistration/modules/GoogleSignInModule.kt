/*
 * Builds the sign-in dependency chain in the app-wide Hilt component. The package name picks both
 * the client ID and the base URL. The client ID feeds the Sign in with Google option, which goes
 * into a credential request, and the repository implementation receives that request together with
 * the Retrofit API. The @Singleton providers are created once per component, while the two
 * qualified strings are recomputed on every injection.
 */
package com.evdenor.loginregistration.modules

import android.content.Context

import androidx.credentials.GetCredentialRequest

import com.evdenor.loginregistration.fragments.LoginRegisterBaseActivity
import com.evdenor.loginregistration.googleSignIn.model.implementation.GoogleSignInImpl
import com.evdenor.loginregistration.googleSignIn.model.remote.GoogleSignInApiService
import com.evdenor.loginregistration.googleSignIn.model.repo.GoogleSignInRepo
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object GoogleSignInModule {
    @ClientId
    @Provides
    fun provideClientId(@ApplicationContext context: Context): String {
        // A package name containing the marker, in any case, selects the second client ID; every
        // other package gets the first.
        return if (
            context.packageName.lowercase().contains("bettingpros")
        ) {
            "<GOOGLE_CLIENT_ID_B>.apps.googleusercontent.com"
        } else {
            "<GOOGLE_CLIENT_ID_A>.apps.googleusercontent.com"
        }
    }

    @BaseUrl
    @Provides
    fun provideBaseUrl(@ApplicationContext context: Context): String {
        // Uses the same marker test as the client ID, so both values always come from the same
        // branch.
        if (context.packageName.lowercase().contains("bettingpros")) {
            return "https://secure.app-two.example"
        }
        return "https://secure.app-one.example"
    }

    @Singleton
    @Provides
    fun provideSignInWithGoogleOption(
        @ClientId clientId: String
    ): GetSignInWithGoogleOption {
        return GetSignInWithGoogleOption.Builder(clientId).build()
    }

    @Singleton
    @Provides
    fun provideCredentialRequest(
        signInWithGoogleOption: GetSignInWithGoogleOption
    ): GetCredentialRequest {
        return GetCredentialRequest.Builder().addCredentialOption(signInWithGoogleOption).build()
    }

    @Singleton
    @Provides
    fun provideGoogleSignInRepo(
        @ApplicationContext context: Context,
        getCredentialRequest: GetCredentialRequest,
        apiService: GoogleSignInApiService
    ): GoogleSignInRepo {
        return GoogleSignInImpl(
            context,
            getCredentialRequest,
            apiService
        )
    }

    @Singleton
    @Provides
    fun provideGoogleSignInApi(
        @BaseUrl baseUrl: String
    ): GoogleSignInApiService {
        val httpLoggingInterception: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Request bodies carry login tokens, so only request/response lines are logged
        httpLoggingInterception.level = HttpLoggingInterceptor.Level.BASIC

        // The logging interceptor is added first, so it records each request before the second
        // interceptor replaces its URL with what LoginRegisterBaseActivity.resolve returns for the
        // full URL string. Any exception thrown by resolve surfaces from the suspend API call.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(httpLoggingInterception)
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(LoginRegisterBaseActivity.resolve(chain.request().url.toString())).build()) }
            .build()

        // The endpoint paths start with a slash, so they resolve against the host root of the base
        // URL.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(GoogleSignInApiService::class.java)
    }
}
