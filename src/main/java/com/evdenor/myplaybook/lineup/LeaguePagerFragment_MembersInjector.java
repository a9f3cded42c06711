/*
 * Sets a LeaguePagerFragment's service field for Dagger: the stored provider supplies an
 * APIService, which injectMembers passes to injectService for assignment.
 */
package com.evdenor.myplaybook.lineup;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguePagerFragment_MembersInjector implements MembersInjector<LeaguePagerFragment> {
  private final Provider<APIService> serviceProvider;

  public LeaguePagerFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LeaguePagerFragment> create(Provider<APIService> serviceProvider) {
    return new LeaguePagerFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LeaguePagerFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static so a caller holding an APIService can set the field directly; the value is assigned as
   * given, null included.
   */
  public static void injectService(LeaguePagerFragment instance, APIService service) {
    instance.service = service;
  }
}
