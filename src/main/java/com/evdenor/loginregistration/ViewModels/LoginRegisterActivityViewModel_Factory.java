/*
 * Builds LoginRegisterActivityViewModel instances for Dagger: the factory keeps a Provider of
 * GoogleSignInRepo, and each get() asks that provider for a repo and passes it to newInstance,
 * which calls the view model's constructor.
 */
package com.evdenor.loginregistration.ViewModels;

import com.evdenor.loginregistration.googleSignIn.model.repo.GoogleSignInRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRegisterActivityViewModel_Factory implements Factory<LoginRegisterActivityViewModel> {
  private final Provider<GoogleSignInRepo> googleSignInRepoProvider;

  public LoginRegisterActivityViewModel_Factory(Provider<GoogleSignInRepo> googleSignInRepoProvider) {
    this.googleSignInRepoProvider = googleSignInRepoProvider;
  }

  @Override
  public LoginRegisterActivityViewModel get() {
    // A new view model is made on every call; whether the repo is shared between them depends only
    // on the provider's own scope.
    return newInstance(googleSignInRepoProvider.get());
  }

  public static LoginRegisterActivityViewModel_Factory create(
      Provider<GoogleSignInRepo> googleSignInRepoProvider) {
    return new LoginRegisterActivityViewModel_Factory(googleSignInRepoProvider);
  }

  public static LoginRegisterActivityViewModel newInstance(GoogleSignInRepo googleSignInRepo) {
    return new LoginRegisterActivityViewModel(googleSignInRepo);
  }
}
