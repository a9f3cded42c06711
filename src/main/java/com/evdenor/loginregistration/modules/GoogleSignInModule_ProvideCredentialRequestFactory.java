/*
 * Produces the GetCredentialRequest for Google sign-in. It takes a GetSignInWithGoogleOption from
 * its provider and passes it to the module's provideCredentialRequest. That option type is what
 * the SignInWithGoogleOption factory builds from a client ID string, so a client ID is needed
 * before this request can exist.
 */
package com.evdenor.loginregistration.modules;

import androidx.credentials.GetCredentialRequest;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideCredentialRequestFactory implements Factory<GetCredentialRequest> {
  private final Provider<GetSignInWithGoogleOption> signInWithGoogleOptionProvider;

  public GoogleSignInModule_ProvideCredentialRequestFactory(
      Provider<GetSignInWithGoogleOption> signInWithGoogleOptionProvider) {
    this.signInWithGoogleOptionProvider = signInWithGoogleOptionProvider;
  }

  @Override
  public GetCredentialRequest get() {
    // A new request is built on every get, because this class holds only the provider and never a
    // built request.
    return provideCredentialRequest(signInWithGoogleOptionProvider.get());
  }

  public static GoogleSignInModule_ProvideCredentialRequestFactory create(
      Provider<GetSignInWithGoogleOption> signInWithGoogleOptionProvider) {
    return new GoogleSignInModule_ProvideCredentialRequestFactory(signInWithGoogleOptionProvider);
  }

  public static GetCredentialRequest provideCredentialRequest(
      GetSignInWithGoogleOption signInWithGoogleOption) {
    // The module's result is null-checked, and a null throws a NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideCredentialRequest(signInWithGoogleOption));
  }
}
