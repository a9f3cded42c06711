/*
 * Gives an ExpertNotesFragment its APIService. The constructor and create only keep the provider.
 * Each injectMembers call takes a value from the provider and passes it to injectService, which
 * writes it straight into the fragment's service field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import javax.inject.Provider;

public final class ExpertNotesFragment_MembersInjector implements dagger.MembersInjector<ExpertNotesFragment> {
  private final Provider<APIService> serviceProvider;

  public ExpertNotesFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<ExpertNotesFragment> create(
      Provider<APIService> serviceProvider) {
    return new ExpertNotesFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ExpertNotesFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ExpertNotesFragment instance, APIService service) {
    instance.service = service;
  }
}
