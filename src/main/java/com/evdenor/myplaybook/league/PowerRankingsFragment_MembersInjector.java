/*
 * Sets a PowerRankingsFragment's service field from a Provider of APIService. create wraps the
 * provider, and injectMembers asks the provider for a value on each call and passes it to the
 * static injectService, which can also assign a service directly.
 */
package com.evdenor.myplaybook.league;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerRankingsFragment_MembersInjector implements MembersInjector<PowerRankingsFragment> {
  private final Provider<APIService> serviceProvider;

  public PowerRankingsFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PowerRankingsFragment> create(
      Provider<APIService> serviceProvider) {
    return new PowerRankingsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PowerRankingsFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PowerRankingsFragment instance, APIService service) {
    instance.service = service;
  }
}
