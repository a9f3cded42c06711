/*
 * Assembles the GoogleSignInRepo from three inputs: a Context, the GetCredentialRequest and the
 * GoogleSignInApiService. The providers are only stored at construction. When get is called, each
 * provider is resolved and all three values are passed to
 * GoogleSignInModule.INSTANCE.provideGoogleSignInRepo, which builds the repository.
 */
package com.evdenor.loginregistration.modules;

import android.content.Context;

import androidx.credentials.GetCredentialRequest;

import com.evdenor.loginregistration.googleSignIn.model.remote.GoogleSignInApiService;
import com.evdenor.loginregistration.googleSignIn.model.repo.GoogleSignInRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSignInModule_ProvideGoogleSignInRepoFactory implements Factory<GoogleSignInRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCredentialRequest> getCredentialRequestProvider;

  private final Provider<GoogleSignInApiService> apiServiceProvider;

  public GoogleSignInModule_ProvideGoogleSignInRepoFactory(Provider<Context> contextProvider,
      Provider<GetCredentialRequest> getCredentialRequestProvider,
      Provider<GoogleSignInApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.getCredentialRequestProvider = getCredentialRequestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoogleSignInRepo get() {
    // Providers are resolved left to right: context, then request, then API service. If an earlier
    // one throws, the later ones are never asked and no repo is built.
    return provideGoogleSignInRepo(contextProvider.get(), getCredentialRequestProvider.get(), apiServiceProvider.get());
  }

  public static GoogleSignInModule_ProvideGoogleSignInRepoFactory create(
      Provider<Context> contextProvider,
      Provider<GetCredentialRequest> getCredentialRequestProvider,
      Provider<GoogleSignInApiService> apiServiceProvider) {
    // create only wraps the three providers, and no dependency is resolved until get is called.
    return new GoogleSignInModule_ProvideGoogleSignInRepoFactory(contextProvider, getCredentialRequestProvider, apiServiceProvider);
  }

  public static GoogleSignInRepo provideGoogleSignInRepo(Context context,
      GetCredentialRequest getCredentialRequest, GoogleSignInApiService apiService) {
    // A null repo from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.INSTANCE.provideGoogleSignInRepo(context, getCredentialRequest, apiService));
  }
}
