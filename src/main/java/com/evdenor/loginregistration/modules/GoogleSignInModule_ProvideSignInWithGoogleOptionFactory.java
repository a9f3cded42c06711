/*
 * Turns a client ID string into a GetSignInWithGoogleOption. get reads the ID from its provider
 * and passes it to GoogleSignInModule.INSTANCE.provideSignInWithGoogleOption. The resulting option
 * type is the one that the credential-request factory takes as its input.
 */
package com.evdenor.loginregistration.modules;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideSignInWithGoogleOptionFactory implements Factory<GetSignInWithGoogleOption> {
  private final Provider<String> clientIdProvider;

  public GoogleSignInModule_ProvideSignInWithGoogleOptionFactory(
      Provider<String> clientIdProvider) {
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public GetSignInWithGoogleOption get() {
    // The client ID is fetched afresh on every get, and a new option is built from it each time.
    return provideSignInWithGoogleOption(clientIdProvider.get());
  }

  public static GoogleSignInModule_ProvideSignInWithGoogleOptionFactory create(
      Provider<String> clientIdProvider) {
    return new GoogleSignInModule_ProvideSignInWithGoogleOptionFactory(clientIdProvider);
  }

  public static GetSignInWithGoogleOption provideSignInWithGoogleOption(String clientId) {
    // checkNotNullFromProvides rejects a null option with a NullPointerException, so callers can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideSignInWithGoogleOption(clientId));
  }
}
