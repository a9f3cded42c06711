/*
 * Builds the UserRepo from a UserDao. get takes the DAO from its provider and passes it to
 * UserDbModule.INSTANCE.provideUserRepository. UserRepo is the type that the activity's members
 * injector writes into its userRepo field.
 */
package com.evdenor.loginregistration.modules;

import com.evdenor.loginregistration.user.model.UserDao;
import com.evdenor.loginregistration.user.model.repo.UserRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDbModule_ProvideUserRepositoryFactory implements Factory<UserRepo> {
  private final Provider<UserDao> userDaoProvider;

  public UserDbModule_ProvideUserRepositoryFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepo get() {
    // Each get resolves the DAO again and builds a new repository, and no instance is kept here.
    return provideUserRepository(userDaoProvider.get());
  }

  public static UserDbModule_ProvideUserRepositoryFactory create(
      Provider<UserDao> userDaoProvider) {
    return new UserDbModule_ProvideUserRepositoryFactory(userDaoProvider);
  }

  public static UserRepo provideUserRepository(UserDao userDao) {
    // A null repository from the module throws a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(UserDbModule.INSTANCE.provideUserRepository(userDao));
  }
}
