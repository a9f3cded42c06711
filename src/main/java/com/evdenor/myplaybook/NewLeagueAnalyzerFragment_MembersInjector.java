/*
 * Injects an APIService, taken from the Provider given at construction, into a
 * NewLeagueAnalyzerFragment's service field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLeagueAnalyzerFragment_MembersInjector implements MembersInjector<NewLeagueAnalyzerFragment> {
  private final Provider<APIService> serviceProvider;

  public NewLeagueAnalyzerFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewLeagueAnalyzerFragment> create(Provider<APIService> serviceProvider) {
    return new NewLeagueAnalyzerFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewLeagueAnalyzerFragment instance) {
    // The provider is asked again on each injection, so the fragment gets whatever it returns at
    // that moment.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static setter lets a caller assign a service directly, without a provider.
   */
  public static void injectService(NewLeagueAnalyzerFragment instance, APIService service) {
    instance.service = service;
  }
}
