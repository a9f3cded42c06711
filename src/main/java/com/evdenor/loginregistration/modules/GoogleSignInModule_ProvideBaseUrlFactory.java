/*
 * Supplies the base URL string. get takes a Context from its provider and passes it to
 * GoogleSignInModule.INSTANCE.provideBaseUrl, which produces the actual value.
 */
package com.evdenor.loginregistration.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GoogleSignInModule_ProvideBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: each get fetches the Context again and recomputes the URL.
    return provideBaseUrl(contextProvider.get());
  }

  public static GoogleSignInModule_ProvideBaseUrlFactory create(Provider<Context> contextProvider) {
    return new GoogleSignInModule_ProvideBaseUrlFactory(contextProvider);
  }

  public static String provideBaseUrl(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null URL.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideBaseUrl(context));
  }
}
