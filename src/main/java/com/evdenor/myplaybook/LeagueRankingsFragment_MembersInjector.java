/*
 * Sets the service field of a LeagueRankingsFragment. create and the constructor keep the
 * provider. injectMembers asks the provider for an APIService on each call, and injectService
 * assigns it directly to the fragment, so injectService alone serves callers that already hold a
 * service.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import javax.inject.Provider;

public final class LeagueRankingsFragment_MembersInjector implements dagger.MembersInjector<LeagueRankingsFragment> {
  private final Provider<APIService> serviceProvider;

  public LeagueRankingsFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<LeagueRankingsFragment> create(
      Provider<APIService> serviceProvider) {
    return new LeagueRankingsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LeagueRankingsFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LeagueRankingsFragment instance, APIService service) {
    instance.service = service;
  }
}
