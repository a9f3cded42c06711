/*
 * Injects an APIService from the Provider given at construction into a NewRankingsFragment's
 * service field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRankingsFragment_MembersInjector implements MembersInjector<NewRankingsFragment> {
  private final Provider<APIService> serviceProvider;

  public NewRankingsFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewRankingsFragment> create(Provider<APIService> serviceProvider) {
    return new NewRankingsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewRankingsFragment instance) {
    // Each injection asks the provider again, so the fragment gets whatever it returns at that
    // moment.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static setter lets a caller assign a service directly, bypassing the provider.
   */
  public static void injectService(NewRankingsFragment instance, APIService service) {
    instance.service = service;
  }
}
