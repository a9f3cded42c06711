/*
 * Builds the GoogleSignInApiService from a base URL string. get reads the URL from its provider
 * and passes it to GoogleSignInModule.INSTANCE.provideGoogleSignInApi, which constructs the
 * service.
 */
package com.evdenor.loginregistration.modules;

import com.evdenor.loginregistration.googleSignIn.model.remote.GoogleSignInApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideGoogleSignInApiFactory implements Factory<GoogleSignInApiService> {
  private final Provider<String> baseUrlProvider;

  public GoogleSignInModule_ProvideGoogleSignInApiFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public GoogleSignInApiService get() {
    // The URL is read and the service is rebuilt on each get, so this class keeps no single shared
    // instance.
    return provideGoogleSignInApi(baseUrlProvider.get());
  }

  public static GoogleSignInModule_ProvideGoogleSignInApiFactory create(
      Provider<String> baseUrlProvider) {
    return new GoogleSignInModule_ProvideGoogleSignInApiFactory(baseUrlProvider);
  }

  public static GoogleSignInApiService provideGoogleSignInApi(String baseUrl) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideGoogleSignInApi(baseUrl));
  }
}
