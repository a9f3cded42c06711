/*
 * Fills in the APIService of a LeagueTransactionFragment. The provider kept by the constructor, or
 * by create, is read once per injectMembers call. That value is then handed to injectService,
 * which simply assigns it to the fragment's service field with no checks.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import javax.inject.Provider;

public final class LeagueTransactionFragment_MembersInjector implements dagger.MembersInjector<LeagueTransactionFragment> {
  private final Provider<APIService> serviceProvider;

  public LeagueTransactionFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<LeagueTransactionFragment> create(
      Provider<APIService> serviceProvider) {
    return new LeagueTransactionFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LeagueTransactionFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LeagueTransactionFragment instance, APIService service) {
    instance.service = service;
  }
}
