/*
 * Implements the user repository on top of UserDao, running each DAO call on the IO dispatcher
 * inside a suspend function. Each blocking variant wraps its suspend counterpart in runBlocking.
 * Login and premium status both come from the single entity that userDao.userEntity returns:
 * logged in means that entity is non-null, and premium means its subscription level contains one
 * of four tier substrings. JSON parsing builds an entity with Gson and fills in a formatted expiry
 * date string.
 */
package com.evdenor.loginregistration.user.model.Implementation

import android.icu.text.SimpleDateFormat
import com.evdenor.loginregistration.user.model.UserDao
import com.evdenor.loginregistration.user.model.data.UserEntity
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 *  UserImplementation class is used to interact with the database
 * using the UserDao interface.
 */
class UserImplementation (private val userDao: UserDao) : UserRepo {

        override suspend fun insertUser(userEntity: UserEntity) {
            withContext(Dispatchers.IO) {
                userDao.insertUser(userEntity)
            }
        }

        override suspend fun insertSimulatedUserEntity() {
            withContext(Dispatchers.IO) {
               getUserEntity()
            }
        }

        override suspend fun getUserEntity(): UserEntity? {
            return withContext(Dispatchers.IO) {
                userDao.userEntity
            }
        }

        /**
         * Blocks the calling thread until the IO-dispatched read completes, for callers that are
         * not inside a coroutine.
         */
        override fun getUserEntityBlocking(): UserEntity? {
            return runBlocking {
                getUserEntity()
            }
        }

        override suspend fun deleteUser(userEntity: UserEntity) {
            withContext(Dispatchers.IO) {
                userDao.deleteUser(userEntity)
            }
        }

        override fun deleteUserBlocking(userEntity: UserEntity) {
            runBlocking {
                deleteUser(userEntity)
            }
        }

        override suspend fun isUserLoggedIn(): Boolean {
            return withContext(Dispatchers.IO) {
                // Logged-in state depends only on whether a stored entity exists; none of its
                // fields are checked.
                getUserEntity() != null
            }
        }

        override fun isUserLoggedInBlocking(): Boolean {
            return runBlocking {
                isUserLoggedIn()
            }
        }

    override suspend fun isUserPremium(): Boolean {
        return withContext(Dispatchers.IO) {
            when {
                // Matching is by substring, so a level such as "pro_yearly" counts as premium; a
                // null entity or null level falls through to false.
                getUserEntity()?.subscription_level?.contains("pro") == true -> true
                getUserEntity()?.subscription_level?.contains("mvp") == true -> true
                getUserEntity()?.subscription_level?.contains("hof") == true -> true
                getUserEntity()?.subscription_level?.contains("goat") == true -> true
                else -> false
            }
        }
    }

    override fun isUserPremiumBlocking(): Boolean {
        return runBlocking {
            isUserPremium()
        }
    }


    override fun createUserEntityFromJson(json: String): UserEntity {

        // The expiry timestamp is treated as seconds and multiplied by 1000 for the formatter's
        // milliseconds, so 1000 becomes 1000000.
        val temp = Gson().fromJson(json, UserEntity::class.java)

        // A missing expiry timestamp is formatted as the epoch
        temp.subscription_end_timestamp_string = SimpleDateFormat("yyyy-MM-dd").format((temp.subscription_expire_ts?.toLong() ?: 0L) * 1000)

        return temp

    }

}
