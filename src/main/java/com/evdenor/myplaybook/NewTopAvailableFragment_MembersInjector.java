/*
 * Injects an APIService, taken from the Provider supplied at construction, into a
 * NewTopAvailableFragment's service field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTopAvailableFragment_MembersInjector implements MembersInjector<NewTopAvailableFragment> {
  private final Provider<APIService> serviceProvider;

  public NewTopAvailableFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewTopAvailableFragment> create(
      Provider<APIService> serviceProvider) {
    return new NewTopAvailableFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewTopAvailableFragment instance) {
    // The provider is asked again on every injection, so the fragment receives whatever it returns
    // then.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static setter lets a caller assign a service directly, without any provider.
   */
  public static void injectService(NewTopAvailableFragment instance, APIService service) {
    instance.service = service;
  }
}
