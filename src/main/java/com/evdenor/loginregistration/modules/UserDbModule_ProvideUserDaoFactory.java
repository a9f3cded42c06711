/*
 * Obtains the UserDao from a UserDatabase. get takes the database from its provider and passes it
 * to UserDbModule.INSTANCE.provideUserDao, which returns the DAO.
 */
package com.evdenor.loginregistration.modules;

import com.evdenor.loginregistration.user.model.UserDao;
import com.evdenor.loginregistration.user.model.db.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDbModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<UserDatabase> userDatabaseProvider;

  public UserDbModule_ProvideUserDaoFactory(Provider<UserDatabase> userDatabaseProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // The database provider is called on each get, so this class never holds a database or DAO of
    // its own.
    return provideUserDao(userDatabaseProvider.get());
  }

  public static UserDbModule_ProvideUserDaoFactory create(
      Provider<UserDatabase> userDatabaseProvider) {
    return new UserDbModule_ProvideUserDaoFactory(userDatabaseProvider);
  }

  public static UserDao provideUserDao(UserDatabase userDatabase) {
    // A null DAO from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UserDbModule.INSTANCE.provideUserDao(userDatabase));
  }
}
