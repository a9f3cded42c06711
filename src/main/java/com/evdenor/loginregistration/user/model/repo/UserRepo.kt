package com.evdenor.loginregistration.user.model.repo

import com.evdenor.loginregistration.user.model.data.UserEntity

/**
 * The app's access to the one stored (logged-in) user. Suspending methods are for Kotlin callers;
 * each *Blocking method does the same work on the calling thread, for Java callers.
 */
interface UserRepo {

    /** Stores the user, replacing any stored row with the same id. */
    suspend fun insertUser(userEntity: UserEntity)

    suspend fun insertSimulatedUserEntity()

    /** The stored user, or null when none is stored (logged out). */
    suspend fun getUserEntity(): UserEntity?

    fun getUserEntityBlocking(): UserEntity?

    /** Deletes the stored row whose id matches the given user's id. */
    suspend fun deleteUser(userEntity: UserEntity)

    fun deleteUserBlocking(userEntity: UserEntity)

    /** True when a user is stored. */
    suspend fun isUserLoggedIn(): Boolean

    fun isUserLoggedInBlocking(): Boolean

    /** True when the stored user's subscription level names a paid tier. */
    suspend fun isUserPremium(): Boolean

    fun isUserPremiumBlocking(): Boolean

    /** Builds (without storing) a user from the server's user JSON. */
    fun createUserEntityFromJson(json: String): UserEntity
}
