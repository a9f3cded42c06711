package com.evdenor.loginregistration.user.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evdenor.loginregistration.user.model.UserDao
import com.evdenor.loginregistration.user.model.data.UserEntity
import com.evdenor.loginregistration.user.model.data.UserFieldTypeConverter

/**
 * The on-device user store: one table, user_table, at schema version 1.
 *
 * Room.databaseBuilder finds the implementation by name, as UserDatabase_Impl in this package, so
 * this class must keep its name and package. That implementation is checked in beside it rather
 * than generated, so the annotations here only describe it.
 */
@Database(entities = [UserEntity::class], version = 1, exportSchema = false)
@TypeConverters(UserFieldTypeConverter::class)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
