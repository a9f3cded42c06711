package com.evdenor.myplaybook.di

import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.TeamData
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt's bindings of the app's singletons: the shared TeamData and the API client.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun provideTeamData(): TeamData = TeamData.getInstance()

    @Provides
    @Singleton
    fun provideApiService(): APIService = NetworkModule().run { provideApiService(provideRetrofit(provideHttpClient())) }
}

/**
 * Hands Hilt's user store to NetworkComponent's module.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun userRepo(): UserRepo
}
