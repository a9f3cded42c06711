/*
 * Database contract for inserting and deleting users and reading the stored user and row count.
 */
package com.evdenor.loginregistration.user.model

import com.evdenor.loginregistration.user.model.data.UserEntity

interface UserDao {


  fun insertUser(user: UserEntity)

  fun deleteUser(user: UserEntity)

  val userEntity: UserEntity?

  val rowCount: Int
}
