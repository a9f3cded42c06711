/*
 * Provides one Room database, its DAO and a UserRepo wrapping that DAO, all as process-wide
 * singletons, so every injection shares the same database instance.
 */
package com.evdenor.loginregistration.modules

import android.content.Context

import androidx.room.Room

import com.evdenor.loginregistration.user.model.Implementation.UserImplementation
import com.evdenor.loginregistration.user.model.UserDao
import com.evdenor.loginregistration.user.model.db.UserDatabase
import com.evdenor.loginregistration.user.model.repo.UserRepo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserDbModule {
    @Provides
    @Singleton
    fun provideUserDatabase(@ApplicationContext context: Context): UserDatabase {
        // Stored in a file named user_database; without allowMainThreadQueries, Room rejects
        // blocking DAO calls made on the main thread.
        return Room.databaseBuilder(
            context,
            UserDatabase::class.java,
            "user_database"
        ).build()
    }

    @Provides
    @Singleton
    fun provideUserDao(userDatabase: UserDatabase): UserDao {
        return userDatabase.userDao()
    }

    /**
     * Callers depend on UserRepo, backed here by UserImplementation over the singleton DAO.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userDao: UserDao): UserRepo {
        return UserImplementation(userDao)
    }
}
