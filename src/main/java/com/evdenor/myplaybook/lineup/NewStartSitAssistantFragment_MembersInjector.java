/*
 * Sets a NewStartSitAssistantFragment's service field for Dagger: injectMembers asks the held
 * provider for an APIService and hands it to injectService, which assigns it.
 */
package com.evdenor.myplaybook.lineup;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStartSitAssistantFragment_MembersInjector implements MembersInjector<NewStartSitAssistantFragment> {
  /**
   * Held as a provider rather than a resolved APIService, so the service is looked up only when
   * injectMembers runs, not when the injector is created.
   */
  private final Provider<APIService> serviceProvider;

  public NewStartSitAssistantFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewStartSitAssistantFragment> create(
      Provider<APIService> serviceProvider) {
    return new NewStartSitAssistantFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewStartSitAssistantFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(NewStartSitAssistantFragment instance, APIService service) {
    instance.service = service;
  }
}
