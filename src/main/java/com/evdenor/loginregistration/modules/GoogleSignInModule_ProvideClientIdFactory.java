/*
 * Supplies the client ID string in the same way as the base URL: a Context from the provider is
 * handed to GoogleSignInModule.INSTANCE.provideClientId.
 */
package com.evdenor.loginregistration.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideClientIdFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GoogleSignInModule_ProvideClientIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get repeats the lookup and keeps no result between calls.
    return provideClientId(contextProvider.get());
  }

  public static GoogleSignInModule_ProvideClientIdFactory create(Provider<Context> contextProvider) {
    return new GoogleSignInModule_ProvideClientIdFactory(contextProvider);
  }

  public static String provideClientId(Context context) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideClientId(context));
  }
}
