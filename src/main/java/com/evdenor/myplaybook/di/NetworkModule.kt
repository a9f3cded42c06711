/*
 * Builds the API client in three steps. First an OkHttp client whose interceptor rewrites every
 * request URL. Then a Retrofit on FPNetwork.APIServer that returns bodies as strings and wraps
 * calls in RxJava 2 Observables. Finally the service created from it. AppModule calls these
 * providers directly, outside Dagger.
 */
package com.evdenor.myplaybook.di

import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.AdminServer
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.MyPlaybookApplication
import com.evdenor.myplaybook.TeamData
import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.migration.DisableInstallInCheck
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The module of NetworkComponent: the API client, and the app's singletons for the members that
 * its inject targets share with Hilt.
 */
@Module
@DisableInstallInCheck
class NetworkModule {

    @Provides
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Each request is re-sent with the URL that AdminServer.resolve returns for the full
            // text of the original URL, fixed paths included.
            chain.proceed(request.newBuilder().url(AdminServer.resolve(request.url.toString())).build())
        }
        .build()

    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(FPNetwork.APIServer)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    fun provideApiService(retrofit: Retrofit): APIService = retrofit.create(APIService::class.java)

    @Provides
    fun provideTeamData(): TeamData = TeamData.getInstance()

    /**
     * Takes UserRepo from Hilt's singleton graph through AppEntryPoint. The !! throws if the
     * application instance is not yet set.
     */
    @Provides
    fun provideUserRepo(): UserRepo =
        EntryPointAccessors.fromApplication(MyPlaybookApplication.getInstance()!!, AppEntryPoint::class.java).userRepo()
}
