/*
 * Fills the userRepo field of a LoginRegisterBaseActivity. injectMembers pulls a UserRepo from the
 * held provider and passes it to the static injectUserRepo, which only writes the field.
 */
package com.evdenor.loginregistration.fragments;

import com.evdenor.loginregistration.user.model.repo.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterBaseActivity_MembersInjector implements MembersInjector<LoginRegisterBaseActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public LoginRegisterBaseActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LoginRegisterBaseActivity> create(
      Provider<UserRepo> userRepoProvider) {
    return new LoginRegisterBaseActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(LoginRegisterBaseActivity instance) {
    // The provider is asked again on each call, so whether every activity shares one UserRepo
    // depends on how that provider is scoped.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(LoginRegisterBaseActivity instance, UserRepo userRepo) {
    // A direct field write, so userRepo must not be private for this to compile.
    instance.userRepo = userRepo;
  }
}
