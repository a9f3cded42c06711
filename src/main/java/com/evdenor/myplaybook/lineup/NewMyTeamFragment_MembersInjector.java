/*
 * Sets a NewMyTeamFragment's service field for Dagger, taking an APIService from the provider
 * given to create or the constructor and assigning it through injectService.
 */
package com.evdenor.myplaybook.lineup;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyTeamFragment_MembersInjector implements MembersInjector<NewMyTeamFragment> {
  private final Provider<APIService> serviceProvider;

  public NewMyTeamFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewMyTeamFragment> create(Provider<APIService> serviceProvider) {
    return new NewMyTeamFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewMyTeamFragment instance) {
    // The fragment must already exist; only its service field is written, each time from a fresh
    // provider lookup.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(NewMyTeamFragment instance, APIService service) {
    instance.service = service;
  }
}
